/*
 * Handles a broadcast whose action is SCRECEIVER. Below Android 12 it starts SCService, as a
 * foreground service from Android 8 on. When the sc extra is "1" and MyApp's activity counter is
 * zero or less, it also opens View1Activity in a new task.
 */
package com.evmelix.cleansteward.r

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.evmelix.cleansteward.app.MyApp
import com.evmelix.cleansteward.service.SCService
import com.evmelix.cleansteward.view.th.c.View1Activity

class ScReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        val msg=intent?.getStringExtra("sc")
        if (action != null && context != null && action.isNotEmpty() && action == "SCRECEIVER") {
            if (Build.VERSION.SDK_INT <Build.VERSION_CODES.S){
                val intentService = Intent(context, SCService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intentService)
                } else {
                    context.startService(intentService)
                }
            }

            if (msg=="1" && MyApp.getActivityCounter() <= 0) {
                // FLAG_ACTIVITY_NEW_TASK is needed because this context belongs to a receiver, not
                // to an activity.
                context.startActivity(Intent(context, View1Activity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            else if (msg=="2") {
            }
        }
    }
}
