package com.evmelix.cleansteward.service

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.fenlerio.myutils.bean.SCEventMsgBean
import com.fenlerio.myutils.bean.ScConfigBean
import org.greenrobot.eventbus.EventBus

/**
 * Keeps ScConfigBean.notificationList as the other apps' active notifications and tells
 * SCCleanNotificationActivity (event 998721) after each change. While isRemoveNotification is set,
 * the next callback clears those notifications and resets the flag.
 */
class ScNotificationListenerService : NotificationListenerService() {

    override fun onListenerConnected() {
        super.onListenerConnected()
        refreshList()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        refreshList()
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        refreshList()
    }

    private fun refreshList() {
        // activeNotifications is null while the listener is not bound.
        var others = (activeNotifications ?: emptyArray()).filter { it.packageName != packageName }
        if (ScConfigBean.isRemoveNotification) {
            others.forEach { cancelNotification(it.key) }
            ScConfigBean.isRemoveNotification = false
            others = (activeNotifications ?: emptyArray()).filter { it.packageName != packageName }
        }
        ScConfigBean.notificationList = others.toMutableList()
        EventBus.getDefault().post(SCEventMsgBean(998721, "notificationList"))
    }
}
