package com;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;

/** The route screen's fused-location updates: the client (bus) and its registered callback (subscriber). */
public final class EventManager {
    public static EventManager instance;
    public FusedLocationProviderClient bus;
    public LocationCallback subscriber;

    public static EventManager getInstance() {
        if (instance == null) instance = new EventManager();
        return instance;
    }
}
