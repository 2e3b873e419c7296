/*
 * Builds the ad setup for the host activity and hands it to the shared AdConfig singleton. setup
 * fills that singleton in a fixed order: activity configs, timeout, debug flags, placements, the
 * 125-entry threshold table, excluded activities, accumulation values, then preference keys bound
 * to the app version. It then calls loadState and picks accumulation values by threshold mode.
 * Every mode except DEFERRED ends with adConfig.start; DEFERRED instead parks a ConfigCallback on
 * the host and returns.
 */
package com;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import id.loc.caller.ui.activity.NewMainActivity;
import id.loc.caller.ui.activity.PreActivity;
import id.loc.caller.ui.activity.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class AppConfig{

    /**
     * Created eagerly when the class loads, so getInstance never has to construct anything and
     * only returns this field.
     */
    public static final AppConfig INSTANCE = new AppConfig();

    public static synchronized AppConfig getInstance(){
        return INSTANCE;
    }

    // Ad units paired with their price thresholds, in ascending order
    public static final ArrayList<AdUnit> adUnitThresholds = new ArrayList<AdUnit>() {{
        // The zero entry is the lowest rung of the table; the 125 entries here must match the size
        // check in setup.
        add(new AdUnit("YOUR_AD_UNIT_ID_001", 0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_002", 0.08f));
        add(new AdUnit("YOUR_AD_UNIT_ID_003", 0.12f));
        add(new AdUnit("YOUR_AD_UNIT_ID_004", 0.15f));
        add(new AdUnit("YOUR_AD_UNIT_ID_005", 0.18f));
        add(new AdUnit("YOUR_AD_UNIT_ID_006", 0.2f));
        add(new AdUnit("YOUR_AD_UNIT_ID_007", 0.25f));
        add(new AdUnit("YOUR_AD_UNIT_ID_008", 0.3f));
        add(new AdUnit("YOUR_AD_UNIT_ID_009", 0.35f));
        add(new AdUnit("YOUR_AD_UNIT_ID_010", 0.4f));
        add(new AdUnit("YOUR_AD_UNIT_ID_011", 0.45f));
        add(new AdUnit("YOUR_AD_UNIT_ID_012", 0.5f));
        add(new AdUnit("YOUR_AD_UNIT_ID_013", 0.55f));
        add(new AdUnit("YOUR_AD_UNIT_ID_014", 0.6f));
        add(new AdUnit("YOUR_AD_UNIT_ID_015", 0.65f));
        add(new AdUnit("YOUR_AD_UNIT_ID_016", 0.7f));
        add(new AdUnit("YOUR_AD_UNIT_ID_017", 0.75f));
        add(new AdUnit("YOUR_AD_UNIT_ID_018", 0.8f));
        add(new AdUnit("YOUR_AD_UNIT_ID_019", 0.85f));
        add(new AdUnit("YOUR_AD_UNIT_ID_020", 0.9f));
        add(new AdUnit("YOUR_AD_UNIT_ID_021", 0.95f));
        add(new AdUnit("YOUR_AD_UNIT_ID_022", 1.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_023", 1.1f));
        add(new AdUnit("YOUR_AD_UNIT_ID_024", 1.15f));
        add(new AdUnit("YOUR_AD_UNIT_ID_025", 1.2f));
        add(new AdUnit("YOUR_AD_UNIT_ID_026", 1.25f));
        add(new AdUnit("YOUR_AD_UNIT_ID_027", 1.3f));
        add(new AdUnit("YOUR_AD_UNIT_ID_028", 1.35f));
        add(new AdUnit("YOUR_AD_UNIT_ID_029", 1.4f));
        add(new AdUnit("YOUR_AD_UNIT_ID_030", 1.45f));
        add(new AdUnit("YOUR_AD_UNIT_ID_031", 1.5f));
        add(new AdUnit("YOUR_AD_UNIT_ID_032", 1.55f));
        add(new AdUnit("YOUR_AD_UNIT_ID_033", 1.6f));
        add(new AdUnit("YOUR_AD_UNIT_ID_034", 1.65f));
        add(new AdUnit("YOUR_AD_UNIT_ID_035", 1.7f));
        add(new AdUnit("YOUR_AD_UNIT_ID_036", 1.75f));
        add(new AdUnit("YOUR_AD_UNIT_ID_037", 1.8f));
        add(new AdUnit("YOUR_AD_UNIT_ID_038", 1.85f));
        add(new AdUnit("YOUR_AD_UNIT_ID_039", 1.9f));
        add(new AdUnit("YOUR_AD_UNIT_ID_040", 1.95f));
        add(new AdUnit("YOUR_AD_UNIT_ID_041", 2.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_042", 2.05f));
        add(new AdUnit("YOUR_AD_UNIT_ID_043", 2.15f));
        add(new AdUnit("YOUR_AD_UNIT_ID_044", 2.25f));
        add(new AdUnit("YOUR_AD_UNIT_ID_045", 2.35f));
        add(new AdUnit("YOUR_AD_UNIT_ID_046", 2.45f));
        add(new AdUnit("YOUR_AD_UNIT_ID_047", 2.55f));
        add(new AdUnit("YOUR_AD_UNIT_ID_048", 2.7f));
        add(new AdUnit("YOUR_AD_UNIT_ID_049", 2.85f));
        add(new AdUnit("YOUR_AD_UNIT_ID_050", 3.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_051", 3.15f));
        add(new AdUnit("YOUR_AD_UNIT_ID_052", 3.3f));
        add(new AdUnit("YOUR_AD_UNIT_ID_053", 3.45f));
        add(new AdUnit("YOUR_AD_UNIT_ID_054", 3.6f));
        add(new AdUnit("YOUR_AD_UNIT_ID_055", 3.75f));
        add(new AdUnit("YOUR_AD_UNIT_ID_056", 4.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_057", 4.25f));
        add(new AdUnit("YOUR_AD_UNIT_ID_058", 4.5f));
        add(new AdUnit("YOUR_AD_UNIT_ID_059", 4.75f));
        add(new AdUnit("YOUR_AD_UNIT_ID_060", 5.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_061", 5.5f));
        add(new AdUnit("YOUR_AD_UNIT_ID_062", 6.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_063", 6.5f));
        add(new AdUnit("YOUR_AD_UNIT_ID_064", 7.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_065", 7.5f));
        add(new AdUnit("YOUR_AD_UNIT_ID_066", 8.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_067", 8.5f));
        add(new AdUnit("YOUR_AD_UNIT_ID_068", 9.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_069", 9.5f));
        add(new AdUnit("YOUR_AD_UNIT_ID_070", 10.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_071", 10.5f));
        add(new AdUnit("YOUR_AD_UNIT_ID_072", 11.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_073", 11.5f));
        add(new AdUnit("YOUR_AD_UNIT_ID_074", 12.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_075", 12.5f));
        add(new AdUnit("YOUR_AD_UNIT_ID_076", 13.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_077", 13.5f));
        add(new AdUnit("YOUR_AD_UNIT_ID_078", 14.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_079", 14.5f));
        add(new AdUnit("YOUR_AD_UNIT_ID_080", 15.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_081", 16.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_082", 17.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_083", 18.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_084", 19.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_085", 20.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_086", 21.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_087", 22.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_088", 23.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_089", 24.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_090", 25.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_091", 26.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_092", 27.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_093", 28.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_094", 30.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_095", 32.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_096", 35.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_097", 38.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_098", 42.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_099", 46.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_100", 50.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_101", 55.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_102", 60.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_103", 67.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_104", 74.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_105", 81.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_106", 88.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_107", 95.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_108", 102.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_109", 109.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_110", 116.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_111", 130.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_112", 144.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_113", 160.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_114", 185.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_115", 210.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_116", 240.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_117", 280.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_118", 320.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_119", 360.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_120", 400.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_121", 450.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_122", 500.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_123", 550.0f));
        add(new AdUnit("YOUR_AD_UNIT_ID_124", 650.0f));
        // Last and highest rung at 750; adding or removing any entry makes setup throw at its size
        // check.
        add(new AdUnit("YOUR_AD_UNIT_ID_125", 750.0f));
    }};

    /**
     * Uses the host for its package manager and application context, and in DEFERRED mode stores a
     * callback on it.
     */
    public void setup(HostActivity self){
        // Holds a single config for NewMainActivity with that class's own activity list and
        // placements; it reaches AdConfig only later, at the customActivityConfigs assignment.
        ArrayList<ActivityConfig> customActivityConfigs = new ArrayList<>();
        customActivityConfigs.add(new ActivityConfig(
                NewMainActivity.class,
                NewMainActivity.mainActivities,
                NewMainActivity.adPlacements
        ));

        // Runs before any AdConfig field is written below.
        AdsInitializer.initialize();

        AdConfig adConfig = AdConfig.getInstance();
        // Checks the value AdConfig held before this call; a negative one throws here, before it
        // is overwritten with 6000.
        if (adConfig.adTimeOut < 0) throw new IllegalArgumentException();
        // timeout for launching interstitial ads, in ms
        adConfig.adTimeOut = 6000;
        Objects.requireNonNull(AdConfig.getInstance());
        AdDebug.enabled = false;
        // Called ahead of the AdState.instance access on the next line.
        AdState.ensureInstance();
        AdState.instance.enabled = false;

        PlacementConfig placementConfig = AdPlacements.config;
        adConfig = AdConfig.getInstance();
        adConfig.placementConfig = placementConfig;
        // Clears any extra placement config left from an earlier setup, leaving only the one from
        // AdPlacements.
        adConfig.extraPlacementConfig = null;
        adConfig.customActivityConfigs = customActivityConfigs;

        AdConfig.getInstance().adUnitThresholds = adUnitThresholds;
        // The list is already stored on AdConfig by the line above, so a wrong size throws only
        // after the assignment.
        if(adUnitThresholds == null || adUnitThresholds.size() != 125) throw new IllegalArgumentException();

        AdConfig.getInstance().loadMode = LoadMode.DEFAULT;

        // activities that never show ads
        List excludedActivities = Arrays.asList(new Class[]{
                SplashActivity.class,
                PreActivity.class
        });
        // Arrays.asList returns a fixed-size list, so code that later tries to add or remove
        // activities from it gets UnsupportedOperationException.
        AdConfig.getInstance().excludedActivities = excludedActivities;

        adConfig = AdConfig.getInstance();
        // These 20 and 80 are the values kept for BY_PERCENT; the switch below replaces them for
        // BY_PRIORITY and for any mode not named there.
        adConfig.accumulationRate = 20;
        adConfig.accumulationMax = 80;

        ThresholdMode thresholdMode = ThresholdMode.BY_PERCENT;
        adConfig = AdConfig.getInstance();
        // The switch below reads this field only after loadState runs, so it sees BY_PERCENT
        // unless loadState sets another mode.
        adConfig.thresholdControlMode = thresholdMode;

        // Stays empty when the package lookup fails, giving keys such as TEST_TYPE_KEY_ with no
        // suffix.
        String version = "";
        try {
            PackageInfo packageInfo = self.getPackageManager().getPackageInfo(self.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "";
        }
        // preference keys are bound to the current app version
        adConfig.testTypeKey = "TEST_TYPE_KEY_" + version;
        adConfig.testPzKey = "TEST_PZ_KEY_" + version;
        adConfig.hasActivateFirebaseKey = "HAS_ACTIVATE_FIREBASE_KEY_" + version;
        // Runs only after all three keys are assigned, so any use it makes of them sees the
        // version-bound names.
        adConfig.loadState(self.getApplicationContext());

        // Switching on a null enum throws NullPointerException, so thresholdControlMode must be
        // set by this point.
        switch(adConfig.thresholdControlMode){
            case BY_PRIORITY:
                // BY_PRIORITY turns accumulation off with rate 0 and max 100.
                adConfig.accumulationRate = 0;
                adConfig.accumulationMax = 100;
                break;

            case DEFERRED: {
                // the host finishes the setup later through the callback
                ConfigCallback listener = new ConfigCallback(adConfig, self);
                // The flag and the listener are set together so the host holds both before setup
                // returns.
                self.hasConfigCallback = true;
                self.configCallback = listener;
                // Returning here skips adConfig.start, so in this mode nothing in setup starts
                // AdConfig.
                return;
            }

            case BY_PERCENT:
                break;

            default:
                // Any mode not named above inverts BY_PRIORITY, using rate 100 and max 0.
                adConfig.accumulationRate = 100;
                adConfig.accumulationMax = 0;
                break;
        }

        // Reached by every mode but DEFERRED, and only once all fields above are set.
        adConfig.start(self);
    }
}
