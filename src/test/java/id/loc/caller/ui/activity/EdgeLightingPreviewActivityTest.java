package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.AppPreferences;
import com.ColorGroupRepository;
import com.ColorPalette;
import com.EdgeLightingInitializer;
import com.ThemeEntity;
import com.ThemeFiles;
import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup;
import com.mobile.number.locator.phone.caller.location.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import id.loc.caller.Touch;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingPreviewActivityTest {
    private static final byte[] MEDIA = new byte[50_000];
    private final List<String> requests = new ArrayList<>();
    private volatile int failuresLeft;
    private volatile CountDownLatch halfSent;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        AppPreferences.preferences = null;
        ShadowSettings.setCanDrawOverlays(false);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/themes/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            boolean fail = failuresLeft > 0;
            if (fail) failuresLeft--;
            exchange.sendResponseHeaders(fail ? 503 : 200, fail ? -1 : MEDIA.length);
            if (!fail) try (OutputStream out = exchange.getResponseBody()) {
                out.write(MEDIA, 0, MEDIA.length / 2);
                out.flush();
                if (halfSent != null) try { halfSent.await(); } catch (InterruptedException ignored) { }
                out.write(MEDIA, MEDIA.length / 2, MEDIA.length / 2);
            }
            exchange.close();
        });
        server.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(ThemeFiles.KEY_SERVER_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/themes/").commit();
        com.EdgeLightingFirstRun.start();
    }

    @After
    public void tearDown() {
        if (halfSent != null) halfSent.countDown();
        server.stop(0);
        while (EdgeLightingInitializer.INSTANCE.getDbLock().isHeldByCurrentThread()) EdgeLightingInitializer.INSTANCE.getDbLock().unlock();
        AppPreferences.preferences = null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static ThemeEntity theme(int index) {
        return ThemeFiles.INSTANCE.getEntities().get(index);
    }

    private static EdgeLightingPreviewActivity openTheme(ThemeEntity theme) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EdgeLightingPreviewActivity.class)
                .putExtra("theme path", theme.getPath()).putExtra("contact name", theme.getHeadShot());
        return Robolectric.buildActivity(EdgeLightingPreviewActivity.class, intent).setup().get();
    }

    private static EdgeLightingPreviewActivity openGroup(long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EdgeLightingPreviewActivity.class)
                .putExtra("CustomizeColorGroupId", id).putExtra("contact name", "Abbey");
        return Robolectric.buildActivity(EdgeLightingPreviewActivity.class, intent).setup().get();
    }

    private static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS);
        ShadowSettings.setCanDrawOverlays(true);
    }

    private static void tap(EdgeLightingPreviewActivity activity, String label) {
        Touch.tapText(activity.getWindow().getDecorView(), label);
    }

    private static String text(EdgeLightingPreviewActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mediaThemeDownloadsWithProgressThenOffersApply() throws Exception {
        halfSent = new CountDownLatch(1);
        ThemeEntity love = theme(3);
        EdgeLightingPreviewActivity activity = openTheme(love);
        assertEquals("Alice", text(activity, R.id.tv_name));
        waitFor(() -> text(activity, R.id.tv_progress).startsWith("Loading "));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_progress).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.bt_only_apply).getVisibility());
        int progress = ((android.widget.ProgressBar) activity.findViewById(R.id.progress)).getProgress();
        assertTrue(progress > 0 && progress < 100);

        halfSent.countDown();
        waitFor(() -> text(activity, R.id.bt_only_apply).equals("Apply it"));
        assertEquals(List.of("/themes/love/love.mp4"), requests);
        assertEquals("Loading 100%", text(activity, R.id.tv_progress));
        assertEquals(View.GONE, activity.findViewById(R.id.group_progress).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_only_apply).getVisibility());
        assertEquals(MEDIA.length, ThemeFiles.INSTANCE.getLocalFile(love.getPath()).length());
    }

    @Test
    public void failedDownloadOffersRetryThatDownloadsAgain() throws Exception {
        failuresLeft = 1;
        ThemeEntity fire = theme(0);
        EdgeLightingPreviewActivity activity = openTheme(fire);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed.isShowing());
        assertEquals("Download", text(activity, R.id.bt_only_apply));
        assertNull(ThemeFiles.INSTANCE.getLocalFile(fire.getPath()));

        Touch.tapText(failed.getWindow().getDecorView(), "Retry");
        waitFor(() -> text(activity, R.id.bt_only_apply).equals("Apply it"));
        assertFalse(failed.isShowing());
        assertEquals(List.of("/themes/fire/svga_fire.svga", "/themes/fire/svga_fire.svga"), requests);
        assertNotNull(ThemeFiles.INSTANCE.getLocalFile(fire.getPath()));
    }

    @Test
    public void downloadedThemeIsAppliedWhenEverythingIsGranted() throws Exception {
        ThemeEntity neon = theme(5);
        File media = ThemeFiles.INSTANCE.mediaFile(neon.getPath());
        Files.write(media.toPath(), MEDIA);
        grantAll();
        EdgeLightingPreviewActivity activity = openTheme(neon);
        assertTrue(requests.isEmpty());
        assertEquals("Apply it", text(activity, R.id.bt_only_apply));

        tap(activity, "Apply it");
        assertTrue(activity.isFinishing());
        assertEquals(neon.getThemeId(), ColorPalette.appliedGroupId());
    }

    @Test
    public void applyWithoutOverlayPermissionOnlyAsksForIt() throws Exception {
        ThemeEntity neon = theme(5);
        Files.write(ThemeFiles.INSTANCE.mediaFile(neon.getPath()).toPath(), MEDIA);
        long applied = ColorPalette.appliedGroupId();
        EdgeLightingPreviewActivity activity = openTheme(neon);

        tap(activity, "Apply it");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(applied, ColorPalette.appliedGroupId());
    }

    @Test
    public void deniedCallLogPermissionShowsItsDialogAndAppliesNothing() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        long applied = ColorPalette.appliedGroupId();
        EdgeLightingPreviewActivity activity = openGroup(applied + 1);
        waitFor(() -> activity.findViewById(R.id.group_edit).getVisibility() == View.VISIBLE);
        tap(activity, "Apply it");
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(List.of(Manifest.permission.READ_CALL_LOG), List.of(asked));

        activity.onRequestPermissionsResult(100, asked, new int[]{-1});
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.PermissionDialog);
        assertFalse(activity.isFinishing());
        assertEquals(applied, ColorPalette.appliedGroupId());
    }

    @Test
    public void appliedGroupShowsAppliedInsteadOfApply() throws Exception {
        EdgeLightingPreviewActivity activity = openGroup(ColorPalette.appliedGroupId());
        waitFor(() -> activity.findViewById(R.id.group_edit).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_applied).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.bt_only_apply).getVisibility());
    }

    @Test
    public void otherGroupIsAppliedFromItsPreview() throws Exception {
        grantAll();
        long other = ColorPalette.appliedGroupId() + 1;
        EdgeLightingPreviewActivity activity = openGroup(other);
        waitFor(() -> activity.findViewById(R.id.group_edit).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_applied).getVisibility());

        tap(activity, "Apply it");
        assertTrue(activity.isFinishing());
        assertEquals(other, ColorPalette.appliedGroupId());
    }

    @Test
    public void colourGroupPreviewShowsItsOwnBorderColoursAndShape() throws Exception {
        long id = ColorPalette.appliedGroupId() + 1;
        EdgeLightingColorGroup group = ColorGroupRepository.colorDao.select(id);
        EdgeLightingPreviewActivity activity = openGroup(id);
        waitFor(() -> activity.findViewById(R.id.group_edit).getVisibility() == View.VISIBLE);
        com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView border = activity.findViewById(R.id.edge_lighting);
        waitFor(() -> java.util.Arrays.equals(group.getColorGroupTransition(), border.getBorderColors()));
        assertEquals(group.getShapeIndex() != 0, border.getHasShapeIcon());
    }

    @Test
    public void editOpensTheEditorOnTheGroup() throws Exception {
        long id = ColorPalette.appliedGroupId();
        EdgeLightingPreviewActivity activity = openGroup(id);
        waitFor(() -> activity.findViewById(R.id.group_edit).getVisibility() == View.VISIBLE);
        tap(activity, "Edit");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EdgeLightingEditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getLongExtra("CustomizeColorGroupId", -1));
    }

    @Test
    public void deleteRemovesTheGroupAndCloses() throws Exception {
        long id = ColorPalette.appliedGroupId() + 1;
        EdgeLightingPreviewActivity activity = openGroup(id);
        waitFor(() -> activity.findViewById(R.id.group_edit).getVisibility() == View.VISIBLE);
        tap(activity, "Delete");
        assertTrue(activity.isFinishing());
        EdgeLightingColorGroup left = ColorGroupRepository.colorDao.select(id);
        assertNull(left);
    }
}
