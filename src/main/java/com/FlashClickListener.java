package com;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import id.loc.caller.ui.activity.FlashAlertActivity;
import id.loc.caller.ui.activity.NewMainActivity;
import id.loc.caller.ui.fragment.LocatorFragment;

/** Home card: opens FlashAlertActivity. */
public final class FlashClickListener implements View.OnClickListener {
    public final LocatorFragment fragment;

    public FlashClickListener(LocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            NewMainActivity mainActivity = (NewMainActivity) activity;
            Analytics.logEvent("main_page_click", "flash_alert");
            mainActivity.startNextActivity(new Intent(mainActivity, FlashAlertActivity.class));
        }
    }
}
