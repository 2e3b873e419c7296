/*
 * Button listener for the permission-request screen's dialog. It first dismisses the activity's
 * permission dialog and then sends the activity on to the splash screen through goToSplash.
 */
package com;

import android.content.DialogInterface;

import id.loc.caller.ui.activity.ReqPermActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final ReqPermActivity activity;

    public DismissDialogListener(ReqPermActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.permDialog.dismiss();
        ReqPermActivity.goToSplash(activity);
    }
}
