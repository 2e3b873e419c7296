/*
 * Makes a back button on the area-code screen act like the system back key by calling
 * onBackPressed.
 */
package com;

import android.view.View;

import id.loc.caller.ui.activity.AreaCodeActivity;

public class AreaCodeBackClickListener implements View.OnClickListener {
    public final AreaCodeActivity activity;

    public AreaCodeBackClickListener(AreaCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
