/*
 * Opens the area-code screen when the locator fragment's view is clicked, and logs a
 * main_page_click event with area_codes before starting it.
 */
package com;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import id.loc.caller.ui.activity.AreaCodeActivity;
import id.loc.caller.ui.activity.NewMainActivity;
import id.loc.caller.ui.fragment.LocatorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AreaCodeClickListener implements View.OnClickListener {
    public final LocatorFragment fragment;

    public AreaCodeClickListener(LocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Throws a NullPointerException if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the click then does nothing.
        if (activity != null) {
            // The host must be a NewMainActivity, or this cast throws.
            NewMainActivity mainActivity = (NewMainActivity) activity;
            Analytics.logEvent("main_page_click", "area_codes");
            Intent intent = new Intent(mainActivity, AreaCodeActivity.class);
            mainActivity.startNextActivity(intent);
        }
    }
}
