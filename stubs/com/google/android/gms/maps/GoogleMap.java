// Stands in for Google Maps' GoogleMap: draws no map, but keeps the markers, the camera target and zoom and the
// bounds last fitted, so that tests and the start command can read what a screen put on the map.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private LatLngBounds bounds;
    Runnable onChange;

    GoogleMap() {
    }

    public void clear() {
        markers.clear();
        changed();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        changed();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target, Float.isNaN(update.zoom) ? camera.zoom : update.zoom);
        bounds = update.bounds;
        changed();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Stand-in only: the markers now on the map. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Stand-in only: the bounds the camera last fitted, or null after a move to a point. */
    public LatLngBounds getCameraBounds() {
        return bounds;
    }

    private void changed() {
        if (onChange != null) onChange.run();
    }
}
