/*
 * Fills the title, description and route lines of the manage-phone layout with the permission
 * name. The close button only dismisses; the go button opens the app's details page in settings,
 * then dismisses. The two-argument constructor makes the dialog cancelable.
 */
package com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.databinding.DialogManagePhoneBinding;

/**
 * Tells the user that a permission was refused and offers the app's settings page, opened with
 * request code 1124 so that the screen can check the permission again on return.
 */
public class PermissionDialog extends Dialog {
    public static final int REQUEST_SETTINGS = 1124;

    public PermissionDialog(Activity activity, String permissionName) {
        this(activity, permissionName, true);
    }

    public PermissionDialog(Activity activity, String permissionName, boolean cancelable) {
        super(activity);
        DialogManagePhoneBinding binding = DialogManagePhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With false, the back key and outside touches do not close the dialog; only the two
        // buttons do.
        setCancelable(cancelable);
        binding.tvPermission.setText(permissionName);
        binding.tvPermissionDes.setText(activity.getString(R.string.permission_dialog_des, permissionName));
        binding.tvPermissionRoute.setText(activity.getString(R.string.permission_route, permissionName));
        binding.tvNo.setOnClickListener(v -> dismiss());
        binding.ibGo.setText(R.string.go_to_settings);
        binding.ibGo.setOnClickListener(v -> {
            openAppSettings(activity);
            dismiss();
        });
    }

    public static void openAppSettings(Activity activity) {
        // A package URI for this app opens its own details screen rather than the list of apps.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, REQUEST_SETTINGS);
    }
}
