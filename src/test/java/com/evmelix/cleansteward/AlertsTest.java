package com.evmelix.cleansteward;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmelix.cleansteward.app.MyApp;
import com.evmelix.cleansteward.view.goon.GoonStartActivity;
import com.fenlerio.myutils.bean.SPBean;

import org.junit.Test;

import unnamed.PrefsManager;
import unnamed.ScNotificationHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** System broadcasts reach MyApp's receivers, which post alert 56786 and, in the background, the popup. */
public class AlertsTest extends AppTestBase {

    private NotificationManager manager() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private String popupAfter(Intent intent) {
        shadowOf(app()).clearNextStartedActivities();
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            app().sendStickyBroadcast(intent);
        } else {
            app().sendBroadcast(intent);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent popup = shadowOf(app()).getNextStartedActivity();
        return popup == null ? null : popup.getStringExtra("win");
    }

    private String battery(int level) {
        return popupAfter(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level));
    }

    @Test
    public void receiversPostTheAlertWhoseTapOpensItsTask() throws Exception {
        assertNull(popupAfter(new Intent(Intent.ACTION_POWER_CONNECTED)));
        assertNull(shadowOf(manager()).getNotification(ScNotificationHelper.NOTIFICATION_ID));
        PrefsManager.getInstance(app()).putBoolean(SPBean.user_referrer, true);

        assertEquals("powerConnect", popupAfter(new Intent(Intent.ACTION_POWER_CONNECTED)));
        Notification alert = shadowOf(manager()).getNotification(ScNotificationHelper.NOTIFICATION_ID);
        TextView text = alert.contentView.apply(app(), new FrameLayout(app())).findViewById(R.id.text_content);
        assertEquals("The connection is successful, and the charging is accelerated", text.getText().toString());
        alert.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent tap = shadowOf(app()).getNextStartedActivity();
        assertEquals(GoonStartActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("BATTERY", tap.getStringExtra("sc"));

        assertEquals("powerDisconnect", popupAfter(new Intent(Intent.ACTION_POWER_DISCONNECTED)));
        assertEquals("installApp", popupAfter(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.other"))));
        assertEquals("removeApp", popupAfter(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.other"))));
        assertEquals("screenBoost", popupAfter(new Intent(Intent.ACTION_USER_PRESENT)));

        MyApp.activityCount = 1;
        manager().cancelAll();
        assertNull(popupAfter(new Intent(Intent.ACTION_POWER_CONNECTED)));
        assertNotNull(shadowOf(manager()).getNotification(ScNotificationHelper.NOTIFICATION_ID));

        MyApp.activityCount = 0;
        manager().cancelAll();
        shadowOf(manager()).setNotificationsEnabled(false);
        assertNull(popupAfter(new Intent(Intent.ACTION_USER_PRESENT)));
        assertNull(battery(20));
        assertEquals(0, shadowOf(manager()).size());
    }

    @Test
    public void batteryAlertsAtTensLevelsWhenTheLevelAboveIsOverTenMinutesOld() {
        PrefsManager prefs = PrefsManager.getInstance(app());
        prefs.putBoolean(SPBean.user_referrer, true);
        long now = System.currentTimeMillis();

        assertEquals("battery20", battery(20));
        assertNull(battery(10));
        assertNull(battery(30));
        prefs.putLong(SPBean.battery40, now - 11 * 60_000);
        assertEquals("batteryCPU", battery(30));
        assertNull(battery(30));
        prefs.putLong(SPBean.battery50, now - 9 * 60_000);
        assertNull(battery(40));
        prefs.putLong(SPBean.battery60, now - 11 * 60_000);
        assertNull(battery(55));
        assertNull(popupAfter(new Intent(Intent.ACTION_BATTERY_CHANGED)));
        assertEquals("batteryCPU", battery(50));
        prefs.putLong(SPBean.battery100, now - 11 * 60_000);
        assertNull(battery(100));
        assertNull(battery(90));
    }
}
