/*
 * Feeds RemoteMessage bundles to ScFirebaseMessage and checks the WorkManager work and the
 * notification posted under ScNotificationHelper.NOTIFICATION_ID. Setup starts androidx startup's
 * provider, which initialises WorkManager. It also swaps Glide's source and disk-cache executors
 * for a direct one, so image loads run on the calling thread. WorkManager, AppInitializer and
 * Glide keep static singletons, so the after step clears them by reflection, letting the next test
 * initialise them again.
 */
package com.evmelix.cleansteward;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.evmelix.cleansteward.service.ScFirebaseMessage;
import com.evmelix.cleansteward.view.goon.GoonStartActivity;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ExecutorService;

import unnamed.ScNotificationHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push data message enqueues MyWorker and posts notification 56786 from layout_goon_item. */
public class PushTest extends AppTestBase {

    @Before
    public void startWorkManagerAndInlineGlide() throws Exception {
        // The authority must be the package name plus ".androidx-startup", the one the provider is
        // registered under.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.evmelix.cleansteward.androidx-startup");
        // GlideExecutor's constructor that takes an ExecutorService is not public, so it is opened
        // by reflection to wrap a direct executor service.
        Constructor<GlideExecutor> inline = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
        inline.setAccessible(true);
        GlideExecutor executor = inline.newInstance(MoreExecutors.newDirectExecutorService());
        Glide.init(app(), new GlideBuilder().setSourceExecutor(executor).setDiskCacheExecutor(executor));
    }

    @After
    public void clearStatics() throws Exception {
        Glide.tearDown();
        // Nulls WorkManagerImpl's default and delegated instances so WorkManager.getInstance
        // cannot return a manager left over from an earlier test.
        for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field field = AppInitializer.class.getDeclaredField("sInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * pairs alternates keys and values, so its length must be even, since an odd length throws
     * ArrayIndexOutOfBoundsException at pairs[i + 1].
     */
    private static RemoteMessage message(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    private Notification posted() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(ScNotificationHelper.NOTIFICATION_ID);
    }

    private List<WorkInfo> work() throws Exception {
        // Work is tagged with MyWorker's class name, and get() blocks until WorkManager answers.
        return WorkManager.getInstance(app()).getWorkInfosByTag(ScFirebaseMessage.MyWorker.class.getName()).get();
    }

    @Test
    public void dataMessageEnqueuesWorkerAndPostsNotificationWithItsImage() throws Exception {
        ScFirebaseMessage service = Robolectric.buildService(ScFirebaseMessage.class).create().get();
        // A message without "id" posts no notification and enqueues no work.
        service.onMessageReceived(message("gcm.notification.title", "Sale", "gcm.notification.body", "Clean now"));
        assertNull(posted());
        assertTrue(work().isEmpty());

        // With an "id", one work item is enqueued and a layout_goon_item notification is posted.
        // The body fills text_title, the title fills text_info, and a tap opens GoonStartActivity.
        service.onMessageReceived(message("id", "7", "gcm.notification.title", "Sale", "gcm.notification.body", "Clean now"));
        assertEquals(1, work().size());
        Notification notification = posted();
        assertNotNull(notification.getSmallIcon());
        assertEquals(R.layout.layout_goon_item, notification.contentView.getLayoutId());
        View view = notification.contentView.apply(app(), new FrameLayout(app()));
        assertEquals("Clean now", ((TextView) view.findViewById(R.id.text_title)).getText().toString());
        assertEquals("Sale", ((TextView) view.findViewById(R.id.text_info)).getText().toString());
        assertEquals(GoonStartActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Writes a 7×5 PNG to the cache directory and passes its file URI as the message image.
        File image = new File(app().getCacheDir(), "push.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        service.onMessageReceived(message("id", "8", "gcm.notification.title", "Sale",
                "gcm.notification.body", "Boost", "gcm.notification.image", Uri.fromFile(image).toString()));
        // The notification is posted before the image loads. Idling the main looper delivers
        // Glide's result, which reposts a new Notification whose img_url shows the 7-pixel-wide
        // bitmap. Each message with an "id" adds one work item, giving 2.
        Notification first = posted();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, posted());
        ImageView img = posted().contentView.apply(app(), new FrameLayout(app())).findViewById(R.id.img_url);
        assertEquals(7, ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth());
        assertEquals(2, work().size());

        // A new token is expected in the log under the tag EvmeLixTAG.
        service.onNewToken("token-1");
        assertTrue(ShadowLog.getLogsForTag("EvmeLixTAG").stream().anyMatch(log -> log.msg.contains("token-1")));
    }
}
