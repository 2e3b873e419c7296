package com;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import id.loc.caller.ui.fragment.LocatorFragment;

/** Home card: opens the gps app's Play page (or the app when it is installed). */
public final class GpsClickListener implements View.OnClickListener {
    public final LocatorFragment fragment;

    public GpsClickListener(LocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            Analytics.logEvent("main_page_click", "gps");
            DensityUtils.openOtherApp(activity, "com.gps.route.finder.mobile.location.tracker.maps.navigation", "94locator_main");
        }
    }
}
