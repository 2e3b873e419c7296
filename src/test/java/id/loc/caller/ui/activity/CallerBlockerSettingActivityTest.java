/*
 * Robolectric tests for the call-blocker settings screen, whose two switches are stored through
 * AppPreferences. Taps on a row's label, its text view or the switch itself each flip the setting
 * once, and stored values decide the initial states. With nothing stored, both switches start on.
 * Turning notifications off also removes a block notification already shown. reset clears the
 * cached preferences and notification manager before and after each test.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.AppPreferences;
import com.PhoneUtils;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallerBlockerSettingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void reset() {
        // Both are cached statics, so they are cleared to keep one test's instances from being
        // reused in the next.
        AppPreferences.preferences = null;
        PhoneUtils.notificationManager = null;
    }

    private CallerBlockerSettingActivity start() {
        CallerBlockerSettingActivity activity = Robolectric.buildActivity(CallerBlockerSettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tappingTheBlockerRowTurnsBlockingOffAndOnAgain() {
        CallerBlockerSettingActivity activity = start();
        // Nothing is stored yet, so blocking starts enabled.
        assertTrue(activity.switchCallBlocker.isChecked());
        Touch.tapText(activity.getWindow().getDecorView(), activity.getString(R.string.block_calls));
        assertFalse(activity.switchCallBlocker.isChecked());
        // Each tap is written through at once, as a fresh AppPreferences reads the new value.
        assertFalse(new AppPreferences(context).isCallBlockerEnabled());
        Touch.tapText(activity.getWindow().getDecorView(), activity.getString(R.string.block_calls));
        assertTrue(activity.switchCallBlocker.isChecked());
        assertTrue(new AppPreferences(context).isCallBlockerEnabled());
    }

    @Test
    public void turningNotificationsOffRemovesTheShownBlockNotification() {
        PhoneUtils.showBlockNotification(context, "Blocked", "5550100", "Blocked");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // One block notification is showing before the screen opens.
        assertEquals(1, shadowOf(manager).size());
        CallerBlockerSettingActivity activity = start();
        Touch.tap(activity.tvNotification);
        assertFalse(activity.switchNotification.isChecked());
        assertFalse(new AppPreferences(context).isNotificationEnabled());
        // Switching notifications off removes the notification that was already shown.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void storedStatesAreShownAndATapOnTheSwitchTogglesItsRow() {
        // commit writes synchronously, so the stored false is in place before the screen reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("KEY_CALL_BLOCKER", false).commit();
        CallerBlockerSettingActivity activity = start();
        assertFalse(activity.switchCallBlocker.isChecked());
        assertTrue(activity.switchNotification.isChecked());
        Touch.tap(activity.switchCallBlocker);
        // A tap on the switch itself flips the setting only once.
        assertTrue(activity.switchCallBlocker.isChecked());
        assertTrue(new AppPreferences(context).isCallBlockerEnabled());
        Touch.tapText(activity.getWindow().getDecorView(), activity.getString(R.string.block_calls));
        assertFalse(new AppPreferences(context).isCallBlockerEnabled());
    }
}
