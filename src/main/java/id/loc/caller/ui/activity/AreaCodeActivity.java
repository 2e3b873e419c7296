/*
 * Shows the area codes for one calling code and lets the user search them. onCreate reads the
 * calling code and country from SimInfo, then runs loadAreaCodes on an IO-scheduled
 * BackgroundTask. The loader fills allAreaCodes and posts start, progress and completion runnables
 * through uiHandler back to the main thread. Typing in etSearch calls filterAreaCodes, which
 * snapshots allAreaCodes and refills displayedItems, the list the adapter shows. applyRegion
 * switches to another calling code by discarding the list and loading again, so allAreaCodes is
 * shared between the loader thread and the UI thread.
 */
package id.loc.caller.ui.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ActivityInitializer;
import com.AdPlacements;
import com.AreaCodeBackClickListener;
import com.AreaCodeEmptyRunnable;
import com.AreaCodeEntry;
import com.AreaCodeItem;
import com.AreaCodeLoadStartRunnable;
import com.AreaCodeProgressRunnable;
import com.AreaCodeRepository;
import com.AreaCodeUpdater;
import com.BackgroundTask;
import com.CallPermissionHelper;
import com.Emitter;
import com.InvalidNumberException;
import com.IsdCodeClickListener;
import com.ItemClickListener;
import com.LocationHelper;
import com.NumberParser;
import com.PhoneUtils;
import com.PrefixDataReader;
import com.SchedulerType;
import com.SimInfo;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.adapter.AreaCodeAdapter;
import id.loc.caller.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;

public class AreaCodeActivity extends BaseActivity {
    // Data
    public ArrayList<AreaCodeItem> allAreaCodes;
    /**
     * Same list instance handed to the adapter in onCreate. filterAreaCodes clears and refills it
     * rather than replacing it.
     */
    public ArrayList<AreaCodeItem> displayedItems;
    public AreaCodeAdapter adapter;

    // UI Components
    public EditText etSearch;
    public ImageView ivBack;
    public ImageView ivLoading;
    public LinearLayout layoutIsdCode;
    
    @BindView(R.id.ll_toolbar)
    public LinearLayout llToolbar;

    public RecyclerView rvAreaCode;
    public TextView tvIsdCode;
    public TextView tvTitle;
    
    // Animators
    public ObjectAnimator loadingAnimator;
    
    // State
    public String searchText = "";
    /**
     * Calling code digits without the plus sign, e.g. "1". loadAreaCodes parses it as an int and
     * also strips it from each prefix key to build the row label.
     */
    public String areaCode;
    public String countryName;
    /**
     * Row count of the most recently read table, or the size of allAreaCodes when a loaded list is
     * reused.
     */
    public int totalCount;
    /**
     * Rows added during the current load. It is reset to 0 when a reload starts and decides when
     * progress is posted.
     */
    public int loadedCount = 0;
    /**
     * Created while the activity is constructed on the main thread, so runnables posted from
     * loadAreaCodes run on the main thread.
     */
    public Handler uiHandler = new Handler();
    public LocationHelper locationHelper;
    public SimInfo simInfo;

    /**
     * Sets the layout and binds llToolbar. onCreate looks views up with findViewById, which needs
     * this layout already in place.
     */
    @Override
    public void initData() {
        setContentView(R.layout.activity_area_code);
        ButterKnife.bind(this, getWindow().getDecorView());
        ActivityInitializer.initialize(this);
    }

