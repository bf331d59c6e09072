/*
 * Walks first-run onboarding. OpenOneActivity shows policy links and a start button that asks for
 * storage permissions. OpenTwoActivity moves on when its animation ends, and OpenThActivity
 * measures cache junk and leads to cleaning or home. The Choreographer is paused so animation
 * frames advance only as AppTestBase's play() moves the looper clock, which lets the timing checks
 * use exact milliseconds. open() and next() clear the start queue, so each check sees only the
 * start caused by the step before it.
 */
package com.evmelix.cleansteward;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.evmelix.cleansteward.view.MainActivity;
import com.evmelix.cleansteward.view.anim.cl.AnimCl3Activity;
import com.evmelix.cleansteward.view.goon.goon.OpenOneActivity;
import com.evmelix.cleansteward.view.goon.goon.OpenThActivity;
import com.evmelix.cleansteward.view.goon.goon.OpenTwoActivity;
import com.evmelix.cleansteward.view.th.SCWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.RandomAccessFile;

import unnamed.AdCache;
import unnamed.PrefsManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Onboarding from the welcome page through the rotation page to the junk page. */
public class OnboardingTest extends AppTestBase {

    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Returns the class name of the newest start, or null if there was none, and empties the queue
     * either way.
     */
    private String next() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        shadowOf(app()).clearNextStartedActivities();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(app()).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void welcomePageLinksAndStartGoOnWhateverThePermissionAnswer() {
        OpenOneActivity one = open(OpenOneActivity.class);
        TextView privacy = one.findViewById(R.id.text_privacy);
        Spanned text = (Spanned) privacy.getText();
        // The text must carry exactly two ClickableSpans in text order, privacy first. Each must
        // start SCWebActivity with its link as "path" and its label as "title".
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        String[][] links = {{"Privacy Policy", "https://docs.example/privacy-policy"},
                {"Terms of Service", "https://docs.example/terms-of-service"}};
        assertEquals(2, spans.length);
        for (int i = 0; i < 2; i++) {
            assertEquals(links[i][0], text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString());
            spans[i].onClick(privacy);
            Intent web = shadowOf(app()).getNextStartedActivity();
            assertEquals(SCWebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(links[i][1], web.getStringExtra("path"));
            assertEquals(links[i][0], web.getStringExtra("title"));
        }

        PrefsManager prefs = PrefsManager.getInstance(app());
        // Without permission, start requests write and read storage under code 110. Robolectric
        // queues that request as an intent with no component, and the pager flag is still unset at
        // this point.
        one.findViewById(R.id.button_start).performClick();
        assertEquals(110, shadowOf(one).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(one).getLastRequestedPermission().requestedPermissions);
        assertNull(shadowOf(app()).getNextStartedActivity().getComponent());
        assertFalse(prefs.getBoolean("SPOpenPager"));
        // Even when both permissions are denied, onboarding goes on: OpenTwoActivity starts,
        // SPOpenPager becomes true and the page finishes.
        one.onRequestPermissionsResult(110, shadowOf(one).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(OpenTwoActivity.class.getName(), next());
        assertTrue(prefs.getBoolean("SPOpenPager") && one.isFinishing());

        // With write permission already granted, a start click alone leads to OpenTwoActivity,
        // without any permission result being delivered.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OpenOneActivity again = open(OpenOneActivity.class);
        again.findViewById(R.id.button_start).performClick();
        assertEquals(OpenTwoActivity.class.getName(), next());
        assertTrue(again.isFinishing());
    }

    @Test
    public void rotationPageOpensJunkPageWhenItEndsAndWaitsWhileLeft() {
        OpenTwoActivity two = open(OpenTwoActivity.class);
        // Nothing starts after 8000 ms, but OpenThActivity starts by 10000 ms, so the page ends
        // between 8 s and 10 s. By then the "done" interstitial and native ads have been put in
        // AdCache.
        play(8000);
        assertNull(next());
        play(2000);
        assertEquals(OpenThActivity.class.getName(), next());
        assertTrue(two.isFinishing());
        assertTrue(AdCache.getAds().containsKey("in_doneKey") && AdCache.getAds().containsKey("na_doneKey"));

        // Time spent paused does not count: 5 s before the pause plus 5 s after the resume reach
        // the end, while the 10 s in between start nothing.
        ActivityController<OpenTwoActivity> left = Robolectric.buildActivity(OpenTwoActivity.class).setup();
        play(5000);
        left.pause();
        play(10000);
        assertNull(next());
        assertFalse(left.get().isFinishing());
        left.resume();
        play(5000);
        assertEquals(OpenThActivity.class.getName(), next());
        assertTrue(left.get().isFinishing());
    }

    @Test
    public void junkPageShowsSizeAndCleansOrSkips() throws Exception {
        // Creates a 3,000,000-byte file in the cache directory. The shown size must start with
        // "3.0" and end in "MB", which requires 1000-based units, since 3,000,000 / 1000² = 3.0
        // while 1024-based units give 2.86.
        try (RandomAccessFile junk = new RandomAccessFile(new File(app().getCacheDir(), "junk.tmp"), "rw")) {
            junk.setLength(3_000_000);
        }
        OpenThActivity th = open(OpenThActivity.class);
        String size = ((TextView) th.findViewById(R.id.text_size)).getText().toString();
        assertTrue(size, size.startsWith("3.0") && size.endsWith("MB"));
        // "Clean now" leads to AnimCl3Activity and "skip" leads to MainActivity, and the page
        // finishes in both cases.
        th.findViewById(R.id.button_now).performClick();
        assertEquals(AnimCl3Activity.class.getName(), next());
        assertTrue(th.isFinishing());

        OpenThActivity skipped = open(OpenThActivity.class);
        skipped.findViewById(R.id.text_skip).performClick();
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(skipped.isFinishing());
    }
}
