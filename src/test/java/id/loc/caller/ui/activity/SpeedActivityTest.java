/*
 * Drives the speed screen through taps under Robolectric. With permission and GPS on, Start binds
 * the real LocationService, which is fed simulated fixes, and the test checks the shown speed,
 * distance and time until Stop. With location off, the user is sent to settings; without
 * permission, permission is requested and nothing starts. setUp builds a fresh activity for each
 * test, and tearDown destroys it and undoes the property and static fields that would otherwise
 * outlive the test.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;
import id.loc.caller.service.LocationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SpeedActivityTest {
    /**
     * Both location permissions, in the order the screen must request them, because the permission
     * test compares the whole array.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private ActivityController<SpeedActivity> controller;
    private SpeedActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(SpeedActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
        // LocationService keeps distance, speed and pause state in static fields, so they are
        // zeroed here or the next test would start from this one's trip.
        System.clearProperty("robolectric.bindRealServices");
        LocationService.totalDistance = 0;
        LocationService.speedKmh = 0;
        LocationService.isPaused = false;
    }

    @Test
    public void startTracksSpeedDistanceAndTimeUntilStop() {
        // Set before Start is tapped so the bind that follows runs the real LocationService
        // instead of a no-op binding.
        System.setProperty("robolectric.bindRealServices", "true");
        shadowOf(app).grantPermissions(LOCATION);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Touch.tapText(activity.getWindow().getDecorView(), "Start");
        assertEquals("Stop", text(R.id.tv_start));

        shadowOf(manager).simulateLocation(fix(0, 0.0));
        // Moves the looper clock three seconds, matching the gap between the two fixes'
        // timestamps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(manager).simulateLocation(fix(3, 0.001));
        shadowOf(Looper.getMainLooper()).idle();
        // 36 is the fixes' reported 10 m/s times 3.6, and 0.001 degree of latitude is about 111 m,
        // shown as 0.11 km.
        assertEquals("36", text(R.id.tv_num));
        assertEquals("0.11 km", text(R.id.tv_distance));
        // The service times the trip by the wall clock: a tick after a real second shows it.
        sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The pattern accepts any count of seconds from 1 to 9, because the real sleep only bounds
        // the elapsed time from below.
        assertTrue(text(R.id.tv_time), text(R.id.tv_time).matches("00:00:0[1-9]"));

        Touch.tapText(activity.getWindow().getDecorView(), "Stop");
        assertEquals("Start", text(R.id.tv_start));
        // Stopping must unregister every location listener, and the static distance must return to
        // zero.
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());
        assertEquals(0.0, LocationService.totalDistance, 0);
    }

    @Test
    public void locationOffAsksToTurnItOn() {
        shadowOf(app).grantPermissions(LOCATION);
        // Both providers are off, so neither can serve a fix and the screen has to ask the user to
        // turn location on.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Touch.tapText(activity.getWindow().getDecorView(), "Start");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Touch.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("Start", text(R.id.tv_start));
        // Declining to start while location is off must leave no service bound and the button
        // still reading Start.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void withoutPermissionItIsAskedAndNothingStarts() {
        Touch.tapText(activity.getWindow().getDecorView(), "Start");

        assertArrayEquals(LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("Start", text(R.id.tv_start));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    /** A GPS fix at 10 m/s, {@code seconds} after the first, {@code latitude} degrees north of the equator. */
    private static Location fix(int seconds, double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(0);
        location.setSpeed(10f);
        location.setAccuracy(5f);
        // Both clocks advance by the same seconds, so fix(3, …) is three seconds after fix(0, …)
        // whichever clock the service reads.
        location.setTime(1_000_000L + seconds * 1000L);
        location.setElapsedRealtimeNanos(TimeUnit.SECONDS.toNanos(100 + seconds));
        return location;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Thread.sleep throws a checked exception; wrapping it makes an interruption fail the
            // test instead of being swallowed.
            throw new AssertionError(e);
        }
    }

    private String text(int id) {
        // Every id passed in must name a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
