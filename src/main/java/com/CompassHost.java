package com;

/** The screen whose heading views CompassSensorListener updates (CompassActivity). */
public interface CompassHost {
}
