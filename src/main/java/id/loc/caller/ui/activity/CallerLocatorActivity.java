/*
 * A phone-number locator screen that takes a number, shows its contact name or the raw number,
 * starts number-info tasks, and keeps a map centred on a location. When the map is ready,
 * loadIsdLocation works out a centre on the IO scheduler from the device's last known fix or from
 * the IsdCode table row for the default country, then draws a marker and moves the camera on the
 * main thread. Searches come from the keyboard search action, from click listeners, or from an
 * intent extra. Each goes through validateAndSearch, which may prefix isdCode, and then
 * searchNumber, which starts the contact lookup and the info and record tasks. Background steps
 * write activity fields such as latitude, longitude, contactName and contactPhoto, which
 * main-thread consumers read after observeOn, and those consumers return early when
 * isUnavailable() is true.
 */
package id.loc.caller.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.IsdClickListener;
import com.SearchRecordTask;
import com.AppPreferences;
import com.PermissionDialog;
import com.ResultConsumer;
import com.LocatorHelper;
import com.SchedulerType;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.DatabaseHelper;
import com.RxFunctions;
import com.LocatorListener;
import com.NumberInfoConsumer;
import com.NumberInfoTask;
import com.mobile.number.locator.phone.caller.location.R;
import io.reactivex.Observable;
import com.NumberFocusListener;
import com.Emitter;
import com.NullChecks;
import com.ItemClickListener;
import com.LocatorTaskConsumer;
import com.CoordinateConverter;
import com.LocatorTask;
import com.MyLocationClickListener;
import com.LocationUpdateCallback;
import com.GroupCopyLongClickListener;
import io.reactivex.Scheduler;
import com.AdPlacements;
import com.OpenContactsClickListener;
import com.CopyNumberClickListener2;
import com.MainScheduler;
import com.CallClickListener;
import com.CallPermissionHelper;
import io.reactivex.internal.operators.observable.ObservableCreate;
import com.BlockClickListener;
import com.IsdCodeDialog;
import com.SmsClickListener;
import io.reactivex.disposables.Disposable;
import com.Analytics;
import com.AddContactClickListener;
import com.NumberTextWatcher;
import com.PhoneUtils;
import com.ClearNumberListener;
import com.BackPressClickListener;

import id.loc.caller.base.BaseActivity;
import id.loc.caller.databinding.ActivityLocatorBinding;

import java.util.List;
import java.util.Objects;

