/*
 * Checks that SCSettingActivity's rows open the right screens, and that SCWebActivity loads its
 * "path" extra, shows its "title" extra and drives its progress bar from its WebChromeClient.
 */
package com.evmelix.cleansteward;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;

import com.evmelix.cleansteward.view.th.SCSettingActivity;
import com.evmelix.cleansteward.view.th.SCWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings links and the web page they open. */
public class SettingsWebTest extends AppTestBase {

    @Test
    public void settingsOpenPrivacyTermsStoreAndBack() {
        SCSettingActivity activity = Robolectric.buildActivity(SCSettingActivity.class).setup().get();
        var b = activity.getBinding();
        // Each start is read right after its click, so privacy and terms cannot be swapped.
        b.privacy.performClick();
        Intent privacy = shadowOf(app()).getNextStartedActivity();
        b.terms.performClick();
        Intent terms = shadowOf(app()).getNextStartedActivity();
        assertEquals(SCWebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("Privacy Policy", privacy.getStringExtra("title"));
        assertEquals(SCWebActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("Terms of Service", terms.getStringExtra("title"));
        // Only checks that the two pages get different paths, without fixing their values.
        assertTrue(!terms.getStringExtra("path").equals(privacy.getStringExtra("path")));

        // "Rate" opens an ACTION_VIEW URI whose "id" query parameter is the app's package name.
        // Back finishes the settings screen.
        b.rate.performClick();
        Intent rate = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("com.evmelix.cleansteward", rate.getData().getQueryParameter("id"));
        b.imageBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void webPageLoadsPathShowsTitleAndHidesBarAt100() {
        Intent intent = new Intent(app(), SCWebActivity.class)
                .putExtra("path", "https://docs.example/terms-of-service").putExtra("title", "Terms of Service");
        var b = Robolectric.buildActivity(SCWebActivity.class, intent).setup().get().getBinding();
        assertEquals("https://docs.example/terms-of-service", shadowOf(b.webView).getLastLoadedUrl());
        assertEquals("Terms of Service", b.textTitle.getText().toString());
        // Progress below 100 keeps the bar visible at that value, such as 40, and progress 100
        // hides it.
        WebChromeClient chrome = shadowOf(b.webView).getWebChromeClient();
        chrome.onProgressChanged(b.webView, 40);
        assertEquals(View.VISIBLE, b.pro.getVisibility());
        assertEquals(40, b.pro.getProgress());
        chrome.onProgressChanged(b.webView, 100);
        assertEquals(View.GONE, b.pro.getVisibility());
    }
}
