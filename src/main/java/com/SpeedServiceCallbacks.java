/*
 * Permission-result callbacks for the speed screen. When location is unavailable, the enable-GPS
 * dialog is shown. When location is ready, a new LocationServiceConnection is stored on the
 * activity and the activity is bound to LocationService.
 */
package com;

import android.content.Context;
import android.content.Intent;

import id.loc.caller.service.LocationService;
import id.loc.caller.ui.activity.SpeedActivity;

public class SpeedServiceCallbacks implements SpeedActivity.PermissionResultListener {
    public final SpeedActivity activity;

    public SpeedServiceCallbacks(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationUnavailable() {
        activity.showEnableGpsDialog(activity);
    }

    @Override
    public void onLocationReady() {
        activity.serviceConnection = activity.new LocationServiceConnection();
        Intent intent = new Intent(activity, LocationService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. The connection is stored
        // first, so the activity holds the same object it later needs to unbind.
        activity.bindService(intent, activity.serviceConnection, Context.BIND_AUTO_CREATE);
    }
}
