/*
 * Turns one battery broadcast into a BatteryStatusData record and stores it as
 * DeviceInfoCollector.batteryStatus for other code to read. The action it expects and every extra
 * key are strings returned by StringDecoder. When the action matches, the BatteryManager status,
 * health and plug codes are each mapped to the app's own small numbers. Level and temperature are
 * copied as read, and screen brightness comes from DeviceInfo. An intent with any other action
 * builds nothing and leaves the stored record as it was.
 */
package com.velsavia.myinfo.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.velsavia.myinfo.bean.BatteryStatusData;

import unnamed.DeviceInfo;
import unnamed.DeviceInfoCollector;
import unnamed.StringDecoder;

/**
 * 监听电池信息
 */
public class BatteryBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A fresh record is made for every broadcast. It is dropped without use when the action
        // does not match.
        BatteryStatusData batteryData = new BatteryStatusData();
        String action = intent.getAction();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            int status = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    BatteryManager.BATTERY_STATUS_UNKNOWN);
            int chargeStatus = 0;
            // Maps unknown to 1, charging to 2, discharging to 3, not charging to 4 and full to 5.
            // Any status outside these five leaves 0.
            switch (status) {
                case BatteryManager.BATTERY_STATUS_UNKNOWN:
                    chargeStatus = 1;
                    break;
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    chargeStatus = 2;
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    chargeStatus = 3;
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    chargeStatus = 4;
                    break;
                case BatteryManager.BATTERY_STATUS_FULL:
                    chargeStatus = 5;
                    break;
            }

            int health = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    BatteryManager.BATTERY_HEALTH_UNKNOWN);
            int batteryHealth = 0;
            // Maps unknown to 1, good to 2, overheat to 3, dead to 4 and over voltage to 5. Other
            // health codes, such as cold or unspecified failure, leave 0.
            switch (health) {
                case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                    batteryHealth = 1;
                    break;
                case BatteryManager.BATTERY_HEALTH_GOOD:
                    batteryHealth = 2;
                    break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    batteryHealth = 3;
                    break;
                case BatteryManager.BATTERY_HEALTH_DEAD:
                    batteryHealth = 4;
                    break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    batteryHealth = 5;
                    break;
            }
            //当前使用充电方式 0 为未知 1 为交流充电 2 为USB充电 4为无线充电
            int chargeType = 0;
            int plugged = intent.getIntExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    0);
            // Matching is exact, so an unplugged value of 0 or a value combining several sources
            // falls to the default of 0. For example, USB gives 2 and wireless gives 4.
            switch (plugged) {
                case BatteryManager.BATTERY_PLUGGED_AC:
                    chargeType = 1;
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    chargeType = 2;
                    break;
                case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                    chargeType = 4;
                    break;
                default:
                    chargeType = 0;
                    break;
            }

            // Level and temperature are stored as the raw integers from their extras, with 0 when
            // an extra is absent.
            int current_level = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0);//电池当前电量
            int temperature = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    0);//当前电池的温度
            batteryData.charge_type = chargeType;
            batteryData.battery_pct = current_level;
            batteryData.battery_temperature = temperature;
            batteryData.is_charging = chargeStatus;
            batteryData.battery_health = batteryHealth;
            batteryData.screen_brightness = DeviceInfo.getScreenBrightness();//屏幕亮度

            // This overwrites the shared static record, so the most recent matching broadcast is
            // the one other code sees.
            DeviceInfoCollector.batteryStatus = batteryData;
        }
    }
}
