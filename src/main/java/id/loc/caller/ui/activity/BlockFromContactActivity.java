/*
 * Lets the user pick phone numbers from the device's contacts and SIM entries, shown as an A–Z
 * sectioned list with a search box. onCreate wires the views on the UI thread. loadContacts then
 * reads both sources on a background thread, first into index-aligned lists and then into
 * ContactEntry objects. onPostExecute sorts those entries and builds the header and row items for
 * ContactAdapter. searchWatcher rebuilds the same kind of item list from a filtered copy on each
 * edit, and updateAddButton turns selectedContacts into a count of distinct numbers on the add
 * button.
 */
package id.loc.caller.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ContactComparator;
import com.PinyinConverter;
import com.ContactEntry;
import com.ContactDataCallback;
import com.mobile.number.locator.phone.caller.location.R;
import com.CancelClickListener;
import com.AddClickListener2;
import com.PhoneUtils;
import com.ActivityInitializer;
import com.ContactListItem;

import id.loc.caller.adapter.ContactAdapter;
import id.loc.caller.base.BaseActivity;
import id.loc.caller.contact.ContactHeadContainerVg;

import java.util.ArrayList;
import java.util.Collections;

public class BlockFromContactActivity extends BaseActivity {
    @BindView(R.id.ll_toolbar)
    public LinearLayout llToolbar;
    public EditText etSearch;
    public ContactHeadContainerVg headContainer;
    public RecyclerView rvContact;
    /**
     * Created in onPreExecute with no items and attached to rvContact only in onPostExecute;
     * searchWatcher treats an attached adapter as the sign that loading has finished.
     */
    public ContactAdapter contactAdapter;
    public TextView tvCancel, tvAdd;
    public ImageView ivBack;
    public TextView tvTitle;
    /**
     * Shared by both list builders and reset before each build, so the '#' header appears at most
     * once per list.
     */
    public boolean hashHeaderAdded;
    /**
     * Set inside loadContacts on the background thread, before any name is converted.
     */
    public PinyinConverter nameConverter;
    public ContactComparator contactComparator;
    /**
     * Latest search text, stored even before loading ends so onPostExecute can replay it.
     */
    public String searchText = "";

