/*
 * Listens to the accelerometer from construction onward and registers itself in SensorHub so the
 * call-end path can stop it; a large enough jolt calls the attached ShakeListener.
 */
package com;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Watches the accelerometer during a ring and tells its listener when the phone is shaken. */
public class ShakeSensor implements SensorEventListener {
    /**
     * In multiples of gravity: a phone at rest gives 9.81 / 9.81 = 1.0, so a reading must exceed
     * about 24.5 m/s² to count.
     */
    private static final double SHAKE_G = 2.5;
    public final SensorManager sensorManager;
    public ShakeListener listener;

    public ShakeSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
        SensorHub.INSTANCE.shakeSensor = this;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // Events before a listener is attached are ignored.
        if (listener != null && Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH > SHAKE_G) {
            listener.onShake();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }
}
