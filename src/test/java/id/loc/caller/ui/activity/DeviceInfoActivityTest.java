/*
 * Robolectric tests for the device-info screen with its two tabs. They read the texts shown in the
 * window and check the status rows, the hardware rows, the camera row with and without the CAMERA
 * permission, the selected tab's text colour, and that the tab fragments are reused. collect() and
 * texts() flatten the visible text views in depth-first order, so a row's value comes right after
 * its label in the list. tearDown clears the static camera info that ShadowCamera keeps between
 * tests.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoActivityTest {
    /**
     * Text colour of the selected tab label. The other tab's label must differ from it.
     */
    private static final int SELECTED_TAB = Color.parseColor("#FF0073FF");

    @After
    public void tearDown() {
        ShadowCamera.clearCameraInfo();
    }

    /**
     * A view that is not shown is skipped together with its whole subtree, so texts from a hidden
     * tab's fragment are left out.
     */
    private static void collect(View view, List<TextView> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> texts(DeviceInfoActivity activity) {
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        List<String> texts = new ArrayList<>();
        for (TextView view : views) texts.add(view.getText().toString());
        return texts;
    }

    private static void tapText(DeviceInfoActivity activity, String text) {
        Touch.tapText(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void statusTabShowsDeviceNetworkAndAndroidVersion() {
        DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = texts(activity);
        // "35" is expected among the visible texts as the API level value.
        assertTrue(texts.toString(), texts.containsAll(List.of("Device info", "Network type", "IP address", "Android OS", "API level", "35")));
    }

    @Test
    public void hardwareTabShowsCpuAndBackCameraWhenCameraIsGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers one back-facing camera at id 0 before the activity starts, so the hardware tab
        // can read its info.
        ShadowCamera.addCameraInfo(0, back);
        DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        tapText(activity, "Hardware info");
        View decor = activity.getWindow().getDecorView();
        assertEquals(SELECTED_TAB, Touch.text(decor, "Hardware info").getCurrentTextColor());
        assertNotEquals(SELECTED_TAB, Touch.text(decor, "Status info").getCurrentTextColor());
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("CPU info", "CPU cores")));
        int row = texts.indexOf("Back camera");
        // The value comes right after its label in the traversal, so the entry after "Back camera"
        // is the camera's resolution.
        assertTrue(texts.toString(), texts.get(row + 1).endsWith("MegaPixel"));
    }

    @Test
    public void withoutCameraPermissionTheCameraRowsStayUnknownAndCameraIsAsked() {
        DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        tapText(activity, "Hardware info");
        List<String> texts = texts(activity);
        // Without the permission the camera value is the unknown string, and CAMERA is the last
        // permission requested.
        assertEquals(activity.getString(R.string.common_unknown), texts.get(texts.indexOf("Back camera") + 1));
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void switchingBackToStatusReusesTheAddedFragments() {
        DeviceInfoActivity activity = Robolectric.buildActivity(DeviceInfoActivity.class).setup().get();
        tapText(activity, "Hardware info");
        tapText(activity, "Status info");
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("Android OS"));
        assertFalse(texts.toString(), texts.contains("CPU info"));
        // After visiting both tabs the manager holds two fragments, so switching back reuses the
        // status fragment instead of adding another.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
    }
}
