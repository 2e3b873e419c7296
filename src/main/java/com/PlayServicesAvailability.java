/*
 * Thin pass-through to the shared GoogleApiAvailability instance: a caller gets a status code,
 * asks whether the user can fix it, and if so gets the system dialog for it.
 */
package com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * The app's name for Play services' GoogleApiAvailability (BaseActivity.checkPlayServices).
 */
public final class PlayServicesAvailability {
    public static final Object lock = new Object();
    public static final PlayServicesAvailability instance = new PlayServicesAvailability();

    /**
     * Returns ConnectionResult.SUCCESS (0) when Play services are present at minVersion or newer,
     * otherwise an error code to pass to the next two methods.
     */
    public int getErrorCode(Context context, int minVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }

    public boolean isUserResolvableError(int errorCode) {
        return GoogleApiAvailability.getInstance().isUserResolvableError(errorCode);
    }

    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return GoogleApiAvailability.getInstance().getErrorDialog(activity, errorCode, requestCode);
    }
}
