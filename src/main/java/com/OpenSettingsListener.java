/*
 * Dialog button callback that opens the system app-details settings page for the host activity's
 * own package. It starts that page for a result with request code 7512, which the host can match
 * when it returns.
 */
package com;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;

public class OpenSettingsListener implements PromptDialog.ButtonCallback {
    public final PermissionHost host;

    public OpenSettingsListener(PermissionHost host) {
        this.host = host;
    }

    @Override
    public void onClick(@NonNull PromptDialog dialog, @NonNull DialogButton which) {
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", host.activity.getPackageName(), null));
        host.activity.startActivityForResult(i, 7512);
    }
}
