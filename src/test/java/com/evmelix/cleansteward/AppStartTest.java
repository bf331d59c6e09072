package com.evmelix.cleansteward;

import android.content.Intent;

import com.evmelix.cleansteward.view.anim.cl.AnimCl1Activity;
import com.evmelix.cleansteward.view.goon.GoonStartActivity;
import com.evmelix.cleansteward.view.goon.GoonStartOpenActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: MyApp comes up from the manifest, and the launcher routes to the right screen. */
public class AppStartTest extends AppTestBase {

    private Intent launch(String sc) {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        if (sc != null) {
            intent.putExtra("sc", sc);
        }
        assertEquals(GoonStartActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(GoonStartActivity.class, intent).setup();
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void appStartsAndLauncherOpensSplashOrTheTappedTask() {
        assertTrue(EventBus.getDefault().isRegistered(app()));
        assertTrue(events().contains("new_space_active"));
        assertTrue(app().getRemoteConfig().getString("vaule").contains("na_home"));

        assertEquals(GoonStartOpenActivity.class.getName(), launch(null).getComponent().getClassName());
        assertEquals(AnimCl1Activity.class.getName(), launch("CLEAN").getComponent().getClassName());
    }
}
