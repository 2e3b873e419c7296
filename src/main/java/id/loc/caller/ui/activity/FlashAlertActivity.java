/*
 * Settings screen for flashing the camera torch on calls. It keeps the flash-alert and
 * shake-to-stop switches in step with stored preferences and the camera permission, and it runs a
 * test blink loop. setBlinking(true) starts a java.util.Timer whose task flips the torch once per
 * tick on a background thread, reading the stored frequency and blink count from preferences.
 * setBlinking(false), turnOffTorch and onPause stop the loop. Above API 23 the torch is driven
 * through CameraManager and otherwise through the legacy Camera object, so cameraManager and
 * camera each serve one branch. Row and button clicks are handled by separate listener classes
 * that receive this activity.
 */
package id.loc.caller.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ActivityInitializer;
import com.BackPressClickListener;
import com.CallPermissionHelper;
import com.CameraPermissionCallback2;
import com.DensityUtils;
import com.FlashToggleClickListener;
import com.FlashToggleListener;
import com.FrequencySeekBarListener;
import com.PermissionDialog;
import com.PermissionRequester;
import com.RxPermissionsHelper;
import com.ShakeStopClickListener;
import com.BlinkNumberClickListener;
import com.AdPlacements;
import com.kyleduo.switchbutton.SwitchButton;
import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.base.BaseActivity;
import id.loc.caller.ui.fragment.BlinkNumberDialogFragment;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class FlashAlertActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    public static final int defaultFlag = 0;

    @BindView(R.id.ll_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.rl_number_blinks)
    public RelativeLayout rlNumberBlinks;
    @BindView(R.id.sb_frequency)
    public SeekBar sbFrequency;
    @BindView(R.id.tv_test)
    public AppCompatTextView tvTest;
    @BindView(R.id.rl_frequency)
    public LinearLayout rlFrequency;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;
    /**
     * Used only by onResume, to read whether the camera permission is currently granted.
     */
    public RxPermissionsHelper permissionChecker;
    public RelativeLayout shakeStopLayout, flashAlertLayout, numberBlinksLayout;
    public ImageView backImage;
    public SwitchButton flashAlertSwitch, flashShakeSwitch;
    /**
     * Set to this activity in onCreate; every preference read and write goes through it, so it
     * must be set before any listener or timer tick runs.
     */
    public Context context;
    /**
     * Legacy camera held only while the torch is on at API 23 and below; turnOffTorch releases and
     * nulls it, so the next on-tick opens it again.
     */
    public Camera camera;
    /**
     * Assigned only above API 23, the same test that guards every use of it.
     */
    public CameraManager cameraManager;
    /**
     * Volatile because the timer thread flips it while the UI thread reads it in
     * setBlinking(false).
     */
    public volatile boolean torchOn;
    /**
     * Dialog shown when the camera permission was permanently denied; kept so onActivityResult can
     * dismiss it once the permission is granted.
     */
    public PermissionDialog cameraDialog;
    /**
     * A new Timer is created for each test and is only cancelled on stop, never cleared, so a
     * non-null value means a test has run at some point, not that one is running now.
     */
    public Timer blinkTimer;
    /**
     * Task of the running test, or null once the test is stopped; each tick compares itself with
     * this field to learn whether it was stopped meanwhile.
     */
    private TimerTask blinkTask;
    public boolean blinking;
    public int frequency;
    /**
     * Number of ticks since the test started, counting both on and off ticks; reset to 0 only when
     * the limit ends the test.
     */
    public int blinkCount;
    /**
     * Re-read from preferences on every tick, so a change made during a test applies on the next
     * tick.
     */
    public String blinkNumberContent;

    @Override
    public void initData() {
        setContentView(R.layout.act_flash_setting);
        ButterKnife.bind(this, getWindow().getDecorView());

        ActivityInitializer.initialize(this);
    }


    /**
     * Clears torchOn before touching the hardware, so the next tick turns the torch on again even
     * if the call below throws. Above API 23 only camera id "0" is switched off; at 23 and below
     * the preview is stopped and the camera released. Exceptions are printed and swallowed.
     */
    public void turnOffTorch() {
        torchOn = false;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                cameraManager.setTorchMode("0", false);
            } else if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized on the activity, as is the stop check inside each tick, so a stop cannot slip
     * in between a tick turning the torch on and that tick's check of blinkTask.
     */
    public synchronized void setBlinking(final boolean enable) {
        if (enable) {
            // Tick period in milliseconds is the stored frequency times 50. The default 10 gives
            // 500 ms, which means one on and one off per second.
            int durationFlag = DensityUtils.getInt(context, "flash_frequency", 10) * 50;
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's thread, so any UI work below has to go through
                    // runOnUiThread.
                    blinkCount++;
                    blinkNumberContent = DensityUtils.getString(context, "blink_num_content", getString(R.string.always));
                    // Every blink takes two ticks (on and off); stop when the limit is reached or the setting is not numeric
                    if (!blinkNumberContent.equals(getString(R.string.always)) && (!Pattern.compile("^[-\\+]?[\\d]*$").matcher(blinkNumberContent).matches() || blinkCount > Integer.valueOf(blinkNumberContent) * 2)) {
                        // Example: with a setting of "3" the test stops when blinkCount reaches 7.
                        // Ticks 1 to 6 have turned the torch on at 1, 3 and 5 and off at 2, 4 and
                        // 6, giving three flashes.
                        blinking = false;
                        runOnUiThread(() -> tvTest.setText(getString(R.string.test)));

                        // Calling setBlinking(false) from inside the task cancels this task's own
                        // Timer, clears blinkTask and turns the torch off if it is still on.
                        // blinkCount is reset afterwards so the next test counts from zero.
                        setBlinking(false);
                        blinkCount = 0;
                    } else {
                        // Each tick flips the torch, so it spends one period on and one period
                        // off.
                        if (!torchOn) {
                            torchOn = true;
                            try {
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                    cameraManager.setTorchMode("0", true);
                                } else {
                                    // At API 23 and below the torch is lit only if the device
                                    // reports the camera-flash feature; the loop stops at the
                                    // first match.
                                    FeatureInfo[] features = context.getPackageManager().getSystemAvailableFeatures();
                                    for (FeatureInfo feature : features) {
                                        if (PackageManager.FEATURE_CAMERA_FLASH.equals(feature.name)) {
                                            // Opened on the first on-tick after each release.
                                            // Camera.open() returns null when there is no
                                            // back-facing camera, hence the null check below.
                                            if (camera == null) {
                                                camera = Camera.open();
                                            }


                                            if (camera != null) {
                                                Camera.Parameters params = camera.getParameters();
                                                params.setFlashMode(Camera.Parameters
                                                        .FLASH_MODE_TORCH);
                                                camera.setParameters(params);
                                                // The preview is started after torch mode is set;
                                                // turnOffTorch stops the preview before releasing
                                                // the camera.
                                                camera.startPreview();
                                            }
                                            break;
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The test may have been stopped while the torch was being turned on.
                            synchronized (FlashAlertActivity.this) {
                                if (blinkTask != this) {
                                    turnOffTorch();
                                }
                            }
                        } else {
                            turnOffTorch();
                        }
                    }
                }
            };

            // Set before scheduling, so the first tick, which runs with no delay, already finds
            // itself as the current task.
            blinkTask = timerTask;
            // A new Timer is needed per test because a cancelled java.util.Timer refuses further
            // schedules.
            blinkTimer = new Timer();
            blinkTimer.schedule(timerTask, 0, durationFlag);
        } else {
            if (blinkTimer != null) {
                blinkTimer.cancel();
            }
            blinkTask = null;

            // Skipped when the torch is already off, so stopping between an off-tick and an
            // on-tick leaves the camera alone.
            if (torchOn) {
                turnOffTorch();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request 1124 returns and the camera permission is now granted, the
        // permanently-denied dialog is dismissed if it is still showing.
        if (requestCode == 1124 && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (cameraDialog != null && cameraDialog.isShowing()) {
                cameraDialog.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The exit ad is requested and the activity finishes right away, without waiting for the
        // ad.
        CallPermissionHelper.showAd(this, AdPlacements.exitPlacement);
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switch_flash_alert:
                // Turning the alert on takes effect only through the permission callbacks; turning
                // it off is stored at once.
                if (isChecked) {
                    String[] permissions = new String[]{Manifest.permission.CAMERA};
                    PermissionRequester.PermissionCallback callback = new PermissionRequester.PermissionCallback() {
                        @Override
                        public void onPermanentlyDenied(String[] permissions) {
                            PermissionDialog dialog = new PermissionDialog(FlashAlertActivity.this, getString(R.string.camera), false);
                            dialog.show();
                            cameraDialog = dialog;
                        }

                        @Override
                        public void onShowRationale(String[] permissions) {
                            DensityUtils.putBoolean(context, "call_flash", false);
                            flashAlertSwitch.setCheckedImmediately(false);
                            Toast.makeText(context, R.string.please_grant_camera, Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onAllGranted() {
                            DensityUtils.putBoolean(context, "call_flash", true);
                            flashAlertSwitch.setCheckedImmediately(true);
                        }
                    };
                    try {
                        // Exceptions from the request are swallowed, leaving the switch checked
                        // until onResume matches it to the permission state.
                        permissionManager.requestPermissions(permissions, true, callback);
                    } catch (Exception ignored) {

                    }


                } else {
                    DensityUtils.putBoolean(context, "call_flash", false);
                    flashAlertSwitch.setCheckedImmediately(false);
                }
                break;
            case R.id.switch_flash_shake:
                // Shake-to-stop needs no permission, so its state is stored directly.
                DensityUtils.putBoolean(context, "shake_to_stop", isChecked);
                break;

        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ButterKnife.bind(this, getWindow().getDecorView());
        backImage = findViewById(R.id.iv_back);
        flashAlertSwitch = findViewById(R.id.switch_flash_alert);
        flashShakeSwitch = findViewById(R.id.switch_flash_shake);
        numberBlinksLayout = findViewById(R.id.rl_number_blinks);
        shakeStopLayout = findViewById(R.id.rl_shake_stop);
        flashAlertLayout = findViewById(R.id.rl_flash_alert);
        // Switches receive their stored states before their listeners are attached further down,
        // so this first sync does not run onCheckedChanged.
        boolean isChecked = DensityUtils.getBoolean(context, "call_flash", false);
        flashAlertSwitch.setCheckedImmediately(isChecked);
        boolean shakeChecked = DensityUtils.getBoolean(context, "shake_to_stop", false);
        flashShakeSwitch.setCheckedImmediately(shakeChecked);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        }
        permissionChecker = new RxPermissionsHelper(this);
        frequency = DensityUtils.getInt(context, "flash_frequency", 10);
        // Progress is the stored frequency minus 4, so the default 10 shows as 6 out of 10.
        sbFrequency.setMax(10);
        sbFrequency.setProgress(frequency - 4);

        backImage.setOnClickListener(new BackPressClickListener(FlashAlertActivity.this));
        flashAlertSwitch.setOnCheckedChangeListener(this);
        flashShakeSwitch.setOnCheckedChangeListener(this);
        String[] permissions = new String[]{Manifest.permission.CAMERA};

        PermissionRequester.PermissionCallback cameraPermissionCallback = new CameraPermissionCallback2(this);

        try {
            // The camera permission is requested each time the screen is created, with results
            // going to CameraPermissionCallback2; exceptions are ignored.
            permissionManager.requestPermissions(permissions, true, cameraPermissionCallback);
        } catch (Exception ignored) {

        }
        new BlinkNumberDialogFragment();

        flashAlertLayout.setOnClickListener(new FlashToggleListener(this));
        shakeStopLayout.setOnClickListener(new ShakeStopClickListener(this));
        numberBlinksLayout.setOnClickListener(new BlinkNumberClickListener(this));
        tvTest.setOnClickListener(new FlashToggleClickListener(this));

        sbFrequency.setOnSeekBarChangeListener(new FrequencySeekBarListener(this));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // blinkTimer is never reset to null, so after any test this runs on every pause.
        // Cancelling an already cancelled Timer does nothing, and the torch is touched only if
        // torchOn is set.
        if (blinkTimer != null) {
            setBlinking(false);
            blinking = false;
            tvTest.setText(getString(R.string.test));
        }
    }

    @Override
    public void onResume() {
        // Syncs "call_flash" with the real permission state, since it can be revoked in system
        // settings. With the permission granted the switch keeps the user's choice, including an
        // "on" that waited for the permission to be granted in the system settings.
        if (permissionChecker.isGranted(Manifest.permission.CAMERA)) {
            DensityUtils.putBoolean(context, "call_flash", flashAlertSwitch.isChecked());


        } else {
            DensityUtils.putBoolean(context, "call_flash", false);

            flashAlertSwitch.setChecked(false);

        }
        // Re-reads the shake preference so the switch shows the stored value on each return to the
        // screen.
        boolean shakeChecked = DensityUtils.getBoolean(context, "shake_to_stop", false);
        flashShakeSwitch.setCheckedImmediately(shakeChecked);
        super.onResume();
    }
}
