/*
 * Walks the clean flow with the Choreographer paused, so animation frames move only through play.
 * Junk of 3000 bytes under the cache dir and 2000 bytes under the external cache dir makes the
 * second screen report 5000 bytes. Its clean button opens the third screen, which by the end of
 * setup has deleted both files and the inner directory but kept the cache dir itself. The first
 * and third screens finish only after enough play time while resumed, never while paused. The flow
 * ends on the end screen with the CLEAN extra. The second test checks the hidden ad card and that
 * back leaves the junk in place.
 */
package com.evmelix.cleansteward;

import android.app.Activity;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;

import com.evmelix.cleansteward.databinding.ActivityAnimCl2Binding;
import com.evmelix.cleansteward.view.anim.AnimGouActivity;
import com.evmelix.cleansteward.view.anim.SCEndActivity;
import com.evmelix.cleansteward.view.anim.cl.AnimCl1Activity;
import com.evmelix.cleansteward.view.anim.cl.AnimCl2Activity;
import com.evmelix.cleansteward.view.anim.cl.AnimCl3Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.file.Files;

import unnamed.AdCache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The clean flow from the first animation to the end screen, emptying the app's cache dirs. */
public class CleanTest extends AppTestBase {

    private File junk(File dir, String name, int size) throws Exception {
        File file = new File(dir, name);
        // mkdirs lets nested names such as thumbs/a.tmp work; the file holds size bytes, all zero.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    @Test
    public void cleanFindsTheJunkDeletesItAndEndsOnTheEndScreen() throws Exception {
        ShadowChoreographer.setPaused(true);
        File inner = junk(app().getCacheDir(), "thumbs/a.tmp", 3000);
        File outer = junk(app().getExternalCacheDir(), "b.tmp", 2000);
        ActivityController<AnimCl1Activity> cl1Run = Robolectric.buildActivity(AnimCl1Activity.class).setup();
        Activity cl1 = cl1Run.get();
        // Back is pressed early; the later assertFalse shows it did not finish the screen.
        cl1.onBackPressed();
        play(2000);
        cl1Run.pause();
        // While paused, 15 s of frames must not end the animation; after resume, another 15 s
        // must.
        play(15000);
        assertFalse(cl1.isFinishing());
        cl1Run.resume();
        play(15000);
        assertTrue(cl1.isFinishing());

        AnimCl2Activity cl2 = Robolectric.buildActivity(AnimCl2Activity.class, next(AnimCl2Activity.class)).setup().get();
        ActivityAnimCl2Binding b = cl2.getBinding();
        assertEquals(Formatter.formatFileSize(app(), 5000), b.textSize.getText().toString());
        assertEquals(View.VISIBLE, b.cardAdView.getVisibility());
        // Once the banner is shown, it is no longer held in AdCache under ba_cleanKey.
        assertNull(AdCache.getAds().get("ba_cleanKey"));
        b.buttonClean.performClick();
        assertTrue(cl2.isFinishing());

        ActivityController<AnimCl3Activity> cl3Run = Robolectric.buildActivity(AnimCl3Activity.class, next(AnimCl3Activity.class)).setup();
        Activity cl3 = cl3Run.get();
        // Deletion is already done by the end of setup, before any frame is played.
        assertFalse(inner.exists() || inner.getParentFile().exists() || outer.exists());
        assertTrue(app().getCacheDir().isDirectory());
        play(1000);
        cl3Run.pause();
        play(4000);
        assertFalse(cl3.isFinishing());
        cl3Run.resume();
        play(4000);
        assertTrue(cl3.isFinishing());

        Intent gou = next(AnimGouActivity.class);
        assertEquals("CLEAN", gou.getStringExtra("sc"));
        Robolectric.buildActivity(AnimGouActivity.class, gou).setup();
        play(4000);
        assertEquals("CLEAN", next(SCEndActivity.class).getStringExtra("sc"));
        assertTrue(events().contains("sc_cpshow_key_in_doneKey"));
    }

    @Test
    public void withoutACachedBannerTheCardStaysHiddenAndBackLeavesTheJunk() throws Exception {
        File file = junk(app().getCacheDir(), "c.tmp", 100);
        AnimCl2Activity cl2 = Robolectric.buildActivity(AnimCl2Activity.class).setup().get();
        // Starts made during setup are dropped, so the final null check sees only what back does.
        shadowOf(app()).clearNextStartedActivities();
        assertEquals(View.GONE, cl2.getBinding().cardAdView.getVisibility());
        cl2.getBinding().imageBack.performClick();
        assertTrue(cl2.isFinishing());
        assertTrue(file.exists());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
