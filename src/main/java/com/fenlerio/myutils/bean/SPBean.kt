/*
 * Holds the string keys for preferences read and written through PrefsManager, so that every
 * writer and reader uses the same names. ScBatteryChangedReceiver reads user_referrer as its on
 * switch and uses the ten battery keys to store when each level was last reported.
 */
package com.fenlerio.myutils.bean

object SPBean {


    const val SPName="EvmeLix"
    const val SPOpenPager="SPOpenPager"

    const val notifiType="notifiType"
    const val todayEventNotifi="todayEventNotifi"

    const val redCpu="redCpu"
    const val redBattery="redBattery"
    const val redClean="redClean"
    const val redBoost="redBoost"
    const val redDevice="redDevice"
    const val clean="clean"
    const val cpu="cpu"
    const val boost="boost"
    const val battery="battery"
    const val infoPhone="infoPhone"

    /**
     * referrer and user_referrer are separate entries; the battery receiver checks only
     * user_referrer.
     */
    const val referrer="referrer"
    const val user_referrer="user_referrer"

    const val coolTimeNotification="coolTimeNotification"
    const val scCoolMinTime="scCoolMinTime"
    const val scCoolMaxTime="scCoolMaxTime"

    const val mainCleanSize="mainCleanSize"

    const val AD_IDList="AD_IDList"
    const val AD_Today="AD_Today"

    const val AD_AllShow="AD_AllShow"
    const val AD_AllClick="AD_AllClick"

    const val AD_BaCleanShow="AD_BaCleanShow"
    const val AD_BaCleanClick="AD_BaCleanClick"

    const val AD_InDoneShow="AD_InDoneShow"
    const val AD_InDoneClick="AD_InDoneClick"

    const val AD_NaDoneShow="AD_NaDoneShow"
    const val AD_NaDoneClick="AD_NaDoneClick"

    const val AD_NaHomeShow="AD_NaHomeShow"
    const val AD_NaHomeClick="AD_NaHomeClick"

    const val AD_StartShow="AD_StartShow"
    const val AD_StartClick="AD_StartClick"

    /**
     * Each holds the millisecond time its level was last reported, or -1 once the alert for the
     * level below has been sent. Keys are plain strings, so two constants with the same value
     * would share one stored entry.
     */
    const val battery10="battery10"
    const val battery20="battery20"
    const val battery30="battery30"
    const val battery40="battery40"
    const val battery50="battery50"
    const val battery60="battery60"
    const val battery70="battery70"
    const val battery80="battery80"
    const val battery90="battery90"
    const val battery100="battery100"
}
