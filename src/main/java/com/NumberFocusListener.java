/*
 * Reacts only to focus loss, passing the field itself to PhoneUtils.hideKeyboard; gaining focus
 * does nothing and leaves the keyboard to the system.
 */
package com;

import android.view.View;

import id.loc.caller.ui.activity.CallerLocatorActivity;

/**
 * Hides the keyboard when the number field loses focus.
 */
public class NumberFocusListener implements View.OnFocusChangeListener {
    public final CallerLocatorActivity activity;

    public NumberFocusListener(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            PhoneUtils.hideKeyboard(v);
        }
    }
}
