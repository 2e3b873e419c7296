/*
 * Robolectric tests for the number detail screen, which is opened with EXTRA_NUMBER and EXTRA_NAME
 * extras. They check the title, the resolved region and its map marker, the call, SMS and
 * add-contact intents, the CALL_PHONE request, copying to the clipboard and blocking. They reuse
 * CallerLocatorActivityTest.reset() around each test and its poll() for waiting. The static
 * resolvable() is shared with CallerLocatorActivityTest, which uses it to make intents resolve.
 */
package id.loc.caller.ui.activity;

import static id.loc.caller.ui.activity.CallerLocatorActivityTest.poll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.DatabaseHelper;
import com.google.android.gms.maps.model.Marker;
import com.mobile.number.locator.phone.caller.location.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import id.loc.caller.Touch;


@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    private DetailActivity activity;

    @Before
    public void setUp() {
        CallerLocatorActivityTest.reset();
    }

    @After
    public void tearDown() {
        CallerLocatorActivityTest.reset();
    }

    private DetailActivity open(String number, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("EXTRA_NUMBER", number).putExtra("EXTRA_NAME", name);
        activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        return activity;
    }

    /**
     * Adds a package-manager entry for exactly this intent, so resolution checks on it find a
     * handler.
     */
    static void resolvable(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void openedNumberShowsTitleRegionAndMarker() {
        open("+861012345678", "Bob");
        assertEquals("Bob", activity.binding.tvTitle.getText().toString());
        poll(() -> "Beijing".equals(activity.binding.tvLocation.getText().toString()));
        // Advances the main looper clock by 200 ms, so work posted with a delay within that span
        // runs before the markers are checked.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        poll(() -> !activity.mapPresenter.getMarkers().isEmpty());
        Marker marker = activity.mapPresenter.getMarkers().get(0);
        assertEquals(39.9, marker.getPosition().latitude, 0.01);
        assertEquals(116.41, marker.getPosition().longitude, 0.01);
        assertEquals("Beijing", marker.getTitle());
    }

    @Test
    public void theNumberKeepsOneMarkerWhenContactsAreAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        open("+861012345678", "Bob");
        poll(() -> "Beijing".equals(activity.binding.tvLocation.getText().toString()));
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        poll(() -> !activity.mapPresenter.getMarkers().isEmpty());
        // Even with contacts readable, the number ends up with a single marker.
        assertEquals(1, activity.mapPresenter.getMarkers().size());
    }

    @Test
    public void withoutNameTheTitleIsTheNumber() {
        open("+861012345678", null);
        // With no name extra, the title falls back to the number.
        assertEquals("+861012345678", activity.binding.tvTitle.getText().toString());
    }

    @Test
    public void callSmsAndAddStartTheirIntents() {
        String number = "+861012345678";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS);
        resolvable(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number)));
        resolvable(new Intent(Intent.ACTION_VIEW, Uri.parse("smsto:" + number)));
        // The add-contact intent is matched by its action and raw-contact type, not by a data URI.
        resolvable(new Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.dir/raw_contact"));
        open(number, "Bob");
        View screen = activity.getWindow().getDecorView();
        Touch.tapText(screen, "Call");
        assertEquals("tel:" + number, shadowOf(activity).getNextStartedActivity().getDataString());
        Touch.tapText(screen, "SMS");
        assertEquals("smsto:" + number, shadowOf(activity).getNextStartedActivity().getDataString());
        Touch.tap(activity.binding.tvAdd);
        Intent insert = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        // Tapping Add passes the number through the contacts Insert PHONE extra.
        assertEquals(number, insert.getStringExtra(android.provider.ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void callWithoutPermissionAsksAndStartsNothing() {
        open("+861012345678", "Bob");
        Touch.tapText(activity.getWindow().getDecorView(), "Call");
        // The call tap asks for CALL_PHONE when it has not been granted.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Drains every started intent and checks that none of them is a call.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertTrue(!Intent.ACTION_CALL.equals(started.getAction()));
        }
    }

    @Test
    public void numberWithoutRegionShowsUnknown() {
        open("+999123", "Bob");
        poll(() -> activity.getString(R.string.common_unknown).equals(activity.binding.tvLocation.getText().toString()));
        // A number with no region shows the unknown location and the number-error toast.
        assertEquals(activity.getString(R.string.common_result_number_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressedNumberIsCopiedAndBlockStoresIt() {
        open("+861012345678", "Bob");
        // The number label is filled asynchronously, so the long press waits until it holds the
        // number.
        poll(() -> activity.binding.tvNumber.getText().toString().equals("+861012345678"));
        activity.binding.tvNumber.performLongClick();
        assertEquals(View.VISIBLE, activity.binding.groupCopy.getVisibility());
        Touch.tapText(activity.getWindow().getDecorView(), "Copy");
        assertEquals("+861012345678", ((android.content.ClipboardManager) activity.getSystemService("clipboard")).getPrimaryClip().getItemAt(0).getText().toString());
        Touch.tapText(activity.getWindow().getDecorView(), "Block");
        Touch.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The block is written after the dialog's positive button, so the test polls until the row
        // exists.
        poll(() -> DatabaseHelper.getInstance(activity).hasBlockedNumber("+861012345678"));
    }
}
