/*
 * Shows the details of one phone number: the contact name and photo, the carrier and number type,
 * and a map marker placed where the number's region resolves. onCreate reads the number from the
 * intent and asks for the map, and onMapReady then starts loadContactInfo. Its three background
 * lookups write shared fields (avatar, contactName, location, numberType, latLng, address,
 * bounds), which showNumber and the posted runnables read on the main thread. onResume reloads the
 * photo and name of a number already shown. A native ad is loaded into the bottom card and
 * destroyed together with the activity.
 */
package id.loc.caller.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.AppPreferences;
import com.PermissionDialog;
import com.ArraysUtils;
import com.SchedulerType;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ShowUnknownRunnable;
import com.DatabaseHelper;
import com.ShowNoLocationRunnable;
import com.RxFunctions;
import com.DetailUpdateTask;
import com.bumptech.glide.Glide;
import com.ShowErrorRunnable;
import com.PermissionCallback;
import com.mobile.number.locator.phone.caller.location.R;
import com.LongClickListener;
import com.CopyClickListener;
import com.CallPermissionClickListener;
import com.NativeAdBinder;
import com.SmsClickListener;
import com.BackPressClickListener;
import com.AdPlacements;
import com.DetailContactClickListener;
import com.MainScheduler;
import com.BlockClickListener;
import io.reactivex.internal.operators.observable.ObservableCreate;
import com.PhoneNumberUtils;
import com.PhoneUtils;
import com.PhoneNumberInfo;

import id.loc.caller.LocatorApp;
import id.loc.caller.base.BaseActivity;
import id.loc.caller.databinding.ActivityDetailBinding;
import id.loc.caller.databinding.MarkerAvatarBinding;
import id.loc.caller.databinding.NativeAdSmallBinding;

public class DetailActivity extends BaseActivity implements OnMapReadyCallback {

    public ActivityDetailBinding binding;
    /**
     * Comes from the "EXTRA_NUMBER" intent extra and is the number every lookup starts from.
     */
    public String number;
    public String contactName;
    /**
     * Recycled before each replacement, in loadContactInfo and in onResume, so an old bitmap is
     * never kept alongside a new one.
     */
    public @Nullable
    Bitmap avatar;
    /**
     * True when no contact name was found, which makes the add button create a contact instead of
     * editing one; showNumber sets it on every call.
     */
    public boolean isNewContact;
    /**
     * Set only by showNumber; until then onResume has nothing to refresh.
     */
    public @Nullable String displayNumber;

    /**
     * Measured and laid out once in onCreate, then drawn into a bitmap that becomes the marker
     * icon.
     */
    public View markerView;
    /**
     * The default country from preferences, passed to every PhoneUtils lookup.
     */
    public String regionCode;
    /**
     * Stays null until the geo lookup finds a position; while it is null, showNumber adds no
     * marker.
     */
    public LatLng latLng;
    public SupportMapFragment mapFragment;
    public GoogleMap mapPresenter;
    public @Nullable PermissionDialog permissionDialog;
    public double latitude;
    public double longitude;
    public String address;
    /**
     * Set only when the position falls back to country-wide coordinates; a city match leaves it
     * null.
     */
    public LatLngBounds bounds;
    public DatabaseHelper geoCoder;
    public String location;
    public String numberType;
    public NativeAd nativeAd;

    // Filled only by DetailActivity_ViewBinding, the binding of an older layout.
    public com.sothree.slidinguppanel.SlidingUpPanelLayout supLayout;
    public android.widget.LinearLayout llToolbar;
    public androidx.constraintlayout.widget.ConstraintLayout mClBgAd;
    public com.google.android.gms.ads.nativead.MediaView mMediaViewAd;
    public android.widget.ImageView mImageAd;
    public android.widget.TextView mTvTitleAd, mTvDescribeAd, mRatingNumAd;
    public android.widget.RatingBar mRatingBarAd;
    public android.widget.Button mBtnAd;
    public NativeAdView mNativeAdViewAd;

