package com;

/**
 * Posted by LocationService on each location fix: time since the bind, speed and distance so far; all -1 when the
 * service stops.
 */
public final class LocationUpdateEvent {
    public final long elapsedMs;
    public final double speedKmh;
    public final double distanceKm;

    public LocationUpdateEvent(long elapsedMs, double speedKmh, double distanceKm) {
        this.elapsedMs = elapsedMs;
        this.speedKmh = speedKmh;
        this.distanceKm = distanceKm;
    }
}