public class CallerLocatorActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Inflated in initData. onCreate reads binding right after super.onCreate, so it must already
     * exist by then.
     */
    public ActivityLocatorBinding binding;

    /**
     * Numeric form of isdCode without its first character, set by selectIsdCode; for "+44" it is
     * 44.
     */
    public int isdCodeValue;
    /**
     * Centre written by the background step of loadIsdLocation. It stays (0, 0) when neither a
     * device fix nor a country row supplies one.
     */
    public double latitude;
    public double longitude;
    public String contactName;
    public String inputNumber;
    public String displayNumber;
    /**
     * True when the searched number has no contact name, which shows the add icon and text instead
     * of edit. onCreate starts it as true.
     */
    public boolean isNewNumber;
    public Bitmap contactPhoto;
    public DatabaseHelper isdDatabase;
    public AppPreferences countryLocator;
    public String countryCode;

    /**
     * volatile makes a value written on one thread visible to reads on others. validateAndSearch
     * prefixes isdCode to numbers typed without a plus sign.
     */
    public volatile String isdCode;
    public volatile String pendingNumber;

    public PermissionDialog locationPermissionDialog;
    public PermissionDialog contactsPermissionDialog;
    public PermissionDialog callPermissionDialog;

    public GoogleMap googleMap;
    public IsdCodeDialog subscriptionHolder;
    public SupportMapFragment mapFragment;

    public Marker locationMarker;
    public LatLng currentLatLng;
    /**
     * Area to frame on the map. When null, the camera centres on currentLatLng at zoom 10 instead.
     */
    public LatLngBounds viewBounds;

    public boolean autoLocate = true;

    public boolean openedFromIntent = false;

    /**
     * Set in onMapReady before loadIsdLocation uses it as the marker icon.
     */
    public BitmapDescriptor myLocationIcon = null;

    // Filled only by CallerLocatorActivity_ViewBinding, the binding of the older activity_caller_locator layout.
    public com.sothree.slidinguppanel.SlidingUpPanelLayout supLayout;
    public android.widget.LinearLayout llToolbar, mClContactContent;
    public android.widget.ScrollView mScrollView;
    public TextView mTvSearch, mTvTitleAd, mTvDescribeAd, mRatingNumAd;
    public android.widget.ImageView mIvSlider, mImageAd;
    public androidx.constraintlayout.widget.ConstraintLayout mClBgAd;
    public com.google.android.gms.ads.nativead.MediaView mMediaViewAd;
    public android.widget.RatingBar mRatingBarAd;
    public android.widget.Button mBtnAd;
    public com.google.android.gms.ads.nativead.NativeAdView mNativeAdViewAd;
    public static final int DEFAULT_FLAG = 0;
    public String region;
    public String area;
    /**
     * Only the keyboard's search action is consumed: it hides the keyboard and validates the
     * field's current text. Other actions return false so default handling goes on.
     */
    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() { 
        @Override 
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) { 
        if (actionId == EditorInfo.IME_ACTION_SEARCH) { 
            PhoneUtils.hideKeyboard(v);

            validateAndSearch(binding.etNumber.getText().toString());
            return true; 
            } 
            return false; 
            } 
    };

    /**
     * Starts empty so the first search always runs. searchNumber skips its work when asked for
     * this same number again.
     */
    public String lastQueriedNumber = "";

    @Override
    public void onMapReady(GoogleMap map) {
        this.googleMap = map;

        this.myLocationIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_location_marker);
        this.loadIsdLocation();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the copy group is shown, a press that lands outside tvCopy hides it. The test uses
        // raw screen coordinates with inclusive edges: with tvCopy at (100, 200) and sized 80 by
        // 40, a press at (190, 220) is outside because 190 > 180. The event is passed on to super
        // in every case.
        if(binding.groupCopy.getVisibility() == View.VISIBLE) {
            if(ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = binding.tvCopy;
                NullChecks.checkNotNull(v, "view");

                int x = ((int)ev.getRawX());
                int y = ((int)ev.getRawY());

                int[] loc = new int[2];
                v.getLocationOnScreen(loc);

                boolean ifTouchStartInH = y >= loc[1] && y <= loc[1] +
                        v.getMeasuredHeight();

                boolean isInclude = ifTouchStartInH && x >= loc[0] &&
                        x <= loc[0] + v.getMeasuredWidth();
                if(!isInclude) {
                    binding.groupCopy.setVisibility(View.GONE);
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        // The binding is inflated and set as the content view before the map fragment is found in
        // it. getMapAsync then calls onMapReady once the map is available.
        this.binding = ActivityLocatorBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());

        FragmentManager fm = this.getSupportFragmentManager();
        this.mapFragment=(SupportMapFragment)fm.findFragmentById(R.id.frgMap);
        this.mapFragment.getMapAsync(this);

        binding.ivMyLocation.setOnClickListener(new MyLocationClickListener(this));


        binding.tvNumber.setOnLongClickListener(new GroupCopyLongClickListener(this)); binding.tvCopy.setOnClickListener(new CopyNumberClickListener2(this));

    }

    // 获取精度最高的上次已知位置；best 为 true 时对坐标进行转换
	public Location findLastKnownLocation(boolean best) {
        // Scans every enabled provider and keeps the fix with the smallest accuracy radius: with
        // gps at 20 m and network at 50 m, gps wins. Returns null with no location service, with
        // no enabled provider holding a fix, or when neither fine nor coarse location is granted.
        // The permission check sits inside the loop, so it is never reached when no provider is
        // enabled.
        Location location = null;
        LocationManager locationManager = ((LocationManager)this.getSystemService("location"));
        if(locationManager == null) {
            return null;
        }

        for(Object LocationProvider : locationManager.getProviders(true)) {
            if(ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                return null;
            }
            else {
                Location lastKnownLocation = locationManager.getLastKnownLocation(((String)LocationProvider));
                // Providers with no cached fix are skipped.
                if(lastKnownLocation == null) {
                }
                else if(location == null || lastKnownLocation.getAccuracy() < location.getAccuracy()) {
                    location = lastKnownLocation;
                }
            }
        }

        // The converted values are written back into the returned Location, so callers get the
        // converted coordinates instead of the provider's values.
        if(best && location != null) {
            double[] latLng = CoordinateConverter.convert(location.getLatitude(), location.getLongitude());
            location.setLatitude(latLng[0]);
            location.setLongitude(latLng[1]);
        }

        return location;
    }

    public final void loadContactName() {
        // The subscription is added to destroyCallbacks. The main-thread step picks between two
        // states from contactName: null or empty shows the number itself with the add icon and
        // text and marks the number new, while anything else shows the name with the edit icon and
        // text.
        List destroyCallbacks = this.destroyCallbacks;
        destroyCallbacks.add(new ObservableCreate<>(new ItemClickListener<Object>() {

        @Override
        public void subscribe(final Emitter<Object> emitter) throws Exception {
            // The contact lookup runs on IO and is skipped without READ_CONTACTS. onNext still
            // fires, and contactName is then cleared so the main-thread step shows the number.
            if (ContextCompat.checkSelfPermission(CallerLocatorActivity.this, Manifest.permission.READ_CONTACTS) ==
                PackageManager.PERMISSION_GRANTED) {
                contactPhoto = PhoneUtils.loadContactPhoto(CallerLocatorActivity.this, inputNumber);
                contactName = PhoneUtils.findContactName(CallerLocatorActivity.this, inputNumber);
        } else {
                contactName = "";
        }

        emitter.onNext(1); 
        } }).subscribeOn(SchedulerType.IO).observeOn(MainScheduler.mainThread()).subscribe(new ResultConsumer<Object>() {

        @Override
        public void accept(Object p1) throws Exception {
            // Nothing on screen is touched when isUnavailable() returns true.
            if (isUnavailable()) {
                return; 
            } 

            String number = inputNumber; 
            if (contactName == null || "".equals(contactName)) {
                
                binding.tvNumber.setText(number); 
                binding.ivAdd.setImageResource(R.mipmap.ic_locator_add); 
                binding.tvAdd.setText(R.string.common_func_add); 
                isNewNumber = true; 
            } 
            else {
                
                binding.tvNumber.setText(contactName); 
                binding.ivAdd.setImageResource(R.mipmap.ic_locator_edit); 
                binding.tvAdd.setText(R.string.common_func_edit); 
                isNewNumber = false; 
            } 
        } }, RxFunctions.ON_ERROR, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER)); 
    }

    public final void loadIsdLocation() {
        new ObservableCreate<>(new ItemClickListener<Object>() {

        @Override
        public void subscribe(Emitter<Object> emitter) throws Exception {
            // The centre is reset first, so a run that finds neither a fix nor a country row
            // leaves currentLatLng at (0, 0).
            latitude = (double)0; 
            longitude = (double)0; 
            // AppPreferences is created on first use and reused by later calls.
            if (countryLocator == null) {
                countryLocator = new AppPreferences(CallerLocatorActivity.this); 
            } 

            countryCode = countryLocator.getDefaultCountryFull(); 
            String countryShort = countryLocator.getDefaultCountryShort(); 

            isdDatabase = DatabaseHelper.getInstance(CallerLocatorActivity.this); 
            SQLiteOpenHelper databaseHelper = isdDatabase; 
            Objects.requireNonNull(databaseHelper); 
            Cursor cursor = null;
            String latLngStr = null;
            String seLatLngStr = null;
            String swlatLngStr = null;

            try {
                // Only the first row for the default country's short code is read. Any exception
                // during the query is swallowed and leaves the three strings null, which the
                // parsing below treats as missing. The cursor is closed in finally either way.
                String sql = "select * from IsdCode where country_short = ?;"; 
                cursor = databaseHelper.getReadableDatabase().rawQuery(sql, new String[]{countryShort}); 
                if (cursor.moveToFirst()) {
                    latLngStr = cursor.getString(cursor.getColumnIndex("lat_lng"));
                    seLatLngStr = cursor.getString(cursor.getColumnIndex("ne_lat_lng")); 
                    swlatLngStr = cursor.getString(cursor.getColumnIndex("sw_lat_lng")); 
                } 
            } catch (Exception e) { 
            } finally { if (cursor != null) { cursor.close(); 
            } 
            } 

            LatLng[] totalLatLng = new LatLng[3]; 
            // Each column holds "lat,lng". For example, "12.5,-3.25" becomes LatLng(12.5, -3.25).
            // A null or empty centre becomes null; null or empty bounds become (0, 0).
            LatLng latLng = (latLngStr == null || ("".equals(latLngStr))) ? null : ((new LatLng(Double.valueOf(latLngStr.split(",")[0]).doubleValue(), Double.valueOf(latLngStr.split(",")[1]).doubleValue()))); 
            LatLng neLatLng = (seLatLngStr == null || ("".equals(seLatLngStr))) ? new LatLng(((double)0), ((double)0)) : ((new LatLng(Double.valueOf(seLatLngStr.split(",")[0]).doubleValue(), Double.valueOf(seLatLngStr.split(",")[1]).doubleValue()))); 
            LatLng swLatLng = (swlatLngStr == null || ("".equals(swlatLngStr))) ? new LatLng(((double)0), ((double)0)) : ((new LatLng(Double.valueOf(swlatLngStr.split(",")[0]).doubleValue(), Double.valueOf(swlatLngStr.split(",")[1]).doubleValue()))); 
            totalLatLng[0] = latLng; 
            totalLatLng[1] = neLatLng; 
            totalLatLng[2] = swLatLng; 
            // Priority: the device's last known fix (converted, with no bounds), then the country
            // row's centre with its bounds, and otherwise a no-result toast while the centre stays
            // (0, 0).
            Location lastLocation = findLastKnownLocation(true); 
            if (lastLocation != null) {
                latitude = lastLocation.getLatitude(); 
                longitude = lastLocation.getLongitude(); 
                viewBounds = null; 
            } 
            else if (totalLatLng[0] == null) {
                    // The toast is posted to the UI thread because this step runs on the IO
                    // scheduler.
                    runOnUiThread(new Runnable() { 
                        @Override 
                        public void run() { 
                        if (isUnavailable()) {
                            return; 
                        } 

                        Toast.makeText(CallerLocatorActivity.this, R.string.common_result_no_result, Toast.LENGTH_SHORT).show(); 
                        }
                    }); 
            } 
            else {
                latitude = totalLatLng[0].latitude; 
                longitude = totalLatLng[0].longitude; 
                LatLng northeastLatLng = totalLatLng[1]; 
                LatLng southwestLatLng = totalLatLng[2]; 
                // A north-east corner of exactly (0, 0) counts as having no bounds. Otherwise both
                // corners go into a builder: for example, NE (10, 20) and SW (5, 15) frame
                // latitudes 5 to 10 and longitudes 15 to 20.
                if (northeastLatLng.latitude == 0 && northeastLatLng.longitude == 0){
                    viewBounds = null; 
                } 
                else {
                    LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder(); 
                    boundsBuilder.include(northeastLatLng); 
                    boundsBuilder.include(southwestLatLng); 
                    viewBounds = boundsBuilder.build(); 
                }
            } 
        

            
            currentLatLng = (new LatLng(latitude, longitude)); 
            emitter.onNext(1); 
            }
        }).subscribeOn(SchedulerType.IO).observeOn(MainScheduler.mainThread()).subscribe(new ResultConsumer<Object>() {

        @Override
        public void accept(Object p1) throws Exception {
            if (isUnavailable()) {
                return; 
            } 
            
            // The map is cleared and the old marker removed before one new marker is added at the
            // centre. The marker is anchored at its middle and raised to z-index 5, so repeated
            // calls do not stack markers. Nothing is drawn while googleMap is still null.
            currentLatLng = (new LatLng(latitude, longitude)); 
            if (googleMap != null) {
                googleMap.clear(); 
                LatLng latLng = currentLatLng; 
                if (locationMarker != null) {
                    locationMarker.remove(); 
                } 

                GoogleMap mapController = googleMap; 
                MarkerOptions markerOptions = new MarkerOptions(); 
                markerOptions.icon(myLocationIcon); 
                markerOptions.position(latLng); 
                markerOptions.anchor(0.5f, 0.5f); 
                locationMarker = mapController.addMarker(markerOptions); 
                locationMarker.setPosition(latLng); 
                locationMarker.setZIndex(5); 
                // newLatLngBounds with no explicit size needs the map to have been laid out, so
                // bounds are used only when the map view has a positive width and height.
                // Otherwise the camera centres at zoom 10, and with no map view yet the camera is
                // not moved.
                if (mapFragment.getView() != null) {
                    int width = mapFragment.getView().getWidth(); 
                    int height = mapFragment.getView().getHeight();
                    if (viewBounds != null && width > 0 && height > 0) {
                        GoogleMap map = googleMap; 
                        map.moveCamera(CameraUpdateFactory.newLatLngBounds(viewBounds, 0)); 
                        return; 
                    } 
                    else { googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 10)); 
                    }
                } 
            } 
        } }, RxFunctions.ON_ERROR, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER); 
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1124 is handled. Each dialog is dismissed only if its permission is
        // now granted and the dialog is still showing; the location dialog needs both fine and
        // coarse access.
        if(requestCode == 1124) {
            if(ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                if(this.locationPermissionDialog != null && this.locationPermissionDialog.isShowing()) {
                    this.locationPermissionDialog.dismiss();
                }
            }

            if(ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == 0) {
                if(this.contactsPermissionDialog != null && this.contactsPermissionDialog.isShowing()) {
                    this.contactsPermissionDialog.dismiss();
                }
            }

            if(ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") == 0) {
                if(this.callPermissionDialog != null && this.callPermissionDialog.isShowing()) {
                    this.callPermissionDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // CallPermissionHelper.show runs with the BACK placement before finish closes the
        // activity. super.onBackPressed is not called.
        CallPermissionHelper.show(this, AdPlacements.BACK);
        finish();
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.logEvent("caller_locator_page_display");

        // Location permission is requested with LocationUpdateCallback as the result handler. Any
        // exception from the request is ignored, so the rest of setup still runs.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}; 
        LocationUpdateCallback callback = new LocationUpdateCallback(this); 
        try { 
            permissionManager.requestPermissions(permissions, true, callback); 
        } 
        catch (Exception e) {
            
        } 

        LocatorListener locationClientListener = new LocatorListener(this); 
        LocatorHelper locatorHelper = new LocatorHelper(this); 
        locatorHelper.listener = (locationClientListener);

        binding.etNumber.setOnFocusChangeListener(new NumberFocusListener(this));

        // Before any search the number counts as new. LocatorTask then runs on the IO scheduler
        // and LocatorTaskConsumer receives its result on the main thread.
        isNewNumber = true;
        LocatorTask task = new LocatorTask(this); 
        new ObservableCreate<>(task).subscribeOn(SchedulerType.IO).observeOn(MainScheduler.mainThread()).subscribe(new LocatorTaskConsumer(this), RxFunctions.ON_ERROR, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER); 
        
        // One SearchClickListener instance serves both the search icon and the find-location text.
        SearchClickListener viewClickListener = new SearchClickListener(this); 
        binding.ivSearch.setOnClickListener(viewClickListener); 
        binding.tvFindLocation.setOnClickListener(viewClickListener); 
        binding.ivContactEntrance.setOnClickListener(new OpenContactsClickListener(this)); 
        binding.ivCall.setOnClickListener(new CallClickListener(this)); 
        binding.bgBlock.setOnClickListener(new BlockClickListener(this)); 
        binding.bgSms.setOnClickListener(new SmsClickListener(this)); 
        binding.bgAdd.setOnClickListener(new AddContactClickListener(this)); 
        binding.etNumber.setOnEditorActionListener(editorActionListener); 
        binding.etNumber.addTextChangedListener(new NumberTextWatcher(this)); 
        binding.ivClear.setOnClickListener(new ClearNumberListener(this)); 
        binding.ivBack.setOnClickListener(new BackPressClickListener(this)); 
        binding.bgIsd.setOnClickListener(new IsdClickListener(this)); 
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent == null) {
            return;
        }

        // Only an intent carrying an EXTRA_NUMBER string starts a search. openedFromIntent is set
        // first so the flag is already in place while validateAndSearch runs.
        String phoneNumber = intent.getStringExtra("EXTRA_NUMBER");
        if(phoneNumber != null) {
            this.openedFromIntent = true;
            this.validateAndSearch(phoneNumber);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a number already entered, the contact lookup reruns on every resume, so the name
        // and the add or edit button follow the current contacts. The old photo bitmap is recycled
        // before loadContactName loads a new one.
        if(!TextUtils.isEmpty(this.inputNumber)) {
            if (this.contactPhoto != null) {
                this.contactPhoto.recycle();
            }

            this.contactName = "";
            this.loadContactName();
        }
    }

    public void validateAndSearch(String input) {
        if(input == null) {
            return;
        }

        // Input with a plus is treated as a full international number: it needs at least 5
        // characters, and the plus may only be the first one. "+4412" passes, while "44+12" or
        // "+44+1" gets the number error toast. Input without a plus needs at least 3 characters
        // and gets isdCode prefixed, so "5551234" with isdCode "+1" searches "+15551234".
        if(input.contains("+")) {
            if (input.length() < 5) {
                Toast.makeText(this, R.string.please_enter_a_valid_phone_number, Toast.LENGTH_SHORT).show();
                return;
            }

            if (!input.startsWith("+")) {
                Toast.makeText(this, R.string.common_result_number_error, Toast.LENGTH_SHORT).show();
            }
            else {
                if (input.substring(1, input.length()).contains("+")) {
                    Toast.makeText(this, R.string.common_result_number_error, Toast.LENGTH_SHORT).show();
                }
                else {
                    this.searchNumber(input);
                }
            }
        }
        else {
            if (input.length() < 3) {
                Toast.makeText(this, R.string.please_enter_a_valid_phone_number, Toast.LENGTH_SHORT).show();
            }
            else {
                this.searchNumber(this.isdCode + input);
            }
        }
    }

    public final void searchNumber(String searchNumber) {

        // inputNumber is always updated, but lookups start only when the number differs from
        // lastQueriedNumber, so repeating the same search does nothing more.
        this.inputNumber = searchNumber;
        if(TextUtils.isEmpty(this.lastQueriedNumber) || !this.lastQueriedNumber.equals(this.inputNumber)) {
            Analytics.logEventValue("callerlocator_click", "search_num");
            this.lastQueriedNumber = searchNumber;
            this.displayNumber = searchNumber;
            this.binding.groupInfo.setVisibility(View.VISIBLE);
            if(this.contactPhoto != null) {
                this.contactPhoto.recycle();
            }

            // contactName is set to the unknown text before loadContactName runs. The background
            // step of loadContactName then replaces it with the looked-up name, or with an empty
            // string when contacts access is not granted.
            this.contactName = this.getString(R.string.common_unknown);
            this.loadContactName();
            // area and region are cleared before the lookup for the new number starts.
            this.area = "";
            this.region = "";
            List<Disposable> subscriptionList = this.destroyCallbacks;
            NumberInfoTask task = new NumberInfoTask(this);
            Observable observable = new ObservableCreate<>(task);
            Scheduler scheduler = SchedulerType.IO;
            // The number-info lookup is tracked in destroyCallbacks. The search record task is
            // subscribed with no handlers and is not tracked.
            subscriptionList.add(observable.subscribeOn(scheduler).observeOn(MainScheduler.mainThread()).subscribe(new NumberInfoConsumer(this), RxFunctions.ON_ERROR, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
            SearchRecordTask recordTask = new SearchRecordTask(this);
            new ObservableCreate<>(recordTask).subscribeOn(scheduler).observeOn(MainScheduler.mainThread()).subscribe();
        }
    }

    public void selectIsdCode(String isdCode) {
        Analytics.logEventValue("callerlocator_click", "select_country");
        this.isdCode = isdCode;
        // The first character is dropped and the rest is parsed, so "+44" gives 44. A code whose
        // remainder is not an integer throws NumberFormatException before the label is updated.
        this.isdCodeValue = Integer.valueOf(this.isdCode.substring(1)).intValue();
        this.binding.tvIsdCode.setText(this.isdCode);
    }


}
