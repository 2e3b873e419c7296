package com;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.maps.model.LatLng;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.db.entity.PlaceEntity;
import id.loc.caller.ui.activity.RouteActivity;

/**
 * Handles a location fix. It fills the origin if none is set, then tears down the event
 * subscription and location updates.
 */
public final class RouteLocationListener implements LocationCallback {
    public final RouteActivity activity;

    public RouteLocationListener(RouteActivity routeActivity) {
        this.activity = routeActivity;
    }

    public final void onLocationChanged(Location location) {
        int i = RouteActivity.defaultFlag;

        LatLng newLatLng = new LatLng(location.getLatitude(), location.getLongitude());

        // Use the current location as the origin when none is set yet
        if (activity.originPlace == null) {
            String myLocationText = activity.getString(R.string.my_location);

            // The origin takes the fix coordinates under the localized label. The start label and
            // route button are refreshed to match.
            activity.originPlace = new PlaceEntity(myLocationText, location.getLatitude(), location.getLongitude(), 0, 8, null);
            ((AppCompatTextView) activity.findViewById(ViewIds2.tv_start)).setText(activity.getString(R.string.my_location));
            activity.updateFindRouteButton();
        }

        EventManager eventManager = EventManager.getInstance();
        EventBus bus = eventManager.bus;
        if (bus != null) {
            EventSubscriber subscriber = eventManager.subscriber;
            if (subscriber != null) {
                // Unregisters using a key built from the subscriber and its class's simple name.
                bus.doUnregisterEventListener(EventKeys.keyOf(subscriber, EventSubscriber.class.getSimpleName())).subscribe(new UnregisterResultHandler());
            }
        }

        // The shared instance is cleared even when no bus or subscriber was present.
        EventManager.instance = null;

        LocationTracker tracker = LocationTracker.getInstance();
        LocationManager manager = tracker.locationManager;
        // Updates are removed and current is cleared only when both the manager and the listener
        // exist. Otherwise current keeps its value.
        if (manager != null) {
            LocationListener listener = tracker.locationListener;
            if (listener != null) {
                manager.removeUpdates(listener);
                LocationTracker.current = null;
            }
        }
    }
}
