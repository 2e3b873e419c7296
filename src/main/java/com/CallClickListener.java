/*
 * Places the call through the activity's permissionManager, and PhoneUtils.callNumber runs only in
 * onAllGranted. A permanent denial opens a PermissionDialog stored in callPermissionDialog. The
 * rationale case does nothing, so the click then has no visible effect.
 */
package com;

import android.Manifest;
import android.view.View;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.CallerLocatorActivity;

/**
 * Calls the searched number once CALL_PHONE is granted.
 */
public class CallClickListener implements View.OnClickListener {
    public final CallerLocatorActivity activity;

    public CallClickListener(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.permissionManager.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, true, new PermissionRequester.PermissionCallback() {
            @Override
            public void onAllGranted() {
                // inputNumber is read when the permission is granted, not when the button was
                // pressed.
                PhoneUtils.callNumber(activity, activity.inputNumber);
            }

            @Override
            public void onPermanentlyDenied(String[] permissions) {
                activity.callPermissionDialog = new PermissionDialog(activity, activity.getString(R.string.permission_phone), false);
                activity.callPermissionDialog.show();
            }

            @Override
            public void onShowRationale(String[] permissions) {
            }
        });
    }
}
