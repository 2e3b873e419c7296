package com;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import id.loc.caller.ui.fragment.LocatorFragment;

/** Home card: opens the radar app's Play page (or the app when it is installed). */
public final class RadarClickListener implements View.OnClickListener {
    public final LocatorFragment fragment;

    public RadarClickListener(LocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            Analytics.logEvent("main_page_click", "radar");
            DensityUtils.openOtherApp(activity, "com.radar.detector.speed.camera.hud.speedometer", "94locator_main");
        }
    }
}
