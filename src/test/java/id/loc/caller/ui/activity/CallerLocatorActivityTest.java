/*
 * Robolectric tests for the caller-locator screen that drive it the way a user would: they type a
 * number, tap labelled views, answer dialogs, and then check the text fields, toasts, map markers,
 * stored blocked numbers and started intents. Each test calls open() first, and most then call
 * search(). Both wait on the main looper through poll() until the screen has reacted. The static
 * reset() clears the shared database and preference singletons before and after every test, and
 * DetailActivityTest reuses reset() and poll() for the same purpose.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.AppPreferences;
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
import org.robolectric.shadows.ShadowToast;

import id.loc.caller.Touch;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CallerLocatorActivityTest {
    /**
     * Set by open() and read by every helper, so helpers are only valid after open() has run.
     */
    private CallerLocatorActivity activity;

    @Before
    public void setUp() {
        reset();
    }

    @After
    public void tearDown() {
        reset();
    }

    /**
     * The database helper and preferences live in static fields, which would otherwise keep a
     * handle and cached preferences from the previous test's application. Closing the helper
     * before dropping it releases that handle, and the next getInstance call builds a fresh one.
     */
    static void reset() {
        if (DatabaseHelper.instance != null) DatabaseHelper.instance.close();
        DatabaseHelper.instance = null;
        AppPreferences.preferences = null;
    }

    /**
     * Checks the condition before idling, so a condition that already holds returns at once
     * without running any queued work. Otherwise the loop sleeps 20 ms of wall time and then runs
     * everything queued on the main looper, repeating until the condition holds or 5000 ms have
     * passed. The final assert turns a timeout into a test failure instead of a silent pass.
     */
    static void poll(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private CallerLocatorActivity open() {
        activity = Robolectric.buildActivity(CallerLocatorActivity.class).setup().get();
        // The ISD code label is filled in only after the activity's startup work has run, so a
        // non-empty label marks the screen as ready for input.
        poll(() -> activity.binding.tvIsdCode.getText().length() > 0);
        return activity;
    }

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    /** Types the number and taps the label or icon that reads so, as a user does. */
    private void search(String number, String label) {
        activity.binding.etNumber.setText(number);
        Touch.tapText(screen(), label);
        // The type line has the form "<something> - <type>", as the first test's expected string
        // shows, so the separator appearing means a lookup finished. Once one search has filled
        // it, a second search() would return at once, which is why later tests wait on the
        // location text instead.
        poll(() -> activity.binding.tvType.getText().toString().contains(" - "));
    }

    /**
     * The newest pin is taken to be the last one in the map's marker list. An empty list makes the
     * index -1 and throws.
     */
    private Marker lastMarker() {
        List<Marker> markers = activity.googleMap.getMarkers();
        return markers.get(markers.size() - 1);
    }

    @Test
    public void typedInternationalNumberShowsRegionTypeAndMarker() {
        open();
        // Before any input, the ISD code label shows the starting country code "+1".
        assertEquals("+1", activity.binding.tvIsdCode.getText().toString());
        search("+442071234567", "Search");
        assertEquals("London", activity.binding.tvLocation.getText().toString());
        assertEquals(activity.getString(R.string.common_unknown) + " - " + activity.getString(R.string.common_number_type_fixed_line),
                activity.binding.tvType.getText().toString());
        Marker marker = lastMarker();
        assertEquals("London", marker.getTitle());
        // The marker position is compared within 0.01 degrees, so it only has to fall near the
        // expected coordinates, not match them exactly.
        assertEquals(51.51, marker.getPosition().latitude, 0.01);
        assertEquals(-0.13, marker.getPosition().longitude, 0.01);
    }

    @Test
    public void localNumberGetsTheCountryCode() {
        open();
        search("2125551234", "Find location");
        assertEquals("New York, NY", activity.binding.tvLocation.getText().toString());
        // A number typed without "+" gets the selected ISD code in front of it: "2125551234" with
        // "+1" becomes "+12125551234".
        assertEquals("+12125551234", activity.inputNumber);
    }

    @Test
    public void tooShortOrMisplacedPlusIsRejected() {
        open();
        // "12" is too short and fails with the generic invalid-number toast.
        activity.binding.etNumber.setText("12");
        Touch.tapText(screen(), "Search");
        assertEquals(activity.getString(R.string.please_enter_a_valid_phone_number), ShadowToast.getTextOfLatestToast());
        // This input passes the length check but has a "+" that is not at the start, so a
        // different error toast is shown.
        activity.binding.etNumber.setText("44+2071234");
        Touch.tapText(screen(), "Search");
        assertEquals(activity.getString(R.string.common_result_number_error), ShadowToast.getTextOfLatestToast());
        // Neither rejected input reaches a lookup, so the stored number stays unset.
        assertEquals(null, activity.inputNumber);
    }

    @Test
    public void pickedCountrySetsTheIsdCode() throws Exception {
        open();
        Touch.tap(activity.binding.tvIsdCode);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvIsdCode);
        // The country list fills asynchronously, so the test waits until the adapter holds all 16
        // rows before picking one.
        poll(() -> list.getAdapter().getItemCount() == 16);
        HomeTestSupport.clickCountryRow(list, "United Kingdom");
        assertEquals("+44", activity.binding.tvIsdCode.getText().toString());
    }

    @Test
    public void myLocationShowsAddressCoordinatesAndMarker() {
        // The permissions and the last known GPS fix are set up before open(), so they are already
        // in place when the activity looks for a location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        fix.setAccuracy(5);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        open();
        Touch.tapText(screen(), "My location");
        poll(() -> activity.binding.tvLatLon.getText().length() > 0);
        // The expected string shows degrees, minutes and seconds: 51.5 gives 51°30'0"N, and -0.12
        // gives 0.12 × 60 = 7.2 minutes, that is 7'12", with the negative sign shown as W.
        assertEquals("51°30'0\"N, 0°7'12\"W", activity.binding.tvLatLon.getText().toString());
        assertTrue(activity.binding.tvAddress.getText().length() > 0);
        assertEquals(51.5, activity.locationMarker.getPosition().latitude, 1e-6);
        assertTrue(activity.googleMap.getMarkers().contains(activity.locationMarker));
    }

    @Test
    public void deniedLocationShowsTheDefaultCountry() {
        // Setting the rationale flag makes the permission count as refused by the user rather than
        // never asked.
        shadowOf(activityPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        open();
        // Feeding the result straight to the permission manager skips the system dialog. The
        // screen then falls back to the country name stored in preferences.
        activity.permissionManager.handlePermissionResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        assertEquals(new AppPreferences(activity).getDefaultCountryFull(), activity.binding.tvAddress.getText().toString());
    }

    private static android.content.pm.PackageManager activityPackageManager() {
        return RuntimeEnvironment.getApplication().getPackageManager();
    }

    @Test
    public void longPressedNumberIsCopied() {
        open();
        search("+442071234567", "Search");
        activity.binding.tvNumber.performLongClick();
        // A long press only shows the copy group; the copy itself happens on the tap that follows.
        assertEquals(View.VISIBLE, activity.binding.groupCopy.getVisibility());
        Touch.tapText(screen(), "Copy");
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultAndBlockShowOnlyAfterASearchAndTheNumberIsStored() {
        open();
        // None of the result actions is visible before the first search.
        assertFalse(activity.binding.tvBlock.isShown() || activity.binding.tvNumber.isShown() || activity.binding.tvSms.isShown());
        search("2125551234", "Search");
        // This confirms the result row shows the resolved place before the test moves on to Block.
        Touch.text(screen(), "New York, NY");
        Touch.tapText(screen(), "Block");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Touch.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        // The toast marks the end of the block work that the positive button starts, so the
        // database is only read after that.
        poll(() -> ShadowToast.getTextOfLatestToast() != null);
        // The number is stored in its international form, with the ISD code in front, not as it
        // was typed.
        assertTrue(DatabaseHelper.getInstance(activity).hasBlockedNumber("+12125551234"));
    }

    @Test
    public void withoutContactsPermissionTheNumberShowsWithAdd() {
        open();
        search("2125551234", "Search");
        poll(() -> "+12125551234".equals(activity.binding.tvNumber.getText().toString()));
        assertEquals("Add", activity.binding.tvAdd.getText().toString());
    }

    @Test
    public void blockCancelledStoresNothing() {
        open();
        search("2125551234", "Search");
        Touch.tapText(screen(), "Block");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Touch.tap(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        // The queue is drained once so that any work started by the negative button has run before
        // the absence of the row is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, DatabaseHelper.getInstance(activity).hasBlockedNumber("+12125551234"));
    }

    @Test
    public void mapStartsAtTheDefaultCountryCentreWithoutAFix() {
        open();
        // Without any location fix the map still gets a starting pin, and this test checks its
        // fixed coordinates.
        poll(() -> !activity.googleMap.getMarkers().isEmpty());
        assertEquals(39.83, activity.googleMap.getMarkers().get(0).getPosition().latitude, 1e-6);
        assertEquals(-98.58, activity.googleMap.getMarkers().get(0).getPosition().longitude, 1e-6);
    }

    @Test
    public void aNewResultLeavesOnlyItsOwnPin() {
        open();
        poll(() -> !activity.googleMap.getMarkers().isEmpty());
        search("+442071234567", "Search");
        // The type line already holds " - " from the London search, so this step waits on the
        // location text instead of calling search().
        activity.binding.etNumber.setText("2125551234");
        Touch.tapText(screen(), "Search");
        poll(() -> "New York, NY".equals(activity.binding.tvLocation.getText().toString()));
        // Exactly one marker is left after the second search, so the London pin and the starting
        // pin are both gone.
        assertEquals(1, activity.googleMap.getMarkers().size());
        assertEquals("New York, NY", lastMarker().getTitle());
        activity.binding.etNumber.setText("+999123");
        Touch.tapText(screen(), "Search");
        poll(() -> activity.getString(R.string.common_unknown).equals(activity.binding.tvLocation.getText().toString()));
        // A number with no region clears the old pin and adds none of its own.
        assertTrue(activity.googleMap.getMarkers().isEmpty());
    }

    @Test
    public void numberWithoutRegionShowsUnknownAndNoResult() {
        open();
        activity.binding.etNumber.setText("+999123");
        Touch.tapText(screen(), "Search");
        poll(() -> activity.getString(R.string.common_result_no_result).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(activity.getString(R.string.common_unknown), activity.binding.tvLocation.getText().toString());
    }

    @Test
    public void alreadyBlockedNumberIsToldAndNotStoredAgain() {
        open();
        // A row for this number is inserted before the search, so confirming Block finds it
        // already stored.
        DatabaseHelper.getInstance(activity).insertBlockNumber("Ann", "+12125551234", "2026-01-01 00:00:00");
        search("2125551234", "Search");
        Touch.tapText(screen(), "Block");
        Touch.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        poll(() -> "This number is already blocked".equals(ShadowToast.getTextOfLatestToast()));
        android.database.Cursor rows = DatabaseHelper.getInstance(activity).queryBlockNumber("+12125551234");
        // The count is still one after confirming, so the duplicate was not written again. The
        // cursor is closed afterwards.
        assertEquals(1, rows.getCount());
        rows.close();
    }

    @Test
    public void callAndSmsUseTheSearchedNumber() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Registering handlers for the exact call and SMS intents lets the package manager resolve
        // them when the screen checks before starting.
        DetailActivityTest.resolvable(new android.content.Intent(android.content.Intent.ACTION_CALL, android.net.Uri.parse("tel:+12125551234")));
        DetailActivityTest.resolvable(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("smsto:+12125551234")));
        open();
        search("2125551234", "Search");
        Touch.tapText(screen(), "Call");
        // getNextStartedActivity takes started intents in order, so the call intent is read before
        // the SMS one.
        assertEquals("tel:+12125551234", shadowOf(activity).getNextStartedActivity().getDataString());
        Touch.tapText(screen(), "SMS");
        assertEquals("smsto:+12125551234", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
