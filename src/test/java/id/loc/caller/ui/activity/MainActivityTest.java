/*
 * Builds the older home screen and the tools screen after resetting shared statics, then taps
 * labelled items. It checks that the tools and settings words start their screens, that the menu
 * word opens the sliding menu and back closes it, and that the compass card on the tools screen
 * starts the compass.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older home and its tools page: compiled and declared, reached by nothing new. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        HomeTestSupport.resetStatics();
    }

    @Test
    public void olderHomeMenuAndToolsPageOpenTheirScreens() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        // getNextStartedActivity removes the intent it returns, so each check sees only the screen
        // started by the tap just before it.
        Touch.tapText(screen, home.getString(R.string.home_tools));
        assertEquals(ToolsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Touch.tapText(screen, home.getString(R.string.home_menu));
        assertTrue(home.slidingMenu.isMenuShowing());
        Touch.tapText(screen, home.getString(R.string.home_settings));
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // With the menu open, back closes the menu instead of leaving the home screen.
        home.onBackPressed();
        assertFalse(home.slidingMenu.isMenuShowing());

        // The tools screen is built directly, not reached from home, because the tap only records
        // an intent.
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        Touch.tapText(tools.getWindow().getDecorView(), tools.getString(R.string.home_card_compass));
        assertEquals(CompassActivity.class.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());
    }
}
