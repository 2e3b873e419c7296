package com;

/**
 * Posted by LocationService every second: the elapsed time, less the paused time.
 */
public final class TimerTickEvent {
    public final long elapsedMs;

    public TimerTickEvent(long elapsedMs) {
        this.elapsedMs = elapsedMs;
    }
}
