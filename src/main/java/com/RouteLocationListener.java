/*
 * Handles the first location fix on the route screen, then stops all further updates. If no origin
 * is set yet, the fix becomes the origin, labelled with the my-location string, and the find-route
 * button is refreshed. Afterwards both the fused provider and the LocationManager listener are
 * unregistered and their singletons cleared, so later fixes do not arrive here.
 */
package com;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

import com.google.android.gms.maps.model.LatLng;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.db.entity.PlaceEntity;
import id.loc.caller.ui.activity.RouteActivity;

public final class RouteLocationListener implements LocationListener {
    public final RouteActivity activity;

    public RouteLocationListener(RouteActivity routeActivity) {
        this.activity = routeActivity;
    }

    public final void onLocationChanged(Location location) {
        LatLng newLatLng = new LatLng(location.getLatitude(), location.getLongitude());

        // Use the current location as the origin when none is set yet
        if (activity.originPlace == null) {
            String myLocationText = activity.getString(R.string.my_location);

            // The last argument is 0. The text view is updated in the same step so the visible
            // start label matches originPlace.
            activity.originPlace = new PlaceEntity(myLocationText, location.getLatitude(), location.getLongitude(), 0);
            ((AppCompatTextView) activity.findViewById(ViewIds2.tv_start)).setText(activity.getString(R.string.my_location));
            // Called after originPlace is set, so the button state takes the new origin into
            // account.
            activity.updateFindRouteButton();
        }

        EventManager eventManager = EventManager.getInstance();
        FusedLocationProviderClient bus = eventManager.bus;
        if (bus != null) {
            LocationCallback subscriber = eventManager.subscriber;
            if (subscriber != null) {
                bus.removeLocationUpdates(subscriber);
            }
        }

        // Cleared even when no fused client or callback was registered, so the next getInstance
        // call builds a fresh manager.
        EventManager.instance = null;

        LocationTracker tracker = LocationTracker.getInstance();
        LocationManager manager = tracker.locationManager;
        if (manager != null) {
            LocationListener listener = tracker.locationListener;
            if (listener != null) {
                manager.removeUpdates(listener);
                // current is cleared only when a listener was registered. If the manager or
                // listener is null, the tracker's current value is left as it was.
                LocationTracker.current = null;
            }
        }
    }
}
