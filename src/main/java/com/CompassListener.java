package com;

/** The screen CompassSensorListener reports flatness to (CompassActivity). */
public interface CompassListener {
}
