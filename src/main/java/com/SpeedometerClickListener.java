/*
 * Click handler on LocatorFragment that logs a speedometer click and opens SpeedActivity through
 * NewMainActivity.startNextActivity.
 */
package com;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import id.loc.caller.ui.activity.NewMainActivity;
import id.loc.caller.ui.activity.SpeedActivity;
import id.loc.caller.ui.fragment.LocatorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedometerClickListener implements View.OnClickListener {
    public final LocatorFragment fragment;

    public SpeedometerClickListener(LocatorFragment locatorFragment) {
        this.fragment = locatorFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment locatorFragment = this.fragment;
        Intrinsics.checkNotNullParameter(locatorFragment, "this$0");
        FragmentActivity activity = locatorFragment.getActivity();
        // When the fragment has no activity, getActivity returns null and the click does nothing,
        // not even logging. The cast assumes the host is NewMainActivity; any other host throws
        // ClassCastException.
        if (activity != null) {
            NewMainActivity newMainActivity = (NewMainActivity) activity;
            Analytics.logEvent("main_page_click", "speedometer");
            newMainActivity.startNextActivity(new Intent(newMainActivity, SpeedActivity.class));
        }
    }
}
