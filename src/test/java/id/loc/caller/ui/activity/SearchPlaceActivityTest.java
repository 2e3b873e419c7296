/*
 * Tests place search against a local HTTP server. Its base URL is written into the default shared
 * preferences under place_search_url before each activity is built. A query typed into et_search
 * is sent with the Search button or the keyboard search action, and the answer comes back through
 * HttpRequest.client, so results are polled with waitFor. Picking a result or a history row
 * finishes the activity with the place in a "key place" extra and saves it to the database history
 * that later instances read. The database singleton is closed and cleared after each test.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.HttpRequest;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;
import id.loc.caller.db.AppDatabase;
import id.loc.caller.db.entity.PlaceEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SearchPlaceActivityTest {
    /**
     * The full display name of the server's Louvre match. The row's tv_name is expected to show
     * the text after its first comma.
     */
    private static final String LOUVRE = "Louvre Museum, Paris, Île-de-France, France";

    private final Application app = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 asks the operating system for any free port, so baseUrl() is read instead of
        // hard-coding one.
        server = new StandInServer(0);
        // commit() writes synchronously, so the URL is stored before any activity reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("place_search_url", server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
        // Closes the shared database and nulls the singleton, so the next test does not reuse this
        // instance or its history.
        if (AppDatabase.Companion.getInstance() != null) AppDatabase.Companion.getInstance().close();
        AppDatabase.Companion.setInstance(null);
    }

    @Test
    public void searchedPlaceIsListedPickedAndKeptInHistory() {
        SearchPlaceActivity activity = Robolectric.buildActivity(SearchPlaceActivity.class).setup().get();
        search(activity, "Louvre Paris");
        RecyclerView results = activity.findViewById(R.id.rv_search);
        // One bound child means the server's single Louvre match reached the list.
        waitFor(() -> results.getChildCount() == 1);

        assertEquals(LOUVRE, text(results.getChildAt(0), R.id.tv_detail));
        assertEquals("Paris, Île-de-France, France", text(results.getChildAt(0), R.id.tv_name));
        Touch.tap(results.getChildAt(0).findViewById(R.id.tv_detail));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PlaceEntity place = shadowOf(activity).getResultIntent().getParcelableExtra("key place");
        assertEquals(LOUVRE, place.getDisplayName());
        // With a tolerance of 1e-9, the latitude must survive parsing and the parcel unchanged as
        // 48.8606.
        assertEquals(48.8606, place.getLatitude(), 1e-9);
        // The history write may land after the activity finishes, so it is polled before a second
        // instance is opened.
        waitFor(() -> activity.getDatabase().getHistory().size() == 1);

        // A new instance reads history at startup. The saved Louvre must therefore appear in
        // rv_history, with the clear button shown and the empty group hidden.
        SearchPlaceActivity again = Robolectric.buildActivity(SearchPlaceActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.rv_history);
        waitFor(() -> history.getChildCount() == 1);
        assertEquals(LOUVRE, text(history.getChildAt(0), R.id.tv_detail));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_clear).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.group_empty).getVisibility());
    }

    @Test
    public void keyboardSearchKeySearchesToo() {
        SearchPlaceActivity activity = Robolectric.buildActivity(SearchPlaceActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.et_search);
        field.setText("Louvre");
        // onEditorAction with IME_ACTION_SEARCH imitates the keyboard's search key, which must
        // start the same search as the button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = activity.findViewById(R.id.rv_search);
        waitFor(() -> results.getChildCount() == 1);

        assertEquals(LOUVRE, text(results.getChildAt(0), R.id.tv_detail));
    }

    @Test
    public void historyEntryIsPickedAgain() {
        SearchPlaceActivity activity = openWithHistory();
        RecyclerView history = activity.findViewById(R.id.rv_history);
        Touch.tap(history.getChildAt(0).findViewById(R.id.tv_detail));
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PlaceEntity place = shadowOf(activity).getResultIntent().getParcelableExtra("key place");
        assertEquals("Home", place.getDisplayName());
        // Picking a place already in history must not add a second row, so the count stays 1.
        assertEquals(1, activity.getDatabase().getHistory().size());
    }

    @Test
    public void deletedHistoryEntryLeavesTheEmptyState() {
        SearchPlaceActivity activity = openWithHistory();
        RecyclerView history = activity.findViewById(R.id.rv_history);
        // Delete is looked up only inside the first row, so it removes that entry. With none left,
        // the empty group shows and Clear all hides.
        Touch.tapText(history.getChildAt(0), "Delete");
        waitFor(() -> history.getChildCount() == 0);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_clear).getVisibility());
        assertTrue(activity.getDatabase().getHistory().isEmpty());
    }

    @Test
    public void clearAllIsConfirmedThenEmptiesHistory() {
        SearchPlaceActivity activity = openWithHistory();
        Touch.tapText(activity.getWindow().getDecorView(), "Clear all");
        // Clear all first opens a confirmation dialog, and its tv_positive button is what empties
        // the history.
        Touch.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive));
        RecyclerView history = activity.findViewById(R.id.rv_history);
        waitFor(() -> history.getChildCount() == 0);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_clear).getVisibility());
        assertTrue(activity.getDatabase().getHistory().isEmpty());
    }

    @Test
    public void emptyAnswerShowsNoResult() {
        SearchPlaceActivity activity = Robolectric.buildActivity(SearchPlaceActivity.class).setup().get();
        // The query "Nowhere" is expected to get an empty answer, which must show the no-result
        // group and hide the list.
        search(activity, "Nowhere");
        waitFor(() -> activity.findViewById(R.id.group_no_result).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.findViewById(R.id.rv_search).getVisibility());
        Touch.text(activity.getWindow().getDecorView(), activity.getString(R.string.common_result_no_result));
    }

    @Test
    public void serverDownShowsNoResults() {
        // Stopping the server first makes the request fail. The test waits until the HTTP client
        // has no running calls, so the failure has been handled before it checks that the list is
        // empty.
        server.stop();
        SearchPlaceActivity activity = Robolectric.buildActivity(SearchPlaceActivity.class).setup().get();
        search(activity, "Louvre");
        waitFor(() -> HttpRequest.client.dispatcher().runningCallsCount() == 0);

        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_search)).getChildCount());
    }

    @Test
    public void resultsNearestToMyLocationComeFirst() {
        // Only fine location is granted, with a GPS fix at 52.39, 13.06, so results should be
        // ordered by distance from that point.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location potsdam = new Location(LocationManager.GPS_PROVIDER);
        potsdam.setLatitude(52.39);
        potsdam.setLongitude(13.06);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, potsdam);
        SearchPlaceActivity activity = Robolectric.buildActivity(SearchPlaceActivity.class).setup().get();
        search(activity, "Museum");
        RecyclerView results = activity.findViewById(R.id.rv_search);
        // Requiring all three adapter items as well as a bound child keeps a partial list from
        // passing before row 0 is read.
        waitFor(() -> results.getChildCount() > 0 && results.getAdapter().getItemCount() == 3);

        // Of the three answers, the Berlin museum is nearest to the fix, so it must come first.
        assertEquals("Pergamon Museum, Berlin, Germany", text(results.getChildAt(0), R.id.tv_detail));
    }

    @Test
    public void clearingTheQueryHidesTheResults() {
        SearchPlaceActivity activity = Robolectric.buildActivity(SearchPlaceActivity.class).setup().get();
        search(activity, "Louvre");
        RecyclerView results = activity.findViewById(R.id.rv_search);
        waitFor(() -> results.getChildCount() == 1);
        // Close must clear the query, hide the results and bring back the search hint.
        Touch.tapText(activity.getWindow().getDecorView(), "Close");

        assertEquals("", ((EditText) activity.findViewById(R.id.et_search)).getText().toString());
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_search_hint).getVisibility());
    }

    private SearchPlaceActivity openWithHistory() {
        SearchPlaceActivity first = Robolectric.buildActivity(SearchPlaceActivity.class).setup().get();
        // The place is saved through one instance and a second is then opened, so the history list
        // is filled from the database at startup.
        first.getDatabase().savePlace(new PlaceEntity("Home*+%/Main St", 1.0, 2.0, 0));
        SearchPlaceActivity activity = Robolectric.buildActivity(SearchPlaceActivity.class).setup().get();
        RecyclerView history = activity.findViewById(R.id.rv_history);
        waitFor(() -> history.getChildCount() == 1);
        return activity;
    }

    private static void search(SearchPlaceActivity activity, String query) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(query);
        Touch.tapText(activity.getWindow().getDecorView(), "Search");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Each of up to 250 rounds advances the main looper's clock by 20 ms, checks the condition,
     * and then sleeps 20 ms of real time so background calls can progress. 250 × 20 ms gives the 5
     * s of real sleep the error message names. An interrupt becomes an AssertionError so the test
     * fails rather than carrying on.
     */
    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in 5 s ");
    }
}
