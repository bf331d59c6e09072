/*
 * Shared Robolectric base for the app's screen tests, with helpers to get the application, list
 * the logged analytics names, run the main looper's clock in 16 ms steps and take the next started
 * activity's intent. Lottie's executor is swapped before each test so animation loading runs on
 * the calling thread. After each test, resetProcessState clears every static holder the tests
 * touch: the listener grant cache, EventBus registrations, tracked activities, analytics, ad
 * caches, ScADBean flags, ScConfigBean settings and the PrefsManager singleton. Subclasses rely on
 * this rather than cleaning up themselves.
 */
package com.evmelix.cleansteward;

import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.airbnb.lottie.LottieTask;
import com.evmelix.cleansteward.app.MyApp;
import com.fenlerio.myutils.bean.ScADBean;
import com.fenlerio.myutils.bean.ScConfigBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ActivityTracker;
import unnamed.AdCache;
import unnamed.AdListStore;
import unnamed.PrefsManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric builds MyApp from the manifest for each test, but the app's static state lives on in
 * the shared sandbox: this puts it back as a fresh process would have it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected MyApp app() {
        return (MyApp) RuntimeEnvironment.getApplication();
    }

    /** The analytics event names logged so far, in order. */
    protected List<String> events() {
        List<String> names = new ArrayList<>();
        // Only the names are copied out, and the shared list is emptied after each test, so
        // callers see only the current test's events.
        MyApp.analytics.events.forEach(event -> names.add(event.name));
        return names;
    }

    /** Lets the looper's clock run for ms in frame-sized steps, so that paused frames are each drawn. */
    protected static void play(long ms) {
        // The end time is fixed once, from the clock at entry, and each idle advances uptime by 16
        // ms. For example, play(100) runs 7 steps, since 16·7 = 112 ≥ 100; a zero or negative ms
        // runs none.
        for (long end = SystemClock.uptimeMillis() + ms; SystemClock.uptimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** The latest started activity's intent, which must be for the expected class. */
    protected Intent next(Class<?> expected) {
        // Each call consumes the intent it returns. If nothing was started, intent is null and
        // getComponent throws instead of the assertion failing.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Lottie reads its files on a thread pool; here on the caller, so the looper's clock alone drives it. */
    @Before
    public void loadAnimationsInLine() {
        LottieTask.EXECUTOR = Runnable::run;
    }

    @After
    public void resetProcessState() throws Exception {
        // AndroidX keeps the last listener grant in a static cache that a fresh Settings would not refresh
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners", "");
        // Called only for its side effect of refreshing the cache to the empty grant; the returned
        // set is dropped.
        NotificationManagerCompat.getEnabledListenerPackages(app());
        // EventBus gives no public list of registered objects, so its private map is read by
        // reflection. The keys are copied first because unregister removes entries from that same
        // map during the loop.
        Map<?, ?> subscribers = (Map<?, ?>) field(EventBus.class, "typesBySubscriber").get(EventBus.getDefault());
        for (Object subscriber : new ArrayList<>(subscribers.keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
        ((List<?>) field(ActivityTracker.class, "activities").get(ActivityTracker.tracker.getInstance())).clear();
        MyApp.analytics.events.clear();
        MyApp.activityCount = 0;
        AdCache.getAds().clear();
        AdListStore.getList(app()).clear();
        // The chained assignment sets all five flags to false at once.
        ScADBean.ba_cleanFlag = ScADBean.na_homeFlag = ScADBean.in_doneFlag = ScADBean.startFlag =
                ScADBean.na_doneFlag = false;
        ScConfigBean config = ScConfigBean.INSTANCE;
        config.setNotification(false);
        config.setWinAc(false);
        config.setOpenStart(false);
        // coldStart is the only setting put back to true; every other one returns to off or an
        // empty list.
        config.setColdStart(true);
        config.setCPShow(false);
        config.setRemoveNotification(false);
        config.setNotificationList(new ArrayList<>());
        // Nulling the static singleton keeps the next test from reusing this test's PrefsManager
        // instance.
        field(PrefsManager.class, "instance").set(null, null);
    }

    /**
     * Finds only fields declared on type itself, not inherited ones, and opens private ones for
     * both get and set.
     */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
