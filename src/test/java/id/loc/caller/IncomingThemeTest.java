/*
 * Follows a ring from the preview screen to the caller-ID window. The test applies a colour group
 * in EdgeLightingPreviewActivity and raises a ringing state directly through CallStateListener. It
 * then waits until the overlay's edge border shows that group's transition colours. The static
 * preferences, database and detector singletons are cleared around each test, and the colour store
 * is reseeded first, so earlier tests leave nothing behind.
 */
package id.loc.caller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.View;

import com.AppPreferences;
import com.CallStateListener;
import com.ColorGroupRepository;
import com.ColorPalette;
import com.CountryDetector;
import com.DatabaseHelper;
import com.EdgeLightingFirstRun;
import com.EdgeLightingInitializer;
import com.SensorHub;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;
import com.mobile.number.locator.phone.caller.location.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import id.loc.caller.ui.activity.EdgeLightingPreviewActivity;

/** The caller theme on a ring: the caller-ID window shows the theme applied in the preview. */
@RunWith(RobolectricTestRunner.class)
public class IncomingThemeTest {
    private static final String NUMBER = "+12015550123";
    private Application app;

    @Before
    public void setUp() {
        // Cleared so that AppPreferences loads its preferences anew for this test's application.
        AppPreferences.preferences = null;
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.ANSWER_PHONE_CALLS);
        // The overlay is allowed both through Settings and through app-op 24, so the window can be
        // shown whichever check runs.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(24, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Reseeds the colour groups, so the applied group and the ones next to it are a fresh
        // first-run set.
        EdgeLightingFirstRun.start();
    }

    @After
    public void tearDown() {
        SensorHub.INSTANCE.closeWindow();
        SensorHub.INSTANCE.shakeSensor = null;
        while (EdgeLightingInitializer.INSTANCE.getDbLock().isHeldByCurrentThread()) EdgeLightingInitializer.INSTANCE.getDbLock().unlock();
        AppPreferences.preferences = null;
        DatabaseHelper.instance = null;
        CountryDetector.instance = null;
    }

    /**
     * Runs the main looper every 20 ms until the condition holds or 10 seconds pass, then fails
     * with a message if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    @Test
    public void ringShowsTheColourThemeAppliedInThePreview() {
        // An id one above the applied one. The test expects it to be another stored group, since
        // its colours are read from the DAO further down.
        long other = ColorPalette.appliedGroupId() + 1;
        Intent intent = new Intent(app, EdgeLightingPreviewActivity.class)
                .putExtra("CustomizeColorGroupId", other).putExtra("contact name", "Abbey");
        EdgeLightingPreviewActivity preview = Robolectric.buildActivity(EdgeLightingPreviewActivity.class, intent).setup().get();
        // The group editor becoming visible marks the preview as loaded, so the "Apply it" label
        // can then be tapped.
        waitFor(() -> preview.findViewById(R.id.group_edit).getVisibility() == View.VISIBLE);
        Touch.tapText(preview.getWindow().getDecorView(), "Apply it");
        assertEquals(other, ColorPalette.appliedGroupId());

        // The ringing state is handed straight to a new CallStateListener rather than going
        // through the call service.
        new CallStateListener(app).onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, NUMBER);
        waitFor(() -> SensorHub.INSTANCE.window != null);
        MarqueeCircleWithShapeView border = SensorHub.INSTANCE.window.findViewById(R.id.edge_lighting);
        int[] colours = ColorGroupRepository.colorDao.select(other).getColorGroupTransition();
        // The border colours are waited for rather than compared at once, because they may be set
        // after the window appears.
        waitFor(() -> Arrays.equals(colours, border.getBorderColors()));
        assertEquals(NUMBER, ((android.widget.TextView) SensorHub.INSTANCE.window.findViewById(R.id.tv_number)).getText().toString());
    }
}
