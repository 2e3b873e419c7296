/*
 * Runs the compass screen: sensor listeners drive the needle while the screen is resumed, and the
 * device's network location is shown as coordinates and an address. onCreate wires the views and
 * helpers. It then runs the location callback at once when fine location is already granted;
 * otherwise it builds an Rx permission request whose handler receives that callback. The callback
 * reads the last known network fix, hands it to reverseGeocode, and registers for updates.
 * reverseGeocode keeps at most one geocoding subscription, and onDestroy disposes it and removes
 * the location listener.
 */
package id.loc.caller.ui.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SchedulerType;
import com.SensorFilter;
import com.RxFunctions;
import com.mobile.number.locator.phone.caller.location.R;
import io.reactivex.Observable;
import com.CompassSensorListener;
import com.PermissionFunction;
import com.RxPermissionsHelper;
import com.AdPlacements;
import com.MainScheduler;
import com.CompassListener;
import com.CallPermissionHelper;
import io.reactivex.internal.operators.observable.ObservableCreate;
import com.CompassHost;
import com.LocationListenerAdapter;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import com.PositiveClickListener;
import io.reactivex.disposables.Disposable;
import com.NegativeClickListener;
import io.reactivex.internal.operators.observable.ObservableFromArray;
import com.ActivityInitializer;
import io.reactivex.internal.operators.observable.ObservableJust;
import com.CompassErrorHandler;

import id.loc.caller.base.BaseActivity;

public class CompassActivity extends BaseActivity implements CompassListener, View.OnClickListener, CompassHost, SensorEventListener {
    @BindView(R.id.cl_compass)
    public ConstraintLayout mClCompass;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;

    @BindView(R.id.iv_compass)
    public ImageView ivCompass;

    @BindView(R.id.ll_address)
    public LinearLayout llAddress;

    @BindView(R.id.iv_locate_icon)
    public ImageView ivLocateIcon;

    @BindView(R.id.rl_compass)
    public RelativeLayout rlCompass;

    @BindView(R.id.tv_latitude)
    public TextView tvLatitude;

    @BindView(R.id.tv_longtitude)
    public TextView tvLongtitude;

    @BindView(R.id.tv_address)
    public TextView tvAddress;

    @BindView(R.id.tv_bearing)
    public TextView tvOrientation;
    /**
     * Has its own sensor manager, accelerometer, magnetometer and needle view; onResume registers
     * it, and onPause and onStop unregister it.
     */
    public CompassSensorListener compassHelper;
    public SensorFilter sensorFilter;
    public RxPermissionsHelper permissionHelper;
    public SensorManager sensorManager;
    public Location location;

    public Sensor orientationSensor;

    public Context context;

    public Geocoder geocoder;
    /**
     * Subscription of the current geocoding job; each reverseGeocode call replaces it and
     * onDestroy disposes it.
     */
    public Disposable locationDisposable;
    /**
     * Kept only so onDestroy can remove the listener registered in the location callback. Both
     * stay null when the network provider is off or the callback never ran.
     */
    private LocationManager locationManager;
    private LocationListenerAdapter locationListener;

    /**
     * Run once location permission is available, either directly from onCreate or through the
     * permission handler.
     */
    public interface LocationCallback {
        void onLocationReady();
    }

