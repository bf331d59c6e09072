// Stand-in for Google Mobile Ads' FullScreenContentCallback
// (com.google.android.gms.ads.FullScreenContentCallback): empty callbacks.
package unnamed;

public abstract class FullScreenContentListener {
    public void onAdClicked() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdErrorInfo adError) {
    }

    public void onAdShowed() {
    }

    public void onAdImpression() {
    }
}