    /**
     * While loading, the region selector is disabled and the icon spins. Clearing the flag stops
     * the animator and hides the icon with INVISIBLE, which keeps its layout space.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            this.layoutIsdCode.setEnabled(false);
            this.loadingAnimator.start();
            this.ivLoading.setVisibility(View.VISIBLE);
            return;
        }
        this.layoutIsdCode.setEnabled(true);
        this.loadingAnimator.cancel();
        this.ivLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The ad is requested with the BACK placement before the activity finishes.
        CallPermissionHelper.showAd(this, AdPlacements.BACK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind views
        this.ivBack = (ImageView) findViewById(R.id.ivBack);
        this.tvTitle = (TextView) findViewById(R.id.tvTitle);
        this.ivLoading = (ImageView) findViewById(R.id.ivLoading);
        this.layoutIsdCode = (LinearLayout) findViewById(R.id.layoutIsdCode);
        this.tvIsdCode = (TextView) findViewById(R.id.tvIsdCode);
        this.etSearch = (EditText) findViewById(R.id.etSearch);
        this.rvAreaCode = (RecyclerView) findViewById(R.id.rvAreaCode);

        // Setup loading animator
        this.loadingAnimator = ObjectAnimator.ofFloat(this.ivLoading, "rotation", new float[]{0.0f, 360.0f});
        this.loadingAnimator.setDuration(2000);
        this.loadingAnimator.setInterpolator(new LinearInterpolator());
        this.loadingAnimator.setRepeatCount(-1);
        this.loadingAnimator.setRepeatMode(1);

        // Setup search
        this.etSearch.addTextChangedListener(this.searchWatcher);
        this.etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));

        // Setup button listeners
        this.ivBack.setOnClickListener(new AreaCodeBackClickListener(this));
        this.layoutIsdCode.setOnClickListener(new IsdCodeClickListener(this));

        // Setup RecyclerView
        this.displayedItems = new ArrayList<>();
        // Vertical, non-reversed list.
        this.rvAreaCode.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.adapter = new AreaCodeAdapter(this, this.displayedItems);
        this.rvAreaCode.setAdapter(this.adapter);

        // Load SIM info
        this.simInfo = new SimInfo(this);
        // The initial region comes from the SIM. These two values feed both the ISD label and
        // loadAreaCodes.
        this.areaCode = this.simInfo.getCallingCode();
        this.countryName = this.simInfo.getCountryName();
        String isdText = this.countryName + " +" + this.areaCode;
        this.tvIsdCode.setText(isdText);

        // Apply typefaces
        PhoneUtils.applyTypefaces(this,
                           new TextView[]{this.tvTitle},
                           new TextView[]{this.tvIsdCode},
                           new EditText[]{this.etSearch});

        // The spinner starts off. AreaCodeLoadStartRunnable, posted once loadAreaCodes begins a
        // fresh read, runs later on the main thread.
        setLoading(false);

        // Start loading area codes
        new BackgroundTask<>(new ItemClickListener<Object>() {
            @Override
            public void subscribe(Emitter<Object> emitter) throws Exception {
                AreaCodeActivity.this.allAreaCodes = null;
                AreaCodeActivity.loadAreaCodes(AreaCodeActivity.this);
            }
        }).subscribeOn(SchedulerType.IO).subscribe();
    }

    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every text change stores the query and filters the current list at once, even while
            // loading is still adding rows.
            AreaCodeActivity.this.searchText = s.toString();
            AreaCodeActivity.filterAreaCodes(AreaCodeActivity.this, AreaCodeActivity.this.searchText);
        }
    };

    public void applyRegion(String areaCodeStr, String countryNameStr) {
        // Drops the first character, so "+44" becomes "44". The argument needs at least one
        // character, or substring throws.
        this.areaCode = areaCodeStr.substring(1);
        this.countryName = countryNameStr;

        String isdText = this.countryName + " +" + this.areaCode;
        this.tvIsdCode.setText(isdText);

        // Reloads for the new code the same way onCreate does, discarding the previous list.
        new BackgroundTask<>(new ItemClickListener<Object>() {
            @Override
            public void subscribe(Emitter<Object> emitter) throws Exception {
                AreaCodeActivity.this.allAreaCodes = null;
                AreaCodeActivity.loadAreaCodes(AreaCodeActivity.this);
            }
        }).subscribeOn(SchedulerType.IO).subscribe();
    }

    /**
     * Runs on the background thread. When allAreaCodes is null, it builds a new list from the data
     * for the current calling code, then posts AreaCodeUpdater, or AreaCodeEmptyRunnable when the
     * generic lookup finds nothing. When a list already exists, it only sets totalCount to the
     * list's size and posts the updater again.
     */
    public static void loadAreaCodes(AreaCodeActivity activity) {
        if (activity.allAreaCodes == null) {
            activity.loadedCount = 0;
            activity.uiHandler.post(new AreaCodeLoadStartRunnable(activity));
            activity.allAreaCodes = new ArrayList<>();

            // A calling code that fails to parse, including null, keeps the value 1 and takes the
            // US path. For example, "44" parses to 44 and takes the generic path.
            int code = 1;
            try {
                code = Integer.parseInt(activity.areaCode);
            } catch (Exception e) {
            }

            if (code == 1) {
                // USA special handling
                for (int areaNum = 200; areaNum <= 999; areaNum++) {
                    PrefixDataReader reader = AreaCodeRepository.getInstance().dataSource;
                    AreaCodeEntry loaded = new AreaCodeEntry();
                    ObjectInputStream stream = null;
                    // Read the bundled US data file for this area prefix
                    try {
                        InputStream resource = PrefixDataReader.class
                                .getResourceAsStream(reader.dataDirectory + "1" + areaNum + "_en");
                        if (resource != null) {
                            stream = new ObjectInputStream(resource);
                            loaded.readExternal(stream);
                        }
                        // Every prefix writes to the same "USA_ONLY" cache slot, which is read
                        // back right after. An I/O error is logged rather than thrown.
                        reader.cache.put("USA_ONLY", loaded);
                    } catch (IOException e) {
                        PrefixDataReader.logger.log(Level.WARNING, e.toString());
                    } finally {
                        // The stream is closed on every path. It stays null when no resource was
                        // found.
                        PrefixDataReader.close(stream);
                    }
                    AreaCodeEntry entry = reader.cache.get("USA_ONLY");

                    if (entry != null && entry.table != null) {
                        // totalCount holds only the current prefix table's size, while loadedCount
                        // keeps rising across prefixes.
                        activity.totalCount = entry.table.size;
                        for (int j = 0; j < activity.totalCount; j++) {
                            // The label is the key with its first match of the calling code
                            // removed, e.g. key 1201 with code "1" gives "201". replaceFirst
                            // treats the code as a regular expression.
                            String label = String.valueOf(entry.table.getKey(j)).replaceFirst(activity.areaCode, "");
                            AreaCodeItem item = new AreaCodeItem(entry.table.getLabel(j), label);
                            // Locked because filterAreaCodes may copy the list from the UI thread
                            // at the same time.
                            synchronized (activity.allAreaCodes) {
                                activity.allAreaCodes.add(item);
                            }
                            activity.loadedCount++;
                            // Progress is posted at 350 rows and then at 1000, 2000 and so on, so
                            // the list appears early without a post for every row.
                            if (activity.loadedCount == 350 || activity.loadedCount % 1000 == 0) {
                                activity.uiHandler.post(new AreaCodeProgressRunnable(activity));
                            }
                        }
                    }
                }
                // Posted once, after all 800 prefixes.
                activity.uiHandler.post(new AreaCodeUpdater(activity));
            } else {
                // Generic country handling
                if (PhoneUtils.sampleNationalNumber == -1L) {
                    NumberParser parser = NumberParser.getInstance();
                    try {
                        PhoneUtils.sampleNationalNumber = parser.parse("+12015550123",
                                PhoneUtils.getRegionCode(activity)).nationalNumber;
                    } catch (InvalidNumberException e) {
                    }
                }
                Locale locale = activity.getResources().getConfiguration().locale;
                AreaCodeRepository instance = AreaCodeRepository.getInstance();
                // Looks up with the device locale first and falls back to Locale.US.
                AreaCodeEntry entry = instance.lookupDataEntry(code, locale, PhoneUtils.sampleNationalNumber);

                if (entry == null) {
                    entry = instance.lookupDataEntry(code, Locale.US, PhoneUtils.sampleNationalNumber);
                }

                if (entry != null) {
                    if (entry.table != null) {
                        activity.totalCount = entry.table.size;
                        for (int j = 0; j < activity.totalCount; j++) {
                            String label = String.valueOf(entry.table.getKey(j)).replaceFirst(activity.areaCode, "");
                            AreaCodeItem item = new AreaCodeItem(entry.table.getLabel(j), label);
                            synchronized (activity.allAreaCodes) {
                                activity.allAreaCodes.add(item);
                            }
                            activity.loadedCount++;
                            if (activity.loadedCount == 350 || activity.loadedCount % 1000 == 0) {
                                activity.uiHandler.post(new AreaCodeProgressRunnable(activity));
                            }
                        }
                    }
                    activity.uiHandler.post(new AreaCodeUpdater(activity));
                } else {
                    activity.uiHandler.post(new AreaCodeEmptyRunnable(activity));
                }
            }
        } else {
            activity.totalCount = activity.allAreaCodes.size();
            activity.uiHandler.post(new AreaCodeUpdater(activity));
        }
    }

