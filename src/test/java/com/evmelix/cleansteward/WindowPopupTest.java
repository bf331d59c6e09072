/*
 * Opens SCWindowActivity for each popup type named in the "win" extra and checks its icon
 * resource, a text fragment and the button label. It then checks that the button starts
 * GoonStartActivity with the matching "sc" task and finishes the popup. The skip link and an
 * unknown type must also finish the popup without starting anything.
 */
package com.evmelix.cleansteward;

import android.content.Intent;

import com.evmelix.cleansteward.databinding.ActivityScwindowBinding;
import com.evmelix.cleansteward.view.goon.GoonStartActivity;
import com.evmelix.cleansteward.view.th.SCWindowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each popup type sets its icon, text and button, and the button opens its task. */
public class WindowPopupTest extends AppTestBase {

    private SCWindowActivity popup(String win) {
        Intent intent = new Intent(app(), SCWindowActivity.class);
        // A null type adds no extra at all, rather than an empty one.
        if (win != null) intent.putExtra("win", win);
        return Robolectric.buildActivity(SCWindowActivity.class, intent).setup().get();
    }

    private void check(String win, int icon, String text, String button, String sc) {
        SCWindowActivity activity = popup(win);
        ActivityScwindowBinding b = activity.getBinding();
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(icon, shadowOf(b.imageTopIcon.getDrawable()).getCreatedFromResId());
        // Only a fragment is matched, and the actual text is the failure message.
        assertTrue(b.textContent.getText().toString(), b.textContent.getText().toString().contains(text));
        assertEquals(button, b.buttonClick.getText().toString());
        b.buttonClick.performClick();
        // getNextStartedActivity takes the Intent off the queue, so the next check's null
        // assertion sees only its own popup.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(GoonStartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(sc, next.getStringExtra("sc"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachTypeShowsItsAlertAndOpensItsTask() {
        check("CLEAN", R.drawable.ic_pop_clean, "Junk files", "Clean", "CLEAN");
        // The type name and the task differ: "batteryCPU" opens CPU and "powerDisconnect" opens
        // BATTERY.
        check("batteryCPU", R.drawable.ic_pop_cpu, "battery drains", "Now", "CPU");
        check("screenBoost", R.drawable.ic_pop_boost, "apps are running, optimize", "Boost", "BOOST");
        check("powerDisconnect", R.drawable.ic_pop_battery, "Stop charging", "OPTIMIZE", "BATTERY");
        assertTrue(events().contains("Space_Boostpop_Click"));
        // Each of the four button clicks logs "POP_space_Click" once.
        assertEquals(4, events().stream().filter("POP_space_Click"::equals).count());

        SCWindowActivity skipped = popup("BATTERY");
        skipped.getBinding().textSkip.performClick();
        assertTrue(skipped.isFinishing());
        SCWindowActivity unknown = popup(null);
        unknown.getBinding().buttonClick.performClick();
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(unknown.isFinishing());
    }
}
