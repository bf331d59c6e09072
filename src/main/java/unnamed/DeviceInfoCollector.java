/*
 * collect registers a battery receiver, starts a sensor round and posts a check on
 * SensorCollector's handler for 1000 ms later, after that round ends. The check reads the kept
 * values, posts the stop task on the same handler and then sets infoPhone in PrefsManager.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.fenlerio.myutils.bean.SPBean;
import com.velsavia.myinfo.bean.BatteryStatusData;
import com.velsavia.myinfo.bean.SensorCollector;
import com.velsavia.myinfo.receiver.BatteryBroadcastReceiver;

import java.util.Map;

/**
 * Collects the device info once per install: the battery state (BatteryBroadcastReceiver fills
 * batteryStatus) and one round of sensor readings (SensorCollector). infoPhone is set when the
 * round is done.
 */
public class DeviceInfoCollector {

    /**
     * null until assigned; static, so every reader sees the same value.
     */
    public static BatteryStatusData batteryStatus;

    public static void collect(final Application app) {
        // ACTION_BATTERY_CHANGED is sticky, so the receiver also gets the current state soon after
        // registering.
        app.registerReceiver(new BatteryBroadcastReceiver(), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        final SensorCollector sensors = SensorCollector.getInstance(app);
        // Registers the sensor listeners; SensorCollector unregisters them about 600 ms later with
        // their readings kept.
        sensors.triggerCollection();
        sensors.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> readings = sensors.values();
                sensors.handler.post(sensors.stopTask);
                Log.e("EvmeLixApp", "collect: ======" + readings.size());
                PrefsManager.getInstance(app).putBoolean(SPBean.infoPhone, true);
            }
        }, 1000);
    }
}
