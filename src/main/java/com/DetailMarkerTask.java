/*
 * Places one marker on the detail map at the activity's latLng, titled with its address, with a
 * snapshot of the activity's marker view as its icon. It does nothing if the activity reports
 * itself unavailable or has no map presenter.
 */
package com;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import id.loc.caller.ui.activity.DetailActivity;

/**
 * Puts the number's marker on the map, drawn from the avatar marker view.
 */
public class DetailMarkerTask implements Runnable {
    public final DetailActivity activity;

    public DetailMarkerTask(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isUnavailable() || activity.mapPresenter == null) {
            return;
        }
        MarkerOptions options = new MarkerOptions().position(activity.latLng).title(activity.address);
        activity.markerView.buildDrawingCache();
        Bitmap cache = activity.markerView.getDrawingCache();
        if (cache != null) {
            // The icon comes from a new bitmap made before destroyDrawingCache releases the cache.
            // With no cache, the marker keeps its default icon.
            options.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(cache)));
        }
        activity.markerView.destroyDrawingCache();
        activity.mapPresenter.clear();
        activity.mapPresenter.addMarker(options);
    }
}
