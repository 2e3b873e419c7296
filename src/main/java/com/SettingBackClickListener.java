/*
 * Back arrow handler that runs the activity's onBackPressed, so it behaves like the system back
 * button.
 */
package com;

import android.app.Activity;
import android.view.View;

/** Back arrow of the settings page. */
public class SettingBackClickListener implements View.OnClickListener {
    public final Activity activity;

    public SettingBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
