// Stands in for the app's ad SDK singleton (not served here): it keeps the settings AppConfig gives it, but no
// placement ever has an ad to show.
package com;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public ThresholdMode thresholdControlMode = ThresholdMode.BY_PERCENT;
    public String adKey = "ad_key";
    public long adTimeOut;
    public PlacementConfig placementConfig;
    public PlacementConfig extraPlacementConfig;
    public ArrayList<ActivityConfig> customActivityConfigs;
    public ArrayList<AdUnit> adUnitThresholds;
    public LoadMode loadMode;
    public List excludedActivities;
    public int accumulationRate;
    public int accumulationMax;
    public String testTypeKey;
    public String testPzKey;
    public String hasActivateFirebaseKey;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    /** Nothing is stored for ads here, so there is nothing to read back. */
    public void loadState(Context context) {
    }

    public void start(HostActivity host) {
        AdInitializer.initialize();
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
