/*
 * Robolectric tests for the call-blocking screen and its two tabs, the number list (tab 0) and the
 * block log (tab 1), picked with the TO_TAB_ITEM extra. setUp grants call-log, answer-call and
 * phone-state permissions; single tests deny some of them again to reach the permission paths.
 * reset clears both fragment singletons and the shared DatabaseHelper before and after each test,
 * so rows inserted by one test are not seen by the next. Tests act through Touch taps and
 * confirmation dialogs, then check fragment fields, row views and the database; waitFor is also
 * used by the other activity test classes.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.DatabaseHelper;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.Touch;
import id.loc.caller.ui.fragment.BlockLogFragment;
import id.loc.caller.ui.fragment.BlockNumberFragment;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BlockActivityTest {
    private BlockActivity activity;

    @Before
    public void setUp() {
        // The same method is the @After hook, so it runs at both ends of a test.
        reset();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void reset() {
        BlockNumberFragment.instance = null;
        BlockLogFragment.instance = null;
        // Closes the shared helper before dropping the reference, so each test starts without the
        // previous test's open helper.
        if (DatabaseHelper.instance != null) DatabaseHelper.instance.close();
        DatabaseHelper.instance = null;
    }

    /**
     * Polls up to 250 times with a 20 ms sleep and a main-looper idle each round, about 5000 ms of
     * wall time; the sleep lets background work progress and the idle runs what it posted back to
     * the main thread. The final assert fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private BlockActivity start(int tab) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlockActivity.class).putExtra("TO_TAB_ITEM", tab);
        activity = Robolectric.buildActivity(BlockActivity.class, intent).setup().get();
        // Runs work posted to the main looper during setup before the test looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void confirmLatestDialog() {
        Touch.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps the toolbar's add icon and then the option of that index (a list row clicks once its pressed state ends). */
    private void chooseBlockOption(int which) {
        Touch.tap(activity.ivFunction);
        Touch.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getResources().getTextArray(R.array.block_from)[which]);
        // 300 ms of looper time covers the delay before the tapped row's click runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void numberTypedByHandIsListedAndBlocked() throws Exception {
        start(0);
        chooseBlockOption(1);
        // Typed with a plus and spaces; the stored and shown number keeps the plus and drops the
        // spaces, "+628123456".
        activity.etNumber.setText("+62 812 3456");
        activity.etName.setText("Spam");
        Touch.tap(activity.tvAdd);
        BlockNumberFragment fragment = BlockNumberFragment.getInstance();
        // Waits for both the data list and the laid-out row, since the row view is read right
        // after.
        waitFor(() -> fragment.numbers.size() == 1 && fragment.recyclerView.getChildCount() == 1);
        View row = fragment.recyclerView.getChildAt(0);
        assertEquals("Spam", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("+628123456", ((TextView) row.findViewById(R.id.tvNumber)).getText().toString());
        assertTrue(DatabaseHelper.getInstance(activity).hasBlockedNumber("+628123456"));
        // The empty-state group hides once the list has a row.
        assertEquals(View.GONE, fragment.binding.groupEmpty.getVisibility());
    }

    @Test
    public void addStaysDisabledUntilANumberIsTyped() throws Exception {
        start(0);
        chooseBlockOption(1);
        // The add button follows the number field synchronously: disabled while empty, enabled
        // once text is set.
        assertFalse(activity.tvAdd.isEnabled());
        activity.etNumber.setText("5550100");
        assertTrue(activity.tvAdd.isEnabled());
    }

    @Test
    public void nameDefaultsToTheNumberAndABlockedNumberIsNotAddedAgain() throws Exception {
        // Pre-stored entry whose number the second, spaced entry below matches.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).insertBlockNumber("Old", "5550100", "2026-01-01 10:00:00");
        start(0);
        chooseBlockOption(1);
        // No name is typed, so the entry takes its number as its name.
        activity.etNumber.setText("5550199");
        Touch.tap(activity.tvAdd);
        chooseBlockOption(1);
        // "555 0100" normalises to the stored "5550100", so no second row is added and the count
        // stays at 2.
        activity.etNumber.setText("555 0100");
        Touch.tap(activity.tvAdd);
        BlockNumberFragment fragment = BlockNumberFragment.getInstance();
        waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 2);
        // The new entry is listed first, ahead of the older stored one.
        assertEquals("5550199", fragment.adapter.numbers.get(0).name);
        assertEquals("Old", fragment.adapter.numbers.get(1).name);
    }

    @Test
    public void removingAConfirmedNumberEmptiesTheList() throws Exception {
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).insertBlockNumber("Spam", "5550100", "2026-01-01 10:00:00");
        start(0);
        BlockNumberFragment fragment = BlockNumberFragment.getInstance();
        waitFor(() -> fragment.recyclerView.getChildCount() == 1);
        // Tapping a row's name opens the confirmation dialog that the next line accepts.
        Touch.tapText(activity.getWindow().getDecorView(), "Spam");
        confirmLatestDialog();
        waitFor(() -> fragment.numbers.isEmpty() && fragment.binding.groupEmpty.getVisibility() == View.VISIBLE);
        assertFalse(DatabaseHelper.getInstance(activity).hasBlockedNumber("5550100"));
    }

    @Test
    public void withoutCallAnswerPermissionAddingShowsThePermissionDialog() throws Exception {
        // Reverses the grant made in setUp for this one permission.
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ANSWER_PHONE_CALLS);
        start(0);
        Touch.tap(activity.ivFunction);
        // Simulates a refused request (-1 is PERMISSION_DENIED) under request code 100.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.ANSWER_PHONE_CALLS}, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.PermissionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void blockFromContactsOpensTheContactPickerOnceContactsMayBeRead() throws Exception {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        start(0);
        chooseBlockOption(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Other activities may be started first, so intents are skipped until the contact picker
        // is found.
        while (next != null && next.getComponent() != null && !next.getComponent().getClassName().equals(BlockFromContactActivity.class.getName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(BlockFromContactActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutCallLogPermissionTheGuideShowsUntilAllowedInSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.READ_CALL_LOG);
        DatabaseHelper.getInstance(app).insertBlockNumber("Spam", "5550100", "2026-01-01 10:00:00");
        start(0);
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_CALL_LOG}, new int[]{-1});
        BlockNumberFragment fragment = BlockNumberFragment.getInstance();
        // Although the database holds a number, the denied call-log permission leaves the guide
        // visible and no adapter set.
        assertEquals(View.VISIBLE, fragment.binding.permissionGuide.getVisibility());
        assertEquals(null, fragment.adapter);
        Touch.tap(fragment.binding.permissionGuide.findViewById(R.id.ib_go));
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Skips any other started-for-result intents until the app-details settings one.
        while (!android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(settings.getAction())) {
            settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        // The result code is RESULT_CANCELED, yet the list loads, so the screen rechecks the
        // permission on return rather than relying on the result code.
        shadowOf(activity).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 1);
        assertEquals(View.GONE, fragment.binding.permissionGuide.getVisibility());
    }

    @Test
    public void confirmedLogEntryIsDeletedAndTheRestStay() throws Exception {
        DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        db.insertBlockLog("Spam", "+12015550123", "2026-01-02 09:15:30");
        db.insertBlockLog("Other", "5550111", "2026-01-01 08:00:00");
        start(1);
        BlockLogFragment fragment = BlockLogFragment.getInstance();
        waitFor(() -> fragment.logs.size() == 2 && fragment.recyclerView.getChildCount() > 0);
        View row = fragment.recyclerView.getChildAt(0);
        assertEquals("Spam", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        // The stored "2026-01-02 09:15:30" is split into a date and an hour-and-minute part, and
        // the +1 201 number resolves to "New Jersey".
        assertEquals("2026-01-02", ((TextView) row.findViewById(R.id.tvTime1)).getText().toString());
        assertEquals("09:15", ((TextView) row.findViewById(R.id.tvTime2)).getText().toString());
        assertEquals("New Jersey", ((TextView) row.findViewById(R.id.tvLocation)).getText().toString());
        Touch.tap(row.findViewById(R.id.tvName));
        confirmLatestDialog();
        // Deleting the first row ("Spam") leaves only "Other".
        waitFor(() -> fragment.logs.size() == 1 && fragment.adapter.getItemCount() == 1);
        assertEquals("Other", fragment.logs.get(0).name);
    }

    @Test
    public void leavingWhileTheLogLoadsOrAFailingQueryRaisesNoError() throws Exception {
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        // Rx errors with nowhere to go reach this handler and are collected instead of being
        // thrown, so the test can assert that none occur.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
            db.insertBlockLog("Spam", "5550100", "2026-01-02 09:15:30");
            ActivityController<BlockActivity> controller;
            // The load waits on the helper's lock until the screen is gone.
            synchronized (DatabaseHelper.class) {
                controller = Robolectric.buildActivity(BlockActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), BlockActivity.class).putExtra("TO_TAB_ITEM", 1)).setup();
                // The whole lifecycle ends while the lock is still held, so the blocked load can
                // finish only after the screen is destroyed.
                controller.pause().stop().destroy();
            }
            BlockLogFragment left = BlockLogFragment.getInstance();
            // After the lock is released, either an error arrives or the finished load fills the
            // list; either way the wait ends.
            waitFor(() -> !errors.isEmpty() || left.logs.size() == 1);
            assertEquals(List.of(), errors);

            // Starts a fresh helper, then drops both tables so every query from the next start
            // fails.
            reset();
            DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL("drop table BlockLog");
            DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL("drop table BlockNumber");
            start(1);
            // Both loads end with their disposables disposed and no error reaching the handler, so
            // failed queries are handled within the subscription.
            waitFor(() -> BlockLogFragment.getInstance().disposable.isDisposed() && BlockNumberFragment.getInstance().disposable.isDisposed());
            assertEquals(List.of(), errors);
        } finally {
            // Restores the default Rx error handling so later tests are not affected.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void clearingTheLogRemovesEveryEntry() throws Exception {
        DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        db.insertBlockLog("Spam", "5550100", "2026-01-02 09:15:30");
        db.insertBlockLog("Other", "5550111", "2026-01-01 08:00:00");
        start(1);
        BlockLogFragment fragment = BlockLogFragment.getInstance();
        waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() == 2);
        // On the log tab the same toolbar icon asks to clear the log, confirmed by the next line.
        Touch.tap(activity.ivFunction);
        confirmLatestDialog();
        waitFor(() -> fragment.adapter.getItemCount() == 0 && fragment.recyclerView.getChildCount() == 0);
        assertTrue(fragment.logs.isEmpty());
    }

    @Test
    public void openingOnTheLogTabClearsTheBlockNotificationAndTheNumbersTabAddsOnTheButton() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Drops any manager cached by an earlier test before the notification is posted.
        com.PhoneUtils.notificationManager = null;
        com.PhoneUtils.showBlockNotification(app, "Blocked", "5550100", "Blocked");
        start(1);
        // Opening on the log tab leaves no notification showing.
        assertEquals(0, shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).size());
        Touch.tap(activity.tabLayout.getChildAt(0));
        // Tapping the first tab moves the pager to the numbers tab.
        assertEquals(0, activity.viewPager.getCurrentItem());
        Touch.tap(activity.ivFunction);
        Touch.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getResources().getTextArray(R.array.block_from)[1]);
    }

    @Test
    public void settingsIconOpensTheBlockerSettings() throws Exception {
        start(0);
        Touch.tapText(activity.getWindow().getDecorView(), activity.getString(R.string.settings));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Skips intents naming PhoneStateService until the settings screen is reached.
        while (next != null && next.getComponent() != null && next.getComponent().getClassName().equals("id.loc.caller.service.PhoneStateService")) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(CallerBlockerSettingActivity.class.getName(), next.getComponent().getClassName());
    }
}
