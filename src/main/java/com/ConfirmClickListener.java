package com;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import id.loc.caller.ui.activity.ReqPermActivity;

/** OK of the denied dialog: opens the app's system settings, where the permissions can be granted. */
public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ReqPermActivity activity;

    public ConfirmClickListener(ReqPermActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
