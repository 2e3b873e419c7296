/*
 * Receives the result of CompassActivity's location-permission request. It tells the
 * LocationCallback to start only when the result is true.
 */
package com;

import id.loc.caller.ui.activity.CompassActivity;

import io.reactivex.functions.Consumer;

/** The location permission's answer: once granted, the compass starts locating. */
public class CompassErrorHandler implements Consumer<Boolean> {
    public final CompassActivity activity;
    public final CompassActivity.LocationCallback callback;

    public CompassErrorHandler(CompassActivity activity, CompassActivity.LocationCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void accept(Boolean granted) {
        // A refusal leaves the compass without a location request.
        if (granted) callback.onLocationReady();
    }
}
