package com;

import android.view.View;

import id.loc.caller.ui.activity.SettingActivity;

/** Country row of the settings page: the country list in settings mode (2). */
public class CountryClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public CountryClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.helper = new IsdCodeDialog(activity, 2);
        activity.helper.show();
        activity.helper.resizeWindow();
    }
}
