/*
 * Holds notification type strings, config key names and mutable flags in one process-wide object.
 * The vars live only as long as the process, and nothing here saves them.
 */
package com.fenlerio.myutils.bean

import android.service.notification.StatusBarNotification

object ScConfigBean {


    var notificationList:MutableList<StatusBarNotification> = mutableListOf()



    /**
     * Same text as SPBean.battery20, but this one is a notification type passed to
     * ScNotificationHelper, not a preference key.
     */
    const val battery20="battery20"
    const val powerConnect="powerConnect"
    const val powerDisconnect="powerDisconnect"
    const val removeApp="removeApp"
    const val installApp="installApp"


    const val boost="BOOST"
    const val clean="CLEAN"
    const val cpu="CPU"
    const val battery="BATTERY"
    const val device="Device"
    const val batteryCPU="batteryCPU"


    const val configKey="SpaceTime"
    const val adKey="vaule"

    var isNotification:Boolean=false
    var isWinAc:Boolean=false
    var isOpenStart:Boolean=false

    var isColdStart:Boolean=true
    var isCPShow:Boolean=false
    var isRemoveNotification:Boolean=false



    const val sc_Love="sc_Love"


    const val privacy="https://policy.example/privacy"
    const val terms="https://policy.example/terms"
    const val screenBoost="screenBoost"
}
