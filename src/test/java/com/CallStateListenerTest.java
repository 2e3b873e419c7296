/*
 * Robolectric tests that drive CallStateListener.onCallStateChanged with a ringing number. For an
 * unknown number they expect a window with the region, removed again at idle; for a blocked number
 * they expect a toast, one BlockLog row and no window. Shared singletons are cleared before and
 * after each test so state does not carry over. Results that arrive asynchronously are awaited
 * with waitFor, which also runs the main looper.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.mobile.number.locator.phone.caller.location.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The call-state listener phones below Android 12 use: it gets the ringing number with the state. */
@RunWith(RobolectricTestRunner.class)
public class CallStateListenerTest {
    private static final String NUMBER = "+12015550123";
    private Application app;
    private CallStateListener listener;

    @Before
    public void setUp() {
        // reset also runs after each test; calling it here clears anything left by an earlier test
        // class.
        reset();
        app = RuntimeEnvironment.getApplication();
        // The app op is set to MODE_ALLOWED for this app's uid and package before the listener is
        // created.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(24, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        listener = new CallStateListener(app);
    }

    @After
    public void reset() {
        SensorHub.INSTANCE.shakeSensor = null;
        SensorHub.INSTANCE.window = null;
        AppPreferences.preferences = null;
        DatabaseHelper.instance = null;
        PhoneUtils.notificationManager = null;
        CountryDetector.instance = null;
    }

    @Test
    public void ringingNumberShowsItsRegionUntilTheCallEnds() {
        listener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, NUMBER);
        // The window appears after asynchronous work, so the test polls instead of asserting at
        // once.
        waitFor(() -> SensorHub.INSTANCE.window != null);
        assertEquals("New Jersey", ((TextView) SensorHub.INSTANCE.window.findViewById(R.id.tv_location)).getText().toString());

        listener.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, NUMBER);
        // Asserted without waiting: IDLE removes the window within the call.
        assertNull(SensorHub.INSTANCE.window);
    }

    @Test
    public void blockedNumberIsLoggedWithoutWindow() {
        // Inserting the number into the block list before the call makes the listener take the
        // blocked path.
        DatabaseHelper.getInstance(app).insertBlockNumber("Spam", NUMBER, "2026-01-01 10:00:00");
        listener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, NUMBER);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Blocked a call from Spam", ShadowToast.getTextOfLatestToast());
        waitFor(() -> {
            // try-with-resources closes the cursor on each poll.
            try (Cursor log = DatabaseHelper.getInstance(app).getReadableDatabase().rawQuery("select * from BlockLog", null)) {
                return log.getCount() == 1;
            }
        });
        assertNull(SensorHub.INSTANCE.window);
    }

    /**
     * Polls every 20 ms for up to 5 s, idling the main looper after each sleep so posted work
     * runs; the final assert fails the test on timeout, and the last idle runs anything queued
     * after the condition was met.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
