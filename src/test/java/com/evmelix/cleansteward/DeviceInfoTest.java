/*
 * Exercises SensorCollector and the app's one-time device info collection. The first test lets
 * start-up work begin a round, sends a battery broadcast, waits one second of looper time and then
 * the collector's executor. It then expects infoPhone set, collection stopped, no values kept and
 * DeviceInfoCollector.batteryStatus null. The second test installs a collector built on the shadow
 * SensorManager and triggers a round, in which only the accelerometer and gyroscope may get
 * listeners. It feeds one accelerometer event and checks that it is recorded, expects the
 * listeners gone and one final entry after 600 ms, and finally runs stopTask.
 */
package com.evmelix.cleansteward;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

import com.velsavia.myinfo.bean.SensorCollector;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import unnamed.DeviceInfoCollector;
import unnamed.PrefsManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device-info SDK, as far as its hidden strings let it run. */
public class DeviceInfoTest extends AppTestBase {

    private static void drain(SensorCollector sensors) throws Exception {
        // Runs an empty task on the collector's executor and waits up to 10 s for it. On an
        // executor that runs tasks in order, this means work queued earlier has finished.
        CompletableFuture.runAsync(() -> { }, sensors.executor).get(10, TimeUnit.SECONDS);
    }

    @Test
    public void appCollectsOnceAndSetsInfoPhone() throws Exception {
        SensorCollector sensors = SensorCollector.getInstance(app());
        // The flag starts false because the base resets PrefsManager after each test.
        assertFalse(PrefsManager.getInstance(app()).getBoolean("infoPhone"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sensors.running);
        app().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 50));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        drain(sensors);
        assertTrue(PrefsManager.getInstance(app()).getBoolean("infoPhone"));
        assertFalse(sensors.running);
        // No readings are kept once the round has ended.
        assertTrue(sensors.values().isEmpty());
        assertNull(DeviceInfoCollector.batteryStatus);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sensorRoundRegistersCollectsAndStops() throws Exception {
        SensorManager manager = (SensorManager) app().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(manager);
        // Three sensors are offered, but only two listeners may be registered, so the light sensor
        // must be skipped.
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor gyro = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadow.addSensor(accel);
        shadow.addSensor(gyro);
        shadow.addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        Field instance = SensorCollector.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The singleton is cleared so that createInstance sets a new one, which getInstance then
        // returns; the finally block clears it again so later tests build their own.
        instance.set(null, null);
        Method create = SensorCollector.class.getDeclaredMethod("createInstance", SensorManager.class, Handler.class);
        create.setAccessible(true);
        try {
            // The collector's handler is on the main looper, so idling that looper drives the
            // round's timing.
            SensorCollector sensors = (SensorCollector) create.invoke(null, manager, new Handler(Looper.getMainLooper()));
            assertSame(sensors, SensorCollector.getInstance(app()));
            sensors.triggerCollection();
            shadowOf(Looper.getMainLooper()).idle();
            drain(sensors);
            assertEquals(2, shadow.getListeners().size());

            shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[]{1f, 2f, 3f}).build(), accel);
            drain(sensors);
            // values() maps keys to lists of readings; its single entry holds one map per event,
            // each with the sensor type and its values array.
            List<Map<String, Object>> readings = (List<Map<String, Object>>) sensors.values().values().iterator().next();
            assertEquals(1, readings.size());
            assertEquals(Sensor.TYPE_ACCELEROMETER, readings.get(0).get("type"));
            assertArrayEquals(new float[]{1f, 2f, 3f}, (float[]) readings.get(0).get("values"), 0f);

            // 600 ms of looper time ends the listening window, so every listener must be removed.
            shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
            drain(sensors);
            assertTrue(shadow.getListeners().isEmpty());
            assertEquals(1, sensors.collectFinalData().size());

            // Posting stopTask to the collector's own handler and idling runs it on the main
            // looper thread.
            sensors.handler.post(sensors.stopTask);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(sensors.running);
        } finally {
            instance.set(null, null);
        }
    }
}
