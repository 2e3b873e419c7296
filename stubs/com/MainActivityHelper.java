// Stands in for the ad SDK's set-up of the older home screen (not served here): nothing to set up.
package com;

import android.app.Activity;

public final class MainActivityHelper {
    public static void init(Activity activity) {
    }
}
