/*
 * The loop follows at most 8 screens and gives each up to 1250 steps of 16 ms. It stops early once
 * a screen starts nothing in its time. Screen changes follow Android's forward order: the old
 * screen is paused, the new one set up, the old one stopped, and the old one destroyed only if it
 * is finishing.
 */
package com.evmelix.cleansteward;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, with Robolectric as the host: `mvn -q -Pstart test [-Dsc=CLEAN]`.
 * It takes the Application built from the manifest, starts the manifest's provider, resolves the
 * launcher intent (with the optional "sc" extra of a notification tap), then lets time pass and
 * follows each activity that gets started, printing its class and visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // frames follow the looper's clock, as in the tests: a screen that keeps asking for frames
        // (a fading scroll bar) then can't push the clock one frame at a time forever
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Robolectric.setupContentProvider(InitializationProvider.class,
                app.getPackageName() + ".androidx-startup");
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String sc = System.getProperty("sc", "");
        if (!sc.isEmpty()) {
            next.putExtra("sc", sc);
        }
        // Holds the screen currently in front; null until the first launch.
        ActivityController<? extends Activity> shown = null;
        for (int screens = 0; next != null && screens < 8; screens++) {
            // The old screen is paused before the new one is created and stopped after it. A
            // screen that did not finish stays stopped rather than destroyed.
            if (shown != null) {
                shown.pause();
            }
            ActivityController<? extends Activity> controller = launch(next);
            if (shown != null) {
                shown.stop();
                if (shown.get().isFinishing()) {
                    shown.destroy();
                }
            }
            shown = controller;
            // Reset so the inner loop waits for a start made by this screen.
            next = null;
            // up to 20 s a screen in frame-sized steps: the task animations take about 12 s
            for (int step = 0; step < 1250 && next == null; step++) {
                // Each step advances the clock by one frame.
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
                // the latest start wins, as a task cleared by it would show
                next = shadowOf(app).getNextStartedActivity();
            }
            // Any start read after the newest one is dropped here, so only one start per screen is
            // followed.
            shadowOf(app).clearNextStartedActivities();
            print(shown.get());
        }
    }

    /**
     * Loads the intent's component class and checks that it is an Activity. asSubclass throws
     * ClassCastException for any other class, and a class that cannot be found becomes an
     * IllegalStateException.
     */
    private static ActivityController<? extends Activity> launch(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Prints the screen's class followed by its visible texts, one indented line each.
     */
    private static void print(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("screen: " + activity.getClass().getName() + texts);
    }

    /**
     * Depth-first walk: a view that is not shown is skipped together with its whole subtree. Each
     * non-empty TextView, subclasses such as buttons included, adds its text in tree order.
     */
    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n    ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
