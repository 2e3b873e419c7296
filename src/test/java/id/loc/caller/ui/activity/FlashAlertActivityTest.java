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

import id.loc.caller.ui.fragment.BlinkNumberDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FlashAlertActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private ActivityController<FlashAlertActivity> open() {
        return Robolectric.buildActivity(FlashAlertActivity.class).setup();
    }

    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static FlashAlertActivity withTorch(FlashAlertActivity activity) {
        shadowOf(activity.cameraManager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        return activity;
    }

    /** The user answers the pending CAMERA request the way the system delivers it. */
    private static void answerCamera(FlashAlertActivity activity, int result) {
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, 100), ReflectionHelpers.ClassParameter.from(Intent.class, answer));
    }

    private static boolean torchOn(FlashAlertActivity activity) {
        try {
            return shadowOf(activity.cameraManager).getTorchMode("0");
        } catch (NullPointerException neverSet) {
            return false;
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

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
        activity.findViewById(R.id.rl_shake_stop).performClick();
        activity.sbFrequency.setProgress(2);
        assertTrue(prefs.getBoolean("shake_to_stop", false));
        assertEquals(6, prefs.getInt("flash_frequency", 0));
    }

    @Test
    public void pickedNumberOfBlinksIsStored() {
        FlashAlertActivity activity = open().get();
        activity.findViewById(R.id.rl_number_blinks).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BlinkNumberDialogFragment fragment = (BlinkNumberDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("blinkNumberDialog");
        ListView list = findList(fragment.dialog.getWindow().getDecorView());
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", prefs.getString("blink_num_content", null));
        assertEquals("3", prefs.getString("blink_num", null));
        assertFalse(fragment.dialog.isShowing());
    }

    @Test
    public void pickingAlwaysStoresMinusOne() {
        FlashAlertActivity activity = open().get();
        activity.findViewById(R.id.rl_number_blinks).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BlinkNumberDialogFragment fragment = (BlinkNumberDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("blinkNumberDialog");
        ListView list = findList(fragment.dialog.getWindow().getDecorView());
        list.performItemClick(list.getChildAt(5), 5, 5);
        assertEquals("Always", prefs.getString("blink_num_content", null));
        assertEquals("-1", prefs.getString("blink_num", null));
    }

    @Test
    public void testBlinksTheTorchTheChosenNumberOfTimesThenStops() throws Exception {
        grantCamera();
        prefs.edit().putString("blink_num_content", "3").putInt("flash_frequency", 4).commit();
        FlashAlertActivity activity = withTorch(open().get());
        activity.tvTest.performClick();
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
        activity.tvTest.performClick();
        waitFor(() -> torchOn(activity));
        controller.pause();
        assertEquals("Test", activity.tvTest.getText().toString());
        assertFalse(activity.blinking);
        Thread.sleep(600);
        assertFalse(torchOn(activity));
    }

    @Test
    public void withoutCameraPermissionTestAsksAndDoesNotBlink() {
        FlashAlertActivity activity = open().get();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        answerCamera(activity, PackageManager.PERMISSION_DENIED);
        activity.tvTest.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answerCamera(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("Test", activity.tvTest.getText().toString());
        assertNull(activity.blinkTimer);
    }

    @Test
    public void flashAlertIsOnOnlyOnceCameraIsGranted() {
        FlashAlertActivity activity = open().get();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        answerCamera(activity, PackageManager.PERMISSION_DENIED);
        activity.findViewById(R.id.rl_flash_alert).performClick();
        answerCamera(activity, PackageManager.PERMISSION_DENIED);
        assertFalse(prefs.getBoolean("call_flash", true));
        assertFalse(activity.flashAlertSwitch.isChecked());

        activity.findViewById(R.id.rl_flash_alert).performClick();
        shadowOf(activity).grantPermissions(Manifest.permission.CAMERA);
        answerCamera(activity, PackageManager.PERMISSION_GRANTED);
        assertTrue(prefs.getBoolean("call_flash", false));
        assertTrue(activity.flashAlertSwitch.isChecked());
    }

    @Test
    public void permanentlyRefusedCameraShowsThePermissionDialog() {
        FlashAlertActivity activity = open().get();
        answerCamera(activity, PackageManager.PERMISSION_DENIED);
        assertTrue(activity.cameraDialog.isShowing());
    }

    @Test
    public void theDialogPreselectsTheStoredNumber() {
        prefs.edit().putString("blink_num_content", "5").commit();
        FlashAlertActivity activity = open().get();
        activity.findViewById(R.id.rl_number_blinks).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BlinkNumberDialogFragment fragment = (BlinkNumberDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("blinkNumberDialog");
        assertEquals(2, findList(fragment.dialog.getWindow().getDecorView()).getCheckedItemPosition());
    }

    @Test
    public void tappingStopEndsTheBlinkAtOnce() throws Exception {
        grantCamera();
        FlashAlertActivity activity = withTorch(open().get());
        activity.tvTest.performClick();
        waitFor(() -> torchOn(activity));
        activity.tvTest.performClick();
        assertEquals("Test", activity.tvTest.getText().toString());
        assertFalse(activity.blinking);
        Thread.sleep(600);
        assertFalse(torchOn(activity));
    }

    @Test
    public void cameraRevokedInSettingsTurnsFlashAlertOffOnReturn() {
        grantCamera();
        ActivityController<FlashAlertActivity> controller = open();
        assertTrue(prefs.getBoolean("call_flash", false));
        controller.pause().stop();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        controller.restart().resume();
        assertFalse(prefs.getBoolean("call_flash", true));
        assertFalse(controller.get().flashAlertSwitch.isChecked());
    }
}
