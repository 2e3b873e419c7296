package com;

import android.view.View;

/**
 * Visibility helpers of the edge-lighting screens (the name is a catch-all in this tree; its Play-services uses,
 * camera updates and parcel reading, are CameraUpdateFactory or belong to uncompiled copies of gms internals).
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
