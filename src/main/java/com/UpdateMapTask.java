package com;

import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.SearchResultActivity;

/**
 * Shows the located place: clears the map, moves the camera to the bounds (or zoom 10 on the
 * point), adds the avatar marker through updateNumberView and sets the place text.
 */
public class UpdateMapTask implements Runnable {
    public final SearchResultActivity activity;

    public UpdateMapTask(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SearchResultActivity a = activity;
        if (a.isUnavailable()) {
            return;
        }
        Toast.makeText(a, R.string.common_result_obtain_result, Toast.LENGTH_SHORT).show();
        if (a.googleMap != null) {
            a.googleMap.clear();
            a.googleMap.moveCamera(a.bounds != null ? CameraUpdateFactory.newLatLngBounds(a.bounds, 0)
                    : CameraUpdateFactory.newLatLngZoom(a.latLng, 10));
            a.updateNumberView(a.phoneNumber);
        }
        a.binding.tvLocation.setText(a.address);
    }
}
