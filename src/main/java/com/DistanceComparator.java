/*
 * Orders address-search results by their straight-line distance in metres from one fixed point,
 * nearest first, using Location.distanceBetween.
 */
package com;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import id.loc.caller.db.entity.AddressResultBean;

import java.util.Comparator;

/** Nearest address-search result to a point first. */
public final class DistanceComparator implements Comparator<AddressResultBean> {
    public final LatLng from;

    public DistanceComparator(LatLng from) {
        this.from = from;
    }

    private float distance(AddressResultBean bean) {
        float[] result = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, bean.getLat(), bean.getLon(), result);
        return result[0];
    }

    @Override
    public int compare(AddressResultBean a, AddressResultBean b) {
        // Both distances are measured again on every comparison. Equal distances compare as 0.
        return Float.compare(distance(a), distance(b));
    }
}
