// Stands in for the ad SDK's start-up checks on the welcome page (not served here): nothing to check.
package com;

import android.app.Activity;

public final class PreconditionChecks {
    public static void checkPreconditions(Activity activity) {
    }
}
