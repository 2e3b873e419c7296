/*
 * Base activity that registers each instance with ActivityCollector, builds a PermissionRequester,
 * inflates and binds the layout a subclass chooses, styles the status bar, and then runs the
 * subclass hooks initListeners and initData. Subclasses supply the layout through getLayoutId and
 * may override getStatusBarColor. In onDestroy, every Disposable added to destroyCallbacks is
 * disposed and the activity is unregistered. Activity and permission results are forwarded to the
 * requester created in onCreate.
 */
package id.loc.caller.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.AdConfig;
import com.mobile.number.locator.phone.caller.location.R;
import com.StatusBarConfigurator;
import com.PlayServicesAvailability;
import com.PlayServicesVersion;
import io.reactivex.disposables.Disposable;
import com.ActivityCollector;
import com.PermissionRequester;
import com.ActivityInitializer;

import id.loc.caller.service.PhoneStateService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class BaseActivity extends AppCompatActivity {

    public AppCompatActivity activity;

    /**
     * Each entry is disposed and the list cleared in onDestroy, so work tied to this screen ends
     * with it.
     */
    public List<Disposable> destroyCallbacks = new ArrayList<>();

    /**
     * True while the activity is finishing, destroyed or being recreated for a configuration
     * change.
     */
    public boolean isUnavailable() {
        return isDestroyed() || isFinishing() || isChangingConfigurations();
    }

    public PermissionRequester permissionManager;

    public boolean checkPlayServices() {
        Object lock = PlayServicesAvailability.lock;
        PlayServicesAvailability playServicesAvailability = PlayServicesAvailability.instance;
        int status = playServicesAvailability.getErrorCode(this, PlayServicesVersion.requiredVersion);
        // Status 0 is treated as success.
        if (status == 0) {
            return true;
        }
        if (playServicesAvailability.isUserResolvableError(status)) {
            // Resolvable errors show the library's dialog with request code 2404; unresolvable
            // ones just return false.
            playServicesAvailability.getErrorDialog(this, status, 2404).show();
            return false;
        }
        return false;
    }

    public void requestAppPermissions(String[] permissions, boolean showRationale, PermissionRequester.PermissionCallback callback) {
        try {
            permissionManager.requestPermissions(permissions, showRationale, callback);
        } catch (Exception e) {}
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionRequester requester = permissionManager;
        // Throws NullPointerException if a result arrives before onCreate has created the
        // requester.
        Objects.requireNonNull(requester);
        // Returning from the permission screen: ask again for the pending permissions
        if (requestCode == 200 && requester.retryOnReturn) {
            requester.requestPermissions(requester.pendingPermissions, true, requester.pendingCallback);
        }
        // Request 1124 starts PhoneStateService only once READ_PHONE_STATE is granted; a failure
        // to start is ignored.
        if (requestCode == 1124 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                startService(new Intent(this, PhoneStateService.class));
            } catch (Exception exception) {
            }
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Registered first, so ActivityCollector holds the activity even if later setup throws.
        ActivityCollector.instance.activities.add(this);
        permissionManager = new PermissionRequester(this);
        // With -1 the content view, ButterKnife binding, status bar transparency and title padding
        // are all skipped, but the status bar colour below still applies.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
            ButterKnife.bind(this, getWindow().getDecorView());
            ActivityInitializer.setTransparentStatus(this);
            ActivityInitializer.setLightStatusBar(this);
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            // Pads only when the title bar cl_title exists, pushing its content below the status
            // bar.
            if (getResources().getDimensionPixelOffset(id) != -1 && findViewById(R.id.cl_title) != null) {
                View barHeight = findViewById(R.id.cl_title);
                if (android.os.Build.VERSION.SDK_INT > 19 && barHeight != null) {
                    barHeight.setPadding(0, ActivityInitializer.getStatusBarHeight(this), 0, 0);
                }
            }
        }

        // Sets the status bar colour from getStatusBarColor and dark mode with value 0.2, then
        // applies it; the subclass hooks run only after this.
        StatusBarConfigurator configurator = StatusBarConfigurator.of(this);
        int colorRes = this.getStatusBarColor();
        int color = ContextCompat.getColor(configurator.activity, colorRes);
        configurator.barParams.statusBarColor = color;
        configurator.setStatusBarDarkMode(true, 0.2f);
        configurator.apply();
        initListeners();
        initData();
        AdConfig.getInstance().onActivityCreated(this, getClass());
    }

    public int getStatusBarColor() {
        return R.color.status_bar_color;
    }

    public void initData() {
    }

    public void initListeners() {
    }

    /**
     * The default of -1 tells onCreate to skip setContentView; subclasses return their layout
     * resource.
     */
    public int getLayoutId() {
        return -1;
    }

    public void onDestroy() {
        // Disposes every registered callback and empties the list before unregistering and calling
        // super.
        for (Disposable callback : destroyCallbacks) {
            callback.dispose();
        }
        destroyCallbacks.clear();
        ActivityCollector.instance.activities.remove(this);
        super.onDestroy();
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            permissionManager.handlePermissionResult(requestCode, permissions);
        } catch (Exception e) {}
    }
}
