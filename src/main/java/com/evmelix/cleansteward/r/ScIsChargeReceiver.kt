package com.evmelix.cleansteward.r

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fenlerio.myutils.bean.SPBean
import com.fenlerio.myutils.bean.ScConfigBean
import unnamed.NotificationUtil
import unnamed.PrefsManager
import unnamed.ScNotificationHelper

/**
 * Posts the powerConnect alert when a charger is plugged in and powerDisconnect when it is pulled.
 */
class ScIsChargeReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        if (intent == null) return

        // Does nothing until user_referrer is set, and nothing while notifications are disabled.
        if (!PrefsManager.getInstance(context).getBoolean(SPBean.user_referrer)) return

        if (!NotificationUtil.isNotificationEnabled(context)) return

        when (intent.action) {
            Intent.ACTION_POWER_CONNECTED -> {
                ScNotificationHelper.showScNotification(context, ScConfigBean.powerConnect)
            }

            Intent.ACTION_POWER_DISCONNECTED -> {
                ScNotificationHelper.showScNotification(context, ScConfigBean.powerDisconnect)
            }
        }
    }
}
