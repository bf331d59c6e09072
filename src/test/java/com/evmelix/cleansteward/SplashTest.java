/*
 * Runs GoonStartOpenActivity to its end on cold and hot starts. It checks where the splash goes
 * next, which red-badge times it resets, the ad list it stores and the events around the
 * "startKey" interstitial. ScConfigBean's cold-start flag and the stored pager and daily-show
 * values decide the branch. splash() seeds the badge times and runs the screen with a pause in the
 * middle, then returns the finishing activity. The Choreographer is paused so that play() moves
 * frames in step with the clock.
 */
package com.evmelix.cleansteward;

import android.content.Intent;

import com.evmelix.cleansteward.view.MainActivity;
import com.evmelix.cleansteward.view.goon.GoonStartOpenActivity;
import com.evmelix.cleansteward.view.goon.goon.OpenOneActivity;
import com.fenlerio.myutils.bean.ScConfigBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import unnamed.AdCache;
import unnamed.DateHelper;
import unnamed.PrefsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash's cold and hot starts, its ad config and "startKey" interstitial, and where it goes next. */
public class SplashTest extends AppTestBase {

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Badge time keys, each seeded to 1000 before a run. A cold start resets them to -1 and a hot
     * start leaves them at 1000.
     */
    private static final String[] RED = {"redBattery", "redBoost", "redCpu", "redClean"};

    private GoonStartOpenActivity splash(PrefsManager prefs) {
        for (String key : RED) {
            prefs.putLong(key, 1000L);
        }
        ActivityController<GoonStartOpenActivity> run = Robolectric.buildActivity(GoonStartOpenActivity.class).setup();
        GoonStartOpenActivity splash = run.get();
        shadowOf(app()).clearNextStartedActivities();
        // Runs 1 s, then pauses for 5 s, which must start nothing, then resumes for 3 s, after
        // which the splash must be finishing.
        play(1000);
        run.pause();
        play(5000);
        assertNull(shadowOf(app()).getNextStartedActivity());
        run.resume();
        play(3000);
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void coldFirstRunShowsStartAdThenOnboarding() {
        PrefsManager prefs = PrefsManager.getInstance(app());
        GoonStartOpenActivity splash = splash(prefs);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(OpenOneActivity.class.getName(), next.getComponent().getClassName());
        // A cold first run uses a 15000 ms animation, clears the cold-start flag and copies the
        // remote "vaule" string into AD_IDList. Cing_end must be logged before the ad shows.
        // Showing the ad raises AD_StartShow from 0 to 1 and removes "startKey" from AdCache.
        assertEquals(15000L, splash.getAnimDuration());
        assertFalse(ScConfigBean.INSTANCE.isColdStart());
        for (String key : RED) {
            assertEquals(-1L, prefs.getLong(key));
        }
        assertEquals(app().getRemoteConfig().getString("vaule"), prefs.getString("AD_IDList"));
        List<String> events = events();
        assertTrue(events.containsAll(List.of("SCstart_cold", "AD_Cing_CP_Try", "all_AD_load_startKey", "Cing_end")));
        assertTrue(events.indexOf("Cing_end") < events.indexOf("AD_Cing_CP_show"));
        assertTrue(events.contains("sc_cpshow_key_startKey"));
        assertEquals(1, prefs.getInt("AD_StartShow"));
        assertNull(AdCache.getAds().get("startKey"));
    }

    @Test
    public void hotStartPastTheDailyLimitOpensHomeForAReturningUser() {
        PrefsManager prefs = PrefsManager.getInstance(app());
        // A hot start with onboarding done and 10 shows already counted today uses a 10000 ms
        // animation and goes home. At that count the start ad is neither tried nor shown.
        ScConfigBean.INSTANCE.setColdStart(false);
        prefs.putBoolean("SPOpenPager", true);
        prefs.putString("AD_Today", DateHelper.getToday());
        prefs.putInt("AD_StartShow", 10);
        GoonStartOpenActivity splash = splash(prefs);
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(10000L, splash.getAnimDuration());
        for (String key : RED) {
            assertEquals(1000L, prefs.getLong(key));
        }
        List<String> events = events();
        assertTrue(events.containsAll(List.of("SCstart_hot", "Hing_end")));
        assertFalse(events.contains("AD_Hing_CP_Try") || events.contains("sc_cpshow_key_startKey"));
    }
}
