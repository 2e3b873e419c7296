/*
 * On click, asks the detail screen's permission manager for the phone-call permission and dials
 * the screen's number once it is granted. If the permission is permanently denied, it shows a
 * permission dialog instead.
 */
package com;

import android.view.View;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.base.BaseActivity;
import id.loc.caller.ui.activity.DetailActivity;

import java.util.Objects;

public class CallPermissionClickListener implements View.OnClickListener {
    public final DetailActivity activity;
    @Override
    public void onClick(View view) {
        BaseActivity base2 = activity;
        Objects.requireNonNull(base2);
        try {
            base2.permissionManager.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, true, new PermissionRequester.PermissionCallback() {
                @Override
                public final void onShowRationale(String[] strArr) {
                }

                @Override
                public void onAllGranted() {
                    DetailActivity detailActivity = CallPermissionClickListener.this.activity;
                    // The number is read from the activity when the grant arrives, not when the
                    // click happened.
                    PhoneUtils.callNumber(detailActivity, detailActivity.number);
                }

                @Override
                public final void onPermanentlyDenied(String[] strArr) {
                    DetailActivity detailActivity = CallPermissionClickListener.this.activity;
                    PermissionDialog permissionDialog = new PermissionDialog(CallPermissionClickListener.this.activity, detailActivity.getString(R.string.permission_phone), false);
                    permissionDialog.show();
                    // The shown dialog is stored on the activity so the screen keeps a reference
                    // to it.
                    detailActivity.permissionDialog = permissionDialog;
                }
            });
        } catch (Exception e) {
            // a failed permission request is ignored
        }
    }

    public CallPermissionClickListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }
}
