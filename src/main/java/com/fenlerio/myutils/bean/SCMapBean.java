/*
 * Holds one ad entry under a key, along with a load time, three kinds of ad object (native,
 * interstitial and banner AdView) and three callback interfaces. Callers set the objects and
 * callbacks they need. The on... methods then forward a context and tag straight to the matching
 * callback.
 */
package com.fenlerio.myutils.bean;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class SCMapBean {

    private String key;
    private NaAdCallBack naAdCallBack;
    private NativeAd nativeAd;
    private InterstitialAd interstitialAd;
    private BaAdCallBack baAdCallBack;
    private AdView adView;
    private CPAdCallBack cpAdCallBack;

    /**
     * Stored exactly as given; this class never compares it or checks its age.
     */
    private long loadTime;

    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setNaAdCallBack(NaAdCallBack naAdCallBack) {
        this.naAdCallBack = naAdCallBack;
    }

    public NaAdCallBack getNaAdCallBack() {
        return naAdCallBack;
    }


    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * Forwards with no null check. setNaAdCallBack must have been called first, or this throws
     * NullPointerException.
     */
    public void onNaAdClick(Context context, String tag) {
        naAdCallBack.naAdClick(context, tag);
    }

    public void onNaAdShow(Context context, String tag) {
        naAdCallBack.naAdShow(context, tag);
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void setBaAdCallBack(BaAdCallBack baAdCallBack) {
        this.baAdCallBack = baAdCallBack;
    }

    public BaAdCallBack getBaAdCallBack() {
        return baAdCallBack;
    }

    public void setAdView(AdView adView) {
        this.adView = adView;
    }
    public AdView getAdView() {
        return adView;
    }
    /**
     * Like the native forwarders, this needs setBaAdCallBack to have been called first.
     */
    public void onBaAdClick(Context context, String tag) {
        baAdCallBack.baAdClick(context, tag);
    }

    public void onBaAdShow(Context context, String tag) {
        baAdCallBack.baAdShow(context, tag);
    }

    /**
     * Defines four notifications (show, show error, click and dismiss), each receiving the tag
     * passed to the matching onCPAd method.
     */
    public interface CPAdCallBack {
        void cpAdShow(Context context, String tag);

        void cpAdShowError(Context context, String tag);

        void cpAdClick(Context context, String tag);

        void cpAdDismiss(Context context, String tag);
    }

    public void setCpAdCallBack(CPAdCallBack cpAdCallBack) {
        this.cpAdCallBack = cpAdCallBack;
    }

    public CPAdCallBack getCpAdCallBack() {
        return cpAdCallBack;
    }

    /**
     * The four CP forwarders need setCpAdCallBack to have been called first, or they throw
     * NullPointerException.
     */
    public void onCPAdClick(Context context, String tag) {
        cpAdCallBack.cpAdClick(context, tag);
    }


    public void onCPAdDismiss(Context context, String tag) {
        cpAdCallBack.cpAdDismiss(context, tag);
    }
    /**
     * This is the only forwarder whose name differs from the callback it calls: it calls
     * cpAdShowError.
     */
    public void onCPAdError(Context context, String tag) {
        cpAdCallBack.cpAdShowError(context, tag);
    }
    public void onCPAdShow(Context context, String tag) {
        cpAdCallBack.cpAdShow(context, tag);
    }

    public interface NaAdCallBack {
        void naAdShow(Context context, String placeName);

        void naAdClick(Context context, String placeName);
    }

    public interface BaAdCallBack {
        void baAdShow(Context context, String placeName);

        void baAdClick(Context context, String placeName);
    }
}
