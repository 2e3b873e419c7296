package id.loc.caller.ui.activity;

import static id.loc.caller.ui.activity.HomeTestSupport.click;
import static id.loc.caller.ui.activity.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.AppPreferences;
import com.mobile.number.locator.phone.caller.location.R;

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

    private Intent clickRow(int id) {
        click(page.findViewById(id));
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void pickedCountryIsShownAndStoredAsDefault() throws Exception {
        TextView info = page.findViewById(R.id.tvCountryInfo);
        assertEquals("USA +1", info.getText().toString());

        click(page.findViewById(R.id.layoutCountry));
        assertEquals(2, page.helper.countryMode);
        HomeTestSupport.clickCountryRow(page.helper.findViewById(R.id.rvIsdCode), "Russia");
        waitUntil(() -> info.getText().toString().equals("Russia +7"));
        assertEquals("Russia +7", info.getText().toString());
        assertEquals("RU", new AppPreferences(page).getDefaultCountryShort());
        assertEquals("7", new AppPreferences(page).getDefaultIsdCode());
    }

    @Test
    public void callerThemeOpensTheThemeScreen() {
        Intent next = clickRow(R.id.ll_caller_theme);
        assertEquals(ThemeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from setting", false));
    }

    @Test
    public void shareOffersTheStoreLink() {
        Intent chooser = clickRow(R.id.ll_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + page.getPackageName()));
    }

    @Test
    public void privacyPolicyOpensThePolicyPage() {
        Intent view = clickRow(R.id.ll_privacy_policy);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(page.getString(R.string.privacy_policy_url), view.getDataString());
    }

    @Test
    public void feedbackWritesAMailWithTheVersion() {
        Intent mail = clickRow(R.id.ll_feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("versionCode"));
    }
}
