/*
 * Registers the fused location client and a LocationCallback in the EventManager singleton, so
 * they outlive this object, and starts updates every 2000 ms on the main looper. Each update's
 * last location goes to the listener of the callback passed in, which must be a FetcherCallback or
 * the cast throws ClassCastException; the last-location task goes to LocationCompleteListener.
 */
package com;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * Fetches the device's location through the fused provider: updates (kept in EventManager) and the last known fix,
 * each handed to the callback's listener.
 */
public final class LocationFetcher {
    public final Callback callback;

    public interface Callback {
    }

    @SuppressWarnings("MissingPermission")
    public LocationFetcher(Context context, Callback callback) {
        this.callback = callback;
        EventManager events = EventManager.getInstance();
        events.bus = LocationServices.getFusedLocationProviderClient(context);
        events.subscriber = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                ((FetcherCallback) callback).listener.onLocationChanged(result.getLastLocation());
            }
        };
        events.bus.requestLocationUpdates(new LocationRequest().setInterval(2000L).setPriority(100), events.subscriber, Looper.getMainLooper());
        new LocationCompleteListener(this).onComplete(events.bus.getLastLocation());
    }
}
