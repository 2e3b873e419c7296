/*
 * Tests the theme list screen: its cards (an add card, two colour groups and six media themes),
 * the caller ID switch, the permission prompt and its request chain, the screens each card opens,
 * and the check mark on an applied downloaded media theme. setUp clears the stored preferences,
 * turns overlay permission off and starts the first-run setup that stores the default colour
 * groups. open waits until that setup's database lock is free before building the activity, and
 * tearDown releases any hold the test thread still has on the lock.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.AppPreferences;
import com.ColorPalette;
import com.EdgeLightingInitializer;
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

import java.util.function.BooleanSupplier;

import id.loc.caller.Touch;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    private ActivityController<ThemeActivity> controller;
    private ThemeActivity activity;

    @Before
    public void setUp() {
        // Clears the static preferences so no test sees values written by the one before.
        AppPreferences.preferences = null;
        // Overlay permission starts off; tests that need it grant it explicitly, usually through
        // grantAll.
        ShadowSettings.setCanDrawOverlays(false);
        com.EdgeLightingFirstRun.start();
    }

    @After
    public void tearDown() {
        while (EdgeLightingInitializer.INSTANCE.getDbLock().isHeldByCurrentThread()) EdgeLightingInitializer.INSTANCE.getDbLock().unlock();
        AppPreferences.preferences = null;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for up to ten seconds, idling the main looper each time so posted
        // callbacks can change the condition; the final check fails the test if time ran out.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    private RecyclerView open() throws InterruptedException {
        // the user reaches the themes after the app has stored its default colour groups
        waitFor(() -> !EdgeLightingInitializer.INSTANCE.getDbLock().isLocked());
        controller = Robolectric.buildActivity(ThemeActivity.class).setup();
        activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rv_theme);
        // Nine items are the add card, two colour groups and six media themes; a child count above
        // zero shows the list has bound at least its first rows.
        waitFor(() -> list.getAdapter().getItemCount() == 9 && list.getChildCount() > 0);
        return list;
    }

    /** Lays the whole list out at once, so that every card is bound (the display shows only the first rows). */
    private static void layOutAll(RecyclerView list) {
        // An exact height of 20000 px gives room for all nine cards, so the list binds each one
        // instead of only those fitting the display.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    private static int checksShown(RecyclerView list) {
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Not every card holds a check view, so a missing one counts as not shown.
            View check = list.getChildAt(i).findViewById(R.id.iv_check);
            if (check != null && check.getVisibility() == View.VISIBLE) shown++;
        }
        return shown;
    }

    private static void grantAll() {
        // These permissions plus overlay permission are what hide the prompt, as
        // permissionPromptShowsUntilEverythingIsGranted checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.READ_CONTACTS);
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void listShowsAddCardColourGroupsThenMediaThemes() throws Exception {
        RecyclerView list = open();
        layOutAll(list);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // View type 0 is the add card and type 1 every other card; the first two type-1 cards show
        // a colour shape and the rest a media image.
        assertEquals(0, adapter.getItemViewType(0));
        for (int i = 1; i < 9; i++) assertEquals(1, adapter.getItemViewType(i));
        assertEquals(9, list.getChildCount());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.shape_view).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.shape_view).getVisibility());
        assertEquals("Julie", ((android.widget.TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Abbey", ((android.widget.TextView) list.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());
        for (int i = 3; i < 9; i++) {
            assertEquals(View.GONE, list.getChildAt(i).findViewById(R.id.shape_view).getVisibility());
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.iv_net_theme).getVisibility());
        }
    }

    @Test
    public void callerIdSwitchTurnsOffAndHidesTheAppliedCheck() throws Exception {
        grantAll();
        RecyclerView list = open();
        View toggle = activity.findViewById(R.id.switch_theme);
        // With everything granted, the switch starts on and exactly one card shows the applied
        // check.
        assertTrue(toggle.isSelected());
        assertEquals(1, checksShown(list));

        Touch.tapText(screen(), "Caller ID");
        // Lets delayed work triggered by the tap run before the switch and the checks are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertFalse(toggle.isSelected());
        // The default passed is the opposite of the expected value, so the assertion only passes
        // if the value was actually stored.
        assertFalse(AppPreferences.preferences.getBoolean("KEY_CALLER_ID", true));
        assertEquals(0, checksShown(list));

        Touch.tapText(screen(), "Caller ID");
        assertTrue(toggle.isSelected());
        assertTrue(AppPreferences.preferences.getBoolean("KEY_CALLER_ID", false));
    }

    @Test
    public void permissionPromptShowsUntilEverythingIsGranted() throws Exception {
        open();
        View prompt = activity.findViewById(R.id.group_permission);
        assertEquals(View.VISIBLE, prompt.getVisibility());

        grantAll();
        // Pausing and resuming makes the screen check permissions again, as it would on return
        // from settings.
        controller.pause().resume();
        assertEquals(View.GONE, prompt.getVisibility());
    }

    @Test
    public void permissionPromptStaysWithoutOverlayPermission() throws Exception {
        grantAll();
        // Every runtime permission is granted but overlay is withdrawn, which alone must keep the
        // prompt visible.
        ShadowSettings.setCanDrawOverlays(false);
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_permission).getVisibility());
    }

    @Test
    public void addCardOpensTheEditor() throws Exception {
        open();
        Touch.tapText(screen(), "New theme");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EdgeLightingEditActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void colourCardOpensItsPreview() throws Exception {
        open();
        Touch.tapText(screen(), "Julie");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EdgeLightingPreviewActivity.class.getName(), started.getComponent().getClassName());
        // Julie's card carries the applied colour group id and the contact name through the intent
        // extras.
        assertEquals(ColorPalette.appliedGroupId(), started.getLongExtra("CustomizeColorGroupId", -1));
        assertEquals("Julie", started.getStringExtra("contact name"));
    }

    @Test
    public void mediaCardOpensItsPreview() throws Exception {
        open();
        Touch.tapText(screen(), "Sameer");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EdgeLightingPreviewActivity.class.getName(), started.getComponent().getClassName());
        // A media card passes the path of its theme files instead of a colour group id.
        assertTrue(started.getStringExtra("theme path").endsWith("/themes/svga_fire"));
        assertEquals("Sameer", started.getStringExtra("contact name"));
    }

    @Test
    public void permissionSwitchOpensOverlaySettingsAndPromptHidesOnReturn() throws Exception {
        open();
        Touch.tapText(screen(), "Allow");
        // The first Allow tap, with overlay permission off, opens a dialog whose own Allow button
        // leads to the overlay settings.
        android.app.Dialog allow = ShadowDialog.getLatestDialog();
        Touch.tapText(allow.getWindow().getDecorView(), "Allow");
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());

        grantAll();
        // Returning from settings with everything granted must hide the prompt without pausing the
        // activity.
        shadowOf(activity).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        assertEquals(View.GONE, activity.findViewById(R.id.group_permission).getVisibility());
    }

    @Test
    public void permissionSwitchWithOverlayAsksCallLogThenPhonePermissions() throws Exception {
        // With overlay already granted, Allow skips the overlay dialog and asks for call log
        // first, then phone permissions.
        ShadowSettings.setCanDrawOverlays(true);
        open();
        Touch.tapText(screen(), "Allow");
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(java.util.List.of(Manifest.permission.READ_CALL_LOG), java.util.List.of(asked));

        shadowOf(activity).grantPermissions(asked);
        // The result callback is called by hand with code 100; a grant result of 0 means granted,
        // and the zero-filled array below grants every phone permission.
        activity.onRequestPermissionsResult(100, asked, new int[]{0});
        String[] phone = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.List.of(phone).contains(Manifest.permission.READ_PHONE_STATE));

        shadowOf(activity).grantPermissions(phone);
        activity.onRequestPermissionsResult(100, phone, new int[phone.length]);
        assertEquals(View.GONE, activity.findViewById(R.id.group_permission).getVisibility());
    }

    @Test
    public void appliedDownloadedMediaThemeShowsTheCheck() throws Exception {
        grantAll();
        com.ThemeEntity fire = com.ThemeFiles.INSTANCE.getEntities().get(0);
        // Writing 100 bytes to the first theme's media file makes that theme count as downloaded.
        java.nio.file.Files.write(com.ThemeFiles.INSTANCE.mediaFile(fire.getPath()).toPath(), new byte[100]);
        waitFor(() -> !EdgeLightingInitializer.INSTANCE.getDbLock().isLocked());
        // Waits for the first-run setup to finish before storing the fire theme's id as the
        // applied group id.
        ColorPalette.prefs.edit().putLong(ColorPalette.COLOR_GROUP_ID, fire.getThemeId()).commit();
        RecyclerView list = open();
        layOutAll(list);
        assertEquals(1, checksShown(list));
        // The fire theme is child 3, the first media card after the add card and the two colour
        // groups, and it shows both the check and its animation view.
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.iv_check).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.svga_iv).getVisibility());
    }
}
