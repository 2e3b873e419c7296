package id.loc.caller.ui.activity;

import static id.loc.caller.ui.activity.HomeTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mobile.number.locator.phone.caller.location.R;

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
        click(home.findViewById(R.id.ll_tools));
        assertEquals(ToolsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        click(home.findViewById(R.id.ivSliding));
        assertTrue(home.slidingMenu.isMenuShowing());
        home.onBackPressed();
        assertFalse(home.slidingMenu.isMenuShowing());

        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        click(tools.findViewById(R.id.ll_compass));
        assertEquals(CompassActivity.class.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());
    }
}
