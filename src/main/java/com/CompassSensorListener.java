/*
 * Turns accelerometer and magnetometer readings into a compass heading for CompassActivity. Each
 * sensor event smooths the raw values of its own sensor. Once both smoothed vectors yield a
 * rotation matrix, it converts the azimuth to 0–360 degrees, shows it with a direction label and
 * animates the needle from the last heading to the new one. The same matrix is then remapped to
 * get pitch and roll, which decide every so many events whether the device lies flat. Both the
 * host and the callback are cast to CompassActivity, so each must be one.
 */
package com;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.CompassActivity;

import java.util.Objects;

public class CompassSensorListener implements SensorEventListener {
    public Sensor accelerometer;
    public CompassListener callback;
    public Sensor magnetometer;
    public CompassHost activity;
    public boolean isFlat;
    public SensorManager sensorManager;
    public int sampleCount;
    public ImageView needle = null;
    public float azimuth = 0.0f;
    public float lastAzimuth = 0.0f;
    public float[] magneticValues = new float[3];
    public float[] accelValues = new float[3];
    /**
     * Receives the inclination matrix from getRotationMatrix on each call; nothing in this class
     * reads it.
     */
    public final float[] identityMatrix = new float[16];
    public final float[] orientationAngles = new float[3];
    /**
     * Holds the rotation matrix from getRotationMatrix, and is then remapped in place for the
     * pitch and roll reading.
     */
    public final float[] remappedMatrix = new float[16];

    public CompassSensorListener(Context context, CompassListener compassListener, CompassHost compassHost) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Types 1 and 2 are Sensor.TYPE_ACCELEROMETER and Sensor.TYPE_MAGNETIC_FIELD;
        // getDefaultSensor returns null on a device without that sensor.
        this.accelerometer = this.sensorManager.getDefaultSensor(1);
        this.magnetometer = this.sensorManager.getDefaultSensor(2);
        this.callback = compassListener;
        this.activity = compassHost;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float[] smoothed;
        sensorEvent.sensor.getType();

        // Low-pass filter on the raw sensor values
        if (sensorEvent.sensor.getType() == 1) {
            smoothed = accelValues;
            // Each axis keeps 97% of the old value and takes about 3% of the new reading. For
            // example, an old 0 and a reading of 10 give about 0.3, so the heading settles over
            // many events instead of jumping.
            smoothed[0] = smoothed[0] * 0.97f + sensorEvent.values[0] * 0.02999997f;
            smoothed[1] = smoothed[1] * 0.97f + sensorEvent.values[1] * 0.02999997f;
            smoothed[2] = smoothed[2] * 0.97f + sensorEvent.values[2] * 0.02999997f;
        }

        if (sensorEvent.sensor.getType() == 2) {
            smoothed = magneticValues;
            smoothed[0] = smoothed[0] * 0.97f + sensorEvent.values[0] * 0.02999997f;
            smoothed[1] = smoothed[1] * 0.97f + sensorEvent.values[1] * 0.02999997f;
            smoothed[2] = smoothed[2] * 0.97f + sensorEvent.values[2] * 0.02999997f;
            Math.sqrt(
                    (double) ((sensorEvent.values[0] * sensorEvent.values[0]) +
                            (sensorEvent.values[1] * sensorEvent.values[1]) +
                            (sensorEvent.values[2] * sensorEvent.values[2])
                    )
            );
        }

        // getRotationMatrix returns false when the smoothed vectors cannot produce a matrix, for
        // example while the accelerometer values are still all zero at start. The shown heading is
        // then left unchanged.
        if (SensorManager.getRotationMatrix(remappedMatrix, identityMatrix, accelValues, magneticValues)) {
            float[] angles = new float[3];
            SensorManager.getOrientation(remappedMatrix, angles);
            azimuth = (float) Math.toDegrees((double) angles[0]);
            // Maps the -180..180 result into 0..360. For example, -90 becomes 270, which the label
            // chain below reads as west.
            azimuth = (azimuth + 360.0f) % 360.0f;
            float rounded = Math.round(azimuth);
            CompassActivity compassActivity = (CompassActivity) activity;
            Objects.requireNonNull(compassActivity);
            // Each whole degree from 0 to 360 falls in exactly one range. 360 itself, reached when
            // for example 359.6 rounds up, is read as north.
            String text = (int) rounded + "\u00b0" + (rounded >= 0.0f && rounded < 23.0f || rounded <= 360.0f && rounded > 337.0f
                    ? compassActivity.getString(R.string.north)
                    : rounded >= 293.0f && rounded <= 337.0f ? compassActivity.getString(R.string.north_west)
                    : rounded >= 248.0f && rounded <= 292.0f ? compassActivity.getString(R.string.west)
                    : rounded >= 203.0f && rounded <= 247.0f ? compassActivity.getString(R.string.southwest)
                    : rounded >= 158.0f && rounded <= 202.0f ? compassActivity.getString(R.string.south)
                    : rounded >= 113.0f && rounded <= 157.0f ? compassActivity.getString(R.string.southeast)
                    : rounded >= 68.0f && rounded <= 112.0f ? compassActivity.getString(R.string.east)
                    : rounded >= 23.0f && rounded <= 67.0f ? compassActivity.getString(R.string.northeast) : null);
            compassActivity.tvOrientation.setText(text);

            if (needle != null) {
                // Rotating from minus the last heading to minus the new one turns the needle
                // opposite to the heading. Storing lastAzimuth right after makes the next
                // animation start where this one ends.
                Animation rotateAnimation = new RotateAnimation(
                        -lastAzimuth, -azimuth,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                );
                lastAzimuth = azimuth;
                rotateAnimation.setDuration(500);
                rotateAnimation.setRepeatCount(0);
                // setFillAfter keeps the needle at its end angle after the 500 ms animation
                // instead of letting it snap back.
                rotateAnimation.setFillAfter(true);
                needle.startAnimation(rotateAnimation);

                if (isFlat) {
                    Animation rotateAnimation2 = new RotateAnimation(
                            -lastAzimuth, -azimuth,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                    );
                    rotateAnimation2.setDuration(200);
                    rotateAnimation2.setRepeatCount(0);
                    rotateAnimation2.setFillAfter(true);
                }
            }
        }

        // These remaps run on every event, even when no new matrix was computed this time. They
        // overwrite remappedMatrix in place before orientationAngles is read.
        SensorManager.remapCoordinateSystem(remappedMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedMatrix);
        SensorManager.remapCoordinateSystem(remappedMatrix, SensorManager.AXIS_Y, 129, remappedMatrix);
        SensorManager.getOrientation(remappedMatrix, orientationAngles);

        // Re-check whether the device lies flat every 50 samples
        int sampleCount = this.sampleCount++;
        // The count before the increment is tested, so the check runs when it reads 51, which is
        // once every 52 events from a zero start.
        if (sampleCount > 50) {
            sampleCount = 0;
            this.sampleCount = sampleCount;
            // 57.29578 converts radians to degrees.
            double pitch = (double) (orientationAngles[1] * 57.29578f * 1.0f);
            double roll = (double) (orientationAngles[2] * 57.29578f * 1.0f);
            // Flat only when pitch lies strictly between -10 and 10 degrees and roll strictly
            // between -105 and -70, for example pitch 0 and roll -90.
            if (pitch >= 10.0d || pitch <= -10.0d || roll >= -70.0d || roll <= -105.0d) {
                Objects.requireNonNull((CompassActivity) callback);
                isFlat = false;
            } else {
                Objects.requireNonNull((CompassActivity) callback);
                isFlat = true;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
