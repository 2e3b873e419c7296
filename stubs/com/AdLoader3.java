// Stands in for the ad SDK's full-screen ad loader (not served here): it never has an ad to show, so show goes on at once.
package com;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class AdLoader3 {
    public static long lastLoadTime;
    public static long lastShownTime;
    public static boolean isShowing;
    public static WeakReference<Activity> currentActivity;
    public static List<Class<?>> excludedActivities = new ArrayList<>();

    public static void show(Activity activity, AdConfig2 placement, AdCallbackWrapper callback) {
        callback.onAdClosed();
    }
}
