/*
 * Drives PermissionRequester against a real activity whose permission state the Robolectric shadow
 * controls. The callback turns each call into one string in calls, so every test checks which
 * outcome fired and that it fired exactly once.
 */
package com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequesterTest {
    /**
     * Two permissions, so a test can tell a result that names both from one that names only the
     * first.
     */
    private static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};

    private final List<String> calls = new ArrayList<>();
    private final PermissionRequester.PermissionCallback callback = new PermissionRequester.PermissionCallback() {
        @Override public void onPermanentlyDenied(String[] denied) { calls.add("permanent " + String.join(",", denied)); }
        @Override public void onAllGranted() { calls.add("granted"); }
        @Override public void onShowRationale(String[] required) { calls.add("denied " + String.join(",", required)); }
    };
    private Activity activity;
    private PermissionRequester requester;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        requester = new PermissionRequester(activity);
    }

    @Test
    public void grantedPermissionsAreReportedWithoutAsking() {
        shadowOf(activity).grantPermissions(PHONE);
        requester.requestPermissions(PHONE, false, callback);
        // Both permissions are already granted, so the callback fires at once and no permission
        // request is recorded on the activity.
        assertEquals(List.of("granted"), calls);
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void missingPermissionsAreAskedAndTheAnswerReported() {
        requester.requestPermissions(PHONE, true, callback);
        // Missing permissions are asked for with the whole array under request code 100, the code
        // later handed to handlePermissionResult.
        assertArrayEquals(PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        shadowOf(activity).grantPermissions(PHONE);
        requester.handlePermissionResult(100, PHONE);
        assertEquals(List.of("granted"), calls);
    }

    @Test
    public void deniedWithRationaleOnlyReportsWhatCanStillBeAsked() {
        // Only READ_PHONE_STATE may show a rationale, so after the denial it alone is reported as
        // still askable and CALL_PHONE is left out.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(PHONE[0], true);
        requester.requestPermissions(PHONE, true, callback);
        requester.handlePermissionResult(100, PHONE);
        assertEquals(List.of("denied " + PHONE[0]), calls);
    }

    @Test
    public void deniedWithoutRationaleIsPermanent() {
        requester.requestPermissions(PHONE, true, callback);
        requester.handlePermissionResult(100, PHONE);
        // The result under code 99 must change nothing: calls holds just the one permanent-denial
        // entry, which comes from the code-100 result and names both permissions.
        requester.handlePermissionResult(99, PHONE);
        assertEquals(List.of("permanent " + String.join(",", PHONE)), calls);
    }
}
