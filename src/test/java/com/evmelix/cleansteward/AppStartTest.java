package com.evmelix.cleansteward;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.net.http.HttpResponseCache;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.evmelix.cleansteward.r.ScBatteryChangedReceiver;
import com.evmelix.cleansteward.r.ScInstallReceiver;
import com.evmelix.cleansteward.r.ScIsChargeReceiver;
import com.evmelix.cleansteward.r.ScScreenReceiver;
import com.evmelix.cleansteward.service.ScMyJobService;
import com.evmelix.cleansteward.view.anim.AnimBatteryActivity;
import com.evmelix.cleansteward.view.anim.AnimBoostActivity;
import com.evmelix.cleansteward.view.anim.AnimCPUActivity;
import com.evmelix.cleansteward.view.anim.cl.AnimCl1Activity;
import com.evmelix.cleansteward.view.goon.GoonStartActivity;
import com.evmelix.cleansteward.view.goon.GoonStartOpenActivity;
import com.evmelix.cleansteward.view.goon.goon.OpenThActivity;
import com.evmelix.cleansteward.view.th.c.View2Activity;
import com.fenlerio.myutils.bean.ScConfigBean;
import com.google.firebase.FirebaseApp;
import com.velsavia.myinfo.receiver.BatteryBroadcastReceiver;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.PrefsManager;
import unnamed.ScNotificationHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MyApp comes up from the manifest, and the launcher routes to the right screen. */
@Config(shadows = AppStartTest.ShadowReferrerClient.class)
public class AppStartTest extends AppTestBase {

    /** Keeps MyApp's listener instead of answering it, and serves the referrer set by the test. */
    @Implements(className = "com.android.installreferrer.api.InstallReferrerClientImpl", isInAndroidSdk = false)
    public static class ShadowReferrerClient {
        static InstallReferrerStateListener listener;
        static String referrer;

        @Implementation
        protected void startConnection(InstallReferrerStateListener stateListener) {
            listener = stateListener;
        }

        @Implementation
        protected ReferrerDetails getInstallReferrer() {
            Bundle bundle = new Bundle();
            bundle.putString("install_referrer", referrer);
            return new ReferrerDetails(bundle);
        }
    }

    private List<String> receivers() {
        List<String> names = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(app()).getRegisteredReceivers()) {
            names.add(wrapper.broadcastReceiver.getClass().getName());
        }
        return names;
    }

    private void referrer(int response, String referrer) {
        ShadowReferrerClient.referrer = referrer;
        ShadowReferrerClient.listener.onInstallReferrerSetupFinished(response);
    }

    @Test
    public void appStartsWithItsStepsReceiversAndReferrer() {
        PrefsManager prefs = PrefsManager.getInstance(app());
        JobScheduler jobs = app().getSystemService(JobScheduler.class);
        assertTrue(EventBus.getDefault().isRegistered(app()));
        assertTrue(events().contains("new_space_active"));
        assertTrue(HttpResponseCache.getInstalled() != null && FirebaseApp.getInstance().getApplicationContext() == app());
        assertTrue(app().getRemoteConfig().getString("vaule").contains("na_home"));
        assertTrue(receivers().containsAll(List.of(ScScreenReceiver.class.getName(), ScInstallReceiver.class.getName(),
                ScIsChargeReceiver.class.getName(), ScBatteryChangedReceiver.class.getName(),
                BatteryBroadcastReceiver.class.getName())));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(prefs.getBoolean("infoPhone"));

        referrer(InstallReferrerResponse.OK, "utm_source=google-play&utm_medium=organic");
        referrer(InstallReferrerResponse.FEATURE_NOT_SUPPORTED, "utm_source=partner");
        assertTrue(jobs.getAllPendingJobs().isEmpty());
        assertFalse(prefs.getBoolean("user_referrer"));
        referrer(InstallReferrerResponse.OK, "utm_source=partner&utm_campaign=spring");
        assertEquals(ScMyJobService.class.getName(), jobs.getAllPendingJobs().get(0).getService().getClassName());
        assertTrue(prefs.getBoolean("user_referrer"));

        EventBus.getDefault().unregister(app());
        app().onCreate();
        assertEquals(1, Collections.frequency(receivers(), BatteryBroadcastReceiver.class.getName()));
        assertEquals(2, Collections.frequency(receivers(), ScScreenReceiver.class.getName()));
    }

    @Test
    public void returnFromBackgroundOpensSplashExceptForPopupsAndTaps() {
        ActivityController<View2Activity> popup = Robolectric.buildActivity(View2Activity.class).setup();
        assertNull(shadowOf(app()).getNextStartedActivity());
        popup.pause().stop();
        ActivityController<OpenThActivity> screen = Robolectric.buildActivity(OpenThActivity.class).setup();
        Intent splash = shadowOf(app()).getNextStartedActivity();
        assertEquals(GoonStartActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags());
        screen.pause().stop();
        assertTrue(ScConfigBean.INSTANCE.isCPShow());
        ScConfigBean.INSTANCE.setOpenStart(true);
        screen.restart();
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(ScConfigBean.INSTANCE.isOpenStart());
        screen.pause().stop();
        ScConfigBean.INSTANCE.setNotification(true);
        screen.restart();
        assertNull(shadowOf(app()).getNextStartedActivity());
        screen.pause().stop();
        ScConfigBean.INSTANCE.setNotification(false);
        screen.restart();
        assertEquals(GoonStartActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    private Intent launch(String sc) {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (sc != null) {
            intent.putExtra("sc", sc);
        }
        assertEquals(GoonStartActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(GoonStartActivity.class, intent).setup().get().isFinishing());
        Intent next = shadowOf(app()).getNextStartedActivity();
        shadowOf(app()).clearNextStartedActivities();
        return next;
    }

    @Test
    public void launcherOpensSplashOrTheTappedTask() {
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        PrefsManager prefs = PrefsManager.getInstance(app());
        notifications.notify(ScNotificationHelper.NOTIFICATION_ID, new Notification());
        assertEquals(GoonStartOpenActivity.class.getName(), launch(null).getComponent().getClassName());
        assertEquals(GoonStartOpenActivity.class.getName(), launch("").getComponent().getClassName());
        assertEquals(1, shadowOf(notifications).size());
        assertEquals(-1L, prefs.getLong("scCoolMaxTime"));
        assertFalse(ScConfigBean.INSTANCE.isNotification());

        long before = System.currentTimeMillis();
        assertEquals(AnimCl1Activity.class.getName(), launch("CLEAN").getComponent().getClassName());
        long cool = prefs.getLong("scCoolMaxTime");
        assertTrue(cool >= before && cool <= System.currentTimeMillis());
        assertEquals(0, shadowOf(notifications).size());
        assertTrue(ScConfigBean.INSTANCE.isNotification() && ScConfigBean.INSTANCE.isCPShow());
        Class<?>[] targets = {AnimCPUActivity.class, AnimBatteryActivity.class, AnimBoostActivity.class, GoonStartOpenActivity.class};
        String[] tasks = {"CPU", "BATTERY", "BOOST", "sc_Love"};
        for (int i = 0; i < tasks.length; i++) {
            Intent next = launch(tasks[i]);
            assertEquals(targets[i].getName(), next.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        }
        assertEquals(cool + 4 * 30000, prefs.getLong("scCoolMaxTime"));
        assertEquals(5, Collections.frequency(events(), "SCnotice_click"));
    }
}
