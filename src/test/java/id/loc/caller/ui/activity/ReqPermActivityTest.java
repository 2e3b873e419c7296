/*
 * Covers the page's phone permission request. Tapping grant must request exactly the three PHONE
 * permissions, and the answer decides whether the page goes on to SplashActivity or shows
 * permDialog. Each answer is delivered by calling onRequestPermissionsResult directly, after
 * granting in the shadow when the answer is yes. The dialog's negative button also leads to
 * splash, its positive button opens the app's system details settings, and permissions granted
 * while the page is paused are noticed on resume.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReqPermActivityTest {
    /**
     * Order matters, because assertArrayEquals compares this with the requested array element by
     * element.
     */
    private static final String[] PHONE = {Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS};
    private ReqPermActivity page;

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.resetStatics();
        page = Robolectric.buildActivity(ReqPermActivity.class).setup().get();
    }

    /**
     * Grants in the shadow before delivering the result, so any later permission check agrees with
     * the result codes. 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED, one per entry in
     * PHONE.
     */
    private void grantAnswered(boolean granted) {
        Touch.tap(page.findViewById(R.id.tvGrant));
        assertArrayEquals(PHONE, shadowOf(page).getLastRequestedPermission().requestedPermissions);
        if (granted) shadowOf(page).grantPermissions(PHONE);
        page.onRequestPermissionsResult(100, PHONE, new int[]{granted ? 0 : -1, granted ? 0 : -1, granted ? 0 : -1});
    }

    /**
     * Reads and removes the next started activity. It throws NullPointerException if the page
     * started none.
     */
    private String next() {
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void grantingThePhonePermissionsGoesOnToSplash() {
        grantAnswered(true);
        assertEquals(SplashActivity.class.getName(), next());
        assertTrue(page.isFinishing());
    }

    @Test
    public void denyingShowsTheDialogWhoseCancelGoesOnToSplash() {
        grantAnswered(false);
        assertTrue(page.permDialog.isShowing());
        Touch.tap(page.permDialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(page.permDialog.isShowing());
        assertEquals(SplashActivity.class.getName(), next());
    }

    @Test
    public void deniedDialogOkOpensTheAppsSystemSettings() {
        grantAnswered(false);
        Touch.tap(page.permDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = shadowOf(page).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + page.getPackageName(), settings.getData().toString());
        // The page stays open after sending the user to settings. The next test shows that a grant
        // made there is picked up when the page resumes.
        assertFalse(page.isFinishing());
    }

    @Test
    public void permissionsGrantedInSettingsLeaveOnReturn() {
        ActivityController<ReqPermActivity> controller = Robolectric.buildActivity(ReqPermActivity.class).setup();
        // Pausing and then resuming mimics a trip to system settings. Permissions granted in
        // between must be noticed on resume, which then starts SplashActivity.
        controller.pause();
        shadowOf(controller.get()).grantPermissions(PHONE);
        controller.resume();
        assertEquals(SplashActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