    /**
     * Lookups start only after the map exists, so mapPresenter is already set when any result
     * comes back.
     */
    @Override
    public void onMapReady(GoogleMap mapPresenter) {   // 地图准备好了
        this.mapPresenter = mapPresenter;
        loadContactInfo(number);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (binding.groupCopy.getVisibility() == View.VISIBLE && ev.getAction() == MotionEvent.ACTION_DOWN) {
            // hide the copy popup when the touch lands outside of it
            View tvCopy = binding.tvCopy;
            // Raw coordinates are screen-relative, like getLocationOnScreen, so both values are in
            // the same frame.
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            int[] location = new int[2];
            tvCopy.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = tvCopy.getMeasuredWidth() + left;
            int bottom = tvCopy.getMeasuredHeight() + top;
            // Edges count as inside. With the popup at left 100, top 500 and a size of 200x80, a
            // touch at (150,540) keeps it open, while (150,600) hides it.
            if (!(top <= y && y <= bottom && x >= left && x <= right)) {
                binding.groupCopy.setVisibility(View.GONE);
            }
        }
        // The touch still goes through normal dispatch, so a tap outside both closes the popup and
        // reaches the view under it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initData() {
        // onCreate reads binding right after super.onCreate, so binding must already be set by
        // then.
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Starts three background lookups for the number. All three are added to
     * destroyCallbacks. Their results are applied on the main thread and dropped once
     * isUnavailable() is true.
     */
    public final void loadContactInfo(String str) {
        // Frees the previous number's photo before the lookup replaces it.
        if (this.avatar != null) {
            this.avatar.recycle();
        }
        // Cleared so that a stale name from an earlier number cannot mark this number as an
        // existing contact.
        this.contactName = "";

        this.destroyCallbacks.add(
                new ObservableCreate<>(emitter -> {
                    // Runs on the background scheduler; these fields are read later on the main
                    // thread by showNumber.
                    this.avatar = PhoneUtils.loadContactPhoto(this, str);
                    this.contactName = PhoneUtils.findContactName(this, str);
                    emitter.onNext(Integer.valueOf(1));
                }).subscribeOn(SchedulerType.background).observeOn(MainScheduler.mainThread()).subscribe(
                        obj -> {
                            // Results that arrive after the activity has become unavailable are
                            // dropped, so no view is touched.
                            if (isUnavailable()) {
                                return;
                            }
                            showNumber(str);
                        },
                        RxFunctions.errorConsumer,
                        RxFunctions.emptyAction,
                        RxFunctions.emptyConsumer
                ));
        this.location = "";
        this.numberType = "";

        this.destroyCallbacks.add(
                new ObservableCreate<>(emitter -> {
                    // The location field receives the carrier name, and it is then shown as the
                    // first half of the type line.
                    this.location = PhoneUtils.getCarrierName(this, str, this.regionCode);
                    this.numberType = PhoneUtils.getNumberType(this, str, this.regionCode);

                    emitter.onNext(Integer.valueOf(1));

                }).subscribeOn(SchedulerType.background).observeOn(MainScheduler.mainThread()).subscribe(
                        obj -> {
                            if (isUnavailable()) {
                                return;
                            }
                            String location;
                            String numberType;
                            // A carrier "X" with type "Mobile" gives "X - Mobile". With both
                            // empty, the line is the unknown string twice, joined by " - ".
                            if (this.location != null && !"".equals(this.location)) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("");
                                sb.append(this.location);
                                location = sb.toString();
                            } else {
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append("");
                                sb2.append(getString(R.string.common_unknown));
                                location = sb2.toString();
                            }
                            if (this.numberType != null && !"".equals(this.numberType)) {
                                StringBuilder sb3 = new StringBuilder();
                                sb3.append(location);
                                sb3.append(" - ");
                                sb3.append(this.numberType);
                                numberType = sb3.toString();
                            } else {
                                StringBuilder sb4 = new StringBuilder();
                                sb4.append(location);
                                sb4.append(" - ");
                                sb4.append(getString(R.string.common_unknown));
                                numberType = sb4.toString();
                            }
                            if (!"".equals(numberType)) {
                                this.binding.tvType.setText(numberType);
                            } else {
                                this.binding.tvType.setText(R.string.common_unknown);
                            }
                        },
                        RxFunctions.errorConsumer,
                        RxFunctions.emptyAction,
                        RxFunctions.emptyConsumer
                ));

        // This lookup has no result handlers. It reports only through runOnUiThread, and its
        // subscription is added to destroyCallbacks.
        this.destroyCallbacks.add(new ObservableCreate<>(emitter -> {
            // This return comes before the reset below, so the position and address from an
            // earlier lookup are kept.
            String geoLocation = PhoneUtils.getLocalizedGeoLocation(this, str, this.regionCode);
            if (geoLocation == null || geoLocation.equals(getString(R.string.common_unknown))) {
                runOnUiThread(new ShowErrorRunnable(this));
                return;
            }
            try {
                // reset the results of a previous lookup
                this.latitude = 0.0;
                this.longitude = 0.0;
                this.address = "";
                this.bounds = null;
                // Numbers without a leading "+" get "+" and the default ISD code in front. For
                // example, "7700900123" with code "44" becomes "+447700900123".
                String defaultCountryShort = new AppPreferences(this).getDefaultIsdCode();
                String fullNumber = str;
                if (!fullNumber.startsWith("+")) {
                    fullNumber = "+" + defaultCountryShort + fullNumber;
                }
                PhoneNumberInfo numberInfo = PhoneNumberUtils.getInstance().parse(fullNumber, defaultCountryShort);
                // The country code from the parse selects the rows of the location database used
                // below.
                int countryCode = numberInfo.countryCode;
                this.geoCoder = DatabaseHelper.getInstance(this);
                // The English place name is the key for the city coordinate query.
                String lookupGeo = PhoneUtils.getEnglishGeoLocation(this, fullNumber, this.regionCode);
                LatLng latLng = this.geoCoder.getCityLatLng(lookupGeo, countryCode);
                // The localized name is used only when the database holds the device language for
                // this country code; otherwise the English name is used.
                if (this.geoCoder.hasLanguageForIsd(countryCode, getResources().getConfiguration().locale.getLanguage())) {
                    this.address = geoLocation;
                } else {
                    this.address = lookupGeo;
                }
                // Checked after address is set, so an unknown English name still overwrites
                // address before ShowUnknownRunnable is posted.
                if (lookupGeo.equals(getString(R.string.common_unknown))) {
                    runOnUiThread(new ShowUnknownRunnable(this));
                    return;
                } else if (latLng != null) {
                    this.latLng = latLng;
                } else {
                    // Falls back to the country: index 0 is the point to show, and indexes 1 and 2
                    // are the two corners that make up bounds.
                    LatLng[] isdLatLngs = this.geoCoder.getIsdLatLngs(countryCode);
                    if (isdLatLngs[0] == null) {
                        runOnUiThread(new ShowNoLocationRunnable(this));
                        return;
                    } else {
                        this.latitude = isdLatLngs[0].latitude;
                        this.longitude = isdLatLngs[0].longitude;
                        this.latLng = new LatLng(this.latitude, this.longitude);
                        LatLngBounds.Builder b = new LatLngBounds.Builder();
                        b.include(isdLatLngs[1]);
                        b.include(isdLatLngs[2]);
                        this.bounds = b.build();
                    }
                }
                // Both branches reach this point with latLng set, so latitude and longitude always
                // mirror it before DetailUpdateTask is posted.
                this.latitude = this.latLng.latitude;
                this.longitude = this.latLng.longitude;
                runOnUiThread(new DetailUpdateTask(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }).subscribeOn(SchedulerType.background).observeOn(MainScheduler.mainThread()).subscribe());
    }

    /**
     * Sets the number text and, only when both the map and a position are known, adds an avatar
     * marker. The map is cleared before the marker is added, so each number keeps one marker.
     */
    public final void showNumber(String str) {
        this.displayNumber = str;
        if (!(this.mapPresenter == null || this.latLng == null)) {
            // Reuses the single markerView inflated in onCreate, so each call overwrites the image
            // of the previous marker.
            MarkerAvatarBinding dataBinding = MarkerAvatarBinding.bind(markerView);
            if (this.avatar != null) {
                // Glide loads asynchronously, so the circle-cropped photo may appear in the view
                // only after this call returns.
                Glide.with(dataBinding.ivContact).load(this.avatar).circleCrop().into(dataBinding.ivContact);
            } else {
                dataBinding.ivContact.setImageResource(R.mipmap.ic_locator_head_default);
            }

            // The snapshot is taken 200 ms later on this thread's looper instead of right away, so
            // it includes the contact image only if that image has loaded by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    markerView.buildDrawingCache();
                    // Copies the cache before destroyDrawingCache frees it, so the marker keeps
                    // its own bitmap.
                    Bitmap createBitmap = Bitmap.createBitmap(markerView.getDrawingCache());
                    markerView.destroyDrawingCache();
                    GoogleMap map = mapPresenter;
                    map.clear();
                    MarkerOptions markerData = new MarkerOptions();
                    markerData.position(latLng);
                    // Uses the address chosen by the geo lookup, which is empty if that lookup has
                    // not finished.
                    markerData.title(address);
                    markerData.icon(BitmapDescriptorFactory.fromBitmap(createBitmap));
                    map.addMarker(markerData);
                }
            }, 200);
        }
        // With no contact name, the button offers "add" and isNewContact becomes true; with a
        // name, it offers "edit".
        if (this.contactName == null || "".equals(this.contactName)) {
            binding.tvNumber.setText(str);
            binding.ivAdd.setImageResource(R.mipmap.ic_locator_add);
            binding.tvAdd.setText(R.string.common_func_add);
            isNewContact = true;
        } else {
            binding.tvNumber.setText(this.displayNumber);
            binding.ivAdd.setImageResource(R.mipmap.ic_locator_edit);
            binding.tvAdd.setText(R.string.common_func_edit);
            isNewContact = false;
        }
    }

