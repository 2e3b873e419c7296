/*
 * Tests the flash alert screen under Robolectric. They check that its rows and frequency bar write
 * to the default shared preferences, that the blink-count dialog stores the choice, that the test
 * button blinks a fake camera torch and then stops, and that the CAMERA permission decides whether
 * the on-calls switch can stay on. Helpers grant the permission, add a fake camera "0" to the
 * activity's camera manager so its torch state can be read, and deliver permission answers through
 * the same activity method the platform uses. Stored values are read straight from preferences to
 * confirm each write.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;
import id.loc.caller.ui.fragment.BlinkNumberDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FlashAlertActivityTest {
    /**
     * JUnit makes a new instance for each test, so these are fetched again every time, but the
     * preferences themselves belong to the test application.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * setup() takes the activity through create, start and resume, so views and listeners exist
     * when it returns.
     */
    private ActivityController<FlashAlertActivity> open() {
        return Robolectric.buildActivity(FlashAlertActivity.class).setup();
    }

    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static FlashAlertActivity withTorch(FlashAlertActivity activity) {
        // Uses the activity's own cameraManager field, so it runs after the activity is built.
        // Without camera "0" there is no torch state to read.
        shadowOf(activity.cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        return activity;
    }

    /** The user answers the pending CAMERA request the way the system delivers it. */
    private static void answerCamera(FlashAlertActivity activity, int result) {
        // Packs the permission names and results under the extra keys the platform reads when it
        // hands back a permission reply.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        // Calls the hidden Activity.dispatchRequestPermissionsResult by reflection with request
        // code 100, so the activity's permission callback runs as on a real reply.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, 100), ReflectionHelpers.ClassParameter.from(Intent.class, answer));
    }

    private static boolean torchOn(FlashAlertActivity activity) {
        try {
            // The shadow throws NullPointerException while torch mode for "0" has never been set,
            // which the catch treats as off.
            return shadowOf(activity.cameraManager).getTorchMode("0");
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    /**
     * Same polling as in the other tests but with a 5 s limit and no failure message.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Taps the row whose label is that string resource. */
    private static void tapRow(FlashAlertActivity activity, int label) {
        Touch.tapText(activity.getWindow().getDecorView(), activity.getString(label));
    }

    /** Opens the number-of-blinks dialog from its row. */
    private static BlinkNumberDialogFragment openBlinks(FlashAlertActivity activity) {
        tapRow(activity, R.string.number_of_blinks);
        return (BlinkNumberDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("blinkNumberDialog");
    }

    /** Taps a choice of the dialog's list (a list row clicks once its pressed state ends). */
    private static void pick(BlinkNumberDialogFragment fragment, String choice) {
        Touch.tapText(fragment.dialog.getWindow().getDecorView(), choice);
        // Moves the looper clock 300 ms forward so the list row's delayed click actually fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * Depth-first search that returns the first ListView found, or null if there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void shakeRowAndFrequencyBarAreStored() {
        FlashAlertActivity activity = open().get();
        // Tapping the row flips the shake switch, and tapping the bar sets progress 5. The stored
        // frequency for that progress is 9, not 5.
        tapRow(activity, R.string.shake_to_stop);
        Touch.tap(activity.sbFrequency);
        assertTrue(prefs.getBoolean("shake_to_stop", false));
        assertTrue(activity.flashShakeSwitch.isChecked());
        assertEquals(5, activity.sbFrequency.getProgress());
        assertEquals(9, prefs.getInt("flash_frequency", 0));
    }

    @Test
    public void pickedNumberOfBlinksIsStored() {
        FlashAlertActivity activity = open().get();
        BlinkNumberDialogFragment fragment = openBlinks(activity);
        // Choosing "3" stores 3 as both the shown text and the value, and closes the dialog.
        pick(fragment, "3");
        assertEquals("3", prefs.getString("blink_num_content", null));
        assertEquals("3", prefs.getString("blink_num", null));
        assertFalse(fragment.dialog.isShowing());
    }

    @Test
    public void pickingAlwaysStoresMinusOne() {
        FlashAlertActivity activity = open().get();
        pick(openBlinks(activity), activity.getString(R.string.always));
        // Choosing the always word stores the text "Always" with the value "-1".
        assertEquals("Always", prefs.getString("blink_num_content", null));
        assertEquals("-1", prefs.getString("blink_num", null));
    }

    @Test
    public void testBlinksTheTorchTheChosenNumberOfTimesThenStops() throws Exception {
        grantCamera();
        // commit() writes synchronously, so the activity reads 3 blinks at frequency 4 when it
        // opens. A run that ends by itself is what lets the label come back.
        prefs.edit().putString("blink_num_content", "3").putInt("flash_frequency", 4).commit();
        FlashAlertActivity activity = withTorch(open().get());
        Touch.tap(activity.tvTest);
        // The label switches to Stop as soon as the button is tapped. The waits then need the
        // torch to come on once and the label to return to Test before checking that the torch is
        // off.
        assertEquals("Stop", activity.tvTest.getText().toString());
        waitFor(() -> torchOn(activity));
        waitFor(() -> activity.tvTest.getText().toString().equals("Test"));
        assertFalse(torchOn(activity));
        assertFalse(activity.blinking);
    }

    @Test
    public void leavingTheScreenStopsTheBlink() throws Exception {
        grantCamera();
        ActivityController<FlashAlertActivity> controller = open();
        FlashAlertActivity activity = withTorch(controller.get());
        Touch.tap(activity.tvTest);
        waitFor(() -> torchOn(activity));
        // Pausing ends the blink straight away. The 600 ms sleep gives any blink step on another
        // thread time to run before the torch is checked again.
        controller.pause();
        assertEquals("Test", activity.tvTest.getText().toString());
        assertFalse(activity.blinking);
        Thread.sleep(600);
        assertFalse(torchOn(activity));
    }

    @Test
    public void withoutCameraPermissionTestAsksAndDoesNotBlink() {
        FlashAlertActivity activity = open().get();
        // With a rationale available, a denial is not permanent, so no permission dialog appears.
        // The first answer settles the request made on opening.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        answerCamera(activity, PackageManager.PERMISSION_DENIED);
        Touch.tap(activity.tvTest);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // After this second denial the button does nothing: the label stays Test and no blink
        // timer is made.
        answerCamera(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("Test", activity.tvTest.getText().toString());
        assertNull(activity.blinkTimer);
    }

    @Test
    public void flashAlertIsOnOnlyOnceCameraIsGranted() {
        FlashAlertActivity activity = open().get();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        answerCamera(activity, PackageManager.PERMISSION_DENIED);
        // The default of true in the check means false must really have been written.
        tapRow(activity, R.string.flash_on_calls);
        answerCamera(activity, PackageManager.PERMISSION_DENIED);
        assertFalse(prefs.getBoolean("call_flash", true));
        assertFalse(activity.flashAlertSwitch.isChecked());

        // Tapping the switch asks again, and a granted answer turns it on. The default of false in
        // the check proves that true was stored.
        Touch.tap(activity.flashAlertSwitch);
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA);
        answerCamera(activity, PackageManager.PERMISSION_GRANTED);
        assertTrue(prefs.getBoolean("call_flash", false));
        assertTrue(activity.flashAlertSwitch.isChecked());
    }

    @Test
    public void permanentlyRefusedCameraShowsThePermissionDialog() {
        FlashAlertActivity activity = open().get();
        // With no rationale set, a denial counts as permanent, which brings up the permission
        // dialog.
        answerCamera(activity, PackageManager.PERMISSION_DENIED);
        assertTrue(activity.cameraDialog.isShowing());
    }

    @Test
    public void theDialogPreselectsTheStoredNumber() {
        prefs.edit().putString("blink_num_content", "5").commit();
        FlashAlertActivity activity = open().get();
        BlinkNumberDialogFragment fragment = openBlinks(activity);
        // A stored "5" checks the list row at position 2.
        assertEquals(2, findList(fragment.dialog.getWindow().getDecorView()).getCheckedItemPosition());
    }

    @Test
    public void tappingStopEndsTheBlinkAtOnce() throws Exception {
        grantCamera();
        FlashAlertActivity activity = withTorch(open().get());
        Touch.tap(activity.tvTest);
        waitFor(() -> torchOn(activity));
        // A second tap while blinking stops it at once, and the torch stays off through the 600 ms
        // wait.
        Touch.tap(activity.tvTest);
        assertEquals("Test", activity.tvTest.getText().toString());
        assertFalse(activity.blinking);
        Thread.sleep(600);
        assertFalse(torchOn(activity));
    }

    @Test
    public void flashAlertTurnedOffStaysOffOnReturn() {
        grantCamera();
        prefs.edit().putBoolean("call_flash", true).commit();
        ActivityController<FlashAlertActivity> controller = open();
        tapRow(controller.get(), R.string.flash_on_calls);
        // A full pause, stop, restart and resume cycle does not turn the flag back on.
        controller.pause().stop().restart().resume();
        assertFalse(prefs.getBoolean("call_flash", true));
        assertFalse(controller.get().flashAlertSwitch.isChecked());
    }

    @Test
    public void cameraRevokedInSettingsTurnsFlashAlertOffOnReturn() {
        grantCamera();
        prefs.edit().putBoolean("call_flash", true).commit();
        ActivityController<FlashAlertActivity> controller = open();
        assertTrue(prefs.getBoolean("call_flash", false));
        controller.pause().stop();
        // Taking the permission away while the screen is stopped makes the next resume clear both
        // the stored flag and the switch.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        controller.restart().resume();
        assertFalse(prefs.getBoolean("call_flash", true));
        assertFalse(controller.get().flashAlertSwitch.isChecked());
    }
}
