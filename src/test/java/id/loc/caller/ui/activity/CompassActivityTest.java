/*
 * Robolectric tests for the compass screen: they check the coordinate and address labels against
 * faked network fixes and geocoder results, the heading against faked accelerometer and
 * magnetometer events, and the flows for the location-permission request and for the
 * disabled-provider dialog. The app and location manager fields are set up fresh for each test
 * instance. fix() builds locations with rising timestamps, text() reads a label, and waitFor()
 * pumps the main looper until the asynchronous location and geocoder results show up.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    @Test
    public void myCoordinatesAndAddressAreShown() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(0, 48.8584, 2.2945));
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        waitFor(() -> text(activity, R.id.tv_latitude).endsWith("N"));
        // The seconds in the expected strings are rounded. For 48.8584, 0.8584 × 60 = 51.504 gives
        // 51', and 0.504 × 60 = 30.24 gives 30". For 2.2945, 0.2945 × 60 = 17.67 gives 17', and
        // 0.67 × 60 = 40.2 gives 40".
        assertEquals("48°51'30\"N", text(activity, R.id.tv_latitude));
        assertEquals("2°17'40\"E", text(activity, R.id.tv_longtitude));
        // No geocoder result has been set yet, so the address row stays hidden even though
        // coordinates are shown.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_address).getVisibility());
        assertFalse(activity.findViewById(R.id.tv_address).isShown());

        Address address = new Address(Locale.US);
        address.setAdminArea("New York");
        address.setLocality("NYC");
        address.setSubLocality("Manhattan");
        address.setFeatureName("City Hall");
        // The faked result is set before the new fix arrives, so the geocoding triggered by that
        // fix returns it.
        shadowOf(activity.geocoder).setFromLocation(Collections.singletonList(address));
        // This fix is dated 120 s after the first one, in both wall time and elapsed realtime.
        shadowOf(manager).simulateLocation(fix(120, 40.7128, -74.0060));
        waitFor(() -> text(activity, R.id.tv_latitude).startsWith("40"));
        // The address parts appear joined with no separators, in this order: admin area, locality,
        // sub-locality, feature name.
        Touch.text(activity.getWindow().getDecorView(), "New YorkNYCManhattanCity Hall");
        assertEquals("40°42'46\"N", text(activity, R.id.tv_latitude));
        // For 74.0060, 0.006 × 60 = 0.36 minutes gives 0', and 0.36 × 60 = 21.6 seconds is shown
        // as 22", with the negative sign shown as W.
        assertEquals("74°0'22\"W", text(activity, R.id.tv_longtitude));
    }

    @Test
    public void aMissingAddressPartIsLeftOut() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        Address address = new Address(Locale.US);
        address.setLocality("Paris");
        address.setFeatureName("Louvre");
        shadowOf(activity.geocoder).setFromLocation(Collections.singletonList(address));
        shadowOf(manager).simulateLocation(fix(0, 48.86, 2.33));
        waitFor(() -> activity.findViewById(R.id.ll_address).isShown());

        // The admin area and sub-locality are unset, so only locality and feature name remain,
        // still joined with no separator.
        Touch.text(activity.getWindow().getDecorView(), "ParisLouvre");
    }

    @Test
    public void headingFollowsTheSensors() {
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class);
        // The sensors are added to the sensor manager before setup(), so the activity finds both
        // when it registers its listeners.
        SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        CompassActivity activity = controller.setup().get();

        // Lying flat, with magnetic north to the left of the phone: it points east. The readings are smoothed,
        // so they come a few times.
        for (int i = 0; i < 10; i++) {
            // Each round sends an accelerometer event and then a magnetometer event, which gives
            // the screen a matching pair to compute from.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.81f}).build(), accelerometer);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{-30f, 0f, -40f}).build(), magnetometer);
        }
        assertEquals("90°East", text(activity, R.id.tv_bearing));
    }

    @Test
    public void networkLocationOffAsksToTurnItOn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();

        // With the network provider off, the activity opens a dialog at startup. Its positive
        // button leads to the system location settings.
        Touch.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // No location updates are requested while the provider stays off.
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
    }

    @Test
    public void locationStartsOnceThePermissionIsGranted() {
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(0, 48.8584, 2.2945));
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // Without the permission, Robolectric records the permission request as a started activity
        // carrying the requested names.
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The grant is made first and the result is then passed straight to the helper's holder,
        // copying what the system returns after the user allows the request.
        activity.permissionHelper.requestHolder.onRequestPermissionsResult(42,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> text(activity, R.id.tv_latitude).endsWith("N"));
        assertEquals("48°51'30\"N", text(activity, R.id.tv_latitude));
    }

    @Test
    public void deniedPermissionLeavesLocationOff() {
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        CompassActivity activity = Robolectric.buildActivity(CompassActivity.class).setup().get();
        activity.permissionHelper.requestHolder.onRequestPermissionsResult(42,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});

        // After a denial, no updates are requested and no dialog is shown.
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /**
     * Builds a network fix with accuracy 20 m, a wall time of 1,000,000 ms plus the given seconds,
     * and an elapsed realtime of 100 s plus the given seconds. For example, seconds = 120 gives a
     * time of 1,120,000 ms and an elapsed realtime of 220 s.
     */
    private static Location fix(int seconds, double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(20f);
        location.setTime(1_000_000L + seconds * 1000L);
        location.setElapsedRealtimeNanos(TimeUnit.SECONDS.toNanos(100 + seconds));
        return location;
    }

    /**
     * The cast fails if the id belongs to a view that is not a TextView.
     */
    private static String text(CompassActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Runs up to 250 rounds. Each round advances the main looper clock by 20 ms, checks the
     * condition, and sleeps 20 ms of wall time so that background work such as geocoding can
     * finish. That is about 5 s in all before the AssertionError.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in 5 s");
    }
}
