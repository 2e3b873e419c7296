package com;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import id.loc.caller.ui.activity.PhoneInfoActivity;
import id.loc.caller.ui.activity.NewMainActivity;
import id.loc.caller.ui.fragment.LocatorFragment;

/** Home card: opens PhoneInfoActivity. */
public final class PhoneInfoClickListener implements View.OnClickListener {
    public final LocatorFragment fragment;

    public PhoneInfoClickListener(LocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            NewMainActivity mainActivity = (NewMainActivity) activity;
            Analytics.logEvent("main_page_click", "phone_info");
            mainActivity.startNextActivity(new Intent(mainActivity, PhoneInfoActivity.class));
        }
    }
}
