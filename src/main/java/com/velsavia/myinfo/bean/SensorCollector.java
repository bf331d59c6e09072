package com.velsavia.myinfo.bean;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.StringDecoder;

public final class SensorCollector {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // sensor types that get a listener registered
    private static final BitSet sensorTypes = new BitSet(6);

    static {
    sensorTypes.set(Sensor.TYPE_ACCELEROMETER);
    sensorTypes.set(Sensor.TYPE_MAGNETIC_FIELD);
    sensorTypes.set(Sensor.TYPE_GYROSCOPE);
}


private final SensorManager sensorManager;


private final Map<SensorReadingListener, SensorReadingListener> listeners =
        new ConcurrentHashMap<>(sensorTypes.size());

public final Handler handler;

private final Map<SensorReadingListener, Map<String, Object>> listenerData =
        new ConcurrentHashMap<>(sensorTypes.size());

private long lastEventTime = 0;

public boolean running;
private boolean initialized;
public final Object lock = new Object();

public final Runnable registerTask = new Runnable() {
    @Override
    public final void run() {
        synchronized (lock) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
                        for (Sensor s : sensors) {
                            if (!isTrackedSensorType(s.getType())) {
                                continue;
                            }
                            SensorReadingListener wrapper = new SensorReadingListener(s, executor);
                            if (!listeners.containsKey(wrapper)) {
                                listeners.put(wrapper, wrapper);
                            }
                            sensorManager.registerListener(listeners.get(wrapper), s, SensorManager.SENSOR_DELAY_FASTEST);
                        }
                    } catch (Throwable t) {
                        // ignored
                    }
                    initialized = true;
                }
            });
            handler.postDelayed(scheduleTask, 100);
            running = true;
        }
    }
};

private int delayMultiplier = 1;

private final Runnable scheduleTask = new Runnable() {
    @Override
    public final void run() {
        synchronized (lock) {
            if (delayMultiplier == 0) {
                delayMultiplier = 1;
            }
            handler.postDelayed(unregisterTask, 500 * (long) delayMultiplier);
        }
    }
};

public final Executor executor = Executors.newSingleThreadExecutor();

public final Runnable stopTask = new Runnable() {
    @Override
    public final void run() {
        synchronized (lock) {
            if (running) {
                handler.removeCallbacks(registerTask);
                handler.removeCallbacks(unregisterTask);
                executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            if (!listeners.isEmpty()) {
                                for (SensorReadingListener listener : listeners.values()) {
                                    sensorManager.unregisterListener(listener);
                                    listener.putReading(listenerData, true);
                                }
                            }
                        } catch (Throwable t) {
                            // ignored
                        }
                        delayMultiplier = 0;
                        initialized = false;
                    }
                });
                running = false;
            }
        }
    }
};

public final Runnable unregisterTask = new Runnable() {
    @Override
    public final void run() {
        synchronized (lock) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        if (!listeners.isEmpty()) {
                            for (SensorReadingListener listener : listeners.values()) {
                                sensorManager.unregisterListener(listener);
                                listener.putReading(listenerData, true);
                            }
                        }
                    } catch (Throwable t) {
                        // ignored
                    }
                    delayMultiplier = 0;
                    initialized = false;
                }
            });
        }
    }
};


@VisibleForTesting
private static volatile SensorCollector instance;

private SensorCollector(@NonNull SensorManager sensorManager, Handler handler) {
    this.sensorManager = sensorManager;
    this.handler = handler;
}

private static SensorCollector createInstance(SensorManager sensorManager, Handler handler) {
    if (instance == null) {
        synchronized (SensorCollector.class) {
            if (instance == null) {
                instance = new SensorCollector(sensorManager, handler);
            }
        }
    }
    return instance;
}

public static SensorCollector getInstance(Context context) {
    if (instance != null) {
        return instance;
    }

    return createInstance((SensorManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{})), mainHandler);
}

public static boolean isTrackedSensorType(int type) {
    return type >= 0 && sensorTypes.get(type);
}

public final List<Map<String, Object>> collectFinalData() {
    for (SensorReadingListener listener : listeners.values()) {
        listener.putReading(listenerData, true);
    }
    if (listenerData != null && !listenerData.isEmpty()) {
        return new CopyOnWriteArrayList<>(listenerData.values());
    } else {
        return new CopyOnWriteArrayList<>(Collections.<Map<String, Object>>emptyList());
    }
}

public final void triggerCollection() {
    long now = System.currentTimeMillis();
    if (lastEventTime != 0) {
        delayMultiplier++;

        if (now - lastEventTime < 500L) {
            handler.removeCallbacks(unregisterTask);
            handler.post(registerTask);
        }
    } else {
        handler.post(stopTask);
        handler.post(registerTask);
    }
    lastEventTime = now;
}

public final Map<String, Object> values() {
    final Map<String, Object> map = new ConcurrentHashMap<>();

    final List<Map<String, Object>> readings = currentReadings();
    if (!readings.isEmpty()) {
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), readings);
    } else {
        final List<Map<String, Object>> finalReadings = collectFinalData();
        if (!finalReadings.isEmpty()) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), finalReadings);
        }
    }
    return map;
}

@NonNull
private List<Map<String, Object>> currentReadings() {
    synchronized (lock) {
        if (!listeners.isEmpty() && initialized) {
            for (SensorReadingListener listener : listeners.values()) {
                listener.putReading(listenerData, false);
            }
        }
        if (!listenerData.isEmpty()) {
            return new CopyOnWriteArrayList<>(listenerData.values());
        }
        return new CopyOnWriteArrayList<>(Collections.<Map<String, Object>>emptyList());
    }
}
}
