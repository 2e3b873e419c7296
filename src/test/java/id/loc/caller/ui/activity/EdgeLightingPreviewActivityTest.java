/*
 * Robolectric tests for EdgeLightingPreviewActivity, opened either on a theme by its path (media
 * fetched over HTTP from a StandInServer) or on a colour group by its id. setUp clears the static
 * AppPreferences.preferences, denies overlay drawing, starts a server and stores its base URL in
 * default shared preferences under ThemeFiles.KEY_SERVER_URL, then seeds data through
 * EdgeLightingFirstRun.start(). tearDown stops the server and drops every hold the test thread
 * still has on the initializer's database lock, so the next test does not inherit them. Apply
 * paths are checked through ColorPalette.appliedGroupId(), and downloads are checked by comparing
 * local files byte for byte with the server's resources.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.AppPreferences;
import com.ColorGroupRepository;
import com.ColorPalette;
import com.EdgeLightingInitializer;
import com.ThemeEntity;
import com.ThemeFiles;
import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup;
import com.mobile.number.locator.phone.caller.location.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import server.StandInServer;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import id.loc.caller.Touch;

@RunWith(RobolectricTestRunner.class)
public class EdgeLightingPreviewActivityTest {
    /**
     * A 50,000-byte buffer written as a theme's local media, so that the theme opens already
     * downloaded; tests check that the file still holds exactly these bytes afterwards.
     */
    private static final byte[] MEDIA = new byte[50_000];
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Clears the static cache so no preferences from an earlier test are reused.
        AppPreferences.preferences = null;
        ShadowSettings.setCanDrawOverlays(false);
        server = new StandInServer(0);
        serverBase(server.baseUrl() + "themes/");
        com.EdgeLightingFirstRun.start();
    }

    @After
    public void tearDown() {
        server.stop();
        while (EdgeLightingInitializer.INSTANCE.getDbLock().isHeldByCurrentThread()) EdgeLightingInitializer.INSTANCE.getDbLock().unlock();
        AppPreferences.preferences = null;
    }

    /**
     * Polls every 20 ms for up to 10 s, idling the main looper each round so callbacks posted from
     * background work run; the final assert fails the test if time ran out.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private static void serverBase(String url) {
        // commit writes synchronously, so the URL is stored before any activity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(ThemeFiles.KEY_SERVER_URL, url).commit();
    }

    /** The media file that the stand-in theme server holds under this path. */
    private static byte[] served(String path) throws Exception {
        // Reads the file from the classpath next to StandInServer; a path that is not there yields
        // a null stream and the read throws.
        try (InputStream in = StandInServer.class.getResourceAsStream(path)) {
            return in.readAllBytes();
        }
    }

    private static ThemeEntity theme(int index) {
        // Tests rely on the order of this list: index 3, 0 and 5 each name a specific theme.
        return ThemeFiles.INSTANCE.getEntities().get(index);
    }

    private static EdgeLightingPreviewActivity openTheme(ThemeEntity theme) {
        // The theme is identified by its path and the contact name is taken from its head shot.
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
        ThemeEntity love = theme(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EdgeLightingPreviewActivity.class)
                .putExtra("theme path", love.getPath()).putExtra("contact name", love.getHeadShot());
        // Only create() here, so the text listener can be attached before start and visible let
        // the progress reach the screen.
        ActivityController<EdgeLightingPreviewActivity> controller = Robolectric.buildActivity(EdgeLightingPreviewActivity.class, intent).create();
        EdgeLightingPreviewActivity activity = controller.get();
        // The download started in onCreate; its progress reaches the screen once the main looper runs (from visible()
        // on), so each progress shown is noted as "<label> <bar>" while the progress group stands in for the button.
        List<String> shown = new ArrayList<>();
        ProgressBar bar = activity.findViewById(R.id.progress);
        ((TextView) activity.findViewById(R.id.tv_progress)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Records a progress text only while the progress group is visible and the button
                // is INVISIBLE, that is, while the progress stands in for the button.
                if (activity.findViewById(R.id.group_progress).getVisibility() == View.VISIBLE
                        && activity.findViewById(R.id.bt_only_apply).getVisibility() == View.INVISIBLE) {
                    shown.add(s + " " + bar.getProgress());
                }
            }
        });
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        // The contact name shown for this theme's head shot.
        assertEquals("Alice", text(activity, R.id.tv_name));
        waitFor(() -> text(activity, R.id.bt_only_apply).equals("Apply it"));
        // At least one entry must read "Loading N% N" with N from 1 to 99 and the bar equal to the
        // text, e.g. "Loading 42% 42"; 0% and 100% alone do not pass.
        assertTrue(shown.toString(), shown.stream().anyMatch(s -> s.matches("Loading ([1-9]\\d?)% \\1")));
        assertEquals("Loading 100%", text(activity, R.id.tv_progress));
        assertEquals(View.GONE, activity.findViewById(R.id.group_progress).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bt_only_apply).getVisibility());
        // The saved file must match the served resource byte for byte.
        assertArrayEquals(served("themes/love/love.mp4"), Files.readAllBytes(ThemeFiles.INSTANCE.getLocalFile(love.getPath()).toPath()));
    }

    @Test
    public void failedDownloadOffersRetryThatDownloadsAgain() throws Exception {
        // A base URL the server does not serve, so the download fails and a dialog appears.
        serverBase(server.baseUrl() + "gone/");
        ThemeEntity fire = theme(0);
        EdgeLightingPreviewActivity activity = openTheme(fire);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed.isShowing());
        assertEquals("Download", text(activity, R.id.bt_only_apply));
        // A failed download leaves no local file for the theme.
        assertNull(ThemeFiles.INSTANCE.getLocalFile(fire.getPath()));

        // The good URL is restored before Retry, so the second attempt succeeds.
        serverBase(server.baseUrl() + "themes/");
        Touch.tapText(failed.getWindow().getDecorView(), "Retry");
        waitFor(() -> text(activity, R.id.bt_only_apply).equals("Apply it"));
        assertFalse(failed.isShowing());
        assertArrayEquals(served("themes/fire/svga_fire.svga"), Files.readAllBytes(ThemeFiles.INSTANCE.getLocalFile(fire.getPath()).toPath()));
    }

    @Test
    public void downloadedThemeIsAppliedWhenEverythingIsGranted() throws Exception {
        ThemeEntity neon = theme(5);
        // Writing the media before opening makes the button read "Apply it" at once, with no
        // download.
        File media = ThemeFiles.INSTANCE.mediaFile(neon.getPath());
        Files.write(media.toPath(), MEDIA);
        grantAll();
        EdgeLightingPreviewActivity activity = openTheme(neon);
        assertEquals("Apply it", text(activity, R.id.bt_only_apply));
        assertArrayEquals(MEDIA, Files.readAllBytes(media.toPath()));

        tap(activity, "Apply it");
        // With every permission granted, Apply finishes the activity and records the theme id as
        // applied.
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
        // Only the overlay dialog appears; the activity stays open and the applied id is
        // unchanged.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(applied, ColorPalette.appliedGroupId());
    }

    @Test
    public void deniedCallLogPermissionShowsItsDialogAndAppliesNothing() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        long applied = ColorPalette.appliedGroupId();
        // applied + 1 is taken to be another existing group, so Apply is offered for it.
        EdgeLightingPreviewActivity activity = openGroup(applied + 1);
        waitFor(() -> activity.findViewById(R.id.group_edit).getVisibility() == View.VISIBLE);
        tap(activity, "Apply it");
        // With overlay drawing allowed and nothing granted, Apply asks only for READ_CALL_LOG.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(List.of(Manifest.permission.READ_CALL_LOG), List.of(asked));

        // The denial is delivered directly, with -1 as PackageManager.PERMISSION_DENIED.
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
        // INVISIBLE keeps the button's space in the layout while the applied label shows in its
        // place.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.bt_only_apply).getVisibility());
    }

    @Test
    public void otherGroupIsAppliedFromItsPreview() throws Exception {
        grantAll();
        long other = ColorPalette.appliedGroupId() + 1;
        EdgeLightingPreviewActivity activity = openGroup(other);
        waitFor(() -> activity.findViewById(R.id.group_edit).getVisibility() == View.VISIBLE);
        // For a group that is not applied the label is GONE and Apply can be used.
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
        // The border colours arrive asynchronously, so the test waits until they equal the group's
        // transition colours.
        waitFor(() -> java.util.Arrays.equals(group.getColorGroupTransition(), border.getBorderColors()));
        // A shape icon is expected exactly when the group's shape index is not 0.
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
        // -1 is the fallback when the extra is missing, so a missing id fails the assert.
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
        // After Delete the DAO returns no group for the id.
        assertNull(left);
    }
}
