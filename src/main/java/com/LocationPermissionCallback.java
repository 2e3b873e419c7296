/*
 * PermissionRequester calls one of these methods after the result page asks for location. On a
 * grant, nothing happens without a fix or before the map is ready; otherwise the marker held in
 * the page's marker field is replaced rather than added to. A permanent denial shows a
 * non-cancelable settings dialog stored in copyDialog, and a rationale is ignored.
 */
package com;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.SearchResultActivity;

/**
 * "My location" on the result page: once location is granted, marks the device's last known
 * position and centres the map on it at zoom 15.
 */
public class LocationPermissionCallback implements PermissionRequester.PermissionCallback {
    public final SearchResultActivity activity;

    public LocationPermissionCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllGranted() {
        Location location = activity.getBestLastLocation(true);
        if (location == null || activity.googleMap == null) {
            return;
        }
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        if (activity.marker != null) {
            activity.marker.remove();
        }
        // Anchor (0.5, 0.5) puts the icon's centre on the position instead of its bottom edge.
        activity.marker = activity.googleMap.addMarker(new MarkerOptions().position(latLng).icon(activity.markerIcon).anchor(0.5f, 0.5f));
        activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    }

    @Override
    public void onPermanentlyDenied(String[] permissions) {
        activity.copyDialog = new PermissionDialog(activity, activity.getString(R.string.location), false);
        activity.copyDialog.show();
    }

    @Override
    public void onShowRationale(String[] permissions) {
    }
}
