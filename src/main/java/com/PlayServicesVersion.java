package com;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * The Play services version the app asks for (BaseActivity.checkPlayServices).
 */
public final class PlayServicesVersion {
    public static final int requiredVersion = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
}
