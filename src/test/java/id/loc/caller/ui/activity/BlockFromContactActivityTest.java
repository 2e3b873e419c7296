/*
 * Robolectric tests for the contact picker, fed by FakeContactsProvider under the
 * "com.android.contacts" authority. setUp grants contacts permission and adds three rows of four
 * values each: one for Zed with a spaced number, and two alice rows with the same number but
 * different last values. The tests tick rows by name and check the selection, the "Add (n)" label,
 * the section headers and the search filter, and adding a ticked contact must store its number as
 * blocked. reset clears the static rows, the fragment singleton and the database helper before and
 * after each test.
 */
package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.ContactListItem;
import com.DatabaseHelper;

import id.loc.caller.Touch;
import id.loc.caller.ui.fragment.BlockNumberFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BlockFromContactActivityTest {
    private BlockFromContactActivity activity;

    @Before
    public void setUp() {
        reset();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        FakeContactsProvider.rows.add(new Object[]{"Zed", "555 0103", 0L, 3L});
        FakeContactsProvider.rows.add(new Object[]{"alice", "5550101", 0L, 1L});
        // Same name and number as the row above, only the last value differs, to test how
        // duplicate numbers are counted.
        FakeContactsProvider.rows.add(new Object[]{"alice", "5550101", 0L, 2L});
        // Registered after the rows are added, so the first query already returns them.
        Robolectric.setupContentProvider(FakeContactsProvider.class, "com.android.contacts");
    }

    @After
    public void reset() {
        // The rows list is static, so it must be emptied or the next setUp would add its three
        // rows to the old ones.
        FakeContactsProvider.rows.clear();
        BlockNumberFragment.instance = null;
        if (DatabaseHelper.instance != null) DatabaseHelper.instance.close();
        DatabaseHelper.instance = null;
    }

    /** Taps a contact's name, as a user ticks the row once the list has loaded. */
    private void tapRow(String name) throws InterruptedException {
        // Taps only once the list has an adapter; before that the name is not on screen.
        BlockActivityTest.waitFor(() -> activity.rvContact.getAdapter() != null);
        Touch.tapText(activity.getWindow().getDecorView(), name);
    }

    @Test
    public void tickedContactIsBlockedAndThePickerCloses() throws Exception {
        activity = Robolectric.buildActivity(BlockFromContactActivity.class).setup().get();
        tapRow("Zed");
        assertEquals("Add (1)", activity.tvAdd.getText().toString());
        Touch.tap(activity.tvAdd);
        BlockActivityTest.waitFor(() -> activity.isFinishing());
        // The contact's "555 0103" is stored without its space, as "5550103".
        assertTrue(DatabaseHelper.getInstance(activity).hasBlockedNumber("5550103"));
    }

    @Test
    public void sameNumberTwiceCountsOnceAndTickingAgainClearsIt() throws Exception {
        activity = Robolectric.buildActivity(BlockFromContactActivity.class).setup().get();
        assertFalse(activity.tvAdd.isEnabled());
        tapRow("alice");
        // One tap selects both alice rows (size 2), but the label counts 1 because they share a
        // single number.
        assertEquals(2, activity.selectedContacts.size());
        assertEquals("Add (1)", activity.tvAdd.getText().toString());
        tapRow("alice");
        // A second tap clears both, so the count drops to 0 and the button is disabled again.
        assertEquals("Add (0)", activity.tvAdd.getText().toString());
        assertFalse(activity.tvAdd.isEnabled());
    }

    /** The section titles the list shows, in order. */
    private List<String> headers() {
        List<String> titles = new ArrayList<>();
        for (Object row : activity.contactAdapter.items) {
            ContactListItem item = (ContactListItem) row;
            // Items of type 1 are the section headers; other items are contacts.
            if (item.type == 1) titles.add(item.title);
        }
        return titles;
    }

    @Test
    public void eachLetterHasOneHeaderAndNamelessContactsGoUnderHash() throws Exception {
        // Inserted first, yet its "#" section comes after the letters; lower-case "alice" sorts
        // under "A".
        FakeContactsProvider.rows.add(0, new Object[]{null, "5550199", 0L, 4L});
        activity = Robolectric.buildActivity(BlockFromContactActivity.class).setup().get();
        BlockActivityTest.waitFor(() -> activity.rvContact.getAdapter() != null);
        assertEquals(Arrays.asList("A", "Z", "#"), headers());
        activity.etSearch.setText("alice");
        shadowOf(Looper.getMainLooper()).idle();
        // A search keeps only the sections that still hold a match, so Z and # drop out.
        assertEquals(Arrays.asList("A"), headers());
    }

    @Test
    public void searchKeepsOnlyMatchingContacts() throws Exception {
        activity = Robolectric.buildActivity(BlockFromContactActivity.class).setup().get();
        BlockActivityTest.waitFor(() -> activity.rvContact.getAdapter() != null);
        // Only Zed's number holds the literal "555 01"; the alice rows store "5550101" with no
        // space, so they do not match.
        activity.etSearch.setText("555 01");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.filteredContacts.size());
        assertEquals("Zed", activity.filteredContacts.get(0).name);
    }
}
