package id.loc.caller.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.DatabaseHelper;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.fragment.BlockNumberFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlockFromContactActivityTest {
    private BlockFromContactActivity activity;

    @Before
    public void setUp() {
        reset();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        FakeContactsProvider.rows.add(new Object[]{"Zed", "555 0103", 0L, 3L});
        FakeContactsProvider.rows.add(new Object[]{"alice", "5550101", 0L, 1L});
        FakeContactsProvider.rows.add(new Object[]{"alice", "5550101", 0L, 2L});
        Robolectric.setupContentProvider(FakeContactsProvider.class, "com.android.contacts");
    }

    @After
    public void reset() {
        FakeContactsProvider.rows.clear();
        BlockNumberFragment.instance = null;
        if (DatabaseHelper.instance != null) DatabaseHelper.instance.close();
        DatabaseHelper.instance = null;
    }

    private View rowOf(String name) throws InterruptedException {
        BlockActivityTest.waitFor(() -> activity.rvContact.getAdapter() != null);
        @SuppressWarnings("unchecked") java.util.List<com.ContactListItem> items = activity.contactAdapter.items;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).contact != null && name.equals(items.get(i).contact.name)) {
                activity.rvContact.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                return activity.rvContact.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void tickedContactIsBlockedAndThePickerCloses() throws Exception {
        activity = Robolectric.buildActivity(BlockFromContactActivity.class).setup().get();
        rowOf("Zed").findViewById(R.id.ivTick).performClick();
        assertEquals("Add (1)", activity.tvAdd.getText().toString());
        activity.tvAdd.performClick();
        BlockActivityTest.waitFor(() -> activity.isFinishing());
        assertTrue(DatabaseHelper.getInstance(activity).hasBlockedNumber("5550103"));
    }

    @Test
    public void sameNumberTwiceCountsOnceAndTickingAgainClearsIt() throws Exception {
        activity = Robolectric.buildActivity(BlockFromContactActivity.class).setup().get();
        assertFalse(activity.tvAdd.isEnabled());
        rowOf("alice").findViewById(R.id.ivTick).performClick();
        assertEquals(2, activity.selectedContacts.size());
        assertEquals("Add (1)", activity.tvAdd.getText().toString());
        rowOf("alice").findViewById(R.id.ivTick).performClick();
        assertEquals("Add (0)", activity.tvAdd.getText().toString());
        assertFalse(activity.tvAdd.isEnabled());
    }

    @Test
    public void searchKeepsOnlyMatchingContacts() throws Exception {
        activity = Robolectric.buildActivity(BlockFromContactActivity.class).setup().get();
        rowOf("Zed");
        activity.etSearch.setText("555 01");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.filteredContacts.size());
        assertEquals("Zed", activity.filteredContacts.get(0).name);
    }
}
