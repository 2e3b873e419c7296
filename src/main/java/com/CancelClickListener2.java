package com;

import android.app.Activity;
import android.view.View;

/** Cancel button of the exit dialog: closes the dialog only. */
public class CancelClickListener2 implements View.OnClickListener {
    public final Activity activity;

    public CancelClickListener2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
