// Stands in for Google Maps' SupportMapFragment (maps need the Play services app, which the host lacks): hands its
// GoogleMap stand-in over at once and shows the camera target and the marker titles as plain text.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Locale;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private TextView view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new TextView(inflater.getContext());
        view.setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
        view.setGravity(Gravity.CENTER);
        map.onChange = this::show;
        show();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map.onChange = null;
        view = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    private void show() {
        if (view == null) return;
        LatLng target = map.getCameraPosition().target;
        StringBuilder text = new StringBuilder(String.format(Locale.US, "Map %.4f, %.4f", target.latitude, target.longitude));
        for (Marker marker : map.getMarkers()) {
            if (marker.getTitle() != null) text.append('\n').append(marker.getTitle());
        }
        view.setText(text);
    }
}
