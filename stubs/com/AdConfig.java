// Stands in for the app's ad SDK singleton (not served here): no placement ever has an ad to show.
package com;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public ThresholdMode thresholdMode = ThresholdMode.BY_PERCENT;
    public String adKey = "ad_key";

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public void onActivityCreated(Activity activity, Class<?> activityClass) {
    }

    public boolean shouldShow(Activity activity, AdConfig2 placement) {
        return false;
    }

    /** Returns whether an ad was shown: never. */
    public boolean show(Activity activity, AdConfig2 placement) {
        return false;
    }
}
