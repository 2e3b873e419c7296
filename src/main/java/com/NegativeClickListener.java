/*
 * Dismisses the dialog whichever button index arrives; the activity is left open and no location
 * setting is changed.
 */
package com;

import android.app.Activity;
import android.content.DialogInterface;

/** "Cancel" in the location-off dialog: closes it. */
public class NegativeClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public NegativeClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
