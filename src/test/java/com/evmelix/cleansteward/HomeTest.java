/*
 * Drives the home screen under Robolectric, using AppTestBase's app() and events(), and checks
 * what it starts, shows and records. Each test builds the screen through home(), which empties the
 * started-activity queue so later checks see only starts caused by clicks or resumes. State
 * reaches the screen through PrefsManager values, the AdCache map and ScConfigBean. The tests seed
 * these before building the screen, or before pause().resume(), which is expected to make the
 * screen read them again.
 */
package com.evmelix.cleansteward;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.evmelix.cleansteward.databinding.ActivityMainBinding;
import com.evmelix.cleansteward.service.SCService;
import com.evmelix.cleansteward.view.MainActivity;
import com.evmelix.cleansteward.view.anim.AnimBatteryActivity;
import com.evmelix.cleansteward.view.anim.AnimBoostActivity;
import com.evmelix.cleansteward.view.anim.AnimCPUActivity;
import com.evmelix.cleansteward.view.anim.cl.AnimCl1Activity;
import com.evmelix.cleansteward.view.goon.GoonStartOpenActivity;
import com.evmelix.cleansteward.view.th.SCCleanNotificationActivity;
import com.evmelix.cleansteward.view.th.SCDeviceInfoActivity;
import com.evmelix.cleansteward.view.th.SCSettingActivity;
import com.fenlerio.myutils.bean.ScConfigBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AdCache;
import unnamed.DateHelper;
import unnamed.PrefsManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's tools, figures, badges, daily notification dialog, service and native ad. */
public class HomeTest extends AppTestBase {

