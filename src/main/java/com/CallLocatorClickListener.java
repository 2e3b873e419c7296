package com;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import id.loc.caller.ui.activity.CallerLocatorActivity;
import id.loc.caller.ui.activity.NewMainActivity;
import id.loc.caller.ui.fragment.LocatorFragment;

/** Home card: opens CallerLocatorActivity. */
public final class CallLocatorClickListener implements View.OnClickListener {
    public final LocatorFragment fragment;

    public CallLocatorClickListener(LocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            NewMainActivity mainActivity = (NewMainActivity) activity;
            Analytics.logEvent("main_page_click", "caller_locator");
            mainActivity.startNextActivity(new Intent(mainActivity, CallerLocatorActivity.class));
        }
    }
}