    /**
     * Once loading has finished, every edit rebuilds filteredContacts and the whole sectioned item
     * list from contacts, the same way onPostExecute builds it.
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Stored before the guard below, so text typed while contacts are still loading is not
            // lost.
            searchText = s.toString();

            final String matchingString = searchText;
            // Until onPostExecute attaches the adapter this guard fails, and the edit only updates
            // searchText.
            if (contacts != null && rvContact != null && rvContact.getAdapter() != null) {

                filteredContacts.clear();

                // Empty text keeps every contact.
                if (!"".equals(matchingString)) {
                    for (int i = 0; i < contacts.size(); i++) {

                        final ContactEntry contactEntry = contacts.get(i);
                        // The name match ignores case, while the number match is a plain substring
                        // of the stored number: "555" matches "+1 555 0100", but "5550100" does
                        // not. Because of the else-if, a contact that matches both ways is added
                        // once.
                        if (contactEntry.name != null && contactEntry.name.toLowerCase().contains(matchingString.toLowerCase())) {
                            filteredContacts.add(contactEntry);
                        } else if (contactEntry.number != null && contactEntry.number.contains(matchingString)) {
                            filteredContacts.add(contactEntry);
                        }
                    }
                } else {
                    filteredContacts.addAll(contacts);
                }

                // Header placement below depends on the letters arriving in this order.
                Collections.sort(filteredContacts, contactComparator);

                final ArrayList<ContactListItem> listItems = new ArrayList<>();
                hashHeaderAdded = false;
                // Position in sectionLetters where the next header search starts. It only moves
                // forward, so a letter that shows up after a later letter gets no header.
                int headerIndex = 0;
                for (int i = 0; i < filteredContacts.size(); i++) {
                    final ContactEntry contactEntry = filteredContacts.get(i);
                    final Character firstLetterOfName = contactEntry.sectionLetter.charAt(0);
                    // j runs one step past the last letter, and that extra step is where the '#'
                    // case is checked. Example: for labels 'A','B','B', the first two rows get
                    // headers A and B (headerIndex becomes 1, then 2). The third scans C..Z,
                    // reaches j = 26 with a non-'#' label, and adds only its row.
                    for (int j = headerIndex; j <= sectionLetters.length; j++) {
                        if (j != sectionLetters.length && firstLetterOfName == sectionLetters[j]) {
                            final ContactListItem contactListItem = new ContactListItem();
                            // section header
                            contactListItem.type = 1;
                            contactListItem.title = sectionLetters[j].toString();
                            listItems.add(contactListItem);
                            // the next search in sectionLetters starts after this letter
                            headerIndex = j + 1;
                            break;
                        } else if (j == sectionLetters.length && i < filteredContacts.size() && !hashHeaderAdded && firstLetterOfName == '#') {
                            final ContactListItem contactListItem = new ContactListItem();
                            contactListItem.type = 1;
                            contactListItem.title = "#";
                            listItems.add(contactListItem);
                            hashHeaderAdded = true;
                            break;
                        }
                    }

                    final ContactListItem contactListItem = new ContactListItem();
                    // contact row
                    contactListItem.type = 3;
                    contactListItem.contact = contactEntry;
                    listItems.add(contactListItem);
                }
                // Replaces the adapter's item list as a whole rather than editing it.
                contactAdapter.items = listItems;
                contactAdapter.notifyDataSetChanged();
                contactAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    };

    /**
     * Full entry list built by loadContacts; filteredContacts is the search result drawn from it.
     */
    public ArrayList<ContactEntry> contacts = new ArrayList<>();
    public ArrayList<ContactEntry> filteredContacts = new ArrayList<>();
    /**
     * Read by updateAddButton; it may hold several entries with the same number.
     */
    public ArrayList<ContactEntry> selectedContacts = new ArrayList<>();
    /**
     * Rebuilt by updateAddButton to hold the first entry for each distinct number.
     */
    public ArrayList<ContactEntry> uniqueSelected = new ArrayList<>();

    /**
     * This column order fixes the cursor indices used in loadContacts: 0 name, 1 number, 2 photo
     * id, 3 contact id.
     */
    public static final String[] contactProjection = {Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_ID, Phone.CONTACT_ID};
    /**
     * Four lists kept index-aligned, one element per accepted cursor row, so index i in each
     * describes the same row.
     */
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<Long> contactIds = new ArrayList<>();
    public ArrayList<Long> photoIds = new ArrayList<>();

