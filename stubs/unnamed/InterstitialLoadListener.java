// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback
// (com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback): empty callbacks.
package unnamed;

public abstract class InterstitialLoadListener {
    public void onAdLoaded(InterstitialAdHolder interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdErrorInfo loadAdError) {
    }
}
