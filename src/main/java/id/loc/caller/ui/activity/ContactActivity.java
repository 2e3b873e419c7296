/*
 * Shows the device's phone contacts in a searchable list grouped under letter headers.
 * loadContacts reads phone rows and, with READ_PHONE_STATE, SIM rows into four parallel lists,
 * then builds one entry with a section letter per row. filterContacts narrows allContacts by the
 * search text, sorts the matches and interleaves header rows before handing the list to the
 * adapter. The search watcher reruns it on every edit. Once READ_CONTACTS is granted a background
 * ContactLoader is started; when it is refused the search bar is hidden and a permission guide is
 * shown.
 */
package id.loc.caller.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ContactDataCallback;
import com.ContactLoadCallback;
import com.ContactComparator;
import com.ContactLoader;
import com.OnContactClickListener;
import com.PinyinConverter;
import com.SchedulerType;
import com.RxFunctions;
import com.ContactEntry;
import com.mobile.number.locator.phone.caller.location.R;
import com.AdPlacements;
import com.MainScheduler;
import com.CallPermissionHelper;
import io.reactivex.internal.operators.observable.ObservableCreate;
import com.SectionCallback;
import com.PhoneUtils;
import com.PermissionRequester;
import com.ActivityInitializer;
import com.ContactListItem;

import id.loc.caller.adapter.ContactAdapter;
import id.loc.caller.base.BaseActivity;
import id.loc.caller.contact.ContactHeadContainerVg;
import id.loc.caller.ui.view.PermissionGuideView;

import java.util.ArrayList;
import java.util.Collections;

public class ContactActivity extends BaseActivity {
    /**
     * loadContacts reads these columns by index: 0 is the name, 1 the number, 2 the photo id and 3
     * the contact id.
     */
    public static final String[] PROJECTION = {"display_name", "data1", "photo_id", "contact_id"};

    @BindView(R.id.cl_permission)
    public ConstraintLayout clPermission;
    public ImageView backButton;
    public TextView titleView;
    public EditText searchEdit;
    @BindView(R.id.layoutSearch)
    public LinearLayout groupSearch;
    public RecyclerView recyclerView;
    public ContactAdapter adapter;
    public ContactHeadContainerVg headContainer;

    @BindView(R.id.ll_toolbar)
    public LinearLayout llToolbar;

    @BindView(R.id.permission_guide)
    public PermissionGuideView permissionGuideView;
    public PinyinConverter pinyinHelper;
    public ContactComparator contactComparator;
    /**
     * Last text typed into the search box; it starts empty, which filterContacts treats as
     * matching everything.
     */
    public String searchKeyword = "";
    /**
     * Read from the "from where" intent extra; false when the extra is absent.
     */
    public boolean fromWhere = false;
    /**
     * Reset at the start of each filterContacts pass, so at most one "#" header is added per pass.
     */
    public boolean headerAdded;

