/*
 * Opens a settings screen and then the exit dialog on top of it, after resetting shared statics,
 * and checks the dialog's two buttons. Cancel finishes only the dialog. Exit finishes the dialog
 * and the screen beneath it.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitDialogActivityTest {
    private SettingActivity underneath;
    private ExitDialogActivity dialog;

    @Before
    public void setUp() throws Exception {
        // Clears the collector's list and re-enables the click debouncer, so only these two
        // activities count as open and the first tap is not swallowed.
        HomeTestSupport.resetStatics();
        underneath = Robolectric.buildActivity(SettingActivity.class).setup().get();
        dialog = Robolectric.buildActivity(ExitDialogActivity.class).setup().get();
    }

    @Test
    public void cancelClosesOnlyTheDialog() {
        Touch.tapText(dialog.getWindow().getDecorView(), dialog.getString(R.string.cancel));
        assertTrue(dialog.isFinishing());
        assertFalse(underneath.isFinishing());
    }

    @Test
    public void exitClosesEveryOpenScreen() {
        Touch.tapText(dialog.getWindow().getDecorView(), dialog.getString(R.string.home_exit));
        assertTrue(dialog.isFinishing());
        assertTrue(underneath.isFinishing());
    }
}
