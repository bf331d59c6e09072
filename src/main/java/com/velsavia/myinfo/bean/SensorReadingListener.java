package com.velsavia.myinfo.bean;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The listener SensorCollector registers for one sensor. Two listeners are equal when they hold the
 * same sensor. Each reading is kept on the executor; putReading puts the latest one into
 * SensorCollector's map.
 */
public final class SensorReadingListener implements SensorEventListener {

    private final Sensor sensor;
    private final Executor executor;

    private float[] values;
    private long timestamp;
    private int accuracy;

    public SensorReadingListener(Sensor sensor, Executor executor) {
        this.sensor = sensor;
        this.executor = executor;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The event object is reused by the system, so its values are copied before handing over.
        final float[] newValues = event.values.clone();
        final long newTimestamp = event.timestamp;
        final int newAccuracy = event.accuracy;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (SensorReadingListener.this) {
                    values = newValues;
                    timestamp = newTimestamp;
                    accuracy = newAccuracy;
                }
            }
        });
    }

    @Override
    public void onAccuracyChanged(Sensor s, final int newAccuracy) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (SensorReadingListener.this) {
                    accuracy = newAccuracy;
                }
            }
        });
    }

    /**
     * Puts the latest reading, if any, into map under this listener. With isFinal the round is over
     * and the reading is dropped, so the next round starts empty; the map keeps what it was given.
     */
    public synchronized void putReading(Map<SensorReadingListener, Map<String, Object>> map,
            boolean isFinal) {
        if (values != null) {
            Map<String, Object> reading = new HashMap<>();
            reading.put("name", sensor.getName());
            reading.put("vendor", sensor.getVendor());
            reading.put("type", sensor.getType());
            reading.put("values", values.clone());
            reading.put("accuracy", accuracy);
            reading.put("timestamp", timestamp);
            map.put(this, reading);
        }
        if (isFinal) {
            values = null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SensorReadingListener && sensor.equals(((SensorReadingListener) o).sensor);
    }

    @Override
    public int hashCode() {
        return sensor.hashCode();
    }
}
