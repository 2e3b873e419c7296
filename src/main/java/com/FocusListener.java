/*
 * Focus listener for the place-search field. It hides the soft keyboard when the field loses focus
 * and does nothing when the field gains it.
 */
package com;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import id.loc.caller.ui.activity.SearchPlaceActivity;

/** The place-search field hides the keyboard when it loses focus. */
public final class FocusListener implements View.OnFocusChangeListener {
    public final SearchPlaceActivity activity;

    public FocusListener(SearchPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The view's own window token is used, so the keyboard of the window holding the field is
        // the one closed.
        if (!hasFocus) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
