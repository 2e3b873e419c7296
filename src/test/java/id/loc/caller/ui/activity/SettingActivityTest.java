/*
 * Checks the settings page by tapping row labels resolved from string resources and reading the
 * next intent the shadow recorded. The country row opens the country picker through page.helper.
 * After a pick, it shows the new country and stores its short code and ISD code in AppPreferences.
 * The other rows start the theme screen with a "from setting" flag, a share chooser with the store
 * link, the policy URL and a feedback mail, while back finishes the page. Statics are reset before
 * each page is built, so a country stored by one test does not change the first label in the next.
 */
package id.loc.caller.ui.activity;

import static id.loc.caller.ui.activity.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.AppPreferences;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity page;

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.resetStatics();
        page = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Taps the row whose label (a string resource) the page shows. */
    private Intent tapRow(int label) {
        Touch.tapText(page.getWindow().getDecorView(), page.getString(label));
        // Returns null when the row started no activity, in which case the callers' assertions
        // throw.
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void pickedCountryIsShownAndStoredAsDefault() throws Exception {
        TextView info = page.findViewById(R.id.tvCountryInfo);
        // With nothing stored, the row shows USA +1. Its format is the name, a space, a plus sign
        // and the ISD code, unlike the pre page's USA(+1).
        assertEquals("USA +1", info.getText().toString());

        Touch.tap(info);
        assertEquals(2, page.helper.countryMode);
        // The row is clicked inside the helper's rvIsdCode list. The label update is polled
        // because it arrives after the click.
        HomeTestSupport.clickCountryRow(page.helper.findViewById(R.id.rvIsdCode), "Russia");
        waitUntil(() -> info.getText().toString().equals("Russia +7"));
        assertEquals("Russia +7", info.getText().toString());
        assertEquals("RU", new AppPreferences(page).getDefaultCountryShort());
        // The ISD code is stored without its plus sign.
        assertEquals("7", new AppPreferences(page).getDefaultIsdCode());
    }

    @Test
    public void callerThemeOpensTheThemeScreen() {
        Intent next = tapRow(R.string.home_caller_themes);
        assertEquals(ThemeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from setting", false));
    }

    @Test
    public void shareOffersTheStoreLink() {
        Intent chooser = tapRow(R.string.home_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must contain details?id= followed by this app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + page.getPackageName()));
    }

    @Test
    public void privacyPolicyOpensThePolicyPage() {
        Intent view = tapRow(R.string.home_privacy_policy);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(page.getString(R.string.privacy_policy_url), view.getDataString());
    }

    @Test
    public void feedbackWritesAMailWithTheVersion() {
        Intent mail = tapRow(R.string.home_feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // Only the word versionCode is checked in the subject, not the version value.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("versionCode"));
    }

    @Test
    public void backLeavesThePage() {
        Touch.tapText(page.getWindow().getDecorView(), page.getString(R.string.home_back));
        assertTrue(page.isFinishing());
    }
}
