package com.evmelix.cleansteward.r

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evmelix.cleansteward.view.th.SCPXActivity
import com.fenlerio.myutils.bean.SPBean
import com.fenlerio.myutils.bean.ScConfigBean
import unnamed.NotificationUtil
import unnamed.PrefsManager
import unnamed.ScNotificationHelper
import unnamed.WindowHelper

/**
 * Screen off opens the 1-pixel SCPXActivity, screen on ends it, and unlocking posts the
 * screenBoost alert.
 */
class ScScreenReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        if (intent == null) return

        // Like ScBatteryChangedReceiver: nothing at all, the 1-pixel activity included, until
        // user_referrer is set, and nothing while notifications are disabled.
        if (!PrefsManager.getInstance(context).getBoolean(SPBean.user_referrer)) return

        if (!NotificationUtil.isNotificationEnabled(context)) return

        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> {
                context.startActivity(
                    Intent(context, SCPXActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }

            Intent.ACTION_SCREEN_ON -> {
                WindowHelper.getInstance().finish()
            }

            Intent.ACTION_USER_PRESENT -> {
                ScNotificationHelper.showScNotification(context, ScConfigBean.screenBoost)
            }
        }
    }
}
