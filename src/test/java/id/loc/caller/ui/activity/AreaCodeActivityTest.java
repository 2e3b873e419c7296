/*
 * Robolectric tests for the area-code screen, driven through its views and fields. Each test opens
 * the activity and polls until the country selector is enabled and the list has rows, then checks
 * the country label and row texts. A country is changed through the selector dialog, and rows are
 * read only after a forced layout. The same shared reset from CallerLocatorActivityTest runs
 * before and after every test.
 */
package id.loc.caller.ui.activity;

import static id.loc.caller.ui.activity.CallerLocatorActivityTest.poll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.number.locator.phone.caller.location.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import id.loc.caller.Touch;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AreaCodeActivityTest {
    private AreaCodeActivity activity;

    @Before
    public void setUp() {
        // Also run in tearDown, so neither a failing test nor the order of tests leaves state
        // behind for the next one.
        CallerLocatorActivityTest.reset();
    }

    @After
    public void tearDown() {
        CallerLocatorActivityTest.reset();
    }

    private void open() {
        activity = Robolectric.buildActivity(AreaCodeActivity.class).setup().get();
        // Both conditions must hold at once: an enabled selector alone could still show the empty
        // initial list.
        poll(() -> activity.layoutIsdCode.isEnabled() && activity.rvAreaCode.getAdapter().getItemCount() > 0);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Robolectric does not lay views out on its own; measuring with 0 (an unspecified spec)
        // and laying out into 1000x5000 makes the list bind enough rows for
        // findViewHolderForAdapterPosition, which returns null for positions that are not laid
        // out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private void pickCountry(String country) throws Exception {
        // The wait below compares references, so it detects a newly assigned list rather than a
        // change of content in the old one.
        java.util.List<?> old = activity.allAreaCodes;
        Touch.tap(activity.tvIsdCode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvIsdCode);
        // The dialog is used only once all 15 country rows are present.
        poll(() -> list.getAdapter().getItemCount() == 15);
        HomeTestSupport.clickCountryRow(list, country);
        // the new list is loaded once the screen shows all of it
        poll(() -> activity.allAreaCodes != old && activity.layoutIsdCode.isEnabled()
                && activity.displayedItems.size() == activity.allAreaCodes.size());
    }

    private String rowText(int position, int id) {
        // Throws NullPointerException if the position was not laid out by row.
        return ((TextView) row(activity.rvAreaCode, position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void withoutSimTheUsCodesAreListed() {
        open();
        // No SIM country is set in this test, so the screen falls back to the US list.
        assertEquals("USA +1", activity.tvIsdCode.getText().toString());
        assertTrue(activity.rvAreaCode.getAdapter().getItemCount() > 100);
    }

    @Test
    public void pickedCountryListsItsCodes() throws Exception {
        open();
        pickCountry("Russia");
        assertEquals("Russia +7", activity.tvIsdCode.getText().toString());
        assertTrue(activity.rvAreaCode.getAdapter().getItemCount() > 0);
        assertTrue(rowText(0, R.id.tvAreaName).length() > 0);
    }

    @Test
    public void searchFiltersByRegionName() throws Exception {
        open();
        pickCountry("United Kingdom");
        assertEquals("United Kingdom +44", activity.tvIsdCode.getText().toString());
        activity.etSearch.setText("Manch");
        // Filtering takes effect without any looper idling, because the count is checked right
        // after setText.
        assertEquals(1, activity.rvAreaCode.getAdapter().getItemCount());
        assertEquals("Manchester", rowText(0, R.id.tvAreaName));
        assertEquals("161", rowText(0, R.id.tvAreaCode));
        // Clearing the search must bring back the full list, here more than one row.
        activity.etSearch.setText("");
        assertTrue(activity.rvAreaCode.getAdapter().getItemCount() > 1);
    }

    @Test
    public void simCountryDecidesTheFirstList() {
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        // Set before open so the activity sees the SIM country during setup; "de" leads to Germany
        // +49.
        shadowOf((android.telephony.TelephonyManager) app.getSystemService(android.content.Context.TELEPHONY_SERVICE)).setSimCountryIso("de");
        open();
        assertEquals("Germany +49", activity.tvIsdCode.getText().toString());
        activity.etSearch.setText("Berlin");
        assertEquals("30", rowText(0, R.id.tvAreaCode));
    }
}
