package com.evmelix.cleansteward;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.evmelix.cleansteward.view.anim.cl.AnimCl1Activity;
import com.evmelix.cleansteward.view.anim.cl.AnimCl2Activity;
import com.fenlerio.myutils.bean.SCEventMsgBean;
import com.fenlerio.myutils.bean.SCMapBean;
import com.fenlerio.myutils.bean.ScADBean;
import com.google.android.gms.ads.AdView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdLoader;
import unnamed.PrefsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AdLoader's page loads with unit-id fallback, ready events, cache, counters and daily limits. */
public class AdLoaderTest extends AppTestBase {

    private final List<Integer> codes = new ArrayList<>();

    @Subscribe
    public void onAdEvent(SCEventMsgBean msg) {
        codes.add(msg.getCode());
    }

    private int count(String event) {
        return Collections.frequency(events(), event);
    }

    private PrefsManager prefs() {
        return PrefsManager.getInstance(app());
    }

    @Test
    public void pageLoadsFallBackCacheAndCountShowsAndClicks() {
        prefs().putString("AD_IDList", "{\"in_done\":[\"\",\"u/in2\"],\"ba_clean\":[\"\",\"u/ba2\"],"
                + "\"na_done\":[\"u/nd1\"],\"na_home\":[\"\"]}");
        EventBus.getDefault().register(this);
        Activity cl1 = Robolectric.buildActivity(AnimCl1Activity.class).setup().get();
        AdLoader.loadNativeAd(cl1);
        shadowOf(Looper.getMainLooper()).idle();

        for (String key : new String[]{"in_doneKey", "ba_cleanKey"}) {
            assertEquals(2, count("all_AD_load_" + key));
            assertEquals(1, count("all_AD_fail_" + key));
            assertEquals(1, count(key));
        }
        assertEquals(1, count("all_AD_load_na_doneKey"));
        assertEquals(0, count("all_AD_fail_na_doneKey"));
        assertEquals(1, count("all_AD_fail_na_homeKey"));
        assertEquals(0, count("na_homeKey"));
        assertTrue(codes.contains(559240) && codes.contains(7829367) && codes.contains(629145));
        assertFalse(ScADBean.in_doneFlag || ScADBean.ba_cleanFlag || ScADBean.na_doneFlag || ScADBean.na_homeFlag);

        assertNotNull(AdLoader.getCachedBean("in_doneKey").getInterstitialAd());
        assertEquals("Ad nd1", AdLoader.getCachedBean("na_doneKey").getNativeAd().getHeadline());
        assertNull(AdLoader.getCachedBean("na_homeKey"));
        AdView banner = AdLoader.getCachedBean("ba_cleanKey").getAdView();
        assertEquals("Ad ba2", ((TextView) banner.getChildAt(0)).getText().toString());

        Robolectric.buildActivity(AnimCl2Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        banner.performClick();
        assertNull(AdLoader.getCachedBean("ba_cleanKey"));
        assertEquals(1, prefs().getInt("AD_BaCleanShow"));
        assertEquals(1, prefs().getInt("AD_AllShow"));
        assertEquals(1, prefs().getInt("AD_BaCleanClick"));
        assertEquals(1, prefs().getInt("AD_AllClick"));
    }

    @Test
    public void dailyLimitsResetEachDayAndCacheExpires() {
        Activity host = Robolectric.buildActivity(AnimCl2Activity.class).setup().get();
        assertFalse(AdLoader.isDailyLimitReached(host, "na_homeKey"));
        AdLoader.countAdEvent(host, "na_homeKey", 1);
        assertFalse(AdLoader.isDailyLimitReached(host, "na_homeKey"));
        AdLoader.countAdEvent(host, "na_homeKey", 1);
        assertTrue(AdLoader.isDailyLimitReached(host, "na_homeKey"));
        for (int i = 0; i < 10; i++) {
            AdLoader.countAdEvent(host, "startKey", 0);
        }
        assertTrue(AdLoader.isDailyLimitReached(host, "startKey"));
        assertFalse(AdLoader.isDailyLimitReached(host, "ba_cleanKey"));
        prefs().putInt("AD_AllShow", 40);
        assertTrue(AdLoader.isDailyLimitReached(host, "ba_cleanKey"));
        AdLoader.loadNativeAd(host);
        assertEquals(0, count("all_AD_load_na_homeKey"));

        prefs().putString("AD_Today", "2000-01-01");
        assertFalse(AdLoader.isDailyLimitReached(host, "na_homeKey"));
        assertEquals(0, prefs().getInt("AD_AllShow") + prefs().getInt("AD_NaHomeClick") + prefs().getInt("AD_StartShow"));
        AdLoader.loadNativeAd(host);
        AdLoader.loadNativeAd(host);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count("all_AD_load_na_homeKey"));
        assertEquals(1, count("na_homeKey"));
        SCMapBean bean = AdLoader.getCachedBean("na_homeKey");
        assertEquals("Ad na-home-unit-1", bean.getNativeAd().getHeadline());
        bean.setLoadTime(System.currentTimeMillis() - 50 * 60 * 1000L);
        assertNull(AdLoader.getCachedBean("na_homeKey"));
    }
}
