/*
 * Opens SCEndActivity once for each task name. Each run must store times under the task's key and
 * its red key, show the task as its title, hide the matching tool card and leave the other cards
 * shown. The CLEAN run empties mainCleanSize. The screen's native ad is taken out of AdCache, and
 * a click removes it. Each other card starts its tool, and back on a BOOST screen starts
 * MainActivity. The second test opens the screen with no task: nothing is stored, a preset
 * todayEventNotifi is kept, and back starts nothing while finishing the end and AnimGouActivity
 * screens and leaving an open MainActivity alone.
 */
package com.evmelix.cleansteward;

import android.content.Intent;
import android.view.View;

import com.evmelix.cleansteward.databinding.ActivityScendBinding;
import com.evmelix.cleansteward.view.MainActivity;
import com.evmelix.cleansteward.view.anim.AnimBatteryActivity;
import com.evmelix.cleansteward.view.anim.AnimBoostActivity;
import com.evmelix.cleansteward.view.anim.AnimCPUActivity;
import com.evmelix.cleansteward.view.anim.AnimGouActivity;
import com.evmelix.cleansteward.view.anim.SCEndActivity;
import com.evmelix.cleansteward.view.anim.cl.AnimCl1Activity;
import com.evmelix.cleansteward.view.th.SCDeviceInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdCache;
import unnamed.DateHelper;
import unnamed.PrefsManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The end screen records the finished task, offers the other tools, shows its ad and goes home once. */
public class EndScreenTest extends AppTestBase {

    private ActivityController<SCEndActivity> end(String task) {
        Intent intent = new Intent(app(), SCEndActivity.class);
        // A null task sends the intent with no sc extra at all rather than an empty one.
        return Robolectric.buildActivity(SCEndActivity.class, task == null ? intent : intent.putExtra("sc", task)).setup();
    }

    private String nextStarted() {
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachTaskStoresItsTimesHidesItsCardAndTheOthersOpenTheirToolsThenBackGoesHome() {
        PrefsManager prefs = PrefsManager.getInstance(app());
        prefs.putString("mainCleanSize", "12 MB");
        long before = System.currentTimeMillis();
        String[] tasks = {"CPU", "BATTERY", "BOOST", "CLEAN"};
        String[] keys = {"cpu", "battery", "boost", "clean"};
        String[] reds = {"redCpu", "redBattery", "redBoost", "redClean"};
        ActivityController<SCEndActivity> end = null;
        for (int i = 0; i < tasks.length; i++) {
            // Each key still reads -1 before its own screen opens, which shows that each run
            // stores only its own task's times.
            assertEquals(-1L, prefs.getLong(keys[i]));
            // mainCleanSize survives the CPU, BATTERY and BOOST screens; only CLEAN, which runs
            // last, empties it, as checked after the loop.
            assertEquals("12 MB", prefs.getString("mainCleanSize"));
            // The previous screen is destroyed first, so only one end screen is alive at a time.
            if (end != null) end.pause().stop().destroy();
            end = end(tasks[i]);
            ActivityScendBinding b = end.get().getBinding();
            assertEquals(tasks[i], b.textTitle.getText().toString());
            assertTrue(prefs.getLong(keys[i]) >= before && prefs.getLong(reds[i]) >= before);
            View[] cards = {b.cardCPU, b.cardBattery, b.cardBoost, b.cardClean};
            for (int j = 0; j < cards.length; j++) {
                // Card j is hidden only for the task just opened; for example, BOOST (i = 2) hides
                // cardBoost and shows the other three.
                assertEquals(i == j ? View.GONE : View.VISIBLE, cards[j].getVisibility());
            }
        }
        assertEquals("", prefs.getString("mainCleanSize"));
        assertTrue(events().containsAll(java.util.Arrays.asList("SCuse_cpu", "SCuse_battery", "SCuse_boost", "SCuse_clean")));
        // Starting with the key unset, four end screens in one day leave the suffix at =SC=1, not
        // =SC=4.
        assertEquals(DateHelper.getToday() + "=SC=1", prefs.getString("todayEventNotifi"));

        ActivityScendBinding b = end.get().getBinding();
        // Idling lets the ad be placed before the visibility checks.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, b.cardAdView.getVisibility());
        assertNull(AdCache.getAds().get("na_doneKey"));
        assertTrue(events().contains("sc_nashow_key_na_doneKey"));
        b.frameAdView.getChildAt(0).performClick();
        assertEquals(View.GONE, b.cardAdView.getVisibility());
        assertEquals(0, b.frameAdView.getChildCount());

        // Earlier starts are dropped, so each click's check reads only the start that click made.
        shadowOf(app()).clearNextStartedActivities();
        // cardDevice takes the fourth place because the last screen ran CLEAN and hides cardClean;
        // that card is clicked on a BOOST screen below.
        View[] others = {b.cardCPU, b.cardBattery, b.cardBoost, b.cardDevice};
        Class<?>[] tools = {AnimCPUActivity.class, AnimBatteryActivity.class, AnimBoostActivity.class, SCDeviceInfoActivity.class};
        for (int i = 0; i < others.length; i++) {
            others[i].performClick();
            assertEquals(tools[i].getName(), nextStarted());
        }
        // Opening a tool from a card also finishes the end screen.
        assertTrue(end.get().isFinishing());
        ActivityController<SCEndActivity> again = end("BOOST");
        again.get().getBinding().cardClean.performClick();
        assertEquals(AnimCl1Activity.class.getName(), nextStarted());
        again.get().onBackPressed();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void withoutATaskNothingIsStoredTheDaysSecondFlagStaysAndBackReusesTheOpenHome() {
        PrefsManager prefs = PrefsManager.getInstance(app());
        // Preset to today with =SC=2 so the test can show the value is left unchanged.
        prefs.putString("todayEventNotifi", DateHelper.getToday() + "=SC=2");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // MainActivity's setup has placed a native ad under na_doneKey, which the end screen then
        // takes.
        assertNotNull(AdCache.getAds().get("na_doneKey"));
        // Pausing frames keeps AnimGouActivity's animation from moving on by itself.
        ShadowChoreographer.setPaused(true);
        AnimGouActivity gou = Robolectric.buildActivity(AnimGouActivity.class).setup().get();

        SCEndActivity end = end(null).get();
        ActivityScendBinding b = end.getBinding();
        assertEquals("", b.textTitle.getText().toString());
        assertEquals(View.VISIBLE, b.cardAdView.getVisibility());
        assertNull(AdCache.getAds().get("na_doneKey"));
        for (View card : new View[]{b.cardCPU, b.cardBattery, b.cardBoost, b.cardClean}) {
            assertEquals(View.VISIBLE, card.getVisibility());
        }
        assertEquals(-1L, prefs.getLong("clean"));
        assertEquals(-1L, prefs.getLong("redCpu"));
        assertEquals(DateHelper.getToday() + "=SC=2", prefs.getString("todayEventNotifi"));

        shadowOf(app()).clearNextStartedActivities();
        b.imageBack.performClick();
        // With MainActivity already open, back starts no new activity.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(end.isFinishing() && gou.isFinishing());
        assertFalse(home.isFinishing());
    }
}
