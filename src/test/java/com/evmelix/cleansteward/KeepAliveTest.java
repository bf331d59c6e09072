/*
 * Follows the keep-alive path. Starting the enqueued periodic ScMyJobService opens View1Activity,
 * which finishes and leads to View3Activity and then View2Activity, and View2Activity starts
 * SCService. SCService posts its foreground notification and names the next tool on each start
 * command. A screen-off broadcast opens SCPXActivity and screen-on finishes it. Starts along this
 * path are posted rather than made at once, which is why next() idles the main looper before
 * reading.
 */
package com.evmelix.cleansteward;

import android.app.Notification;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.evmelix.cleansteward.app.MyApp;
import com.evmelix.cleansteward.service.SCService;
import com.evmelix.cleansteward.service.ScMyJobService;
import com.evmelix.cleansteward.view.th.SCPXActivity;
import com.evmelix.cleansteward.view.th.c.View1Activity;
import com.evmelix.cleansteward.view.th.c.View2Activity;
import com.evmelix.cleansteward.view.th.c.View3Activity;
import com.fenlerio.myutils.bean.SPBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;
import java.util.List;

import unnamed.PrefsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The scheduled SCRECEIVER job, its trampolines, SCService's tool notification and the 1-pixel window. */
public class KeepAliveTest extends AppTestBase {

    /**
     * Runs pending main-looper work, then returns the newest queued activity start, or null if
     * none.
     */
    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Returns the "sc" extra of the intent wrapped by the notification's content PendingIntent,
     * which names the tool the notification opens.
     */
    private static String tool(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("sc");
    }

    @Test
    public void jobOpensTrampolinesAndServiceShowsToolsInTurn() {
        ScMyJobService.enqueue(app());
        JobInfo job = app().getSystemService(JobScheduler.class).getPendingJob(ScMyJobService.JOB_ID);
        assertTrue(job.isPeriodic());
        assertEquals(ScMyJobService.class.getName(), job.getService().getClassName());
        // onStartJob returning false tells the scheduler no work is left running for this job.
        assertFalse(Robolectric.buildService(ScMyJobService.class).create().get().onStartJob(null));
        Intent view1 = next();
        assertEquals(View1Activity.class.getName(), view1.getComponent().getClassName());

        assertTrue(Robolectric.buildActivity(View1Activity.class, view1).setup().get().isFinishing());
        assertEquals(View3Activity.class.getName(), next().getComponent().getClassName());
        assertEquals(View2Activity.class.getName(), next().getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(View2Activity.class).setup().get().isFinishing());
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(SCService.class.getName(), service.getComponent().getClassName());

        // Sends two start commands with ids 1 and 2. Tools rotate through CLEAN, BOOST, CPU,
        // BATTERY and wrap with % 4, so BATTERY at index 3 is followed by (3 + 1) % 4 = 0, CLEAN.
        ServiceController<SCService> controller = Robolectric.buildService(SCService.class, service).create().startCommand(0, 1);
        String first = tool(shadowOf(controller.get()).getLastForegroundNotification());
        Notification shown = shadowOf(controller.startCommand(0, 2).get()).getLastForegroundNotification();
        assertEquals(SCService.NOTIFICATION_ID, shadowOf(controller.get()).getLastForegroundNotificationId());
        List<String> tools = Arrays.asList("CLEAN", "BOOST", "CPU", "BATTERY");
        assertEquals(tools.get((tools.indexOf(first) + 1) % 4), tool(shown));
        // Inflates the expanded layout into a throwaway parent and clicks rela_love, which must
        // start an activity whose "sc" is "sc_Love".
        shown.bigContentView.apply(app(), new FrameLayout(app())).findViewById(R.id.rela_love).performClick();
        assertEquals("sc_Love", next().getStringExtra("sc"));

        // With activityCount at 1, an SCRECEIVER broadcast with "sc" starts nothing. With 0 and no
        // "sc" extra, it also starts nothing.
        MyApp.activityCount = 1;
        app().sendBroadcast(new Intent("SCRECEIVER").putExtra("sc", "1"));
        assertNull(next());
        MyApp.activityCount = 0;
        app().sendBroadcast(new Intent("SCRECEIVER"));
        assertNull(next());
    }

    @Test
    public void screenOffHoldsOnePixelWindowUntilScreenOn() {
        // The referrer flag is set before screen-off, and under that flag the broadcast is
        // expected to open SCPXActivity.
        PrefsManager.getInstance(app()).putBoolean(SPBean.user_referrer, true);
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Intent pixel = next();
        assertEquals(SCPXActivity.class.getName(), pixel.getComponent().getClassName());
        SCPXActivity activity = Robolectric.buildActivity(SCPXActivity.class, pixel).setup().get();
        assertEquals(1, activity.getWindow().getAttributes().width);
        assertEquals(1, activity.getWindow().getAttributes().height);
        assertFalse(activity.isFinishing());
        // Screen-on finishes the pixel window without starting anything. A second screen-on, with
        // the window already finishing, also starts nothing.
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(next());
        assertTrue(activity.isFinishing());
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(next());
    }
}
