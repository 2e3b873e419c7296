// Stands in for the remote-config SDK (not served here) that the older home screen reads: remote config is off, so
// nothing is read.
package com;

import android.content.Context;

public final class OnlineConfigManager {
    public static OnlineConfig cachedConfig;

    public static boolean isEnabled(Context context) {
        return false;
    }

    public static String readConfigJson(Context context) {
        return null;
    }
}
