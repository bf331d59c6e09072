package com.velsavia.myinfo.bean;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The listener vfinal registers for one sensor. Two listeners are equal when they hold the same
 * sensor. Each reading is kept on the executor; valueOf puts the latest one into vfinal's map.
 */
public final class xlistener implements SensorEventListener {

    private final Sensor sensor;
    private final Executor executor;

    private float[] values;
    private long timestamp;
    private int accuracy;

    public xlistener(Sensor sensor, Executor executor) {
        this.sensor = sensor;
        this.executor = executor;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The event object is reused by the system, so its values are copied before handing over.
        final float[] v = event.values.clone();
        final long t = event.timestamp;
        final int a = event.accuracy;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (xlistener.this) {
                    values = v;
                    timestamp = t;
                    accuracy = a;
                }
            }
        });
    }

    @Override
    public void onAccuracyChanged(Sensor s, final int a) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (xlistener.this) {
                    accuracy = a;
                }
            }
        });
    }

    /**
     * Puts the latest reading, if any, into map under this listener. With isFinal the round is over
     * and the reading is dropped, so the next round starts empty; the map keeps what it was given.
     */
    public synchronized void valueOf(Map<xlistener, Map<String, Object>> map, boolean isFinal) {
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
        return o instanceof xlistener && sensor.equals(((xlistener) o).sensor);
    }

    @Override
    public int hashCode() {
        return sensor.hashCode();
    }
}
