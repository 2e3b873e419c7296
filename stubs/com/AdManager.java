// Stands in for the older version's interstitial manager (of an ad SDK not served here): no ad is ever available;
// showAd goes on at once as if the ad had closed.
package com;

import android.app.Activity;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdAvailable(Activity activity, AdPlacement placement) {
        return false;
    }

    public void showAd(Activity activity, AdPlacement placement, boolean immersive, AdCallback callback) {
        callback.onAdClosed();
    }

    public void register(Activity activity, Class<?> activityClass) {
    }
}
