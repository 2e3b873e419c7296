/*
 * Shows a searchable list of dialing codes from the IsdCode table in a dialog. The constructor
 * builds the views, wires the search box to loadCodes and runs one load with an empty query. Each
 * load queries the database on a background scheduler and passes the rows to the main thread.
 * There they replace items, and the adapter receives a copy. countryMode picks the filter: mode 4
 * lists only rows with has_en_city = 1.
 */
package com;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.number.locator.phone.caller.location.R;
import io.reactivex.internal.operators.observable.ObservableCreate;

import id.loc.caller.adapter.IsdCodeAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class IsdCodeDialog extends Dialog {
    /**
     * Fixed at construction; the value 4 limits every load to rows with has_en_city = 1, and any
     * other value lists all rows.
     */
    public int countryMode;
    public Activity activity;
    public IsdCodeAdapter adapter;
    public ArrayList<IsdCodeItem> items;
    public EditText searchInput;
    public RecyclerView recyclerView;
    public DatabaseHelper dbHelper;

    public IsdCodeDialog(Activity activity, int i) {
        super(activity, 0);
        // Feature 1 is Window.FEATURE_NO_TITLE; requestFeature has to run before setContentView
        // below, or Android throws.
        getWindow().requestFeature(1);
        // A fully transparent window background, so only the inflated layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.activity = activity;
        this.countryMode = i;
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_isd_code, null);
        Window window = getWindow();
        window.setContentView(inflate);
        window.setWindowAnimations(R.style.anim_dialog);
        setCanceledOnTouchOutside(true);
        LinearLayout dialogBg = (LinearLayout) findViewById(R.id.layoutDialogBg);
        EditText editText = findViewById(R.id.etSearch);
        this.searchInput = editText;
        // searchWatcher and listener are field initializers, which Java runs before this
        // constructor body, so both are already set here and when the adapter is wired below.
        editText.addTextChangedListener(this.searchWatcher);
        this.searchInput.setOnEditorActionListener(new SearchActionListener(this));
        this.items = new ArrayList<>();
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.rvIsdCode);
        this.recyclerView = recyclerView2;
        recyclerView2.setLayoutManager(new LinearLayoutManager(getOwnerActivity(), LinearLayoutManager.VERTICAL, false));
        this.adapter = new IsdCodeAdapter(getContext(), this.items);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.listener = this.listener;
        PhoneUtils.applyTypefaces(getContext(), null, null, new EditText[]{this.searchInput});
        // Fills the list with every code for the mode; the result is applied only if the dialog is
        // showing when it arrives.
        loadCodes("");
    }

    /**
     * Sizes the window to fixed fractions of the screen: 620/720 of the width and 872/1280 of the
     * height. On a 1080 x 1920 screen this gives 930 x 1308 pixels, and the casts drop any
     * fraction.
     */
    public void resizeWindow() {
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = (int) ((((float) getContext().getResources().getDisplayMetrics().widthPixels) * 620.0f) / 720.0f);
        attributes.height = (int) ((((float) getContext().getResources().getDisplayMetrics().heightPixels) * 872.0f) / 1280.0f);
        getWindow().setAttributes(attributes);
    }

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // Every edit starts a new load with the box's full text, so typing several characters
            // runs several queries.
            IsdCodeDialog.this.loadCodes(charSequence.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Reloads the list for query, matched as a substring; query must not be null, since its length
     * is read.
     */
    public final void loadCodes(final String query) {
        new ObservableCreate(new ItemClickListener<Object>() {
            @Override
            public void subscribe(Emitter<Object> emitter) throws Exception {
                // Each load fills its own list on the background thread. items is refilled from it
                // on the main thread, and the adapter only ever receives a copy.
                final ArrayList<IsdCodeItem> loaded = new ArrayList<>();
                IsdCodeDialog codeDialog = IsdCodeDialog.this;
                codeDialog.dbHelper = DatabaseHelper.getInstance(codeDialog.getContext());
                Cursor cursor;
                // Mode 4 adds has_en_city = 1 to both the full listing and the search.
                if (IsdCodeDialog.this.countryMode == 4) {
                    DatabaseHelper databaseHelper = IsdCodeDialog.this.dbHelper;
                    String queryText = query;
                    Objects.requireNonNull(databaseHelper);
                    // An empty query lists every row for the mode, ordered by isd_code.
                    if (queryText.length() == 0) {
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from IsdCode where has_en_city = 1 order by isd_code asc;", null);
                    } else {
                        // The text is bound as a parameter and wrapped in %, so query 91 becomes
                        // %91% and is tried against isd_code, country_short and country_full. A %
                        // or _ typed by the user also acts as a LIKE wildcard.
                        String pattern = "%" + queryText + "%";
                        cursor = databaseHelper.getReadableDatabase().rawQuery("select * from IsdCode where has_en_city = 1 and (isd_code like ? or country_short like ? or country_full like ?) order by isd_code asc;", new String[]{pattern, pattern, pattern});
                    }
                } else {
                    DatabaseHelper databaseHelper2 = IsdCodeDialog.this.dbHelper;
                    String queryText2 = query;
                    Objects.requireNonNull(databaseHelper2);
                    if (queryText2.length() == 0) {
                        cursor = databaseHelper2.getReadableDatabase().rawQuery("select * from IsdCode order by isd_code asc;", null);
                    } else {
                        String pattern2 = "%" + queryText2 + "%";
                        cursor = databaseHelper2.getReadableDatabase().rawQuery("select * from IsdCode where isd_code like ? or country_short like ? or country_full like ? order by isd_code asc;", new String[]{pattern2, pattern2, pattern2});
                    }
                }
                try {
                    // moveToFirst returns false for an empty result, which leaves loaded empty, so
                    // the visible list is cleared.
                    if (cursor.moveToFirst()) {
                        for (int i = 0; i < cursor.getCount(); i++) {
                            cursor.moveToPosition(i);
                            // Column indexes are looked up by name for each row, so the table's
                            // column order does not matter.
                            IsdCodeItem isdCode = new IsdCodeItem(cursor.getString(cursor.getColumnIndex("isd_code")),
                                    cursor.getString(cursor.getColumnIndex("country_short")),
                                    cursor.getString(cursor.getColumnIndex("country_full")));
                            loaded.add(isdCode);
                        }
                    }
                } catch (Throwable th) {
                    // On any error while reading, the cursor is closed and the error rethrown, so
                    // no list is emitted for that load.
                    if (cursor != null) {
                        cursor.close();
                    }
                    throw th;
                }
                cursor.close();
                // Hands the reloaded list to the main thread
                emitter.onNext(loaded);
            }
        }).subscribeOn(SchedulerType.background).observeOn(MainScheduler.get()).subscribe(new ResultConsumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                // A result that arrives before the dialog is shown, or after it is dismissed, is
                // dropped and the list stays as it was.
                if (IsdCodeDialog.this.getContext() != null && IsdCodeDialog.this.isShowing()) {
                    IsdCodeDialog codeDialog = IsdCodeDialog.this;
                    IsdCodeAdapter codeAdapter = codeDialog.adapter;
                    @SuppressWarnings("unchecked")
                    ArrayList<IsdCodeItem> loadedItems = (ArrayList<IsdCodeItem>) obj;
                    // items and the adapter's list end up holding the same rows but are separate
                    // lists, so a later change to one does not reach the other.
                    codeDialog.items.clear();
                    codeDialog.items.addAll(loadedItems);
                    Objects.requireNonNull(codeAdapter);
                    codeAdapter.items = new ArrayList<>(loadedItems);
                    // A full refresh, so every visible row is rebound.
                    codeAdapter.notifyDataSetChanged();
                }
            }
        }, RxFunctions.errorHandler, RxFunctions.emptyAction, RxFunctions.emptyConsumer);
    }

    /**
     * Given to the adapter in the constructor; IsdCodeDialogListener receives this dialog.
     */
    public IsdCodeListener listener = new IsdCodeDialogListener(this);
}
