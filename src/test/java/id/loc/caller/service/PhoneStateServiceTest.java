/*
 * Drives PhoneStateService as a phone would. ring() starts the service once and reports a ringing
 * call both by broadcast and through the TelephonyManager shadow. The tests then read the
 * caller-ID overlay held in SensorHub.INSTANCE.window, the window manager's views, the camera
 * shadow's torch mode, notifications, toasts and the BlockLog table. Settings are written through
 * DensityUtils or AppPreferences before the ring. Static singletons are cleared before and after
 * each test because they outlive a single test.
 */
package id.loc.caller.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.AppPreferences;
import com.CountryDetector;
import com.DatabaseHelper;
import com.DensityUtils;
import com.PhoneUtils;
import com.SensorHub;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.LocatorApp;
import id.loc.caller.Touch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The incoming call as the running call service sees it: caller-ID window, blocking, torch and shake. */
@RunWith(RobolectricTestRunner.class)
public class PhoneStateServiceTest {
    private static final String NUMBER = "+12015550123";
    private Application app;
    private CameraManager camera;
    private PhoneStateService service;

    @Before
    public void setUp() {
        // reset() also runs first, so a test starts clean even if statics were left set before it.
        reset();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // App-op 24 is the one the no-overlay test sets to errored. Allowing it here lets the
        // caller-ID window appear by default.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(24, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        camera = app.getSystemService(CameraManager.class);
    }

    @After
    public void reset() {
        SensorHub.INSTANCE.shakeSensor = null;
        SensorHub.INSTANCE.window = null;
        AppPreferences.preferences = null;
        DatabaseHelper.instance = null;
        PhoneUtils.notificationManager = null;
        CountryDetector.instance = null;
        LocatorApp.incomingNumber = null;
        LocatorApp.location = null;
    }

    @Test
    public void ringingNumberShowsItsRegionInTheCallerIdWindowUntilTheCallEnds() {
        ring(NUMBER);
        waitFor(() -> SensorHub.INSTANCE.window != null);
        // The window must show the region for the ringing number and the number itself, and it
        // must be the only view in the window manager.
        assertEquals("New Jersey", text(R.id.tv_location));
        assertEquals(NUMBER, text(R.id.tv_number));
        assertEquals(List.of(SensorHub.INSTANCE.window), overlays());

        // setCallState has already run the main looper, so the window must be gone at once with no
        // waiting.
        setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertNull(SensorHub.INSTANCE.window);
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void closeButtonRemovesTheCallerIdWindow() {
        ring(NUMBER);
        waitFor(() -> SensorHub.INSTANCE.window != null);
        // The close label is tapped inside the overlay itself, whose root view Touch dispatches
        // the events to.
        Touch.tapText(SensorHub.INSTANCE.window, app.getString(R.string.close));
        assertNull(SensorHub.INSTANCE.window);
        assertTrue(overlays().isEmpty());
    }

    /** Robolectric's TelecomManager does nothing on answer or end; this one records which the app asked for. */
    @Implements(TelecomManager.class)
    public static class RecordingTelecomManager extends ShadowTelecomManager {
        /**
         * Set by the shadow's answer or end call and read back by the test. It is static so the
         * test can reach it without the shadow instance.
         */
        static String asked;

        @Implementation
        protected void acceptRingingCall() {
            asked = "answered";
        }

        @Implementation
        public boolean endCall() {
            asked = "ended";
            return true;
        }
    }

    @Test
    @Config(shadows = RecordingTelecomManager.class)
    public void answerAndDeclineIconsActOnTheCallAndCloseTheWindow() {
        // Each pair holds an icon's label and the value the recording shadow should hold after
        // that icon is tapped.
        String[][] icons = {{app.getString(R.string.answer), "answered"}, {app.getString(R.string.decline), "ended"}};
        for (String[] icon : icons) {
            RecordingTelecomManager.asked = null;
            ring(NUMBER);
            waitFor(() -> SensorHub.INSTANCE.window != null);
            Touch.tapText(SensorHub.INSTANCE.window, icon[0]);
            assertEquals(icon[1], RecordingTelecomManager.asked);
            assertNull(SensorHub.INSTANCE.window);
            assertTrue(overlays().isEmpty());
            // Returns the call to idle so the next pass rings as a new call.
            setCallState(TelephonyManager.CALL_STATE_IDLE);
        }
    }

    @Test
    public void blockedNumberIsEndedLoggedAndNotifiedWithoutWindow() {
        // Putting the number on the block list before the ring sends the call down the blocking
        // path.
        DatabaseHelper.getInstance(app).insertBlockNumber("Spam", NUMBER, "2026-01-01 10:00:00");
        ring(NUMBER);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The blocking path posts its notification under id 4454. The test waits for it, then
        // checks the toast that names the block-list entry.
        waitFor(() -> shadowOf(notifications).getNotification(4454) != null);
        assertEquals("Blocked a call from Spam", ShadowToast.getTextOfLatestToast());

        try (Cursor log = DatabaseHelper.getInstance(app).getReadableDatabase().rawQuery("select name, number from BlockLog", null)) {
            assertEquals(1, log.getCount());
            log.moveToFirst();
            // The log row keeps the ringing number in its second column.
            assertEquals(NUMBER, log.getString(1));
        }
        // A blocked call gets no caller-ID window.
        assertNull(SensorHub.INSTANCE.window);
    }

    @Test
    public void torchBlinksTheSetNumberOfTimesThenStaysOff() {
        flashOn();
        // A blink count of 2, stored as a string.
        DensityUtils.put(app, "blink_num_content", "2");
        ring(NUMBER);
        waitFor(this::torchOn);
        StringBuilder torch = new StringBuilder("1");
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            torch.append(torchOn() ? 1 : 0);
        }
        // Trace: the torch is on when first seen, then each 500 ms sample reads off, on, off, off,
        // off. That is two flashes, after which it stays dark.
        assertEquals("101000", torch.toString());
    }

