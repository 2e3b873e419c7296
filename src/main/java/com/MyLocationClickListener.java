/*
 * Each click asks the page's permission manager for both fine and coarse location with a new
 * LocationUpdateCallback, so each request's result reaches its own callback.
 */
package com;

import android.Manifest;
import android.view.View;

import id.loc.caller.ui.activity.CallerLocatorActivity;

/**
 * Asks for location again; LocationUpdateCallback then marks the device position and its address.
 */
public class MyLocationClickListener implements View.OnClickListener {
    public final CallerLocatorActivity activity;

    public MyLocationClickListener(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.permissionManager.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, true, new LocationUpdateCallback(activity));
    }
}
