// Stands in for the ad SDK's app-open ad manager (com.obdatra ads library, not served here), which also follows
// the screen orientation for its ads: it holds no ad and no activity, so nothing is ever shown or loaded.
package com;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;

public final class OrientationController {
    public static final OrientationController instance = new OrientationController();
    public static final OrientationController DEFAULT = instance;

    public Object openAdConfig;
    public AppOpenAd loadedAd;
    public AdCallback2 loadCallback;
    public AdConfig2 adLoader;
    public String adUnitId;
    public String loadedAdUnitId;
    public boolean showOnResume;
    public int pendingLoadCount;
    public boolean paused;
    public int currentOrientation;
    public WeakReference<Activity> currentActivity = new WeakReference<>(null);
    public WeakReference<Activity> activityRef = new WeakReference<>(null);

    public static void setPendingLoadCount(OrientationController controller, int count) {
        controller.pendingLoadCount = count;
    }

    public static void handleOrientation(OrientationController controller, int degrees) {
        new OrientationUpdater(controller, degrees).run();
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean hasValidActivity() {
        return currentActivity.get() != null;
    }

    /** There is no ad to show: the task completes at once. */
    public void showAd(Activity activity, AdShowTask task) {
        if (task != null) {
            task.complete();
        }
    }

    public void loadAd(Context context, AdConfig2 config, String adUnitId, boolean force, AdCallback2 callback) {
    }
}
