/*
 * Click listener that asks DensityUtils.openOtherApp to open a fixed maps package with the stored
 * query from the given activity.
 */
package com;

import android.app.Activity;
import android.view.View;

public final class OpenMapsClickListener implements View.OnClickListener {
    public final Activity activity;
    public final String query;

    public OpenMapsClickListener(Activity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        String query = this.query;
        try {
            DensityUtils.openOtherApp(activity, "com.gps.route.finder.mobile.location.tracker.maps.navigation", query);
        } catch (Exception unused) {
        }
    }
}