    @Override
    public void onActivityResult(int requestCodeValue, int resultCodeValue, @Nullable Intent dataValue) {
        super.onActivityResult(requestCodeValue, resultCodeValue, dataValue);
        // When the activity started with request code 1124 returns and CALL_PHONE is now granted,
        // the permission dialog is closed if it is still showing.
        if (requestCodeValue == 1124
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED
        ) { // 打电话权限
            if (this.permissionDialog != null && this.permissionDialog.isShowing()) {
                this.permissionDialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = LocatorApp.TAG;
        this.markerView = getLayoutInflater().inflate(R.layout.marker_avatar, null);
        // A measure spec of size 0 and mode 0 is UNSPECIFIED, so the marker takes the size its
        // layout asks for.
        this.markerView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        // Laying out at the measured size gives the drawing cache real dimensions; without this
        // the marker bitmap would have no size.
        this.markerView.layout(0, 0, this.markerView.getMeasuredWidth(), this.markerView.getMeasuredHeight());
        if (getIntent() != null) {
            this.number = getIntent().getStringExtra("EXTRA_NUMBER");
            String stringExtra = getIntent().getStringExtra("EXTRA_NAME");
            // A missing or empty name extra makes the title show the raw number.
            if (!TextUtils.isEmpty(stringExtra)) {
                binding.tvTitle.setText(stringExtra);
            } else {
                binding.tvTitle.setText(this.number);
            }
        }
        this.mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.frgMap);
        // Nothing else starts the lookups; the flow continues in onMapReady.
        this.mapFragment.getMapAsync(this);
        this.isNewContact = true;
        // Read before onMapReady can run, so every lookup uses this region.
        this.regionCode = new AppPreferences(this).getDefaultCountryShort();
        binding.tvNumber.setOnLongClickListener(new LongClickListener(this));
        binding.tvCopy.setOnClickListener(new CopyClickListener(this));
        binding.ivCall.setOnClickListener(new CallPermissionClickListener(this));
        binding.bgSms.setOnClickListener(new SmsClickListener(this));
        binding.ivBack.setOnClickListener(new BackPressClickListener(this));
        binding.bgAdd.setOnClickListener(new DetailContactClickListener(this));
        binding.bgBlock.setOnClickListener(new BlockClickListener(this));

        try {
            // Exceptions from the request are ignored, so the screen still opens without contact
            // access.
            this.permissionManager.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, true, new PermissionCallback(this));
        } catch (Exception e) {
        }

        NativeAdView adView = binding.nativeAdBig.getRoot();
        NativeAdSmallBinding item = binding.nativeAdBig;
        // Wires the small ad card's icon, name and description views under the "search_result"
        // placement.
        NativeAdBinder.bind(this, adView, null, item.ivIcon, null, item.tvName, item.tvDescription, "search_result");

        ArraysUtils.loadNativeAd(this, AdPlacements.detail, 1, 1, ad -> {
            // The ad is stored before the availability check, so onDestroy can still destroy an ad
            // that arrives late.
            this.nativeAd = ad;
            if (this.isUnavailable()) {
                return;
            }
            // Hides the placeholder image once a real ad is there to fill the card.
            findViewById(R.id.iv_feature).setVisibility(View.GONE);
            ArraysUtils.populateNativeAd(this.nativeAd, binding.nativeAdBig.adRoot, null, binding.nativeAdBig.ivIcon, binding.nativeAdBig.tvName, binding.nativeAdBig.tvDescription, binding.nativeAdBig.rbRating, binding.nativeAdBig.tvScore, binding.nativeAdBig.btDownload);
        });
    }

    @Override
    public void onDestroy() {
        // Stays null if no ad was loaded, and in that case there is nothing to destroy.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after showNumber has run once. The photo and name are reloaded on the main
        // thread, so a contact added or edited from this screen shows up when the user returns.
        if (!TextUtils.isEmpty(displayNumber)) {
            if (avatar != null) {
                avatar.recycle();
            }
            this.avatar = PhoneUtils.loadContactPhoto(this, this.displayNumber);
            contactName = "";
            this.contactName = PhoneUtils.findContactName(this, this.displayNumber);
            showNumber(this.displayNumber);
        }
    }



}
