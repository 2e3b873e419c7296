/*
 * Drives the first-run country page. It waits for the ISD label to fill in, opens the country
 * dialog, then picks or searches a country and checks what Start launches and stores in
 * AppPreferences. Statics are reset before each test so no earlier test can leave the page in its
 * second-launch state. The detected country comes from the shadow TelephonyManager's network ISO,
 * and the stored default is shown when the ISO matches nothing. HomeTestSupport.waitUntil polls
 * for labels and preferences that are set only after the page is built or tapped.
 */
package id.loc.caller.ui.activity;

import static id.loc.caller.ui.activity.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.AppPreferences;
import id.loc.caller.Touch;
import com.mobile.number.locator.phone.caller.location.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreActivityTest {
    @Before
    public void setUp() throws Exception {
        // Runs before any page is built, so each test starts from statics no earlier test has
        // changed.
        HomeTestSupport.resetStatics();
    }

    /**
     * Builds the page and waits until the ISD label holds a "(+" code, which shows the country
     * lookup has finished. Tests read the label only after this.
     */
    private static PreActivity startPage() throws InterruptedException {
        PreActivity page = Robolectric.buildActivity(PreActivity.class).setup().get();
        TextView isd = page.findViewById(R.id.tvIsdCode);
        waitUntil(() -> isd.getText().toString().contains("(+"));
        return page;
    }

    @Test
    public void pickedCountryIsStoredAndStartGoesOnToSplash() throws Exception {
        PreActivity page = startPage();
        TextView isd = page.findViewById(R.id.tvIsdCode);
        // With no network country configured, the label shows USA(+1).
        assertEquals("USA(+1)", isd.getText().toString());

        Touch.tap(page.findViewById(R.id.tvIsdCode));
        // countryDialog is read straight from the page, so the tap above must already have created
        // and shown it.
        HomeTestSupport.clickCountryRow(page.countryDialog.findViewById(R.id.rvIsdCode), "Canada");
        waitUntil(() -> isd.getText().toString().equals("Canada(+1)"));
        assertEquals("Canada(+1)", isd.getText().toString());
        assertFalse(page.countryDialog.isShowing());

        Touch.tapText(page.getWindow().getDecorView(), "Start");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The splash intent must carry the "has loaded inter" extra set to true.
        assertTrue(next.getBooleanExtra("has loaded inter", false));
        assertTrue(page.isFinishing());
        AppPreferences prefs = new AppPreferences(page);
        // The first-enter flag is written after the tap, so the test polls until it reads false
        // before checking the stored country. CA and Canada are the short and full forms of the
        // pick.
        waitUntil(() -> !AppPreferences.preferences.getBoolean("KEY_FIRST_ENTER_PRE", true));
        assertEquals("CA", prefs.getDefaultCountryShort());
        assertEquals("Canada", prefs.getDefaultCountryFull());
    }

    @Test
    public void searchNarrowsTheCountryList() throws Exception {
        PreActivity page = startPage();
        Touch.tap(page.findViewById(R.id.tvIsdCode));
        RecyclerView list = page.countryDialog.findViewById(R.id.rvIsdCode);
        // The full list must load before filtering, otherwise a count of 1 below could be an
        // unloaded list rather than the filtered one.
        waitUntil(() -> list.getAdapter().getItemCount() > 1);
        ((EditText) page.countryDialog.findViewById(R.id.etSearch)).setText("russ");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list at 1000 by 1000 px makes it attach its rows, so
        // getChildAt(0) has a view to inspect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getChildCount());
        assertEquals("Russia", ((TextView) list.getChildAt(0).findViewById(R.id.tvCountryFull)).getText().toString());
        ImageView flag = list.getChildAt(0).findViewById(R.id.ivFlag);
        // The flag is filled in after the row binds, so the test polls for the drawable instead of
        // reading it at once.
        waitUntil(() -> flag.getDrawable() != null);
        assertNotNull("the row shows its country's flag", flag.getDrawable());
    }

    @Test
    public void secondLaunchSkipsThePageForSplash() throws Exception {
        // Tapping Start on a first page and waiting for KEY_FIRST_ENTER_PRE to turn false prepares
        // the second launch.
        Touch.tap(startPage().findViewById(R.id.tvStart));
        waitUntil(() -> !AppPreferences.preferences.getBoolean("KEY_FIRST_ENTER_PRE", true));

        // A page built after the flag is stored must start SplashActivity and finish during setup,
        // without showing the picker.
        PreActivity again = Robolectric.buildActivity(PreActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void networkCountryIsDetected() throws Exception {
        // The network ISO is set before the page is built because the ISD label is computed at
        // startup. Here "fr" must give France(+33).
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkCountryIso("fr");
        TextView isd = startPage().findViewById(R.id.tvIsdCode);
        assertEquals("France(+33)", isd.getText().toString());
    }

    @Test
    public void unknownCountryShowsTheStoredDefault() throws Exception {
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // A stored default of Germany and 49, plus an ISO of "zz" that matches no country, makes
        // the label fall back to Germany(+49).
        prefs.setDefaultCountryFull("Germany");
        prefs.setDefaultIsdCode("49");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkCountryIso("zz");
        TextView isd = startPage().findViewById(R.id.tvIsdCode);
        assertEquals("Germany(+49)", isd.getText().toString());
    }
}
