/*
 * Toggles the activity's blinking flag on each click. Turning it on requests CAMERA with a
 * CameraPermissionCallback2 for the activity. Turning it off restores the test label, calls
 * setBlinking(false) and zeroes blinkCount.
 */
package com;

import android.view.View;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.FlashAlertActivity;

public class FlashToggleClickListener implements View.OnClickListener {
    public final FlashAlertActivity activity;

    public FlashToggleClickListener(FlashAlertActivity flashAlertActivity) {
        this.activity = flashAlertActivity;
    }

    @Override
    public void onClick(View view) {
        FlashAlertActivity flashAlertActivity = this.activity;
        boolean z = !flashAlertActivity.blinking;
        // The flag is flipped when the click happens, before any permission result arrives.
        flashAlertActivity.blinking = z;
        if (z) {
            try {
                flashAlertActivity.permissionManager.requestPermissions(new String[]{"android.permission.CAMERA"}, true, new CameraPermissionCallback2(flashAlertActivity));
            } catch (Exception e) {
            }
        } else {
            flashAlertActivity.tvTest.setText(flashAlertActivity.getString(R.string.test));
            this.activity.setBlinking(false);
            this.activity.blinkCount = 0;
        }
    }
}
