/*
 * Shows a looked-up phone number on a map with its contact photo and name, carrier and number
 * type, and offers call, SMS, add or edit, block and copy actions. onCreate reads the number from
 * the intent, wires the buttons, requests contacts access, may show a one-time rate dialog and
 * loads a native ad. onMapReady then stores the map and calls loadContactInfo. That method runs
 * three background tasks whose results go into shared fields such as contactAvatar, contactName,
 * city, state, latLng, address and bounds. On the main thread those fields are applied through
 * updateNumberView, the tvType text and the tasks posted with runOnUiThread. onResume reloads
 * photo and name synchronously once the number field holds text, so contact changes made while
 * paused show on return.
 */
package id.loc.caller.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.AdPlacements;
import com.AppPreferences;
import com.AppStrings;
import com.ArraysUtils;
import com.BackClickListener2;
import com.BlockClickListener;
import com.CallPermissionClickListener2;
import com.ContactsPermissionCallback;
import com.CoordinateConverter;
import com.CopyNumberClickListener;
import com.SimpleDialog;
import com.DatabaseHelper;
import com.DensityUtils;
import com.StringConcat;
import com.bumptech.glide.Glide;
import com.ItemClickListener;
import com.LocationPermissionCallback;
import com.MainScheduler;
import com.NativeAdBinder;
import com.NativeAdCallback;
import com.NoLatLngTask;
import com.NoResultTask;
import com.NumberLongClickListener;
import com.PermissionDialog;
import com.PhoneNumberInfo;
import com.PhoneNumberUtils;
import com.PhoneUtils;
import com.RateCancelCallback;
import com.RateOkCallback;
import com.RxConsumer;
import com.RxFunctions;
import com.SchedulerType;
import com.ShowNotFoundTask;
import com.SmsClickListener;
import com.Emitter;
import com.TaskObservable;
import com.UpdateMapTask;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.base.BaseActivity;
import id.loc.caller.databinding.ActivityDetailBinding;
import id.loc.caller.databinding.MarkerAvatarBinding;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;
import java.util.Locale;

public class SearchResultActivity extends BaseActivity implements OnMapReadyCallback {

    public ActivityDetailBinding binding;
    /**
     * Set in this class only by updateNumberView; onResume treats an empty value as "no lookup
     * shown yet" and skips reloading.
     */
    public String number;
    /**
     * Written from the io thread in loadContactInfo and from the main thread in onResume; the
     * previous bitmap is recycled before each reload.
     */
    public Bitmap contactAvatar;
    public String address;
    public String contactName;
    /**
     * Either the city's coordinates or the country's first point from getIsdLatLngs; while null,
     * updateNumberView draws no marker.
     */
    public LatLng latLng;

    public SupportMapFragment mapFragment;
    public GoogleMap googleMap;
    /**
     * Holds the number type from PhoneUtils.getNumberType, shown after the carrier in tvType.
     */
    public String state;
    /**
     * Holds the carrier name from PhoneUtils.getCarrierName, shown first in tvType.
     */
    public String city;
    public DatabaseHelper geoHelper;

    /**
     * Built only when no city coordinates exist, from the second and third country points; null
     * otherwise.
     */
    public LatLngBounds bounds;
    /**
     * True when no contact name was found, so the add button means add; false switches it to edit.
     */
    public boolean showAddButton;
    public String countryIso;

    /**
     * Reset to 0 at the start of the geo task, then copied from latLng just before UpdateMapTask
     * is posted.
     */
    public double latitude;
    public double longitude;
    public PermissionDialog copyDialog;
    /**
     * Never attached to a window; it is laid out by hand in onCreate so updateNumberView can
     * render it into a marker bitmap.
     */
    public View markerView;
    public Marker marker;
    public BitmapDescriptor markerIcon = null;

    /**
     * Number passed in through the "extra search number" extra and handed to loadContactInfo once
     * the map is ready; stays null when the extra is absent.
     */
    public String phoneNumber;
    public NativeAd nativeAd;

