/*
 * Robolectric tests for the call-log screen, fed by FakeCallLogProvider under the "call_log"
 * authority with 45 rows by default. Once READ_CALL_LOG is granted, the list loads in pages of 30,
 * shows each caller's region, opens the detail screen for a tapped number, and reloads from the
 * start when the call log changes. The call button asks for READ_PHONE_STATE before it dials, and
 * a refusal shows the permission dialog instead. Empty and permission-denied cases show their own
 * notices. reset sets the shared row count back to 0 after each test.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.PermissionDialog;
import com.mobile.number.locator.phone.caller.location.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import id.loc.caller.Touch;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallLogActivityTest {
    /** The phone's call log: rowCount calls, newest first by date; the newest caller has no name. */
    public static class FakeCallLogProvider extends ContentProvider {
        /**
         * Static and shared between tests: setUp sets 45, single tests change it, and reset sets
         * 0.
         */
        static int rowCount;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Values are placed by position, so the order of the projection the activity asks for
            // decides which value lands in which column.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < rowCount; i++) {
                // The number is "+120155501" plus a two-digit index, so row 0 is +12015550100 and
                // row 44 is +12015550144; each row is 60,000 ms (one minute) older than the one
                // before, and row 0 has a null name.
                cursor.addRow(new Object[]{i, i == 0 ? null : "Caller " + i, "+120155501" + String.format("%02d", i), 1_700_000_000_000L - i * 60_000L, 30, 1});
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private CallLogActivity activity;

    @Before
    public void setUp() {
        FakeCallLogProvider.rowCount = 45;
        Robolectric.setupContentProvider(FakeCallLogProvider.class, "call_log");
    }

    @After
    public void reset() {
        FakeCallLogProvider.rowCount = 0;
    }

    private void startWithCallLog() throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        activity = Robolectric.buildActivity(CallLogActivity.class).setup().get();
        // Loading is complete only when the progress bar is hidden and at least one row is laid
        // out.
        BlockActivityTest.waitFor(() -> activity.binding.progressBar.getVisibility() == View.GONE && activity.binding.rvCallLog.getChildCount() > 0);
    }

    private Intent nextCall() {
        // Drains the started intents and returns the first call intent, or null if there is none.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (Intent.ACTION_CALL.equals(next.getAction())) return next;
        }
        return null;
    }

    @Test
    public void callsLoadThirtyAtATimeAsTheListIsScrolled() throws Exception {
        startWithCallLog();
        // The first page holds 30 of the 45 calls.
        assertEquals(30, activity.adapter.getItemCount());
        // Scrolling to the last loaded row triggers the next page; each round sleeps 10 ms and
        // advances the looper 16 ms, about one frame, for at most 300 rounds.
        activity.binding.rvCallLog.smoothScrollToPosition(29);
        for (int i = 0; i < 300 && activity.adapter.getItemCount() < 45; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(45, activity.adapter.getItemCount());
        assertEquals("+12015550144", activity.callLogs.get(44).number);
    }

    @Test
    public void callsShowTheirRegionAndTappingOneLocatesItsNumber() throws Exception {
        startWithCallLog();
        // Row 0 has the number +12015550100, whose +1 201 prefix resolves to "New Jersey".
        assertEquals("New Jersey", ((TextView) activity.binding.rvCallLog.getChildAt(0).findViewById(R.id.tv_location)).getText().toString());
        Touch.tap(activity.binding.rvCallLog.getChildAt(0).findViewById(R.id.tv_number));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped number is handed to the detail screen as EXTRA_NUMBER.
        assertEquals("+12015550100", intent.getStringExtra("EXTRA_NUMBER"));
    }

    @Test
    public void callButtonDialsOncePhoneStateIsAllowed() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        // Registers a dialer for exactly this tel: URI so the call intent resolves to an activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CALL, Uri.parse("tel:+12015550100")), dialer);
        startWithCallLog();
        Touch.tapText(activity.getWindow().getDecorView(), "Call");
        // Even with CALL_PHONE granted, the tap first requests READ_PHONE_STATE, and no call
        // starts yet.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(null, nextCall());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // 0 is PERMISSION_GRANTED; the pending call proceeds only after this result.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{0});
        Intent call = nextCall();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+12015550100", call.getDataString());
    }

    @Test
    public void callButtonWithPhoneStateRefusedForGoodShowsThePermissionDialog() throws Exception {
        startWithCallLog();
        Touch.tapText(activity.getWindow().getDecorView(), "Call");
        // -1 is PERMISSION_DENIED, which shows the permission dialog and starts no call.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{-1});
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        assertEquals(null, nextCall());
    }

    @Test
    public void aChangedCallLogIsReloadedFromTheStart() throws Exception {
        startWithCallLog();
        FakeCallLogProvider.rowCount = 2;
        // A change notification on the call-log URI makes the screen reload from the start, now
        // with 2 rows, newest first.
        app.getContentResolver().notifyChange(android.provider.CallLog.Calls.CONTENT_URI, null);
        BlockActivityTest.waitFor(() -> activity.adapter.getItemCount() == 2 && activity.binding.progressBar.getVisibility() == View.GONE);
        assertEquals("+12015550100", activity.callLogs.get(0).number);
    }

    @Test
    public void emptyCallLogShowsTheEmptyNotice() throws Exception {
        // Replaces the 45 set in setUp so the provider returns no rows.
        FakeCallLogProvider.rowCount = 0;
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        activity = Robolectric.buildActivity(CallLogActivity.class).setup().get();
        BlockActivityTest.waitFor(() -> activity.binding.groupEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }

    @Test
    public void withoutCallLogPermissionTheGuideShows() {
        activity = Robolectric.buildActivity(CallLogActivity.class).setup().get();
        // READ_CALL_LOG is never granted in this test; a refused result shows the guide and leaves
        // the list empty.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_CALL_LOG}, new int[]{-1});
        assertEquals(View.VISIBLE, activity.binding.permissionGuide.getVisibility());
        assertEquals(0, activity.adapter.getItemCount());
    }
}