    /**
     * Uppercase letters only. They are compared with the first char of sectionLetter, which
     * loadContacts limits to A–Z or '#'.
     */
    public Character[] sectionLetters = new Character[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

    /**
     * Runs inside doInBackground, off the UI thread, and only fills the activity's lists;
     * onPostExecute builds the UI later. Each source is read only if its permission is already
     * granted, and nothing is requested here, so a missing permission simply yields fewer contacts
     * or none.
     */
    public static void loadContacts(final BlockFromContactActivity activity) {
        activity.nameConverter = PinyinConverter.INSTANCE;
        activity.contactComparator = new ContactComparator();

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // The provider sorts by its sort key, but onPostExecute sorts again with
            // contactComparator.
            Cursor cursor = activity.getContentResolver().query(Phone.CONTENT_URI, contactProjection, null, null, Phone.SORT_KEY_PRIMARY + " COLLATE LOCALIZED ASC");
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        final String number = cursor.getString(1);
                        // Rows without a number are skipped, so every ContactEntry carries a
                        // non-empty number; updateAddButton relies on this when it calls equals.
                        if (!TextUtils.isEmpty(number)) {
                            final String name = cursor.getString(0);
                            final Long contactId = cursor.getLong(3);
                            final Long photoId = cursor.getLong(2);

                            activity.names.add(name);
                            activity.numbers.add(number);
                            activity.contactIds.add(contactId);
                            activity.photoIds.add(photoId);

                        }
                    }
                } finally {
                    // Closed in finally, so an exception from getString or getLong does not leave
                    // the cursor open.
                    cursor.close();
                }
            }
        }

        // SIM card contacts
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            // Uses the same projection and column indices as the contacts query above.
            Cursor cursor = activity.getContentResolver().query(Uri.parse("content://icc/adn"), contactProjection, null, null, Phone.SORT_KEY_PRIMARY + " COLLATE LOCALIZED ASC");
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        final String number = cursor.getString(1);
                        if (!TextUtils.isEmpty(number)) {
                            final String name = cursor.getString(0);
                            final Long contactId = cursor.getLong(3);
                            final Long photoId = cursor.getLong(2);

                            activity.names.add(name);
                            activity.numbers.add(number);
                            activity.contactIds.add(contactId);
                            activity.photoIds.add(photoId);

                        }
                    }
                } finally {
                    cursor.close();
                }
            }
        }

        // Only these three lists are reset before building. Clearing selectedContacts means any
        // earlier selection is dropped.
        activity.contacts.clear();
        activity.filteredContacts.clear();
        activity.selectedContacts.clear();

        for (int i = 0; i < activity.names.size(); i++) {
            final String name = activity.names.get(i);
            // A missing name or an empty converted string goes under "#". Anything outside A–Z,
            // such as "3com", goes under "#" too.
            final String convertedName = name == null ? "" : activity.nameConverter.convert(name);
            // Example: if convert returns "zhang", the first char "z" becomes "Z", matches [A-Z],
            // and the label is "Z".
            final String firstLetterOfFirstName = TextUtils.isEmpty(convertedName) ? "#" : convertedName.substring(0, 1).toUpperCase();
            final String labelLetter = firstLetterOfFirstName.matches("[A-Z]") ? firstLetterOfFirstName.toUpperCase() : "#";
            final String number = activity.numbers.get(i);
            final Long contactId = activity.contactIds.get(i);
            final Long photoId = activity.photoIds.get(i);
            final ContactEntry contactEntry = new ContactEntry(name, number, contactId, photoId, labelLetter);
            activity.contacts.add(contactEntry);
        }
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_block_from_contact);
        ButterKnife.bind(this, getWindow().getDecorView());
        ActivityInitializer.initialize(this);
    }

    /**
     * Removes duplicate numbers from selectedContacts, keeping the first entry for each by
     * comparing against every entry kept so far. Example: selections with numbers 111, 222, 111
     * leave two entries, so the button shows 2 through the R.string.block_add format and is
     * enabled. Zero selections disable it.
     */
    public final void updateAddButton() {
        uniqueSelected.clear();
        for (int i = 0; i < selectedContacts.size(); i++) {
            boolean equal = false;
            for (int a = 0; a < uniqueSelected.size(); a++) {
                if (uniqueSelected.get(a).number.equals(selectedContacts.get(i).number)) {
                    equal = true;
                    break;
                }
            }
            if (!equal) {
                uniqueSelected.add(selectedContacts.get(i));
            }
        }

        int cnt = uniqueSelected.size();
        tvAdd.setText(String.format(getString(R.string.block_add), cnt));
        if (cnt > 0) {
            tvAdd.setEnabled(true);
        } else {
            tvAdd.setEnabled(false);
        }
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);

        // onPreExecute runs on the UI thread before loading starts, so every view and listener
        // exists before doInBackground touches the lists.
        AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                etSearch = findViewById(R.id.etSearch);
                etSearch.addTextChangedListener(searchWatcher);
                etSearch.setOnEditorActionListener(new SearchActionListener(BlockFromContactActivity.this));
                headContainer = findViewById(R.id.hcvg);
                TextView tvHeadName = headContainer.findViewById(R.id.tvContactName);
                headContainer.setDataCallback(new ContactDataCallback(BlockFromContactActivity.this, tvHeadName));
                rvContact = findViewById(R.id.rvContact);
                RecyclerView.LayoutManager verticalManager = new LinearLayoutManager(BlockFromContactActivity.this, LinearLayoutManager.VERTICAL, false);
                rvContact.setLayoutManager(verticalManager);
                // Built with null items; it has nothing to show until onPostExecute assigns items.
                contactAdapter = new ContactAdapter(BlockFromContactActivity.this, null);
                tvCancel = findViewById(R.id.tvCancel);
                tvCancel.setOnClickListener(new CancelClickListener(BlockFromContactActivity.this));
                tvAdd = findViewById(R.id.tvAdd);
                tvAdd.setOnClickListener(new AddClickListener2(BlockFromContactActivity.this));
                // Nothing has been selected yet, so the button starts with a count of 0 and
                // disabled.
                updateAddButton();
                PhoneUtils.applyTypefaces(BlockFromContactActivity.this,
                        new TextView[]{tvTitle, tvHeadName},
                        new TextView[]{tvCancel, tvAdd},
                        new EditText[]{etSearch});
            }

            @Override
            protected String doInBackground(Void... params) {
                // Any exception is printed and swallowed, so onPostExecute still runs and shows
                // whatever contacts holds at that point.
                try {
                    loadContacts(BlockFromContactActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(String arr) {

                // Sorted in place; the search filter walks contacts in this same order.
                Collections.sort(contacts, contactComparator);

                final ArrayList<ContactListItem> listItems = new ArrayList<>();
                hashHeaderAdded = false;
                int headerIndex = 0;
                for (int i = 0; i < contacts.size(); i++) {
                    final ContactEntry contactEntry = contacts.get(i);
                    final Character firstLetterOfName = contactEntry.sectionLetter.charAt(0);
                    // Same header-and-row build as in searchWatcher: headerIndex only advances on
                    // letter matches, and the index one past the end handles '#'.
                    for (int j = headerIndex; j <= sectionLetters.length; j++) {
                        if (j != sectionLetters.length && firstLetterOfName == sectionLetters[j]) {
                            final ContactListItem contactListItem = new ContactListItem();
                            // section header
                            contactListItem.type = 1;
                            contactListItem.title = sectionLetters[j].toString();
                            listItems.add(contactListItem);
                            // the next search in sectionLetters starts after this letter
                            headerIndex = j + 1;
                            break;
                        } else if (j == sectionLetters.length && i < contacts.size() && !hashHeaderAdded && firstLetterOfName == '#') {
                            final ContactListItem contactListItem = new ContactListItem();
                            contactListItem.type = 1;
                            contactListItem.title = "#";
                            listItems.add(contactListItem);
                            hashHeaderAdded = true;
                            break;
                        }
                    }

                    final ContactListItem contactListItem = new ContactListItem();
                    // contact row
                    contactListItem.type = 3;
                    contactListItem.contact = contactEntry;
                    listItems.add(contactListItem);
                }
                contactAdapter.items = listItems;
                contactAdapter.notifyDataSetChanged();
                // Attaching the adapter here is what enables filtering in searchWatcher.
                rvContact.setAdapter(contactAdapter);
                // Replays text typed during loading, which the watcher stored but could not apply.
                if (!"".equals(searchText)) {
                    searchWatcher.onTextChanged(searchText, 0, 0, 0);
                }
            }
        };
        asyncTask.execute();

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BlockFromContactActivity.this.finish();
            }

        };
        // The back icon only closes this screen.
        ivBack.setOnClickListener(clickListener);

    }
}
