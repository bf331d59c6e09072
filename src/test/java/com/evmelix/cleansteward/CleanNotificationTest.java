/*
 * Drives SCCleanNotificationActivity through both states of notification-listener access against a
 * shadowed ScNotificationListenerService. With an empty grant, the clean button must open the
 * listener settings screen and set openStart. After the service's component is granted, three
 * active notifications are added: two from other packages and one from the app itself. Only the
 * two foreign ones may be listed. A second click sets removeNotification. Once the service's
 * posted callback runs, the flag is false again, only the app's own notification remains and the
 * list is empty.
 */
package com.evmelix.cleansteward;

import android.app.Notification;
import android.content.ComponentName;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmelix.cleansteward.service.ScNotificationListenerService;
import com.evmelix.cleansteward.view.th.SCCleanNotificationActivity;
import com.fenlerio.myutils.bean.ScConfigBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationListenerService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Without listener access → settings; with it the other apps' notifications are listed and cleaned. */
public class CleanNotificationTest extends AppTestBase {

    private Notification notification(CharSequence title, String text) {
        // The title is a CharSequence so the test can pass a SpannableString and check that it is
        // shown as plain text.
        return new Notification.Builder(app(), "c").setContentTitle(title).setContentText(text).build();
    }

    private String row(RecyclerView recycler, int index, int id) {
        // getChildAt counts laid-out children, so index is a position among the views on screen,
        // not an adapter position.
        return ((TextView) recycler.getChildAt(index).findViewById(id)).getText().toString();
    }

    @Test
    public void asksForAccessThenListsAndCleansOtherAppsNotifications() {
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners", "");
        ActivityController<SCCleanNotificationActivity> controller =
                Robolectric.buildActivity(SCCleanNotificationActivity.class).setup();
        var b = controller.get().getBinding();
        assertEquals(View.VISIBLE, b.imageEvent.getVisibility());
        b.buttonClean.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app()).getNextStartedActivity().getAction());
        // The base resets openStart to false after the test, so this value comes from the click
        // alone.
        assertTrue(ScConfigBean.INSTANCE.isOpenStart());

        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app(), ScNotificationListenerService.class).flattenToString());
        ScNotificationListenerService service = Robolectric.buildService(ScNotificationListenerService.class).create().get();
        ShadowNotificationListenerService listener = shadowOf(service);
        // Rows follow the order added here: com.chat's title shows in row 0 and com.mail's text in
        // row 1.
        listener.addActiveNotification("com.chat", 1, notification(new SpannableString("Anna"), "See you at 8"));
        listener.addActiveNotification("com.mail", 2, notification("Inbox", "3 new messages"));
        // Posted under the app's own package, this one must be left out of the list and must
        // survive the clean.
        listener.addActiveNotification(app().getPackageName(), 56786, notification("Own", "tool"));
        // Both the pause/resume cycle and onListenerConnected happen before the looper idles, so
        // the screen's refresh sees access granted and the notifications already present.
        controller.pause().resume();
        service.onListenerConnected();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView recycler = b.recycler;
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals("Anna", row(recycler, 0, R.id.item_notification_des_gravity));
        assertEquals("3 new messages", row(recycler, 1, R.id.item_notification_des));

        b.buttonClean.performClick();
        assertTrue(ScConfigBean.INSTANCE.isRemoveNotification());
        service.onNotificationPosted(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ScConfigBean.INSTANCE.isRemoveNotification());
        // The one left is the app's own notification.
        assertEquals(1, service.getActiveNotifications().length);
        assertEquals(0, recycler.getAdapter().getItemCount());
    }
}
