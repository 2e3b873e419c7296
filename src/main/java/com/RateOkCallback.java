/*
 * Opens this app's store listing through a market: link when the rate dialog's OK is pressed.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;

/**
 * The rate dialog's OK: opens the app's store page.
 */
public class RateOkCallback implements SimpleDialog.ButtonCallback {
    public final Activity activity;

    public RateOkCallback(Activity activity, Object unused) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(SimpleDialog dialog, DialogAction which) {
        // Starting the intent throws when no app handles market: links; the error is only printed,
        // so the tap does nothing visible.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
