// Stand-in for Google Mobile Ads' NativeAdOptions (com.google.android.gms.ads.nativead.NativeAdOptions)
// and its Builder; the options change nothing here.
package unnamed;

public class NativeAdOptionsHolder {
    public static class Builder {
        public Builder setVideoOptions(VideoOptionsHolder videoOptions) {
            return this;
        }

        public NativeAdOptionsHolder build() {
            return new NativeAdOptionsHolder();
        }
    }
}
