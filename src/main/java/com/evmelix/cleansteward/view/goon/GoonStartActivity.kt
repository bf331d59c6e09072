/*
 * Routing entry point that does its work in onResume and always finishes. A non-empty "sc" extra
 * marks an entry from the notification: it sets the shared flags, cancels the notification, logs
 * the click, picks the task screen and pushes "scCoolMaxTime" forward. Without the extra it opens
 * GoonStartOpenActivity. Either target starts as the root of a fresh task.
 */
package com.evmelix.cleansteward.view.goon

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenlerio.myutils.bean.ScConfigBean
import com.braberia.myview.BaseSCActivity
import com.evmelix.cleansteward.app.MyApp
import com.evmelix.cleansteward.databinding.ActivityGoonStartBinding
import com.evmelix.cleansteward.view.anim.AnimBatteryActivity
import com.evmelix.cleansteward.view.anim.AnimBoostActivity
import com.evmelix.cleansteward.view.anim.AnimCPUActivity
import com.evmelix.cleansteward.view.anim.cl.AnimCl1Activity
import unnamed.PrefsManager
import unnamed.ScNotificationHelper

class GoonStartActivity : BaseSCActivity<ActivityGoonStartBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        val task = getIntent().getStringExtra("sc")

        if (task != null && task.length > 0) {
            // isNotification is cleared again by the task screens. GoonStartOpenActivity sets
            // isCPShow to false just before showing its interstitial, and its dismiss callback
            // checks that flag.
            ScConfigBean.isNotification = true
            ScConfigBean.isCPShow = true
            // AnimBoostActivity is the default, so "BOOST" and any other unlisted value land
            // there.
            var intent = Intent(this, AnimBoostActivity::class.java)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .cancel(ScNotificationHelper.NOTIFICATION_ID)
            MyApp.analytics.logEvent("SCnotice_click", null)
            when (task) {
                "CPU" -> {
                    intent = Intent(this, AnimCPUActivity::class.java)
                }

                "CLEAN" -> {
                    intent = Intent(this, AnimCl1Activity::class.java)
                }

                "BATTERY" -> {
                    intent = Intent(this, AnimBatteryActivity::class.java)
                }

                "sc_Love" -> {
                    intent = Intent(this, GoonStartOpenActivity::class.java)
                }

            }
            // A stored -1 is replaced with the current time; any other value is moved 30000 ms
            // later. For example, 1,000,000 becomes 1,030,000, and each further notification entry
            // adds another 30 s.
            val scHoldTime = PrefsManager.getInstance(this).getLong("scCoolMaxTime")
            if (scHoldTime == -1L) {
                PrefsManager.getInstance(this).putLong(
                    "scCoolMaxTime",
                    System.currentTimeMillis()
                )
            } else {
                PrefsManager.getInstance(this).putLong(
                    "scCoolMaxTime",
                    scHoldTime + 30000
                )
            }
            // Assigning flags replaces any existing flags before NEW_TASK is added. CLEAR_TASK
            // only takes effect together with NEW_TASK, and it empties the task so the target
            // becomes its root.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            startActivity(
                Intent(this, GoonStartOpenActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        finish()
    }
}
