// Stands in for the remote-config SDK's redirect (not served here): opens the named app or its store page.
package com;

import android.app.Activity;

public final class AppRedirector {
    public static void redirectTo(Activity activity, String packageName) {
        DensityUtils.openOtherApp(activity, packageName, activity.getPackageName());
    }
}
