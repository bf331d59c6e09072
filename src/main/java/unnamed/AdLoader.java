/*
 * Loads native, interstitial and banner ads for five named slots through the Google Mobile Ads SDK
 * and keeps per-day show and click counts for them in preferences. A page-level entry point first
 * checks the slot's daily limit, then loadAd skips the slot if its static loading flag is set,
 * picks a loader by format and tries the unit ids in order, moving to the next id on each failure.
 * A loaded ad is wrapped in an SCMapBean, stored in AdCache under the slot key and announced on
 * the EventBus. Readers call getCachedBean, which drops ads older than fifty minutes. The loading
 * flags in ScADBean and the counters are shared by all callers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.fenlerio.myutils.bean.SCEventMsgBean;
import com.fenlerio.myutils.bean.SCMapBean;
import com.fenlerio.myutils.bean.ScADBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AdLoader {
    /**
     * A type of 1 counts a click; any other type counts a show. Each count raises both the
     * all-slot total and the slot's own counter. A key outside the five cases changes nothing.
     * Example: type 1 for "startKey" with AD_AllClick at 3 stores 4 and adds one to AD_StartClick.
     */
    public static void countAdEvent(Context mContext, String adKey, int type) {
        // Both totals are read before the switch, even though each branch writes only one of them.
        int totalShow = PrefsManager.getInstance(mContext).getInt("AD_AllShow");
        int totalClick = PrefsManager.getInstance(mContext).getInt("AD_AllClick");
        int show;
        int click;
        switch (adKey) {
            case "ba_cleanKey":
                if (type == 1) {
                    click = PrefsManager.getInstance(mContext).getInt("AD_BaCleanClick");
                    PrefsManager.getInstance(mContext).putInt("AD_AllClick", totalClick + 1);
                    PrefsManager.getInstance(mContext).putInt("AD_BaCleanClick", click + 1);
                } else {
                    show = PrefsManager.getInstance(mContext).getInt("AD_BaCleanShow");
                    PrefsManager.getInstance(mContext).putInt("AD_AllShow", totalShow + 1);
                    PrefsManager.getInstance(mContext).putInt("AD_BaCleanShow", show + 1);
                }
                break;
            case "na_homeKey":
                if (type == 1) {
                    click = PrefsManager.getInstance(mContext).getInt("AD_NaHomeClick");
                    PrefsManager.getInstance(mContext).putInt("AD_AllClick", totalClick + 1);
                    PrefsManager.getInstance(mContext).putInt("AD_NaHomeClick", click + 1);
                } else {
                    show = PrefsManager.getInstance(mContext).getInt("AD_NaHomeShow");
                    PrefsManager.getInstance(mContext).putInt("AD_AllShow", totalShow + 1);
                    PrefsManager.getInstance(mContext).putInt("AD_NaHomeShow", show + 1);
                }
                break;
            case "in_doneKey":
                if (type == 1) {
                    click = PrefsManager.getInstance(mContext).getInt("AD_InDoneClick");
                    PrefsManager.getInstance(mContext).putInt("AD_AllClick", totalClick + 1);
                    PrefsManager.getInstance(mContext).putInt("AD_InDoneClick", click + 1);
                } else {
                    show = PrefsManager.getInstance(mContext).getInt("AD_InDoneShow");
                    PrefsManager.getInstance(mContext).putInt("AD_AllShow", totalShow + 1);
                    PrefsManager.getInstance(mContext).putInt("AD_InDoneShow", show + 1);
                }
                break;
            case "startKey":
                if (type == 1) {
                    click = PrefsManager.getInstance(mContext).getInt("AD_StartClick");
                    PrefsManager.getInstance(mContext).putInt("AD_AllClick", totalClick + 1);
                    PrefsManager.getInstance(mContext).putInt("AD_StartClick", click + 1);
                } else {
                    show = PrefsManager.getInstance(mContext).getInt("AD_StartShow");
                    PrefsManager.getInstance(mContext).putInt("AD_AllShow", totalShow + 1);
                    PrefsManager.getInstance(mContext).putInt("AD_StartShow", show + 1);
                }
                break;
            case "na_doneKey":
                if (type == 1) {
                    click = PrefsManager.getInstance(mContext).getInt("AD_NaDoneClick");
                    PrefsManager.getInstance(mContext).putInt("AD_AllClick", totalClick + 1);
                    PrefsManager.getInstance(mContext).putInt("AD_NaDoneClick", click + 1);
                } else {
                    show = PrefsManager.getInstance(mContext).getInt("AD_NaDoneShow");
                    PrefsManager.getInstance(mContext).putInt("AD_AllShow", totalShow + 1);
                    PrefsManager.getInstance(mContext).putInt("AD_NaDoneShow", show + 1);
                }
                break;
        }
    }

    /**
     * Reports whether a load is in progress for the slot. Keys outside the five slots always
     * report false, so loadAd never skips them.
     */
    public static boolean isAdLoading(String adKey) {
        switch (adKey) {
            case "ba_cleanKey":
                return ScADBean.ba_cleanFlag;

            case "na_homeKey":
                return ScADBean.na_homeFlag;

            case "in_doneKey":
                return ScADBean.in_doneFlag;

            case "startKey":
                return ScADBean.startFlag;

            case "na_doneKey":
                return ScADBean.na_doneFlag;
        }
        return false;
    }

    public static SCMapBean getCachedBean(String adKey) {
        SCMapBean adBean = AdCache.getAds().get(adKey);
        // An entry past its age limit is not removed from the cache; it is only withheld, and the
        // next load for the slot overwrites it.
        if (adBean == null) return null;
        // a cached ad is only handed out for 50 minutes after loading
        if (System.currentTimeMillis() - adBean.getLoadTime() < 3000000L) {
            return adBean;
        }
        return null;
    }

    /**
     * On the first call of a day this resets every counter and returns false for any key. Later
     * that day it returns true if all slots together have 40 shows or 8 clicks, or if this slot
     * has 10 shows or 2 clicks. Example: AD_AllShow 39 and AD_NaHomeShow 10 gives true for
     * "na_homeKey" but false for "startKey" if that slot is below its own limits. An unknown key
     * is checked only against the totals.
     */
    public static boolean isDailyLimitReached(Context mContext, String adKey) {
        boolean limitReached = false;

        // Counters are zeroed only here, so on a new day this check must run before countAdEvent
        // if the day's counts are to start from zero.
        if (PrefsManager.getInstance(mContext).getString("AD_Today").equals(DateHelper.getToday())) {
            int allShow = PrefsManager.getInstance(mContext).getInt("AD_AllShow");
            int allClicks = PrefsManager.getInstance(mContext).getInt("AD_AllClick");
            if (allShow >= 40 || allClicks >= 8) {
                return true;
            }
            switch (adKey) {
                case "ba_cleanKey":
                    int baCleanShow = PrefsManager.getInstance(mContext).getInt("AD_BaCleanShow");
                    int baCleanClicks = PrefsManager.getInstance(mContext).getInt("AD_BaCleanClick");
                    if (baCleanShow >= 10 || baCleanClicks >= 2) {
                        limitReached = true;
                    }
                    break;

                case "na_homeKey":
                    int naHomeShow = PrefsManager.getInstance(mContext).getInt("AD_NaHomeShow");
                    int naHomeClicks = PrefsManager.getInstance(mContext).getInt("AD_NaHomeClick");
                    if (naHomeShow >= 10 || naHomeClicks >= 2) {
                        limitReached = true;
                    }
                    break;

                case "in_doneKey":
                    int inDoneShow = PrefsManager.getInstance(mContext).getInt("AD_InDoneShow");
                    int inDoneClicks = PrefsManager.getInstance(mContext).getInt("AD_InDoneClick");
                    if (inDoneShow >= 10 || inDoneClicks >= 2) {
                        limitReached = true;
                    }
                    break;

                case "startKey":
                    int startShow = PrefsManager.getInstance(mContext).getInt("AD_StartShow");
                    int startClicks = PrefsManager.getInstance(mContext).getInt("AD_StartClick");
                    if (startShow >= 10 || startClicks >= 2) {
                        limitReached = true;
                    }
                    break;

                case "na_doneKey":
                    int naDoneShow = PrefsManager.getInstance(mContext).getInt("AD_NaDoneShow");
                    int naDoneClicks = PrefsManager.getInstance(mContext).getInt("AD_NaDoneClick");
                    if (naDoneShow >= 10 || naDoneClicks >= 2) {
                        limitReached = true;
                    }
                    break;
            }
            return limitReached;
        }

        // a new day: remember it and reset all counters
        PrefsManager.getInstance(mContext).putString("AD_Today", DateHelper.getToday());

        PrefsManager.getInstance(mContext).putInt("AD_AllShow", 0);
        PrefsManager.getInstance(mContext).putInt("AD_AllClick", 0);

        PrefsManager.getInstance(mContext).putInt("AD_StartShow", 0);
        PrefsManager.getInstance(mContext).putInt("AD_StartClick", 0);

        PrefsManager.getInstance(mContext).putInt("AD_NaHomeShow", 0);
        PrefsManager.getInstance(mContext).putInt("AD_NaHomeClick", 0);

        PrefsManager.getInstance(mContext).putInt("AD_BaCleanShow", 0);
        PrefsManager.getInstance(mContext).putInt("AD_BaCleanClick", 0);

        PrefsManager.getInstance(mContext).putInt("AD_InDoneShow", 0);
        PrefsManager.getInstance(mContext).putInt("AD_InDoneClick", 0);

        PrefsManager.getInstance(mContext).putInt("AD_NaDoneShow", 0);
        PrefsManager.getInstance(mContext).putInt("AD_NaDoneClick", 0);

        return false;
    }

    // Posted event codes: 34320 load started, 34321 load failed, 34322 load finished;
    // 7829367 banner, 629145 native and 559240 interstitial ad ready.
    public static void loadAd(Activity activity, final String adKey, String adFormat, List<String> adIds) {
        // The in-progress check comes before the null check and the format switch. A format other
        // than "NATI", "CPAD" or "BANN" loads nothing and leaves the flag unchanged.
        if (isAdLoading(adKey))
            return;
        if (activity == null) return;
        switch (adFormat) {
            case "NATI":
                loadNativeAd(activity, adKey, adIds, 0);
                break;

            case "CPAD":
                loadInterstitialAd(activity, adKey, adIds, 0);
                break;

            case "BANN":
                loadBannerAd(activity, adKey, adIds, 0);
                break;
        }
    }

    /**
     * Tries adUnitIds in order from index. The flag is set before each attempt and cleared once an
     * attempt succeeds or the list is used up. Example: with two ids, a failure at 0 retries at 1,
     * a failure at 1 calls with index 2, and that call clears the flag and returns.
     */
    public static void loadNativeAd(Activity activity, final String adKey, List<String> adUnitIds, int index) {
        if (adUnitIds.isEmpty() || adUnitIds.size() <= index) {
            setAdFlag(adKey, false);
            return;
        }
        setAdFlag(adKey, true);
        final SCMapBean adBean = new SCMapBean();
        // Posted for every attempt, so a waterfall over two ids can post the start event twice for
        // one load.
        EventBus.getDefault().post(new SCEventMsgBean(34320, adKey));
        new com.google.android.gms.ads.AdLoader.Builder(activity, adUnitIds.get(index)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd naAd) {
                // The fresh bean replaces whatever was cached under this key, including an ad not
                // yet shown.
                adBean.setNativeAd(naAd);
                adBean.setLoadTime(System.currentTimeMillis());
                AdCache.getAds().put(adKey, adBean);
                updateAdFlag(adKey, false);
                EventBus.getDefault().post(new SCEventMsgBean(629145, adKey));
                EventBus.getDefault().post(new SCEventMsgBean(34322, adKey));
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build()).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The retry runs before the failure event is posted. After the last id fails, the
                // flag is therefore already false when subscribers receive 34321.
                retryNativeAd(activity, adKey, adUnitIds, index + 1);
                EventBus.getDefault().post(new SCEventMsgBean(34321, adKey));
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                // Impressions and clicks go to the bean with the activity and key; these calls are
                // what can feed the daily counts.
                adBean.onNaAdShow(activity, adKey);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                adBean.onNaAdClick(activity, adKey);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same waterfall and flag rules as the native loader, but the retry and caching happen in
     * InterstitialLoadCallback, which carries the key, activity, index and id list.
     */
    public static void loadInterstitialAd(Activity activity, final String adKey, List<String> adUnitIds, final int index) {
        if (adUnitIds.isEmpty() || adUnitIds.size() <= index) {
            setAdFlag(adKey, false);
            return;
        }
        setAdFlag(adKey, true);
        Log.e("EvmeLixApp", "loadCP: =========load++++====" + adKey);
        EventBus.getDefault().post(new SCEventMsgBean(34320, adKey));
        InterstitialAd.load(activity, adUnitIds.get(index), new AdRequest.Builder().build(), new InterstitialLoadCallback(adKey, activity, index, adUnitIds));
    }

    /**
     * Banners follow the same waterfall. Each attempt builds a new AdView sized to the current
     * screen width and stores it in the cache only once it has loaded.
     */
    public static void loadBannerAd(Activity activity, final String adKey, List<String> adUnitIds, final int index) {
        if (adUnitIds.isEmpty() || adUnitIds.size() <= index) {
            setAdFlag(adKey, false);
            return;
        }
        setAdFlag(adKey, true);
        EventBus.getDefault().post(new SCEventMsgBean(34320, adKey));
        final SCMapBean adBean = new SCMapBean();
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitIds.get(index));
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the width to density-independent units for the adaptive banner size. Example:
        // 1080 pixels at density 3.0 gives a width of 360.
        int adWidth = (int) (widthPixels / density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth));
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                retryBannerAd(activity, adKey, adUnitIds, index + 1);
                EventBus.getDefault().post(new SCEventMsgBean(34321, adKey));
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                adBean.onBaAdShow(activity, adKey);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The view itself is cached, so the screen that shows it must attach the cached
                // AdView rather than create one.
                adBean.setAdView(adView);
                adBean.setLoadTime(System.currentTimeMillis());
                AdCache.getAds().put(adKey, adBean);
                // Cleared only after the bean is cached, so a new load for the slot is not allowed
                // before the ad is in AdCache.
                AdLoader.updateAdFlag(adKey, false);
                EventBus.getDefault().post(new SCEventMsgBean(7829367, adKey));
                EventBus.getDefault().post(new SCEventMsgBean(34322, adKey));
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                adBean.onBaAdClick(activity, adKey);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    /**
     * Stores the flag that isAdLoading reads; keys outside the five slots are ignored.
     */
    public static void setAdFlag(String key, boolean loading) {
        switch (key) {
            case "ba_cleanKey":
                ScADBean.ba_cleanFlag = loading;
                break;

            case "na_homeKey":
                ScADBean.na_homeFlag = loading;
                break;

            case "in_doneKey":
                ScADBean.in_doneFlag = loading;
                break;

            case "startKey":
                ScADBean.startFlag = loading;
                break;

            case "na_doneKey":
                ScADBean.na_doneFlag = loading;
                break;
        }
    }

    public static void updateAdFlag(String key, boolean loading) {
        setAdFlag(key, loading);
    }

    /**
     * The raw List is passed on unchanged, so its elements must be Strings for the typed loader.
     */
    public static void retryInterstitialAd(Activity activity, String adKey, List adUnitIds, int nextIndex) {
        loadInterstitialAd(activity, adKey, adUnitIds, nextIndex);
    }

    public static void retryNativeAd(Activity activity, String adKey, List adUnitIds, int nextIndex) {
        loadNativeAd(activity, adKey, adUnitIds, nextIndex);
    }

    public static void retryBannerAd(Activity activity, String adKey, List adUnitIds, int nextIndex) {
        loadBannerAd(activity, adKey, adUnitIds, nextIndex);
    }

    // Page-level loads: each takes its unit ids from AdListStore (index 0) and loads nothing while
    // the list is empty or past the slot's daily limit.

    /** The home screen's native ad. */
    public static void loadNativeAd(Activity activity) {
        // Only the first ScADBean in the stored list supplies unit ids; nothing loads while the
        // list is empty.
        List<ScADBean> list = AdListStore.getList(activity);
        if (!list.isEmpty()) loadPageAd(activity, "na_homeKey", "NATI", list.get(0).na_home);
    }

    /** The interstitial shown after a task. */
    public static void loadInterstitialAd(Activity activity) {
        List<ScADBean> list = AdListStore.getList(activity);
        if (!list.isEmpty()) loadPageAd(activity, "in_doneKey", "CPAD", list.get(0).in_done);
    }

    /** The end screen's native ad. */
    public static void loadDoneNativeAd(Activity activity) {
        List<ScADBean> list = AdListStore.getList(activity);
        if (!list.isEmpty()) loadPageAd(activity, "na_doneKey", "NATI", list.get(0).na_done);
    }

    /** The clean screen's banner. */
    public static void loadBannerAd(Activity activity) {
        List<ScADBean> list = AdListStore.getList(activity);
        if (!list.isEmpty()) loadPageAd(activity, "ba_cleanKey", "BANN", list.get(0).ba_clean);
    }

    /** What the next screens show: the end screen's native ad and the interstitial before it. */
    public static void preloadAds(Activity activity) {
        // The native ad is requested before the interstitial, and each goes through its own
        // daily-limit and in-progress checks, so one can load while the other is skipped.
        loadDoneNativeAd(activity);
        loadInterstitialAd(activity);
    }

    private static void loadPageAd(Activity activity, String key, String adFormat, List<String> adIds) {
        // The limit check runs first and can reset all counters on a new day before any load
        // starts.
        if (!isDailyLimitReached(activity, key)) loadAd(activity, key, adFormat, adIds);
    }
}
