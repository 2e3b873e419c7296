package com;

import android.app.Activity;
import android.widget.Toast;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.DetailActivity;
import id.loc.caller.ui.activity.ReqPermActivity;

/**
 * Permission result of the phone permissions page (granted: on to the splash; denied: the denied
 * dialog) and of the contacts permission on the detail page (granted or rationale: the contact is
 * looked up again; permanently denied: the settings dialog only, as the page looks the contact up
 * once its map is ready).
 */
public class PermissionCallback implements PermissionRequester.PermissionCallback {
    public final Activity activity;

    public PermissionCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAllGranted() {
        if (activity instanceof ReqPermActivity) {
            ReqPermActivity.goToSplash((ReqPermActivity) activity);
        } else {
            DetailActivity detail = (DetailActivity) activity;
            detail.loadContactInfo(detail.number);
        }
    }

    @Override
    public void onShowRationale(String[] permissions) {
        if (activity instanceof ReqPermActivity) {
            ReqPermActivity.showDeniedDialog((ReqPermActivity) activity);
        } else {
            onAllGranted();
            Toast.makeText(activity, R.string.please_open_read_contact_permission, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermanentlyDenied(String[] permissions) {
        if (activity instanceof ReqPermActivity) {
            ReqPermActivity.showDeniedDialog((ReqPermActivity) activity);
        } else {
            DetailActivity detail = (DetailActivity) activity;
            detail.permissionDialog = new PermissionDialog(activity, activity.getString(R.string.common_title_contacts), false);
            detail.permissionDialog.show();
        }
    }
}
