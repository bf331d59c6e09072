// Stand-in for Google Mobile Ads' VideoOptions (com.google.android.gms.ads.VideoOptions) and its Builder.
package unnamed;

public class VideoOptionsHolder {
    public static class Builder {
        public VideoOptionsHolder build() {
            return new VideoOptionsHolder();
        }
    }
}
