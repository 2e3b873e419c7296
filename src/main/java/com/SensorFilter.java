package com;

/** Kept by CompassActivity; the smoothing itself is done in CompassSensorListener. */
public class SensorFilter {
}
