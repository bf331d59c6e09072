// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads.AdListener): empty callbacks.
package unnamed;

public abstract class AdEventListener {
    public void onAdFailedToLoad(LoadAdErrorInfo loadAdError) {
    }

    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
