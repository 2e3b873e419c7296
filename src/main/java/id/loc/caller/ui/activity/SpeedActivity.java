/*
 * Runs a speedometer screen fed by EventBus events. initData registers with the default bus and
 * makes the start button call stop() when serviceConnection is set and start() otherwise. start()
 * asks for location permission and then reports to a SpeedServiceCallbacks whether the GPS or
 * network provider is on. The subscribers update the gauge, speed, distance and elapsed time on
 * the main thread, and onDestroy unregisters and unbinds.
 */
package id.loc.caller.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationManager;
import android.os.IBinder;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.LocationUpdateEvent;
import com.PermissionRequester;
import com.SpeedServiceCallbacks;
import com.TimerTickEvent;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.base.BaseActivity;
import id.loc.caller.databinding.ActivityVeloMeterBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

/**
 * Speedometer: Start binds LocationService (after the location permission and with location on), which posts speed,
 * distance and time on the EventBus; Stop unbinds it.
 */
public class SpeedActivity extends BaseActivity {
    /**
     * Non-null means the service counts as bound; the button reads it, and stop() and
     * onServiceDisconnected clear it.
     */
    public ServiceConnection serviceConnection;
    private ActivityVeloMeterBinding binding;

    /**
     * Outcome of start(): ready when at least one location provider is enabled, unavailable
     * otherwise.
     */
    public interface PermissionResultListener {
        void onLocationUnavailable();

        void onLocationReady();
    }

    public class LocationServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binding.tvStart.setText(R.string.stop);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the field when the service drops means the next tap calls start() instead
            // of unbinding a dead connection.
            serviceConnection = null;
            binding.tvStart.setText(R.string.start);
        }
    }

    @Override
    public void initData() {
        binding = ActivityVeloMeterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Paired with unregister in onDestroy; without registration neither subscriber receives
        // events.
        EventBus.getDefault().register(this);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.tvStart.setOnClickListener(v -> {
            if (serviceConnection != null) stop();
            else start();
        });
    }

    private void start() {
        PermissionResultListener listener = new SpeedServiceCallbacks(this);
        requestAppPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, true,
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onAllGranted() {
                        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                        // Either provider is enough; only both being off counts as unavailable.
                        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            listener.onLocationReady();
                        } else {
                            listener.onLocationUnavailable();
                        }
                    }

                    @Override
                    public void onShowRationale(String[] requiredPermissions) {
                    }

                    @Override
                    public void onPermanentlyDenied(String[] deniedPermissions) {
                    }
                });
    }

    private void stop() {
        // The field is cleared after unbinding so the next tap starts again instead of unbinding
        // twice.
        unbindService(serviceConnection);
        serviceConnection = null;
        binding.tvStart.setText(R.string.start);
    }

    /**
     * Builds the dialog on the given activity; the positive button opens the system location
     * settings, and cancel only dismisses.
     */
    public void showEnableGpsDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.enable_gps)
                .setMessage(R.string.enable_gps_content)
                .setPositiveButton(R.string.enable, (dialog, which) -> activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Speed and distance on each fix; -1 marks the end of tracking. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationUpdate(LocationUpdateEvent event) {
        if (event.elapsedMs < 0) return;
        binding.viewSpeedmeter.speedTo((float) event.speedKmh);
        // %.0f rounds to whole km/h, so 42.6 shows as 43.
        binding.tvNum.setText(String.format(Locale.US, "%.0f", event.speedKmh));
        ((TextView) findViewById(R.id.tv_distance)).setText(getString(R.string.distance_km, event.distanceKm));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimerTick(TimerTickEvent event) {
        // Example: 3725000 ms is 3725 s, shown as 01:02:05; hours do not wrap, so 100 hours shows
        // 100:00:00.
        long seconds = event.elapsedMs / 1000;
        ((TextView) findViewById(R.id.tv_time)).setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Unbinds only while still set, since unbinding a connection that is not bound throws
        // IllegalArgumentException.
        if (serviceConnection != null) unbindService(serviceConnection);
        super.onDestroy();
    }
}
