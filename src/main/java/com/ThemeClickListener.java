package com;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import id.loc.caller.ui.activity.ThemeActivity;
import id.loc.caller.ui.activity.NewMainActivity;
import id.loc.caller.ui.fragment.LocatorFragment;

/** Home card: opens ThemeActivity. */
public final class ThemeClickListener implements View.OnClickListener {
    public final LocatorFragment fragment;

    public ThemeClickListener(LocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            NewMainActivity mainActivity = (NewMainActivity) activity;
            Analytics.logEvent("main_page_click", "live_theme");
            mainActivity.startNextActivity(new Intent(mainActivity, ThemeActivity.class));
        }
    }
}
