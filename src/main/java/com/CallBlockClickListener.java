package com;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import id.loc.caller.ui.activity.BlockActivity;
import id.loc.caller.ui.activity.NewMainActivity;
import id.loc.caller.ui.fragment.LocatorFragment;

/** Home card: opens BlockActivity. */
public final class CallBlockClickListener implements View.OnClickListener {
    public final LocatorFragment fragment;

    public CallBlockClickListener(LocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            NewMainActivity mainActivity = (NewMainActivity) activity;
            Analytics.logEvent("main_page_click", "call_blocker");
            mainActivity.startNextActivity(new Intent(mainActivity, BlockActivity.class));
        }
    }
}
