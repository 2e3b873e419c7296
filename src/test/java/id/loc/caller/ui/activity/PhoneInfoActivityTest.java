/*
 * Checks where each tappable card on the phone info screen leads, by tapping a label with
 * Touch.tapText and reading the intent the shadow activity recorded. The data usage tests change
 * what the shadow package manager can resolve. In the default case the settings screen is launched
 * for a result. When the manufacturer is set and only MIUI_TRAFFIC is registered, that screen
 * opens. With activity checking on and nothing registered, no intent is started.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import id.loc.caller.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class PhoneInfoActivityTest {
    private static final ComponentName DATA_USAGE =
            new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity");
    private static final ComponentName MIUI_TRAFFIC =
            new ComponentName("com.miui.securitycenter", "com.miui.networkassistant.ui.activity.TrafficSortedActivity");

    /**
     * A field initializer, so JUnit's new instance per test gives each test its own activity,
     * already taken through its lifecycle by setup().
     */
    private final PhoneInfoActivity activity = Robolectric.buildActivity(PhoneInfoActivity.class).setup().get();

    /**
     * Returns the intent the tap started, or null if it started none. getNextStartedActivity also
     * removes it from the queue, so a later tap reads only its own intent.
     */
    private Intent tap(String label) {
        Touch.tapText(activity.getWindow().getDecorView(), label);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cardsOpenSystemInfoAndDeviceInfo() {
        assertEquals(SystemInfoActivity.class.getName(), tap("System info").getComponent().getClassName());
        assertEquals(DeviceInfoActivity.class.getName(), tap("Device info").getComponent().getClassName());
    }

    @Test
    public void dataUsageOpensTheSettingsScreenForResult() {
        Touch.tapText(activity.getWindow().getDecorView(), "Data usage");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DATA_USAGE, started.intent.getComponent());
        // The shadow records the request code alongside the intent, and it must be exactly 541.
        assertEquals(541, started.requestCode);
    }

    @Test
    public void onXiaomiWithoutTheSettingsScreenTheMiuiTrafficScreenOpens() {
        ShadowBuild.setManufacturer("Xiaomi");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(MIUI_TRAFFIC);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(MIUI_TRAFFIC, new android.content.IntentFilter());
        // With activity checking on, Robolectric treats an intent that no registered activity
        // resolves as unlaunchable. That makes the settings screen unavailable here, while
        // MIUI_TRAFFIC, registered with a filter above, can open.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(MIUI_TRAFFIC, tap("Data usage").getComponent());
    }

    @Test
    public void withoutAnyDataUsageScreenTheTapDoesNothing() {
        shadowOf(activity.getApplication()).checkActivities(true);
        // Neither screen is registered, so the tap must launch nothing and the shadow has no
        // intent to return.
        assertNull(tap("Data usage"));
    }
}
