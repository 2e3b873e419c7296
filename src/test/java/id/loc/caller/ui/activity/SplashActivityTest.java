/*
 * Checks where the splash screen goes once its delay ends: the permission page the first time
 * phone permissions are missing, home on a later splash in the same run, and home at once when
 * permissions are granted. HomeTestSupport.resetStatics runs before each test so the once-per-run
 * memory starts empty.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void setUp() throws Exception {
        HomeTestSupport.resetStatics();
    }

    private static String nextAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing has started at 900 ms but something has by 1100 ms, which pins the splash delay
        // between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void missingPermissionsLeadToThePermissionPageOncePerRun() {
        assertEquals(ReqPermActivity.class.getName(), nextAfterSplash());
        // A second splash in the same test goes home, proving the permission page is shown only
        // once per run.
        assertEquals(NewMainActivity.class.getName(), nextAfterSplash());
    }

    @Test
    public void grantedPermissionsLeadHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(NewMainActivity.getPhonePermissions());
        assertEquals(NewMainActivity.class.getName(), nextAfterSplash());
    }
}
