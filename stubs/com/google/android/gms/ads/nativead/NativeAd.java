// Stand-in for Google Mobile Ads' NativeAd (com.google.android.gms.ads.nativead.NativeAd) and its
// OnNativeAdLoadedListener. Its texts come from its ad unit id; recordImpression() (once per ad, posted on
// the main looper) and performClick() report to the AdListener given to the AdLoader.
package com.google.android.gms.ads.nativead;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    private final String adUnitId;
    private final AdListener adListener;
    private boolean impressionRecorded;

    public NativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Ad " + adUnitId.substring(adUnitId.lastIndexOf('/') + 1);
    }

    public String getBody() {
        return adUnitId;
    }

    /**
     * A fixed text; the real ad takes its call to action from the served creative.
     */
    public String getCallToAction() {
        return "Open";
    }

    public void recordImpression() {
        if (impressionRecorded) return;
        impressionRecorded = true;
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(adListener::onAdImpression);
        }
    }

    public void performClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
