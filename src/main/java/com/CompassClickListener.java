/*
 * Click handler on LocatorFragment that logs a "main_page_click" event with the value "compass"
 * and opens CompassActivity through NewMainActivity.startNextActivity.
 */
package com;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import id.loc.caller.ui.activity.CompassActivity;
import id.loc.caller.ui.activity.NewMainActivity;
import id.loc.caller.ui.fragment.LocatorFragment;

public final class CompassClickListener implements View.OnClickListener {

    public final LocatorFragment fragment;

    public CompassClickListener(LocatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        final Fragment this1 = fragment;
        FragmentActivity activity = this1.getActivity();
        // getActivity() is null when the fragment is not attached, and then the tap does nothing.
        // The cast requires the host to be NewMainActivity; any other host throws
        // ClassCastException.
        if (activity != null) {
            NewMainActivity mainActivity = (NewMainActivity) activity;
            Analytics.logEvent("main_page_click", "compass");
            mainActivity.startNextActivity(new Intent(mainActivity, CompassActivity.class));
        }
    }

}
