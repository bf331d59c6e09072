/*
 * Reacts to battery level broadcasts by storing in preferences, for each multiple of ten, when
 * that level was last reported. It asks ScNotificationHelper for a notification when the battery
 * reaches a level more than ten minutes after the next higher one was recorded. onReceive first
 * checks the stored user_referrer flag and whether notifications are enabled, then picks a branch
 * by level. isCooldownElapsed decides on the timing and dispatchAlert passes the type on. The
 * battery keys in SPBean are the shared state, and -1 marks a level whose alert has already been
 * used.
 */
package com.evmelix.cleansteward.r

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.fenlerio.myutils.bean.SPBean
import com.fenlerio.myutils.bean.ScConfigBean
import unnamed.NotificationUtil
import unnamed.PrefsManager
import unnamed.ScNotificationHelper

class ScBatteryChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        if (intent == null) return


        // Returns before any time is stored, so while this flag is off the battery keys keep
        // whatever they held.
        if (!PrefsManager.getInstance(context).getBoolean(SPBean.user_referrer)) return


        // The same holds with notifications off: old times stay, and once notifications return
        // they can still pass the ten-minute check.
        if (!NotificationUtil.isNotificationEnabled(context)) return

        val action = intent.action


        if (action == Intent.ACTION_BATTERY_CHANGED) { // 电池电量改变广播

            val nowTime = System.currentTimeMillis()

            // A broadcast without the level extra yields 0, which matches no branch and changes
            // nothing.
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)


            // Only exact multiples of ten act. Each one stores now under its own key first. At 30,
            // an alert goes out only if 40 was recorded over ten minutes earlier: 25 minutes gives
            // 1,500,000 ms, which is more than 600,000. The alert clears 40's time, so it goes out
            // once until 40 is reached again.
            when (level) {
                10 -> {
                    PrefsManager.getInstance(context).putLong(SPBean.battery10,nowTime)
                    // Reads the 20 key, which the 20 branch sets on every broadcast but never
                    // clears, so this alert comes at most once after each visit to 20.
                    if (isCooldownElapsed(nowTime,PrefsManager.getInstance(context).getLong(SPBean.battery20))){
                        dispatchAlert(context,ScConfigBean.batteryCPU)
                        PrefsManager.getInstance(context).putLong(SPBean.battery20, -1)
                    }
                }

                20 -> {
                    PrefsManager.getInstance(context).putLong(SPBean.battery20,nowTime)
                    // No cooldown here: every broadcast that reports 20 sends the battery20 alert.
                    dispatchAlert(context,ScConfigBean.battery20)
                }

                30 -> {
                    PrefsManager.getInstance(context).putLong(SPBean.battery30,nowTime)
                    // Only stored times count, not the direction of change. The broadcast repeats
                    // the same level often; after the first alert at 30 the 40 key holds -1, so
                    // later reports of 30 send nothing.
                    if (isCooldownElapsed(nowTime,PrefsManager.getInstance(context).getLong(SPBean.battery40))){
                        dispatchAlert(context, ScConfigBean.batteryCPU)
                        PrefsManager.getInstance(context).putLong(SPBean.battery40, -1)
                    }
                }

                40 -> {
                    PrefsManager.getInstance(context).putLong(SPBean.battery40,nowTime)

                    if (isCooldownElapsed(nowTime,PrefsManager.getInstance(context).getLong(SPBean.battery50))){
                        dispatchAlert(context, ScConfigBean.batteryCPU)
                        PrefsManager.getInstance(context).putLong(SPBean.battery50, -1)
                    }
                }

                50 -> {
                    PrefsManager.getInstance(context).putLong(SPBean.battery50,nowTime)

                    if (isCooldownElapsed(nowTime,PrefsManager.getInstance(context).getLong(SPBean.battery60))){
                        dispatchAlert(context, ScConfigBean.batteryCPU)
                        PrefsManager.getInstance(context).putLong(SPBean.battery60, -1)
                    }
                }

                60 -> {
                    PrefsManager.getInstance(context).putLong(SPBean.battery60,nowTime)
                    if (isCooldownElapsed(nowTime,PrefsManager.getInstance(context).getLong(SPBean.battery70))){
                        dispatchAlert(context, ScConfigBean.batteryCPU)
                        PrefsManager.getInstance(context).putLong(SPBean.battery70, -1)
                    }
                }

                70 -> {
                    PrefsManager.getInstance(context).putLong(SPBean.battery70,nowTime)

                    if (isCooldownElapsed(nowTime,PrefsManager.getInstance(context).getLong(SPBean.battery80))){
                        dispatchAlert(context, ScConfigBean.batteryCPU)
                        PrefsManager.getInstance(context).putLong(SPBean.battery80, -1)
                    }
                }

                80 -> {
                    PrefsManager.getInstance(context).putLong(SPBean.battery80,nowTime)

                    if (isCooldownElapsed(nowTime,PrefsManager.getInstance(context).getLong(SPBean.battery90))){
                        dispatchAlert(context, ScConfigBean.batteryCPU)
                        PrefsManager.getInstance(context).putLong(SPBean.battery90, -1)
                    }
                }
                90 -> {
                    PrefsManager.getInstance(context).putLong(SPBean.battery90,nowTime)

                    if (isCooldownElapsed(nowTime,PrefsManager.getInstance(context).getLong(SPBean.battery100))){
                        dispatchAlert(context, ScConfigBean.batteryCPU)
                        PrefsManager.getInstance(context).putLong(SPBean.battery100, -1)
                    }
                }
                100 -> {
                    // Only level 100 has no higher key to check, so it just records the time.
                    PrefsManager.getInstance(context).putLong(SPBean.battery100,System.currentTimeMillis())
                }
                else -> {

                }
            }
        }
    }

    /**
     * -1 always gives false. Otherwise the gap must exceed 600,000 ms: exactly ten minutes sends
     * nothing, and a stored time later than now gives a negative gap and false.
     */
    fun isCooldownElapsed(now: Long, previous: Long): Boolean {
        if (previous == -1L) return false
        return now - previous > 10 * 60 * 1000
    }

    /**
     * The type is passed on unchanged: battery20 at level 20, batteryCPU for the alert at every
     * other level.
     */
    fun dispatchAlert(context: Context, type: String) {

        ScNotificationHelper.showScNotification(context, type)
    }
}
