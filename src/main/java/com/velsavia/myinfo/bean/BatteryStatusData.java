package com.velsavia.myinfo.bean;

/**
 * The battery state BatteryBroadcastReceiver reads from the last battery broadcast.
 */
public class BatteryStatusData {
    public int charge_type;
    public int battery_pct;
    public int battery_temperature;
    public int is_charging;
    public int battery_health;
    public int screen_brightness;
}
