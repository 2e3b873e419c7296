/*
 * Builds the newer home screen after resetting statics and checks what it starts. These are the
 * call service on creation, one screen per card word, a store page for the GPS card, the themes
 * screen from the theme strip, and the exit page on back. Taps go through the shown words, as a
 * user would, and each check takes the next started intent from the activity's shadow.
 */
package id.loc.caller.ui.activity;

import static id.loc.caller.ui.activity.HomeTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.number.locator.phone.caller.location.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import id.loc.caller.Touch;
import id.loc.caller.service.PhoneStateService;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {
    private NewMainActivity home;

    @Before
    public void setUp() throws Exception {
        HomeTestSupport.resetStatics();
        home = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // Runs work the activity posted to the main looper during setup.
        HomeTestSupport.idle();
    }

    private RecyclerView themeStrip() throws InterruptedException {
        RecyclerView strip = home.findViewById(R.id.rv_theme);
        // waitUntil gives up after 250 rounds of 20 ms, about 5 s, without failing, so callers
        // check the child count themselves.
        waitUntil(() -> strip.getChildCount() > 0);
        return strip;
    }

    /** Taps the card or icon whose word (a string resource) the home shows. */
    private String tapAndFollow(int word) {
        Touch.tapText(home.getWindow().getDecorView(), home.getString(word));
        // Removes the intent it returns, so in the loop each card is checked only against the
        // intent its own tap started.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeStartsTheCallServiceAndShowsTheThemeStrip() throws Exception {
        // The service start is recorded during setup, so it is already waiting when the test
        // begins.
        assertEquals(PhoneStateService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());
        assertTrue(themeStrip().getChildCount() > 0);
    }

    @Test
    public void everyCardOpensItsScreen() {
        // LinkedHashMap keeps the cards in insertion order. Each assert names the failing card by
        // its shown word.
        Map<Integer, String> cards = new LinkedHashMap<>();
        cards.put(R.string.home_card_area_code, AreaCodeActivity.class.getName());
        cards.put(R.string.home_card_call_locator, CallerLocatorActivity.class.getName());
        cards.put(R.string.home_card_contacts, ContactActivity.class.getName());
        cards.put(R.string.home_card_call_blocker, BlockActivity.class.getName());
        cards.put(R.string.home_card_flash, FlashAlertActivity.class.getName());
        cards.put(R.string.home_card_compass, CompassActivity.class.getName());
        cards.put(R.string.home_card_speedometer, SpeedActivity.class.getName());
        cards.put(R.string.home_card_call_log, CallLogActivity.class.getName());
        cards.put(R.string.home_card_route, RouteActivity.class.getName());
        cards.put(R.string.home_card_phone_info, PhoneInfoActivity.class.getName());
        cards.put(R.string.home_caller_themes, ThemeActivity.class.getName());
        cards.put(R.string.home_add_theme, EdgeLightingEditActivity.class.getName());
        cards.put(R.string.home_settings, SettingActivity.class.getName());
        for (Map.Entry<Integer, String> card : cards.entrySet()) {
            assertEquals(home.getString(card.getKey()), card.getValue(), tapAndFollow(card.getKey()));
        }
    }

    @Test
    public void gpsCardOpensTheOtherAppsStorePage() {
        Touch.tapText(home.getWindow().getDecorView(), home.getString(R.string.home_card_gps));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // The message shows the actual URI if the package id is not in it.
        assertTrue(next.getDataString(), next.getDataString().contains("id=com.gps.route.finder"));
    }

    @Test
    public void themePreviewOpensTheThemeScreen() throws Exception {
        RecyclerView strip = themeStrip();
        // Any card in the strip leads to the themes screen, so the first child is enough.
        Touch.tap(strip.getChildAt(0));
        assertEquals(ThemeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensTheExitPage() {
        // Back starts the exit page rather than only finishing the home screen.
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
