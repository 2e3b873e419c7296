/*
 * Exercises the route planner. The start defaults to the device's last known GPS position,
 * labelled "My location", and each end is picked through SearchPlaceActivity with a result fed
 * back through the shadow. Find route opens a maps directions URL built from both coordinates and
 * the chosen travel mode. openAtMyLocation sets permissions, the GPS provider and the last fix
 * before the activity is built, since the page reads them during setup. Without location
 * permission the page requests both location permissions and leaves the start to be chosen.
 * EventManager and LocationTracker statics are cleared after each test so their values do not
 * carry into the next.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.EventManager;
import com.LocationTracker;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;
import id.loc.caller.db.entity.PlaceEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * The name holds a label and a detail joined by *+%/. The page shows only the part before the
     * separator, which is why the labels below read "Louvre".
     */
    private static final PlaceEntity LOUVRE = new PlaceEntity("Louvre*+%/Paris, France", 48.86, 2.33, 0);

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        EventManager.instance = null;
        LocationTracker.current = null;
    }

    @Test
    public void myLocationToPickedPlaceOpensWalkingDirections() {
        RouteActivity activity = openAtMyLocation();
        assertEquals("My location", text(activity, R.id.tv_start));
        assertFalse(activity.findViewById(R.id.tv_find_route).isEnabled());

        // Request code 2 belongs to the end label and 1 to the start, as pick asserts. The route
        // button becomes enabled only once both ends are set.
        pick(activity, R.id.tv_end, 2, LOUVRE);
        assertEquals("Louvre", text(activity, R.id.tv_end));
        assertTrue(activity.findViewById(R.id.tv_find_route).isEnabled());
        // Selecting Walk must also deselect Drive, and the mode chosen here becomes
        // travelmode=walking in the URL.
        Touch.tapText(activity.getWindow().getDecorView(), "Walk");
        assertTrue(activity.findViewById(R.id.iv_walk).isSelected());
        assertFalse(activity.findViewById(R.id.iv_drive).isSelected());
        Touch.tapText(activity.getWindow().getDecorView(), "Find route");

        Intent directions = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // Coordinates are written with six decimals. The fix 48.1, 2.2 becomes
        // origin=48.100000,2.200000, and the Louvre at 48.86, 2.33 becomes
        // destination=48.860000,2.330000.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=48.100000,2.200000&destination=48.860000,2.330000"
                + "&travelmode=walking", directions.getDataString());
    }

    @Test
    public void switchSwapsStartAndEnd() {
        RouteActivity activity = openAtMyLocation();
        pick(activity, R.id.tv_end, 2, LOUVRE);
        // Swap exchanges the coordinates behind both labels as well as the labels themselves, so
        // the URL below has origin and destination reversed.
        Touch.tapText(activity.getWindow().getDecorView(), "Swap");

        assertEquals("Louvre", text(activity, R.id.tv_start));
        assertEquals("My location", text(activity, R.id.tv_end));
        Touch.tapText(activity.getWindow().getDecorView(), "Find route");
        // No mode was tapped in this test, so the URL carries travelmode=driving.
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=48.860000,2.330000&destination=48.100000,2.200000"
                + "&travelmode=driving", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void pickedStartReplacesMyLocation() {
        RouteActivity activity = openAtMyLocation();
        // Picking a start replaces My location. The end is still unchosen, so the route button
        // stays disabled.
        pick(activity, R.id.tv_start, 1, LOUVRE);

        assertEquals("Louvre", text(activity, R.id.tv_start));
        assertEquals("Choose destination", text(activity, R.id.tv_end));
        assertFalse(activity.findViewById(R.id.tv_find_route).isEnabled());
    }

    @Test
    public void cancelledPickKeepsTheEndToChoose() {
        RouteActivity activity = openAtMyLocation();
        Touch.tap(activity.findViewById(R.id.tv_end));
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        // A RESULT_CANCELED answer with null data must leave the end label and the disabled button
        // as they were.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_CANCELED, null);

        assertEquals("Choose destination", text(activity, R.id.tv_end));
        assertFalse(activity.findViewById(R.id.tv_find_route).isEnabled());
    }

    @Test
    public void withoutLocationPermissionTheStartIsAskedFor() {
        // No permission is granted here, so building the activity must request both LOCATION
        // permissions in this order.
        RouteActivity activity = Robolectric.buildActivity(RouteActivity.class).setup().get();

        assertArrayEquals(LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("Choose start", text(activity, R.id.tv_start));
        assertFalse(activity.findViewById(R.id.tv_find_route).isEnabled());
    }

    /**
     * Grants location, enables GPS and sets a last known fix at 48.1, 2.2 before building the
     * activity, so it finds a position during setup and labels the start My location.
     */
    private RouteActivity openAtMyLocation() {
        shadowOf(app).grantPermissions(LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.1);
        here.setLongitude(2.2);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return Robolectric.buildActivity(RouteActivity.class).setup().get();
    }

    /** Taps a place label, checks that it opens the place search, and answers with the place. */
    private static void pick(RouteActivity activity, int label, int requestCode, PlaceEntity place) {
        Touch.tap(activity.findViewById(label));
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SearchPlaceActivity.class.getName(), search.intent.getComponent().getClassName());
        assertEquals(requestCode, search.requestCode);
        // The picked place comes back in the "key place" extra, the key the activity reads it
        // from.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("key place", place));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
