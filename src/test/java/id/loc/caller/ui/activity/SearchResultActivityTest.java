/*
 * Opens the number search result screen with a number in the "extra search number" extra, then
 * checks the city label and the map markers it produces. CallerLocatorActivityTest.reset runs
 * before and after each test, and its poll helper waits for values filled in after setup. The main
 * looper is idled between steps so delayed map work can run. A number with a known region gives
 * Berlin and one marker near 52.52, 13.4. A number without a region shows a toast, the unknown
 * label and no markers.
 */
package id.loc.caller.ui.activity;

import static id.loc.caller.ui.activity.CallerLocatorActivityTest.poll;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.maps.model.Marker;
import com.mobile.number.locator.phone.caller.location.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
    private SearchResultActivity activity;

    @Before
    public void setUp() {
        CallerLocatorActivityTest.reset();
    }

    @After
    public void tearDown() {
        CallerLocatorActivityTest.reset();
    }

    private void open(String number) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("extra search number", number);
        activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    @Test
    public void searchedNumberShowsCityAndMarker() {
        open("+4930123456");
        // The city label fills in first. Markers appear later, so the looper is idled through 200
        // ms of delayed work before the test polls for them.
        poll(() -> "Berlin".equals(activity.binding.tvLocation.getText().toString()));
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        poll(() -> !activity.googleMap.getMarkers().isEmpty());
        Marker marker = activity.googleMap.getMarkers().get(0);
        // The marker position is checked against 52.52, 13.4 within 0.01 degrees.
        assertEquals(52.52, marker.getPosition().latitude, 0.01);
        assertEquals(13.4, marker.getPosition().longitude, 0.01);
        assertEquals("+4930123456", activity.binding.tvNumber.getText().toString());
    }

    @Test
    public void theNumberKeepsOneMarkerWhenContactsAreAllowed() {
        // Granting READ_CONTACTS before opening the screen must still leave exactly one marker for
        // the number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        open("+4930123456");
        poll(() -> "Berlin".equals(activity.binding.tvLocation.getText().toString()));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        poll(() -> !activity.googleMap.getMarkers().isEmpty());
        assertEquals(1, activity.googleMap.getMarkers().size());
    }

    @Test
    public void numberWithoutRegionFindsNothing() {
        open("+999123");
        // The toast is the first visible sign that the lookup found nothing. Idling 300 ms
        // afterwards lets pending UI work run before the label and marker count are checked.
        poll(() -> ShadowToast.getTextOfLatestToast() != null);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(activity.getString(R.string.common_unknown), activity.binding.tvLocation.getText().toString());
        assertEquals(0, activity.googleMap.getMarkers().size());
    }
}
