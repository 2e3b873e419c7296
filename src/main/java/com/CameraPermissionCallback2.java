/*
 * Handles the camera permission result for the flash alert screen. When access is granted after a
 * Test tap, it relabels the button with the stop string and starts blinking. When access is
 * permanently denied, it shows a permission dialog.
 */
package com;

import android.app.Activity;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.FlashAlertActivity;

public class CameraPermissionCallback2 implements PermissionRequester.PermissionCallback {
    public final FlashAlertActivity activity;

    public CameraPermissionCallback2(FlashAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllGranted() {
        // Only a tap on Test sets blinking first; the request made when the screen opens starts nothing.
        if (activity.blinking) {
            activity.tvTest.setText(activity.getString(R.string.stop));
            activity.setBlinking(true);
        }
    }

    @Override
    public void onPermanentlyDenied(String[] permissions) {
        PermissionDialog dialog = new PermissionDialog(activity, activity.getString(R.string.camera), false);
        dialog.show();
        // Stored on the activity; each permanent denial creates a new dialog and overwrites this
        // field.
        activity.cameraDialog = dialog;
    }

    @Override
    public void onShowRationale(String[] permissions) {
        // Do nothing
    }
}