    /**
     * Refilters on every keystroke on the UI thread. Any exception from filtering is dropped,
     * leaving the previous list shown.
     */
    public TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            ContactActivity.this.searchKeyword = text.toString();
            try {
                filterContacts(ContactActivity.this, ContactActivity.this.searchKeyword);
            } catch (Exception e) {
            }
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable text) {
        }
    };
    // 所有联系人列表
    public ArrayList<ContactEntry> allContacts = new ArrayList<>();
    // 过滤后的联系人列表（用于UI显示）
    public ArrayList<ContactEntry> filteredContacts = new ArrayList<>();
    // 联系人姓名列表
    public ArrayList<String> contactNames = new ArrayList<String>();
    // 联系人号码列表
    public ArrayList<String> contactNumbers = new ArrayList<String>();
    // 联系人ID列表
    public ArrayList<Long> contactIds = new ArrayList<Long>();
    // 联系人头像ID列表
    public ArrayList<Long> photoIds = new ArrayList<Long>();
    // 字母导航A-Z
    public Character[] sectionLetters = {'A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P','Q','R','S','T','U','V','W','X','Y','Z'};
    /**
     * Handed to the adapter in onCreate; it declares no methods here.
     */
    public SectionCallback sectionCallback = new SectionCallback() {

    };

    public ContactActivity() {
    }

    // 加载联系人列表
    public static void loadContacts(ContactActivity activity) {
        // Does nothing without READ_CONTACTS, leaving every list as it was. Otherwise all six
        // lists are cleared first, so a repeated load replaces the data rather than appending to
        // it.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {

            activity.pinyinHelper = PinyinConverter.INSTANCE;
            activity.allContacts.clear();
            activity.filteredContacts.clear();
            activity.contactNames.clear();
            activity.contactNumbers.clear();
            activity.contactIds.clear();
            activity.photoIds.clear();
            String name = null;
            String number = null;
            Long id = Long.valueOf(0);
            Long photoId = Long.valueOf(0);
            Cursor c = null;
            try {

                // Rows come from the phone-number data table, sorted by the localized sort key.
                // Each row is one number, so a contact with two numbers yields two entries sharing
                // its contact id.
                c = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        PROJECTION, null, null,
                        "sort_key COLLATE LOCALIZED ASC");
                if (c != null) {
                    while (c.moveToNext()) {
                        // 获取手机号
                        number = c.getString(1);
                        // Rows without a number are skipped before anything is added, which keeps
                        // the four parallel lists the same length and aligned by index.
                        if (TextUtils.isEmpty(number)) {
                            continue;
                        }
                        name = c.getString(0);
                        id = c.getLong(3);
                        photoId = c.getLong(2);
                        activity.contactNames.add(name);
                        activity.contactNumbers.add(number);
                        activity.contactIds.add(id);
                        activity.photoIds.add(photoId);
                    }
                }
            } catch (Exception e) {
            } finally {
                if (c != null) {
                    c.close();
                }
            }
            // filterContacts sorts with this comparator.
            activity.contactComparator=new ContactComparator();
            /**
             * 查询sim卡中联系人
             */
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                Cursor cursor = activity.getContentResolver().query(
                        Uri.parse("content://icc/adn"), PROJECTION, null,
                        null, "sort_key COLLATE LOCALIZED ASC");
                try {
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            number = cursor.getString(1);
                            if (TextUtils.isEmpty(number)) {
                                continue;
                            }
                            name = cursor.getString(0);
                            id = cursor.getLong(3);
                            photoId = cursor.getLong(2);
                            activity.contactNames.add(name);
                            activity.contactNumbers.add(number);
                            activity.contactIds.add(id);
                            activity.photoIds.add(photoId);
                        }
                    }
                } catch (Exception e) {
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            // 为每个联系人确定首字母并生成条目
            for (int i = 0; i < activity.contactNames.size(); i++) {
                String firstLetter = "#";
                if (activity.contactNames.get(i) != null && !"".equals(activity.contactNames.get(i)) && activity.contactNames.get(i).length() >= 1) {
                    String pinyinName = activity.pinyinHelper.convert(activity.contactNames.get(i));
                    if (null != pinyinName && !"".equals(pinyinName) && pinyinName.length() >= 1) {
                        firstLetter = pinyinName.substring(0, 1).toUpperCase();
                        if (!firstLetter.matches("[A-Z]")) {
                            firstLetter = "#";
                        }
                    }
                }
                // Each entry is built from index i of every parallel list, which is why those
                // lists must stay aligned.
                ContactEntry contactEntry = new ContactEntry(activity.contactNames.get(i),
                        activity.contactNumbers.get(i), activity.contactIds.get(i), activity.photoIds.get(i),
                        firstLetter);
                activity.allContacts.add(contactEntry);
            }
        }

    }

    // 过滤联系人
    public static void filterContacts(ContactActivity activity, String key) {
        // Keeps entries whose name contains the key ignoring case, or whose number contains it as
        // typed; an empty key keeps all. The result is sorted, then walked once to insert headers.
        if (null != activity.allContacts) {
            activity.filteredContacts.clear();
            if (!"".equals(key)) {
                int allContactsSize = activity.allContacts.size();
                for (int i = 0; i < allContactsSize; i++) {
                    ContactEntry contact = activity.allContacts.get(i);
                    // A null name or number simply fails that half of the test. The number match
                    // is case-sensitive and compares characters as stored, spaces and dashes
                    // included.
                    if (((contact.name == null || !contact.name.toLowerCase().contains(key.toLowerCase())) && (contact.number == null || !contact.number.contains(key)))) {
                        continue;
                    }
                    activity.filteredContacts.add(contact);
                }

            } else {
                activity.filteredContacts.addAll(activity.allContacts);
            }
            // The header pass below assumes that entries with the same section letter are adjacent
            // and that letters come in A-Z order; it relies on this sort to provide that.
            Collections.sort(activity.filteredContacts, activity.contactComparator);
            ArrayList<ContactListItem> contactlist = new ArrayList();
            activity.headerAdded = false;
            // j is the index just past the last letter header added, and each contact's scan
            // starts at j, so a letter that already has a header is never matched again. Example
            // with sorted entries A, A, B: the first gets header A and j becomes 1. The second
            // scans from B, finds nothing, and at m=26 equals sectionLetters[0], so it gets no
            // header. The third gets header B and j becomes 2.
            for (int i = 0, j = 0; i < activity.filteredContacts.size(); ) {
                ContactEntry contact = activity.filteredContacts.get(i);
                Character firstChar = contact.sectionLetter.charAt(0);
                int m = j;
                // m runs up to 26 inclusive; the extra step past the alphabet is where entries
                // outside A-Z are handled.
                for (; m <= activity.sectionLetters.length; m++) {
                    if ((m != activity.sectionLetters.length && firstChar == activity.sectionLetters[m])) {
                        //插入字母Item
                        ContactListItem sectionGroup = new ContactListItem();
                        // type 1 is a section header; 2, below, is a contact row.
                        sectionGroup.type = 1;
                        sectionGroup.title = activity.sectionLetters[m].toString();
                        contactlist.add(sectionGroup);
                        j = m + 1;
                        break;
                    } else {
                        //处理不是以英文字母开头的联系人
                        if (m == activity.sectionLetters.length && !(j > 0 && firstChar == activity.sectionLetters[j - 1])) {
                            //插入"#"Item
                            if (!activity.headerAdded) {
                                // Only the first entry that reaches this point gets the "#"
                                // header; later ones just add their row.
                                ContactListItem sectionGroup = new ContactListItem();
                                sectionGroup.type = 1;
                                sectionGroup.title = "#";
                                contactlist.add(sectionGroup);
                                activity.headerAdded = true;
                            }
                            break;
                        }
                    }
                }
                //插入联系人Item
                ContactListItem contactItem = new ContactListItem();
                // Every filtered entry gets exactly one row of type 2, placed after any header
                // inserted for it.
                contactItem.type = 2;
                contactItem.contact = contact;
                contactlist.add(contactItem);
                i++;
            }
            // The adapter's list is replaced, not merged, and then redrawn in full.
            activity.adapter.items = (contactlist);
            activity.adapter.notifyDataSetChanged();
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_contact);
        // Fills clPermission, groupSearch, llToolbar and permissionGuideView, which
        // checkContactPermission relies on.
        ButterKnife.bind(this, getWindow().getDecorView());
        ActivityInitializer.initialize(this);
    }

    public final void checkContactPermission() {
        // The callback sets the screen state. A grant shows search and starts loading. A permanent
        // denial shows the guide with no Runnable, and a rationale shows it with a Runnable that
        // calls this method again.
        PermissionRequester.PermissionCallback contactCallback = new PermissionRequester.PermissionCallback() {
            @Override
            public void onAllGranted() {
                groupSearch.setVisibility(View.VISIBLE);
                permissionGuideView.setVisibility(View.GONE);
                // ContactLoader runs on the IO scheduler and ContactLoadCallback receives its
                // result on the main thread; errors go to RxFunctions.ON_ERROR.
                new ObservableCreate<>(
                        new ContactLoader(ContactActivity.this))
                        .subscribeOn(SchedulerType.IO)
                        .observeOn(MainScheduler.mainThread())
                        .subscribe(new ContactLoadCallback(ContactActivity.this), RxFunctions.ON_ERROR, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER);

            }

            @Override
            public void onPermanentlyDenied(String[] deniedPermissions) {
                groupSearch.setVisibility(View.GONE);
                permissionGuideView.setVisibility(View.VISIBLE);
                permissionGuideView.setup(getString(R.string.common_title_contacts), R.mipmap.ic_contact_permission, true, null);
            }

            @Override
            public void onShowRationale(String[] deniedPermissions) {
                groupSearch.setVisibility(View.GONE);
                permissionGuideView.setVisibility(View.VISIBLE);
                permissionGuideView.setup(getString(R.string.common_title_contacts), R.mipmap.ic_contact_permission, false, new Runnable() {
                    @Override
                    public void run() {

                        checkContactPermission();

                    }
                });
            }
        };
        // A failure from requestPermissions is swallowed, so the screen keeps whatever state it
        // already had.
        try {
            permissionManager.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, true, contactCallback);
        } catch (Exception e) {


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning with either of these request codes re-checks the permission, so a permission
        // granted in the meantime is picked up.
        if (requestCode == 1124 || requestCode == 66) {
            checkContactPermission();

        }
    }

    @Override
    public void onBackPressed() {
        // The handler for the back-pressed placement runs only when contacts are readable; finish
        // runs either way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            CallPermissionHelper.handle(this, AdPlacements.BACK_PRESSED);
        }
        finish();
    }

    @Override
    @SuppressLint({"StaticFieldLeak"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getIntent()) {
            fromWhere = getIntent().getBooleanExtra("from where", false);
        }
        // 设置返回按钮
        this.backButton = (ImageView) findViewById(R.id.ivBack);
        this.backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        this.titleView = (TextView) findViewById(R.id.tvTitle);
        this.searchEdit = (EditText) findViewById(R.id.etSearch);
        searchEdit.addTextChangedListener(this.searchWatcher);
        // Editor actions on the search field are handled by SearchActionListener.
        searchEdit.setOnEditorActionListener(new SearchActionListener(this));

        this.headContainer = (ContactHeadContainerVg) this.findViewById(R.id.hcvg);
        TextView headName = (TextView) headContainer.findViewById(R.id.tvContactName);
        // ContactDataCallback receives the head container's name view.
        headContainer.setDataCallback(new ContactDataCallback(this, headName));
        PhoneUtils.applyTypefaces(this, new TextView[]{titleView}, new TextView[]{headName}, new EditText[]{searchEdit});
        recyclerView = (RecyclerView) findViewById(R.id.rvContact);
        LinearLayoutManager manager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        // The adapter starts with no items; filterContacts replaces them.
        adapter = new ContactAdapter(this,null);
        adapter.callback = this.sectionCallback;
        // Called last, after the adapter and its section callback are in place.
        checkContactPermission();

    }

    /** Owns the list's row clicks (see ContactItemClickListener). */
    public static class ContactClickHandler implements OnContactClickListener {
        /**
         * Implements OnContactClickListener without declaring any methods of its own; it only
         * holds the activity.
         */
        public final ContactActivity activity;

        public ContactClickHandler(ContactActivity activity) {
            this.activity = activity;
        }
    }
}