    @Test
    public void shakingThePhoneTurnsTheTorchOff() {
        flashOn();
        DensityUtils.putBoolean(app, "shake_to_stop", true);
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer is added before the ring, so it already exists for the whole call.
        shadowOf(sensors).addSensor(accelerometer);
        ring(NUMBER);
        waitFor(this::torchOn);

        shake(sensors, accelerometer);
        // With shake_to_stop on, a single shake turns the torch off immediately.
        assertFalse(torchOn());
    }

    @Test
    public void withoutOverlayPermissionNoWindowIsShownButTheTorchFlashes() {
        // Denying app-op 24 stops only the window; the flash setting still takes effect.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(24, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        flashOn();
        ring(NUMBER);
        waitFor(this::torchOn);
        assertNull(SensorHub.INSTANCE.window);
    }

    @Test
    public void withCallerIdOffABlockedCallIsStillEnded() {
        // Installs the default preferences object directly, so the switch written next lands in
        // the object AppPreferences holds.
        AppPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        AppPreferences.preferences.edit().putBoolean("KEY_CALLER_ID", false).commit();
        DatabaseHelper.getInstance(app).insertBlockNumber("Spam", NUMBER, "2026-01-01 10:00:00");
        ring(NUMBER);
        // With no window to wait for, the block-log row is the sign that the call was handled.
        waitFor(() -> blockLogRows() == 1);
        assertEquals("Blocked a call from Spam", ShadowToast.getTextOfLatestToast());
        assertNull(SensorHub.INSTANCE.window);
    }

    @Test
    public void withTheBlockerOffAListedNumberRingsThrough() {
        AppPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        AppPreferences.preferences.edit().putBoolean("KEY_CALL_BLOCKER", false).commit();
        DatabaseHelper.getInstance(app).insertBlockNumber("Spam", NUMBER, "2026-01-01 10:00:00");
        ring(NUMBER);
        waitFor(() -> SensorHub.INSTANCE.window != null);
        // With the blocker off, the window appears and nothing is logged.
        assertEquals(0, blockLogRows());
    }

