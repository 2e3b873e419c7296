/*
 * Opens SettingActivity from the given activity when the side-menu item is tapped.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import id.loc.caller.ui.activity.SettingActivity;

/** Side menu of the older home screen: the settings page. */
public final class SettingsClickListener implements View.OnClickListener {
    public final Activity activity;

    public SettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The current page stays underneath, so back returns to it.
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