    public CompassActivity() {
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_compass);
        // Binding through the decor view fills every @BindView field via
        // CompassActivity_ViewBinding. Until it has run those fields are null, and onCreate
        // dereferences mIvBack.
        ButterKnife.bind(this, getWindow().getDecorView());
        ActivityInitializer.initialize(this);
    }

    /**
     * The GeocodeTask runs on the IO scheduler and posts its own result to the UI thread. Any
     * earlier subscription is disposed first, so only the latest one is held.
     */
    public void reverseGeocode(double latitude, double longitude) {
        if (locationDisposable != null) {
            locationDisposable.dispose();
        }
        locationDisposable = new ObservableCreate<>(new GeocodeTask(this, latitude, longitude))
                .subscribeOn(SchedulerType.IO)
                .observeOn(MainScheduler.mainThread())
                .subscribe();
    }


    @Override
    public void onBackPressed() {
        // The handler for the back-pressed placement runs first; finish follows unconditionally.
        CallPermissionHelper.handle(this, AdPlacements.BACK_PRESSED);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is registered with this listener, in onCreate.
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        geocoder = new Geocoder(this);

        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setNavigationBarColor(Color.BLACK);
        }
        sensorFilter = new SensorFilter();
        // The activity fills all three constructor arguments. The needle is assigned right after,
        // before onResume registers the helper with its sensors.
        compassHelper = new CompassSensorListener(this, this, this);
        this.compassHelper.needle = (ImageView) findViewById(R.id.iv_compass);
        this.sensorManager = (SensorManager) getSystemService("sensor");
        this.mIvBack.setOnClickListener(this);
        // The locate icon starts hidden and is shown only when AddressUpdater receives an address.
        ivLocateIcon.setVisibility(View.GONE);

        this.context = this;
        LocationCallback locationCallback = () -> {
            LocationManager mlocManager = (LocationManager)
                    CompassActivity.this.getSystemService(Context.LOCATION_SERVICE);
            // A null LocationManager counts as a disabled provider, so the enable dialog is shown.
            // The check is on the network provider, the same one used below for the cached fix and
            // for updates.
            boolean isGPSEnabled = mlocManager != null && mlocManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!isGPSEnabled) {
                //When network location is unavailable
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(CompassActivity.this);
                alertDialog.setTitle(getString(R.string.enable_gps));
                alertDialog.setMessage(R.string.enable_gps_content);
                alertDialog.setPositiveButton(R.string.enable, new PositiveClickListener(this, CompassActivity.this));
                alertDialog.setNegativeButton(R.string.cancel, new NegativeClickListener(CompassActivity.this));

                try {
                    // A failure to show the dialog is swallowed, leaving the screen without
                    // location data.
                    alertDialog.create().show();
                } catch (Exception e) {
                }


            } else {
                // 从网络源获取位置
                location = mlocManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                // With no cached fix, nothing is geocoded here.
                if (location != null) {
                    reverseGeocode(location.getLatitude(), location.getLongitude());
                }
                // 获取新位置
                locationManager = mlocManager;
                locationListener = new LocationListenerAdapter(CompassActivity.this);
                // Updates come at most every 60000 ms and only after a move of at least 300
                // metres. The listener is stored so onDestroy can remove it.
                mlocManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 300,
                        locationListener);
            }
        };
        permissionHelper = new RxPermissionsHelper(this);
        this.sensorManager = (SensorManager) this.getSystemService(this.SENSOR_SERVICE);
        this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // Of the three sensors looked up, only the orientation sensor is kept; onResume registers
        // this activity for it.
        this.orientationSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // With fine location already granted, the callback runs at once, on the main thread,
        // inside onCreate.
        if (permissionHelper.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationCallback.onLocationReady();
        } else {
            // 申请定位权限
            RxPermissionsHelper helper = this.permissionHelper;
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
            ObservableJust trigger = new ObservableJust<>(RxPermissionsHelper.TRIGGER);
            Observable pending;
            // The loop yields an empty pending source as soon as one requested permission has no
            // entry in pendingRequests. It yields a second trigger only when every one has an
            // entry; with the single permission here, that depends on whether it is already
            // recorded.
            int index = 0;
            while (true) {
                if (index >= permissions.length) {
                    pending = new ObservableJust<>(RxPermissionsHelper.TRIGGER);
                    break;
                }
                if (!helper.requestHolder.pendingRequests.containsKey(permissions[index])) {
                    pending = ObservableEmpty.INSTANCE;
                    break;
                }
                index++;
            }
            Observable[] sources = {trigger, pending};
            // The two sources are merged, at most two at a time, and each emitted trigger is
            // mapped through PermissionFunction for these permissions. CompassErrorHandler
            // receives the outcome together with the location callback to run.
            new ObservableFromArray<>(sources)
                    .flatMap(RxFunctions.IDENTITY, false, 2)
                    .flatMap(new PermissionFunction(helper, permissions), false, Integer.MAX_VALUE)
                    .subscribe(new CompassErrorHandler(this, locationCallback), RxFunctions.ON_ERROR,
                            RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationDisposable != null) {
            locationDisposable.dispose();
        }
        // Stops location updates so the listener no longer holds this activity.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both registrations made in onResume are undone here, so the sensors stop delivering
        // while the screen is paused.
        compassHelper.sensorManager.unregisterListener(compassHelper);
        this.sensorManager.unregisterListener((SensorEventListener) this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The helper is registered on its own sensor manager for the accelerometer and the
        // magnetometer, both at SENSOR_DELAY_GAME rate.
        compassHelper.sensorManager.registerListener(compassHelper, compassHelper.accelerometer,
                SensorManager.SENSOR_DELAY_GAME);

        compassHelper.sensorManager.registerListener(compassHelper, compassHelper.magnetometer,
                SensorManager.SENSOR_DELAY_GAME);
        this.sensorManager.registerListener(this, this.orientationSensor, SensorManager.SENSOR_DELAY_GAME);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters the helper again after onPause has already done so; the orientation listener
        // is handled only in onPause.
        compassHelper.sensorManager.unregisterListener(compassHelper);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

    }
}
