package com;

import android.location.LocationListener;
import android.location.LocationManager;

/** The route screen's LocationManager updates, used where Play services are missing. */
public final class LocationTracker {
    public static LocationTracker current;
    public LocationManager locationManager;
    public LocationListener locationListener;

    public static LocationTracker getInstance() {
        if (current == null) current = new LocationTracker();
        return current;
    }
}
