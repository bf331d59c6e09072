// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads.AdRequest) and its Builder.
package unnamed;

public class AdRequestHolder {
    public static class Builder {
        public AdRequestHolder build() {
            return new AdRequestHolder();
        }
    }
}
