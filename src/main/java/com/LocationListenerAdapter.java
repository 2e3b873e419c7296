package com;

import android.location.Location;
import android.location.LocationListener;

import id.loc.caller.ui.activity.CompassActivity;

/** Each new fix of the compass screen is kept and its address looked up. */
public class LocationListenerAdapter implements LocationListener {
    public final CompassActivity activity;

    public LocationListenerAdapter(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        activity.location = location;
        activity.reverseGeocode(location.getLatitude(), location.getLongitude());
    }
}
