package com.evmelix.cleansteward.view.th

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlerio.myutils.bean.SCEventMsgBean
import com.fenlerio.myutils.bean.ScConfigBean
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.R
import com.evmelix.cleansteward.adapter.NotificationAdapter
import com.evmelix.cleansteward.databinding.ActivitySccleanNotificationBinding
import org.greenrobot.eventbus.ThreadMode
import unnamed.DeviceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.SystemBarUtils

class SCCleanNotificationActivity : BaseSCActivity<ActivitySccleanNotificationBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        SystemBarUtils.setTransparent(window, true)
        EventBus.getDefault().register(this)
        binding.image.setOnClickListener { finish() }
        binding.buttonClean.setOnClickListener {
            // Without notification-listener access the user is sent to system settings; openStart
            // is set first so it is already set when this screen comes back.
            if (!DeviceUtils.isNotificationListenerEnabled(this)) {
                ScConfigBean.isOpenStart = true
                startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            } else {
                ScConfigBean.isRemoveNotification = true
                showNotification()
                refreshNotificationList()
            }
        }
        binding.imageEvent.setOnClickListener {
            if (!DeviceUtils.isNotificationListenerEnabled(this)) {
                ScConfigBean.isOpenStart = true
                startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            } else {
                binding.imageEvent.visibility = View.GONE
                showNotification()
            }
        }
        // Visibility is set only here at start, while onResume refreshes only the list, so
        // returning from settings leaves the icon as it was.
        if (!DeviceUtils.isNotificationListenerEnabled(this)) {
            binding.imageEvent.visibility = View.VISIBLE
        } else {
            binding.imageEvent.visibility = View.GONE
        }

        // Cleared on every entry to this screen; the settings, device-info and web screens do the
        // same.
        ScConfigBean.isNotification = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventMsg(msg: SCEventMsgBean) {
        // Only code 998721 is handled; every other code is ignored.
        when (msg.code) {
            998721 -> {
                refreshNotificationList()
            }
        }
    }

    @SuppressLint("WrongConstant")
    fun showNotification() {
        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val sdk = Build.VERSION.SDK_INT
        // Channels exist only from Android O; recreating one with the same id leaves its
        // importance unchanged.
        if (sdk >= Build.VERSION_CODES.O) {
            val channelDescription = "scService1"
            val channelId = "scService1"
            val channel = NotificationChannel(
                channelId,
                channelId, NotificationManager.IMPORTANCE_LOW
            )
            channel.description = channelDescription
            notificationManager.createNotificationChannel(channel)
        }
        val notificationBuilder =
            NotificationCompat.Builder(this, "scService1")
        notificationBuilder.setColor(
            resources.getColor(R.color.main_hex_FF87C5F4)
        )

        notificationBuilder.setSmallIcon(R.drawable.ic_style_icon)
        notificationBuilder.setContentTitle("")
        // 设置状态栏的通知文字提示
        notificationBuilder.setContentText("")
        // PRIORITY_MAX takes effect only on N and N_MR1, because O and later use the channel's
        // IMPORTANCE_LOW.
        if (sdk >= Build.VERSION_CODES.N) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
        } else {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW)
        }
        notificationBuilder.setChannelId("scService1")
        notificationBuilder.setAutoCancel(true)
        // 发出通知后立即取消
        notificationManager.notify(56787, notificationBuilder.build())
        notificationManager.cancel(56787)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshNotificationList() {
        // Builds a new adapter over ScConfigBean.notificationList on every call, from onResume,
        // the clean button and event 998721.
        val notificationAdapter =
            NotificationAdapter(this, ScConfigBean.notificationList)
        binding.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recycler.adapter = notificationAdapter
        notificationAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshNotificationList()
    }
}
