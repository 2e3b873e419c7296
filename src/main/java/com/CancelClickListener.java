/*
 * A cancel-button listener that holds either an activity or a dialog. Each constructor sets
 * exactly one of the two, and a click finishes the activity or dismisses the dialog.
 */
package com;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** A Cancel button: finishes its screen or dismisses its dialog. */
public class CancelClickListener implements View.OnClickListener {
    private final Activity activity;
    private final Dialog dialog;

    public CancelClickListener(Activity activity) {
        this.activity = activity;
        this.dialog = null;
    }

    public CancelClickListener(Dialog dialog) {
        this.activity = null;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The activity is checked first, and the dialog is used only when the dialog constructor
        // built this listener.
        if (activity != null) {
            activity.finish();
        } else {
            dialog.dismiss();
        }
    }
}
