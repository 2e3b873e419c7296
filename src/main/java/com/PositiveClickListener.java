/*
 * Dialog button handler that sends the user to the system location settings screen; the dialog and
 * the pressed button are not inspected.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/** "Enable" in the location-off dialog: opens the system location settings. */
public class PositiveClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final Activity activity;

    public PositiveClickListener(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Started from the activity, so the settings screen opens on top of it.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
