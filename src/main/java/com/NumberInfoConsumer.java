/*
 * Reads only the page fields that NumberInfoTask filled and ignores the emitted value. Unless the
 * page is unavailable, it shows the region (or the unknown string when the region is empty) and
 * the carrier line, then pins the position with the region as its title.
 */
package com;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.CallerLocatorActivity;

/**
 * Shows what NumberInfoTask found and marks the number's position on the map.
 */
public class NumberInfoConsumer implements ResultConsumer<Object> {
    public final CallerLocatorActivity activity;

    public NumberInfoConsumer(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        CallerLocatorActivity a = activity;
        if (a.isUnavailable()) {
            return;
        }
        a.binding.tvLocation.setText(TextUtils.isEmpty(a.region) ? a.getString(R.string.common_unknown) : a.region);
        a.binding.tvType.setText(a.area);
        if (a.googleMap != null) {
            // No earlier pin stays, even when this number has no position.
            a.googleMap.clear();
        }
        // Without a map or a position, the user gets a no-result toast instead of a pin.
        if (a.googleMap == null || a.currentLatLng == null) {
            Toast.makeText(a, R.string.common_result_no_result, Toast.LENGTH_SHORT).show();
            return;
        }
        a.googleMap.addMarker(new MarkerOptions().position(a.currentLatLng).title(a.region));
        // Country corners frame the whole country with no padding; a city position alone gets zoom
        // 10.
        a.googleMap.moveCamera(a.viewBounds != null ? CameraUpdateFactory.newLatLngBounds(a.viewBounds, 0)
                : CameraUpdateFactory.newLatLngZoom(a.currentLatLng, 10));
    }
}