    /**
     * Builds MainActivity through its full setup, then clears only the activity queue, so starts
     * made during setup cannot satisfy a later getNextStartedActivity check.
     */
    private ActivityController<MainActivity> home() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(app()).clearNextStartedActivities();
        return home;
    }

    @Test
    public void toolsOpenTheirScreensServiceStartsAndTheRequestedAdShowsThenHidesOnClick() {
        MainActivity main = home().get();
        ActivityMainBinding b = main.getViewBinding();
        // home() leaves the service queue alone, so the SCService start made during setup is still
        // next here.
        assertEquals(SCService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        // Memory and storage figures are whole-number percentages such as "42%".
        assertTrue(b.textMemorySize.getText().toString().matches("\\d+%"));
        assertTrue(b.textStorageSize.getText().toString().matches("\\d+%"));
        assertFalse(b.textSize.getText().toString().isEmpty());

        // buttons and screens are parallel arrays: a click on buttons[i] must start screens[i],
        // and rClean and clean both lead to AnimCl1Activity. Each start is read right after its
        // click, which keeps the queue in step.
        View[] buttons = {b.rClean, b.clean, b.boost, b.battery, b.cpu, b.device, b.imageSetting, b.notification};
        Class<?>[] screens = {AnimCl1Activity.class, AnimCl1Activity.class, AnimBoostActivity.class,
                AnimBatteryActivity.class, AnimCPUActivity.class, SCDeviceInfoActivity.class,
                SCSettingActivity.class, SCCleanNotificationActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(events().containsAll(java.util.Arrays.asList("SChome_Bclean_click", "SChome_cpu_click", "SC_notiClean_click")));

        // The home native ad is placed asynchronously, so the main looper is idled before checking
        // the card and its single child view.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, b.cardAdView.getVisibility());
        assertEquals(1, b.frameAdView.getChildCount());
        // Showing the ad takes it out of AdCache, so its key reads null afterwards.
        assertNull(AdCache.getAds().get("na_homeKey"));
        assertTrue(events().contains("sc_nashow_key_na_homeKey"));
        // Clicking the ad view hides the card, logs the click event and raises AD_NaHomeClick from
        // 0 to 1.
        b.frameAdView.getChildAt(0).performClick();
        assertEquals(View.GONE, b.cardAdView.getVisibility());
        assertTrue(events().contains("sc_naclick_key_na_homeKey"));
        assertEquals(1, PrefsManager.getInstance(app()).getInt("AD_NaHomeClick"));
    }

    @Test
    public void theSplashsCachedAdShowsAtOnceAndBadgesFollowStoredTimesAndListenerAccess() {
        // Running the splash leaves a loaded ad under "na_homeKey" in AdCache, and the home screen
        // then shows it at once, with no looper idling.
        Robolectric.buildActivity(GoonStartOpenActivity.class).setup();
        PrefsManager prefs = PrefsManager.getInstance(app());
        // Badge times are relative to now: boost one minute old stays hidden, battery 16 minutes
        // old shows, and clean at now stays hidden, so the cut-off lies between 1 and 16 minutes.
        // CPU has no stored time and shows, and "clean" one minute old hides l1 and gives "Click
        // to Clean".
        long now = System.currentTimeMillis();
        prefs.putLong("redBoost", now - 60_000);
        prefs.putLong("redBattery", now - 16 * 60_000);
        prefs.putLong("redClean", now);
        prefs.putLong("clean", now - 60_000);
        assertNotNull(AdCache.getAds().get("na_homeKey"));

        ActivityController<MainActivity> home = home();
        ActivityMainBinding b = home.get().getViewBinding();
        assertEquals(View.VISIBLE, b.cardAdView.getVisibility());
        assertNull(AdCache.getAds().get("na_homeKey"));
        assertEquals(View.GONE, b.relaBoostRed.getVisibility());
        assertEquals(View.VISIBLE, b.relaBatteryRed.getVisibility());
        assertEquals(View.VISIBLE, b.relaCPURed.getVisibility());
        assertEquals(View.GONE, b.relaCleanRed.getVisibility());
        assertEquals(View.VISIBLE, b.relaNotificationRed.getVisibility());
        assertEquals(View.GONE, b.l1.getVisibility());
        assertEquals("Click to Clean", b.textCanClean.getText().toString());

        // -1 for redBoost makes its badge show, and "clean" 16 minutes old shows l1 and "Can be
        // cleaned". Listing this package's listener service in the secure setting grants listener
        // access, which hides the notification badge.
        prefs.putLong("redBoost", -1L);
        prefs.putLong("clean", now - 16 * 60_000);
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                app().getPackageName() + "/com.evmelix.cleansteward.service.ScNotificationListenerService");
        home.pause().resume();
        assertEquals(View.VISIBLE, b.relaBoostRed.getVisibility());
        assertEquals(View.GONE, b.relaNotificationRed.getVisibility());
        assertEquals(View.VISIBLE, b.l1.getVisibility());
        assertEquals("Can be cleaned", b.textCanClean.getText().toString());
    }

    @Test
    public void notificationDialogShowsOnceOnTheFlaggedDayAndEnableOpensSettings() {
        // Turning notifications off is the condition for the dialog. With notifications off, setup
        // also starts no SCService, unlike in the first test.
        shadowOf(app().getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        PrefsManager prefs = PrefsManager.getInstance(app());
        String today = DateHelper.getToday();
        // "todayEventNotifi" holds date=SC=count. A stored date that is not today shows no dialog.
        prefs.putString("todayEventNotifi", "2000-01-01=SC=1");
        ActivityController<MainActivity> home = home();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app()).getNextStartedService());

        // Today's date with count 1 shows the dialog and writes the count back as 2, so
        // "today=SC=1" becomes "today=SC=2".
        prefs.putString("todayEventNotifi", today + "=SC=1");
        home.pause().resume();
        Dialog later = ShadowDialog.getLatestDialog();
        assertTrue(later.isShowing());
        assertEquals(today + "=SC=2", prefs.getString("todayEventNotifi"));
        // "Later" only closes the dialog. Because the count is now 2, the next resume shows no new
        // dialog, and the latest dialog stays the same object.
        later.findViewById(R.id.tv_later).performClick();
        assertFalse(later.isShowing());
        home.pause().resume();
        assertSame(later, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Setting the count back to 1 makes the next resume show a fresh dialog.
        prefs.putString("todayEventNotifi", today + "=SC=1");
        home.pause().resume();
        Dialog enable = ShadowDialog.getLatestDialog();
        assertNotSame(later, enable);
        // "Enable" opens this package's app notification settings, sets ScConfigBean's
        // notification flag and closes the dialog.
        enable.findViewById(R.id.tv_enable).performClick();
        Intent settings = shadowOf(app()).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(app().getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
        assertTrue(ScConfigBean.INSTANCE.isNotification());
        assertFalse(enable.isShowing());
    }
}
