/*
 * Receives Firebase Cloud Messaging messages. For those with a data payload it enqueues a
 * WorkManager job that does nothing and reports success, and if a notification part is present it
 * posts a custom-layout notification on the scFirebase channel that opens GoonStartActivity.
 * onMessageReceived does nothing for messages whose data map is empty, even if they carry a
 * notification part. showNotification posts right away. When an image URL is given, it posts again
 * after Glide loads the bitmap through RemoteImageTarget, under the same ID, so the second post
 * replaces the first.
 */
package com.evmelix.cleansteward.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evmelix.cleansteward.R
import com.evmelix.cleansteward.view.goon.GoonStartActivity
import unnamed.ScNotificationHelper

class ScFirebaseMessage: FirebaseMessagingService() {

    class MyWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

        override fun doWork(): Result {
            return Result.success()
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {

        if (message.data.isNotEmpty()) {
            // Handle data payload
            enqueueWorker()

            // 处理通知消息
            if (message.notification != null) {
                showNotification(
                    message.notification!!.title as String,
                    message.notification!!.body as String,
                    message.notification!!.imageUrl as String
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token is only logged; nothing here stores it or sends it anywhere.
        Log.e("EvmeLixTAG", "onNewToken: ======="+token)
    }

    fun enqueueWorker() {
        val request = OneTimeWorkRequest.Builder(MyWorker::class.java)
            .build()
        WorkManager.getInstance(this)
            .beginWith(request)
            .enqueue()
    }

    fun showNotification(title: String, content: String, imageUrl: String) {
        val intent = Intent(this, GoonStartActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // With request code 0 and no update flag, every notification shares one PendingIntent for
        // GoonStartActivity; FLAG_IMMUTABLE meets the Android 12 rule that each PendingIntent
        // declare its mutability.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val customRemoteViews = RemoteViews(packageName, R.layout.layout_goon_item)

        customRemoteViews.setTextViewText(R.id.text_title, content)
        customRemoteViews.setTextViewText(R.id.text_info, title)
        // An empty URL shows the bundled drawable; a URL's image is loaded after the post below.
        if (imageUrl.isEmpty()){
            customRemoteViews.setImageViewResource(R.id.img_url, R.drawable.img_shape_bg)
        }



        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


        // This channel ID must match the channel created below; from Android 8 on, a notification
        // on a channel that does not exist is not shown.
        val notificationBuilder = NotificationCompat.Builder(this, "scFirebase")
        // One pending intent serves as both tap target and full-screen intent, and the collapsed
        // and expanded views share one RemoteViews, so the later image shows in both.
        notificationBuilder.setSmallIcon(R.drawable.ic_style_icon).setAutoCancel(true)
            .setSound(soundUri)
            .setFullScreenIntent(pendingIntent, true)
            .setCustomBigContentView(customRemoteViews)
            .setCustomContentView(customRemoteViews)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "scFirebase",
                packageName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Posting under ScNotificationHelper.NOTIFICATION_ID replaces any notification already
        // showing under that ID, whether it came from here or from that helper.
        notificationManager.notify(ScNotificationHelper.NOTIFICATION_ID, notificationBuilder.build())
        // The posted notification holds a copy of the views: the image comes later, so the target
        // puts it in and posts again.
        if (imageUrl.isNotEmpty()){
            Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(RemoteImageTarget(customRemoteViews) {
                    notificationManager.notify(ScNotificationHelper.NOTIFICATION_ID, notificationBuilder.build())
                })
        }

    }
}
