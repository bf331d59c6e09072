/*
 * Robolectric tests follow each task from its animation screen through AnimGouActivity to
 * SCEndActivity, with the task name carried in the "sc" extra and the interstitial cached under
 * "in_doneKey". Time moves only through play and looper idling, and the @Before method ties
 * Choreographer frames to that clock. gouWithAdAboutToShow prepares a done screen whose ad is
 * ready and leaves its cache bean in showing for the caller to drive.
 */
package com.evmelix.cleansteward;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.evmelix.cleansteward.view.anim.AnimBatteryActivity;
import com.evmelix.cleansteward.view.anim.AnimBoostActivity;
import com.evmelix.cleansteward.view.anim.AnimCPUActivity;
import com.evmelix.cleansteward.view.anim.AnimGouActivity;
import com.evmelix.cleansteward.view.anim.SCEndActivity;
import com.fenlerio.myutils.bean.SCMapBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.AdCache;
import unnamed.AdLoader;
import unnamed.PrefsManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Boost, battery and CPU hand their task to the done animation, its interstitial, then the end screen. */
public class TaskRunTest extends AppTestBase {

    @Before
    public void framesFollowTheLooperClock() {
        // A paused shadow Choreographer holds frame callbacks to the main looper clock, so
        // animations step only as the test plays time.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void eachTaskRunsItsAnimationEvenAfterALeaveThenTheCachedInterstitialThenTheEndScreen() {
        // The two arrays are parallel: index i pairs an animation screen with the task name it
        // must pass on.
        Class<?>[] animations = {AnimBoostActivity.class, AnimBatteryActivity.class, AnimCPUActivity.class};
        String[] tasks = {"BOOST", "BATTERY", "CPU"};
        for (int i = 0; i < tasks.length; i++) {
            ActivityController<? extends Activity> run = Robolectric.buildActivity(animations[i].asSubclass(Activity.class)).setup();
            Activity animation = run.get();
            animation.onBackPressed();
            play(5000);
            run.pause();
            play(10000);
            run.resume();
            play(5000);
            // Twenty seconds after setup, ten of them spent paused and with a back press at the
            // start, the screen is still running; five more seconds end it.
            assertFalse(animation.isFinishing());
            play(5000);
            assertTrue(animation.isFinishing());
            Intent gou = next(AnimGouActivity.class);
            assertEquals(tasks[i], gou.getStringExtra("sc"));
            assertNotNull(AdCache.getAds().get("in_doneKey"));

            ActivityController<AnimGouActivity> doneRun = Robolectric.buildActivity(AnimGouActivity.class, gou).setup();
            Activity done = doneRun.get();
            // A back press, 1 s running, 4 s paused and 4 s resumed must still reach SCEndActivity
            // with the same task and clear the cache entry.
            done.onBackPressed();
            play(1000);
            doneRun.pause();
            play(4000);
            doneRun.resume();
            play(4000);
            assertEquals(tasks[i], next(SCEndActivity.class).getStringExtra("sc"));
            assertTrue(done.isFinishing());
            assertNull(AdCache.getAds().get("in_doneKey"));
        }
        // Preferences and events persist across the three loop passes, so each pass adds one to
        // the counter and one show event.
        assertEquals(3, PrefsManager.getInstance(app()).getInt("AD_InDoneShow"));
        assertEquals(3, events().stream().filter("sc_cpshow_key_in_doneKey"::equals).count());
    }

    @Test
    public void noAdGoesStraightOnADismissInTheBackgroundStaysAndAFailedShowEnds() {
        ActivityController<AnimGouActivity> plain = Robolectric.buildActivity(AnimGouActivity.class).setup();
        play(4000);
        // Without an Intent the screen has no task, so it goes on to SCEndActivity with no "sc"
        // extra.
        assertNull(next(SCEndActivity.class).getStringExtra("sc"));
        assertTrue(plain.get().isFinishing() && events().contains("Afun_end"));
        plain.pause().stop().destroy();

        gouWithAdAboutToShow("BOOST").pause().stop();
        ShadowLooper.idleMainLooper();
        assertTrue(events().contains("sc_cpshow_key_in_doneKey"));
        Intent after = shadowOf(app()).getNextStartedActivity();
        // While the screen is stopped, showing the ad must not start SCEndActivity; another start,
        // or none, passes.
        assertFalse(after != null && SCEndActivity.class.getName().equals(after.getComponent().getClassName()));

        ActivityController<AnimGouActivity> failed = gouWithAdAboutToShow("CPU");
        showing.onCPAdError(failed.get(), "in_doneKey");
        assertEquals("CPU", next(SCEndActivity.class).getStringExtra("sc"));
    }

    private SCMapBean showing;

    private ActivityController<AnimGouActivity> gouWithAdAboutToShow(String task) {
        ActivityController<AnimGouActivity> gou = Robolectric.buildActivity(AnimGouActivity.class,
                new Intent(app(), AnimGouActivity.class).putExtra("sc", task)).setup();
        AdLoader.loadInterstitialAd(gou.get());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        showing = AdCache.getAds().get("in_doneKey");
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs main-looper tasks one at a time and, when the looper is idle, pushes the clock 10
        // ms ahead, until the bean's ad callback is set or 10,000 steps pass.
        for (int step = 0; step < 10_000 && showing.getCpAdCallBack() == null; step++) {
            if (main.isIdle()) SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 10);
            else main.runOneTask();
        }
        assertNotNull(showing.getCpAdCallBack());
        // Cleared so the caller sees only activity starts made after this point.
        shadowOf(app()).clearNextStartedActivities();
        return gou;
    }
}