    @Test
    public void blockedCallWithNotificationsOffIsLoggedWithoutNotification() {
        AppPreferences.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        AppPreferences.preferences.edit().putBoolean("KEY_NOTIFICATION", false).commit();
        DatabaseHelper.getInstance(app).insertBlockNumber("Spam", NUMBER, "2026-01-01 10:00:00");
        ring(NUMBER);
        // The toast is waited for first, then the log row; the missing notification is checked
        // only after both.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        waitFor(() -> blockLogRows() == 1);
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(4454));
    }

    @Test
    public void withoutCameraPermissionTheTorchStaysOff() {
        flashOn();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        ring(NUMBER);
        // The flash controller appearing shows the ring reached the torch code. One more idle lets
        // anything it posted run before the torch is read.
        waitFor(() -> service.telephonyCallback.flashController != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(torchOn());
    }

    @Test
    public void withShakeToStopOffAShakeLeavesTheTorchOn() {
        flashOn();
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ring(NUMBER);
        waitFor(this::torchOn);

        // Without shake_to_stop set, the same shake leaves the torch on.
        shake(sensors, accelerometer);
        assertTrue(torchOn());
    }

    @Test
    public void torchSetToAlwaysBlinksUntilTheCallIsAnswered() {
        flashOn();
        ring(NUMBER);
        waitFor(this::torchOn);
        // With no blink count stored, the torch is still on after ten seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(torchOn());

        // Answering (OFFHOOK) stops the flashing within ten seconds and closes the window.
        setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(torchOn());
        assertNull(SensorHub.INSTANCE.window);
    }

    @Test
    public void withoutPhonePermissionTheServiceDoesNotListen() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        ring(NUMBER);
        // Without READ_PHONE_STATE, no telephony callback gets registered.
        assertNull(shadowOf(app.getSystemService(TelephonyManager.class)).getLastTelephonyCallback());
    }

    private int blockLogRows() {
        try (Cursor log = DatabaseHelper.getInstance(app).getReadableDatabase().rawQuery("select * from BlockLog", null)) {
            return log.getCount();
        }
    }

    /**
     * One accelerometer reading of 40 on the x axis, sent to every listener registered with the
     * sensor manager.
     */
    private static void shake(SensorManager sensors, Sensor accelerometer) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setTimestamp(1).setValues(new float[]{40, 0, 0}).build());
    }

    /**
     * Turns the call-flash setting on, grants the camera permission and adds camera "0", the id
     * torchOn reads.
     */
    private void flashOn() {
        DensityUtils.putBoolean(app, "call_flash", true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
    }

    private boolean torchOn() {
        // A NullPointerException from the torch-mode lookup is taken as the torch being off.
        try {
            return shadowOf(camera).getTorchMode("0");
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    /** Starts the call service on the first ring, as the home screen has done before any call. */
    private void ring(String number) {
        // The service is built only on the first ring and then kept, so tests that ring several
        // times reach the same service.
        if (service == null) service = Robolectric.buildService(PhoneStateService.class).create().startCommand(0, 1).get();
        // The ringing call is reported both as a phone-state broadcast and as a TelephonyManager
        // call state, so listeners of either kind see it. The looper then runs whatever they
        // posted.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void setCallState(int state) {
        shadowOf(app.getSystemService(TelephonyManager.class)).setCallState(state);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<View> overlays() {
        // The views currently added to the window manager, which are the overlays on screen.
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews();
    }

    private String text(int id) {
        return ((TextView) SensorHub.INSTANCE.window.findViewById(id)).getText().toString();
    }

    /**
     * Works like the loop in IncomingThemeTest but with a 5-second limit and a plain assertion.
     * One more idle after success runs work posted as the condition became true before the test
     * checks further.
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
