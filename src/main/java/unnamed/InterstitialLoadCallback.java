/*
 * Load callback for one interstitial attempt in AdLoader's waterfall. It remembers the slot key,
 * the activity, the index of the unit id tried and the id list. On failure it moves on to the next
 * id. On success it wraps the ad in a new SCMapBean with its load time and connects the
 * full-screen events to that bean. It then caches the bean under the key, posts the ready and
 * finished events and clears the slot's loading flag.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenlerio.myutils.bean.SCEventMsgBean;
import com.fenlerio.myutils.bean.SCMapBean;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final String key;
    public final Activity activity;
    public final int index;
    /**
     * Raw list kept as received and passed back to AdLoader for the next attempt.
     */
    public final List adUnitIds;

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // Retries with index + 1; once that passes the end of the list, AdLoader clears the
        // loading flag and stops.
        AdLoader.retryInterstitialAd(activity, key, adUnitIds, index + 1);

        EventBus.getDefault().post(new SCEventMsgBean(34321, key));
        Log.e("EvmeLixApp", "loadCP: " +
                "=========load    fail++++====" + key);
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        final SCMapBean adBean = new SCMapBean();
        adBean.setInterstitialAd(interstitialAd);
        adBean.setLoadTime(System.currentTimeMillis());
        Log.e("EvmeLixApp", "loadCP: " +
                "=========load suc++++====" + key);
        // Shows, clicks, dismissals and show errors go to the bean with the activity and key;
        // impressions are not forwarded.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                adBean.onCPAdClick(activity, key);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                adBean.onCPAdDismiss(activity, key);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                adBean.onCPAdError(activity, key);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                adBean.onCPAdShow(activity, key);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
        // Replaces any earlier bean for this key, including an interstitial that has not been
        // shown.
        AdCache.getAds().put(key, adBean);
        EventBus.getDefault().post(new SCEventMsgBean(559240, key));
        // The ready event 559240 is posted before the flag is cleared, so subscribers handling it
        // still see the slot as loading; the finished event 34322 comes after.
        AdLoader.updateAdFlag(key, false);
        EventBus.getDefault().post(new SCEventMsgBean(34322, key));
    }

    public InterstitialLoadCallback(String key, Activity activity, int index, List adUnitIds) {

        this.key = key;
        this.activity = activity;
        this.index = index;
        this.adUnitIds = adUnitIds;
    }
}
