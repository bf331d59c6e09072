package com.evmelix.cleansteward.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.evmelix.cleansteward.R
import com.evmelix.cleansteward.view.goon.GoonStartActivity
import com.fenlerio.myutils.bean.ScConfigBean
import unnamed.DeviceUtils

/**
 * Foreground service holding the tool notification. Each start shows the next tool in turn (clean,
 * boost, CPU, battery); a tap opens GoonStartActivity with that tool as "sc", the love button with
 * "sc" = sc_Love.
 */
class SCService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Called at once on every start: startForegroundService requires it.
        startForeground(NOTIFICATION_ID, buildNotification(tools[toolIndex++ % tools.size]))
        return START_STICKY
    }

    private fun buildNotification(tool: Tool): android.app.Notification {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            manager.createNotificationChannel(channel)
        }

        val toolIntent = PendingIntent.getActivity(
            this, 1, Intent(this, GoonStartActivity::class.java).putExtra("sc", tool.sc),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val loveIntent = PendingIntent.getActivity(
            this, 2, Intent(this, GoonStartActivity::class.java).putExtra("sc", ScConfigBean.sc_Love),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val small = RemoteViews(packageName, R.layout.item_sc_service_layout)
        small.setImageViewResource(R.id.image_type, tool.icon)
        small.setTextViewText(R.id.text_type, getString(tool.label))
        small.setOnClickPendingIntent(R.id.rela_love, loveIntent)

        val big = RemoteViews(packageName, R.layout.item_sc_big_service_layout)
        big.setImageViewResource(R.id.image_type, tool.icon)
        big.setTextViewText(R.id.text_title, getString(tool.label))
        // The clean tool shows the cleanable size, the others what they do.
        if (tool.sc == ScConfigBean.clean) {
            big.setTextViewText(R.id.text_size, DeviceUtils.getSizeText(this))
        } else {
            big.setTextViewText(R.id.text_size, getString(tool.des))
        }
        big.setOnClickPendingIntent(R.id.rela_love, loveIntent)

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_style_icon)
            .setOngoing(true)
            .setCustomContentView(small)
            .setCustomBigContentView(big)
            .setContentIntent(toolIntent)
            .build()
    }

    private class Tool(val sc: String, val icon: Int, val label: Int, val des: Int)

    companion object {
        const val NOTIFICATION_ID = 56785
        const val CHANNEL_ID = "scService"

        private val tools = listOf(
            Tool(ScConfigBean.clean, R.drawable.ic_pop_clean, R.string.tool_clean, R.string.end_clean),
            Tool(ScConfigBean.boost, R.drawable.ic_pop_boost, R.string.tool_boost, R.string.end_boost),
            Tool(ScConfigBean.cpu, R.drawable.ic_pop_cpu, R.string.tool_cpu, R.string.end_cpu),
            Tool(ScConfigBean.battery, R.drawable.ic_pop_battery, R.string.tool_battery, R.string.end_battery)
        )
        private var toolIndex = 0
    }
}
