// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads.interstitial.InterstitialAd).
// No ad server: load answers on the main looper, failing for an empty unit id and filling otherwise;
// show(activity) reports shown, impression, then dismissed, each posted on the main looper.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAdHolder {
    private final String adUnitId;
    private FullScreenContentListener fullScreenContentListener;

    InterstitialAdHolder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequestHolder request, InterstitialLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new LoadAdErrorInfo(LoadAdErrorInfo.ERROR_CODE_INVALID_REQUEST, "empty ad unit id"));
            } else {
                listener.onAdLoaded(new InterstitialAdHolder(adUnitId));
            }
        });
    }

    public void setFullScreenContentListener(FullScreenContentListener listener) {
        this.fullScreenContentListener = listener;
    }

    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (fullScreenContentListener != null) fullScreenContentListener.onAdShowed();
        });
        handler.post(() -> {
            if (fullScreenContentListener != null) fullScreenContentListener.onAdImpression();
        });
        handler.post(() -> {
            if (fullScreenContentListener != null) fullScreenContentListener.onAdDismissed();
        });
    }
}
