package com;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/** Promo tiles of the older home screen: whether an app is installed, and its store page. */
public final class AppStoreUtils {
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openStore(Activity activity, String packageName, String referrer) {
        DensityUtils.openOtherApp(activity, packageName, referrer);
    }
}
