/*
 * Robolectric tests for the contact picker. They back the contacts authority with
 * FakeContactsProvider rows listed out of order, then check the letter-grouped list, the tap that
 * opens DetailActivity, search filtering by name or number, and the permission guide shown when
 * READ_CONTACTS is refused. setUp fills and registers the provider, and reset empties the shared
 * row list so that one test's rows never leak into the next.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ContactListItem;
import com.mobile.number.locator.phone.caller.location.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import id.loc.caller.Touch;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
    private ContactActivity activity;

    @Before
    public void setUp() {
        FakeContactsProvider.rows.clear();
        // The rows are added out of alphabetical order, so the expected list checks that the
        // screen sorts them itself.
        FakeContactsProvider.rows.add(new Object[]{"Zed", "5550103", 0L, 3L});
        FakeContactsProvider.rows.add(new Object[]{"3com", "5550104", 0L, 4L});
        FakeContactsProvider.rows.add(new Object[]{"王小明", "5550102", 0L, 2L});
        FakeContactsProvider.rows.add(new Object[]{"alice", "5550101", 0L, 1L});
        FakeContactsProvider.rows.add(new Object[]{"Anna", "5550105", 0L, 5L});
        // Registers the fake provider under the authority the contacts queries use, so the
        // activity reads these rows.
        Robolectric.setupContentProvider(FakeContactsProvider.class, "com.android.contacts");
    }

    @After
    public void reset() {
        FakeContactsProvider.rows.clear();
    }

    private void startWithContacts() throws InterruptedException {
        // The permission is granted before the activity is built, so it can load contacts at
        // startup.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // Loading is asynchronous, so the test waits until the list has an adapter and at least
        // one row is laid out.
        BlockActivityTest.waitFor(() -> activity.recyclerView.getAdapter() != null && activity.recyclerView.getChildCount() > 0);
    }

    private List<String> shownRows() {
        List<String> shown = new ArrayList<>();
        @SuppressWarnings("unchecked") List<ContactListItem> items = activity.adapter.items;
        // Header items have no contact and are recorded by their title. Contact items are recorded
        // by name.
        for (ContactListItem item : items) shown.add(item.contact == null ? item.title : item.contact.name);
        return shown;
    }

    @Test
    public void contactsAreListedUnderTheirLetters() throws Exception {
        startWithContacts();
        // Sorting ignores case ("alice" comes before "Anna"). The Chinese name is filed under W. A
        // name starting with a digit goes under "#", which comes after all letters.
        assertEquals(List.of("A", "alice", "Anna", "W", "王小明", "Z", "Zed", "#", "3com"), shownRows());
        assertEquals("A", ((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.tvContactName)).getText().toString());
    }

    @Test
    public void tappingAContactLocatesItsNumber() throws Exception {
        startWithContacts();
        Touch.tapText(activity.getWindow().getDecorView(), "alice");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5550101", intent.getStringExtra("EXTRA_NUMBER"));
    }

    @Test
    public void typingFiltersByNameOrNumber() throws Exception {
        startWithContacts();
        // "ZE" matches "Zed" regardless of case, and that letter's header is kept above it.
        activity.searchEdit.setText("ZE");
        assertEquals(List.of("Z", "Zed"), shownRows());
        // A number matches as well, so "5550104" keeps only 3com and its "#" header.
        activity.searchEdit.setText("5550104");
        assertEquals(List.of("#", "3com"), shownRows());
    }

    @Test
    public void withoutContactsPermissionTheGuideShowsInsteadOfSearch() {
        activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // -1 is the value of PackageManager.PERMISSION_DENIED, so this reports a refusal without
        // the system dialog.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.permissionGuideView.getVisibility());
        assertEquals(View.GONE, activity.groupSearch.getVisibility());
        // No adapter is set, so the list is never filled without the permission.
        assertEquals(null, activity.recyclerView.getAdapter());
    }
}
