/*
 * Fakes memory, storage and build values, opens SCDeviceInfoActivity and checks the figures it
 * shows, the redDevice time it stores, its native ad and the Boost button. The ad must be taken
 * out of AdCache when shown, and the card stays hidden after a click on the ad and after a later
 * bus message. Boost starts AnimBoostActivity and finishes this screen.
 */
package com.evmelix.cleansteward;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.evmelix.cleansteward.view.anim.AnimBoostActivity;
import com.evmelix.cleansteward.view.th.SCDeviceInfoActivity;
import com.fenlerio.myutils.bean.SCEventMsgBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.AdCache;
import unnamed.PrefsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device info screen's figures, its native ad, the stored redDevice time and Boost. */
public class DeviceInfoScreenTest extends AppTestBase {

    @Test
    public void showsFiguresAndAdStoresTimeAndBoosts() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4 GiB total and 1L << 30 is 1 GiB free, so the screen shows 3.0GB/4.0GB
        // used, which is 75 %.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // 2^21 blocks, of which 2^19 are free and available, at the shadow's 4096-byte block size
        // give 8 GiB total and 2 GiB free, shown as 6.0GB/8.0GB, again 75 %.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 2 << 20, 1 << 19, 1 << 19);
        ShadowBuild.setVersionRelease("15");
        ShadowBuild.setModel("Pixel 9");
        ShadowBuild.setSystemOnChipModel("Tensor G4");
        // Taken before setup so the stored time can be bounded on both sides.
        long before = System.currentTimeMillis();

        SCDeviceInfoActivity activity = Robolectric.buildActivity(SCDeviceInfoActivity.class).setup().get();
        // Idling lets any work the screen posted during start run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        long stored = PrefsManager.getInstance(app()).getLong("redDevice");
        assertTrue(stored >= before && stored <= System.currentTimeMillis());
        var b = activity.getBinding();
        assertEquals("3.0GB/4.0GB", b.textRam.getText().toString());
        assertEquals(75, b.proRam.getProgress());
        assertEquals("4.0GB", b.textRAM.getText().toString());
        assertEquals("6.0GB/8.0GB", b.textSto.getText().toString());
        assertEquals(75, b.proSto.getProgress());
        assertEquals("8.0GB", b.textStorage.getText().toString());
        assertEquals("15", b.textVersion.getText().toString());
        assertEquals("Pixel 9", b.textModel.getText().toString());
        assertEquals("Tensor G4", b.textProcessor.getText().toString());

        assertEquals(View.VISIBLE, b.cardAdView.getVisibility());
        assertEquals(1, b.frameAdView.getChildCount());
        assertNull(AdCache.getAds().get("na_doneKey"));
        assertTrue(events().contains("sc_nashow_key_na_doneKey"));
        b.frameAdView.getChildAt(0).performClick();
        assertEquals(View.GONE, b.cardAdView.getVisibility());
        assertTrue(events().contains("sc_naclick_key_na_doneKey"));

        // A bus message arriving while the card is already hidden must not bring the card back.
        EventBus.getDefault().post(new SCEventMsgBean(629145, "na_homeKey"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, b.cardAdView.getVisibility());

        b.buttonBoost.performClick();
        assertEquals(AnimBoostActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