    /**
     * Called on the UI thread and does nothing while allAreaCodes is null. It copies the list
     * under its lock so the loader can keep adding. A non-empty query keeps items whose areaCode
     * or regionName contains it, ignoring case, e.g. "20" matches "201". An empty query shows
     * every loaded item.
     */
    public static void filterAreaCodes(AreaCodeActivity activity, String searchText) {
        ArrayList<AreaCodeItem> codes = activity.allAreaCodes;
        if (codes != null) {
            synchronized (codes) {
                codes = new ArrayList<>(codes);
            }
            if (!"".equals(searchText)) {
                activity.displayedItems.clear();
                int size = codes.size();
                for (int i = 0; i < size; i++) {
                    AreaCodeItem item = codes.get(i);
                    if (item.areaCode.toLowerCase().contains(searchText.toLowerCase()) ||
                        item.regionName.toLowerCase().contains(searchText.toLowerCase())) {
                        activity.displayedItems.add(item);
                    }
                }
                activity.adapter.areaCodes = activity.displayedItems;
            } else {
                int oldSize = activity.displayedItems.size();
                activity.displayedItems.clear();
                activity.displayedItems.addAll(codes);
                activity.adapter.areaCodes = activity.displayedItems;
                int newSize = activity.displayedItems.size();
                activity.adapter.notifyItemRangeInserted(oldSize, newSize);
            }
            activity.adapter.notifyDataSetChanged();
        }
    }
}