    /**
     * On each ACTION_DOWN while the copy group is visible, hides the group unless the press lands
     * inside tvCopy's on-screen rectangle. The event is then dispatched as usual either way, so
     * the touch still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (binding.groupCopy.getVisibility() == View.VISIBLE && event.getAction() == MotionEvent.ACTION_DOWN) {
            // hide the copy popup when the touch is outside of it
            View tvCopy = binding.tvCopy;
            // Raw coordinates are screen-based, matching getLocationOnScreen below.
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            int[] location = new int[2];
            tvCopy.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = tvCopy.getMeasuredWidth() + left;
            int bottom = tvCopy.getMeasuredHeight() + top;
            // Edges count as inside: with tvCopy at left 100 and width 200, a press at any x from
            // 100 to 300 keeps the popup open.
            if (!(top <= y && y <= bottom && x >= left && x <= right)) {
                binding.groupCopy.setVisibility(View.GONE);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void initData() {
        // onCreate uses binding right after super.onCreate, and findFragmentById needs this
        // content view, so the inflation must already have happened by then.
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Returns the last known location with the smallest accuracy radius among enabled providers.
     * It returns null when there is no LocationManager, no location permission, or no cached fix.
     * With isNeedFix the chosen coordinates are replaced by the pair CoordinateConverter.convert
     * returns.
     */
    @SuppressWarnings("all")
    public Location getBestLastLocation(boolean isNeedFix) {
        LocationManager lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (null == lm) {
            return null;
        }
        Location bestLocation = null;
        List<String> providers = lm.getProviders(true);
        for (String provider : providers) {
            // Checked inside the loop, so with neither location permission granted the method
            // returns null at the first provider. With no enabled providers the loop is skipped
            // and null is returned as well.
            if (PackageManager.PERMISSION_GRANTED != ContextCompat
                    .checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION) &&
                    PackageManager.PERMISSION_GRANTED != ContextCompat
                            .checkSelfPermission(this,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                return null;
            }
            Location l = lm.getLastKnownLocation(provider);
            if (null == l) {
                continue;
            }
            // A smaller getAccuracy radius is a tighter fix: 12 m replaces a 40 m candidate.
            if (null == bestLocation || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        if (isNeedFix && bestLocation != null) {
            double[] fix = CoordinateConverter.convert(bestLocation.getLatitude(), bestLocation.getLongitude());
            bestLocation.setLatitude(fix[0]);
            bestLocation.setLongitude(fix[1]);
        }
        return bestLocation;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result for request 1124 matters here, and the dialog is dismissed only if
        // CALL_PHONE has been granted by the time it arrives.
        if (requestCode == 1124 && ContextCompat.checkSelfPermission(SearchResultActivity.this,
                Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            if (copyDialog != null && copyDialog.isShowing()) {
                copyDialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markerView = getLayoutInflater().inflate(R.layout.marker_avatar, null);
        // Measured with UNSPECIFIED specs and laid out at its natural size; without a size its
        // drawing cache in updateNumberView would be empty.
        markerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());

        if (getIntent() != null) {
            phoneNumber = getIntent().getStringExtra("extra search number");
        }

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.frgMap);
        // The lookup starts only in onMapReady, so the map exists before any marker is drawn.
        mapFragment.getMapAsync(this);

        showAddButton = true;
        // countryIso is passed to every PhoneUtils lookup in loadContactInfo.
        countryIso = new AppPreferences(this).getDefaultCountryShort();

        binding.tvNumber.setOnLongClickListener(new NumberLongClickListener(this));
        binding.tvCopy.setOnClickListener(new CopyNumberClickListener(this));
        binding.ivCall.setOnClickListener(new CallPermissionClickListener2(this));
        binding.bgSms.setOnClickListener(new SmsClickListener(this));
        binding.ivBack.setOnClickListener(new BackClickListener2(this));
        binding.bgAdd.setOnClickListener(new AddClickListener(this));
        binding.bgBlock.setOnClickListener(new BlockClickListener(this));

        try {
            // Contacts access lets the photo and name lookups work; exceptions from the request
            // are swallowed so the screen still opens.
            permissionManager.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, true,
                    new ContactsPermissionCallback(this));
        } catch (Exception e) {
            // permission request failures are ignored
        }

        // Rate / support dialog, shown once
        if (!isFinishing()) {
            SharedPreferences sp = getSharedPreferences("studio_lib_preference_", Context.MODE_PRIVATE);
            boolean hasRated = false;
            // A missing has_rated key counts as not rated.
            if (sp.contains("has_rated")) {
                hasRated = sp.getBoolean("has_rated", false);
            }
            // The dialog appears only when the app has not been rated yet and
            // DensityUtils.canShowRateDialog allows it.
            if (!hasRated && DensityUtils.canShowRateDialog(this)) {
                SimpleDialog.Builder builder = new SimpleDialog.Builder(this);
                builder.title(AppStrings.rate_support_title);
                builder.content(AppStrings.rate_supprot_msg);
                SimpleDialog.Builder rateBuilder = builder.negativeText(AppStrings.rate_supprot_cancel);
                rateBuilder.negativeColor(0xFF4D4D4D);
                rateBuilder.cancelable = false;
                rateBuilder.positiveText(AppStrings.rate_supprot_OK);
                rateBuilder.onPositiveCallback = new RateOkCallback(this, null);
                rateBuilder.onNegativeCallback = new RateCancelCallback(null);
                rateBuilder.show();
                // Mark as rated
                SharedPreferences.Editor spEdit = getSharedPreferences(
                        "studio_lib_preference_", Context.MODE_PRIVATE).edit();
                spEdit.putBoolean("has_rated", true);
                spEdit.commit();
            }
        }

        binding.ivMyLocation.setVisibility(View.VISIBLE);
        // Requests both location permissions on each tap; LocationPermissionCallback handles the
        // result.
        binding.ivMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    SearchResultActivity.this.permissionManager.requestPermissions(new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                    }, true, new LocationPermissionCallback(SearchResultActivity.this));
                } catch (Exception e) {
                    // permission request failures are ignored
                }
            }
        });

        NativeAdBinder.bind(this, binding.nativeAdBig.getRoot(), null,
                binding.nativeAdBig.ivIcon, null,
                binding.nativeAdBig.tvName, binding.nativeAdBig.tvDescription, "search_result");

        // The loaded ad is kept in nativeAd even when the activity has become unavailable; only
        // the view updates are skipped. After that, iv_feature is hidden and the ad fills the
        // nativeAdBig views.
        ArraysUtils.loadNativeAd(this, AdPlacements.searchResult, 1, 1, new NativeAdCallback() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                nativeAd = ad;

                if (isUnavailable()) {
                    return;
                }

                findViewById(R.id.iv_feature).setVisibility(View.GONE);

                ArraysUtils.populateNativeAd(nativeAd, binding.nativeAdBig.adRoot, null,
                        binding.nativeAdBig.ivIcon, binding.nativeAdBig.tvName, binding.nativeAdBig.tvDescription, binding.nativeAdBig.rbRating,
                        binding.nativeAdBig.tvScore, binding.nativeAdBig.btDownload);
            }
        });

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Because the lookup starts from here, every later updateNumberView call sees a non-null
        // googleMap.
        this.googleMap = googleMap;
        markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_location_marker);
        loadContactInfo(phoneNumber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts three independent io-scheduler tasks for the number and adds each subscription to
     * destroyCallbacks. The first fills contactAvatar and contactName and then calls
     * updateNumberView. The second fills tvType. The third resolves the region and coordinates and
     * posts ShowNotFoundTask, NoResultTask, NoLatLngTask or UpdateMapTask to the UI thread. The
     * tasks can finish in any order.
     */
    public final void loadContactInfo(final String number) {
        if (contactAvatar != null) {
            contactAvatar.recycle();
        }

        contactName = "";

        destroyCallbacks.add(
                new TaskObservable<>(new ItemClickListener<Object>() {
                    @Override
                    public void subscribe(Emitter<Object> emitter) throws Exception {
                        contactAvatar = PhoneUtils.loadContactPhoto(activity, number);
                        contactName = PhoneUtils.findContactName(activity, number);
                        // The emitted value only signals completion; the results travel through
                        // the shared fields.
                        emitter.onNext(1);
                    }
                }).subscribeOn(SchedulerType.ioScheduler)
                        .observeOn(MainScheduler.get())
                        .subscribe(new RxConsumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Results that arrive after the activity has become unavailable
                                // are dropped instead of touching the views.
                                if (isUnavailable()) {
                                    return;
                                }
                                updateNumberView(number);
                            }
                        }, RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));

        city = "";
        state = "";
        destroyCallbacks.add(
                new TaskObservable<>(new ItemClickListener<Object>() {
                    @Override
                    public void subscribe(Emitter<Object> emitter) throws Exception {
                        city = PhoneUtils.getCarrierName(activity, number, countryIso);
                        state = PhoneUtils.getNumberType(activity, number, countryIso);
                        emitter.onNext(1);
                    }
                })
                        .subscribeOn(SchedulerType.ioScheduler)
                        .observeOn(MainScheduler.get())
                        .subscribe(new RxConsumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                if (isUnavailable()) {
                                    return;
                                }
                                // Joins the carrier part and the type part with " - ", putting
                                // common_unknown in place of any part that is null or empty. For
                                // example, an empty carrier with type "Mobile" gives the unknown
                                // text, then " - ", then "Mobile".
                                String info;
                                if (city == null || "".equals(city)) {
                                    info = StringConcat.startBuilder("").append(getString(R.string.common_unknown)).toString();
                                } else {
                                    info = StringConcat.startBuilder("").append(city).toString();
                                }

                                if (state == null || "".equals(state)) {
                                    info = StringConcat.startBuilderWith(info, " - ").append(getString(R.string.common_unknown)).toString();
                                } else {
                                    info = StringConcat.startBuilderWith(info, " - ").append(state).toString();
                                }

                                if (!"".equals(info)) {
                                    binding.tvType.setText(info);
                                } else {
                                    binding.tvType.setText(R.string.common_unknown);
                                }
                            }
                        }, RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));

        destroyCallbacks.add(new TaskObservable<>(new ItemClickListener<Object>() {
            @Override
            public void subscribe(Emitter<Object> emitter) throws Exception {
                // A null result or the common_unknown text means no region is known, so the
                // not-found UI is posted and no coordinates are set.
                String localGeoLocation = PhoneUtils.getLocalizedGeoLocation(SearchResultActivity.this, number, countryIso);
                if (localGeoLocation == null || localGeoLocation.equals(getString(R.string.common_unknown))) {
                    runOnUiThread(new ShowNotFoundTask(SearchResultActivity.this));
                } else {
                    try {
                        // Reset first so that values from an earlier number cannot carry over into
                        // this lookup.
                        latitude = 0.00;
                        longitude = 0.00;
                        address = "";
                        bounds = null;
                        AppPreferences prefs = new AppPreferences(SearchResultActivity.this);
                        String defaultIsdCode = prefs.getDefaultIsdCode();
                        PhoneNumberUtils phoneUtil = PhoneNumberUtils.getInstance();
                        String localNumber = number;
                        // A number without a leading "+" gets "+" and the default ISD code in
                        // front, e.g. "5551234" with code "1" becomes "+15551234", so parsing can
                        // yield a country code.
                        if (!localNumber.startsWith("+")){
                            localNumber = "+"+defaultIsdCode+localNumber;
                        }
                        PhoneNumberInfo numberProto = phoneUtil.parseNumber(localNumber, defaultIsdCode);
                        int countryCode = numberProto.countryCode;
                        geoHelper = DatabaseHelper.getInstance(SearchResultActivity.this);
                        String englishGeoLocation = PhoneUtils.getEnglishGeoLocation(SearchResultActivity.this, localNumber, countryIso);
                        LatLng cityLatLng = geoHelper.getCityLatLng(englishGeoLocation, countryCode);
                        Locale locale = getResources().getConfiguration().locale;
                        String lang = locale.getLanguage();
                        // The address uses the localized text when the geo database has this UI
                        // language for the country code; otherwise it uses the English text.
                        if (geoHelper.hasLanguageForIsd(countryCode, lang)) {
                            address = localGeoLocation;
                        } else {
                            address = englishGeoLocation;
                        }

                        // An unknown English location posts NoResultTask and leaves latLng and the
                        // map untouched.
                        if (englishGeoLocation.equals(getString(R.string.common_unknown))) {
                            runOnUiThread(new NoResultTask(SearchResultActivity.this));

                        } else {
                            // City coordinates take priority. Otherwise, index 0 of the country's
                            // points is the marker position, and indices 1 and 2 span the bounds.
                            if (cityLatLng != null) {
                                latLng = cityLatLng;
                            } else {
                                LatLng[] latLngs = geoHelper
                                        .getIsdLatLngs(numberProto.countryCode);
                                // A null first point means the country has no coordinates, and the
                                // task ends without a map update.
                                if (latLngs[0] == null) {
                                    runOnUiThread(new NoLatLngTask(SearchResultActivity.this));
                                    return;
                                } else {
                                    latitude = latLngs[0].latitude;
                                    longitude = latLngs[0].longitude;
                                    latLng = new LatLng(latitude, longitude);
                                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                                    builder.include(latLngs[1]);
                                    builder.include(latLngs[2]);
                                    bounds = builder.build();
                                }
                            }

                            // Keeps latitude and longitude equal to latLng before UpdateMapTask
                            // reads them on the UI thread.
                            latitude = latLng.latitude;
                            longitude = latLng.longitude;
                            runOnUiThread(new UpdateMapTask(SearchResultActivity.this));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        })
                .subscribeOn(SchedulerType.ioScheduler)
                .observeOn(MainScheduler.get())
                .subscribe());
    }

    /**
     * Stores the number. When both the map and latLng are ready, it redraws the single marker from
     * markerView, using the contact photo or a default head. It then shows the number and switches
     * the add button between add and edit, depending on whether a contact name was found.
     */
    public final void updateNumberView(String number) {
        this.number = number;
        if (googleMap != null && latLng != null) {
            MarkerAvatarBinding avatarBinding = MarkerAvatarBinding.bind(markerView);
            if (contactAvatar != null) {
                Glide.with(avatarBinding.ivContact)
                        .load(contactAvatar).circleCrop().into(avatarBinding.ivContact);
            } else {
                avatarBinding.ivContact.setImageResource(R.mipmap.ic_locator_head_default);
            }

            // The snapshot is taken 200 ms later, giving Glide's asynchronous load time to reach
            // ivContact before markerView is copied into a bitmap.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    markerView.buildDrawingCache();
                    Bitmap mark = Bitmap.createBitmap(markerView.getDrawingCache());
                    markerView.destroyDrawingCache();

                    GoogleMap map = googleMap;
                    // clear removes all earlier markers, so the map shows only the current one.
                    map.clear();
                    MarkerOptions markerData = new MarkerOptions();
                    markerData.position(latLng);
                    markerData.title(address);
                    markerData.icon(BitmapDescriptorFactory.fromBitmap(mark));
                    map.addMarker(markerData);
                }
            }, 200L);


            markerView.destroyDrawingCache();
        }

        // A null or empty name means the number is not in contacts, so the button offers add; a
        // known name switches it to edit.
        if (contactName == null || "".equals(contactName)) {
            binding.tvNumber.setText(this.number);

            binding.ivAdd.setImageResource(R.mipmap.ic_locator_add);
            binding.tvAdd.setText(R.string.common_func_add);
            showAddButton = true;
        } else {
            binding.tvNumber.setText(this.number);

            binding.ivAdd.setImageResource(R.mipmap.ic_locator_edit);
            binding.tvAdd.setText(R.string.common_func_edit);
            showAddButton = false;
        }
    }

    public static final int DEFAULT_FLAG;

    @Override
    public void onResume() {
        super.onResume();

        // Skipped on the first resume, before any lookup has called updateNumberView. Later
        // resumes reload the photo and name on the main thread.
        if (!TextUtils.isEmpty(number)) {
            if (contactAvatar != null) {
                contactAvatar.recycle();// 把以前的bitmap释放掉
            }

            contactAvatar = PhoneUtils.loadContactPhoto(this, number);
            contactName = "";
            contactName = PhoneUtils.findContactName(this, number);

            updateNumberView(number);
        }
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
