/*
 * Handles the result of a location permission request for CallerLocatorActivity. When every
 * permission is granted, it loads the ISD location if the map exists, adds or moves a marker at
 * the last known location and zooms there. It then reverse-geocodes that location on the io
 * scheduler and posts the address and coordinates back to the UI thread. Permanent denial shows a
 * PermissionDialog that the activity keeps, and the rationale case fills the address view from
 * AppPreferences.
 */
package com;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.CallerLocatorActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationUpdateCallback implements PermissionRequester.PermissionCallback {

    public final CallerLocatorActivity activity;

    public LocationUpdateCallback(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermanentlyDenied(String[] permissions) {
        PermissionDialog dialog = new PermissionDialog(activity, activity.getString(R.string.location), false);
        dialog.show();
        activity.locationPermissionDialog = dialog;
    }

    @Override
    public void onAllGranted() {
        // Map work is skipped while googleMap is null, but the address lookup below still runs if
        // a location is found.
        if (activity.googleMap != null) {
            activity.loadIsdLocation();
        }
        // When this returns null nothing else happens, and the address and coordinate views keep
        // their earlier text.
        Location location = activity.findLastKnownLocation(true);

        if (location != null) {
            if (activity.googleMap != null) {
                Location lastKnownLocation = activity.findLastKnownLocation(true);
                if (lastKnownLocation != null) {
                    LatLng latLng = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                    // The marker is created once with the my-location icon and then reused; later
                    // grants only move it.
                    if (null == activity.locationMarker) {
                        MarkerOptions markerSettings = new MarkerOptions();
                        markerSettings.icon(activity.myLocationIcon);
                        markerSettings.position(latLng);
                        // An anchor of 0.5, 0.5 centers the icon on the point instead of the
                        // default bottom-center anchor.
                        markerSettings.anchor(0.5f, 0.5f);
                        activity.locationMarker = activity.googleMap.addMarker(markerSettings);
                    }

                    activity.locationMarker.setPosition(latLng);
                    activity.locationMarker.setRotation(5f);
                    // moveCamera jumps straight to zoom level 15 with no animation.
                    activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                }
            }

            // Resolves the address off the main thread, then shows it together with the coordinates
            ItemClickListener<Object> source = new ItemClickListener<Object>() {
                @Override
                public void subscribe(Emitter<Object> emitter) throws Exception {
                    AppCompatActivity context = activity.activity;
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    // Because the list starts empty, a missing geocoder, a null result and an
                    // exception all fall through to the coordinate text.
                    List<Address> addresses = new ArrayList<>();
                    try {
                        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                        if (Geocoder.isPresent()) {
                            // At most one result is requested, and only its first address line is
                            // used.
                            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
                            if (fromLocation != null) {
                                addresses = fromLocation;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String place;
                    // If the list is non-empty but its first entry is null, place is null and the
                    // view shows common_unknown. An empty list puts the formatted coordinates in
                    // both views.
                    if (!addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        place = address == null ? null : address.getAddressLine(0);
                    } else {
                        place = LocationUtils.formatCoordinates(latitude, longitude);
                    }
                    String coords = LocationUtils.formatCoordinates(location.getLatitude(), location.getLongitude());

                    final String text = place;
                    activity.runOnUiThread(() -> {
                        // The views are left untouched when activity.isUnavailable() is true at
                        // the moment the result arrives.
                        if (activity.isUnavailable()) {
                            return;
                        }
                        if (TextUtils.isEmpty(text)) {
                            String emptyValue = activity.getString(R.string.common_unknown);
                            activity.binding.tvAddress.setText(emptyValue);
                        } else {
                            activity.binding.tvAddress.setText(text);
                        }
                        activity.binding.tvLatLon.setText(coords);
                    });
                }
            };
            // subscribe() starts the task without a result handler; the emitter is not used, and
            // the views change only through runOnUiThread.
            new TaskRunner<>(source).subscribeOn(SchedulerType.io).subscribe();
        }
    }

    @Override
    public void onShowRationale(String[] permissions) {
        // AppPreferences is created on first need and kept in countryLocator. The value of
        // getDefaultCountryFull is saved in countryCode and shown in the address view.
        if (activity.countryLocator == null) {
            activity.countryLocator = new AppPreferences(activity);
        }
        activity.countryCode = activity.countryLocator.getDefaultCountryFull();
        activity.binding.tvAddress.setText(activity.countryCode);
    }
}
