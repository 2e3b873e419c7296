/*
 * Static helpers: the system display density, read once when the class loads, and shortcuts that
 * set a view VISIBLE or GONE.
 */
package com;

import android.content.res.Resources;
import android.view.View;

public final class ViewUtils {
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }
}
