/*
 * Shows PermissionDialog on a plain activity and taps its two buttons by their visible labels, as
 * a user would. It then reads from the activity's shadow what the tap started.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest {
    @Test
    public void goOpensTheAppSettingsForTheResultTheScreensWaitFor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionDialog dialog = new PermissionDialog(activity, "Camera", false);
        dialog.show();
        Touch.tapText(dialog.getWindow().getDecorView(), activity.getString(R.string.go_to_settings));

        // Going to settings must start the app-details screen for this package for a result, under
        // request code 1124, the code the test name ties to the screens waiting for that result.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), started.intent.getDataString());
        assertEquals(1124, started.requestCode);
    }

    @Test
    public void cancelClosesWithoutOpeningTheSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionDialog dialog = new PermissionDialog(activity, "Camera", false);
        dialog.show();
        Touch.tapText(dialog.getWindow().getDecorView(), activity.getString(R.string.cancel));

        // Cancel only dismisses: the dialog is no longer showing and no activity was started at
        // all.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
