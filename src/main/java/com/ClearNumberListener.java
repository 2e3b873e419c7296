/*
 * Click listener that logs a clear_num event under callerlocator_click and then empties the number
 * field on the caller-locator screen.
 */
package com;

import android.view.View;

import id.loc.caller.ui.activity.CallerLocatorActivity;

public class ClearNumberListener implements View.OnClickListener{
    public final CallerLocatorActivity activity;

    public ClearNumberListener(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.logEvent("callerlocator_click", "clear_num");
        activity.binding.etNumber.setText("");
    }
}
