package com;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.mobile.number.locator.phone.caller.location.R;

/**
 * Blinks the torch while a call rings, as the flash-alert settings say: the torch switches every
 * flash_frequency × 50 ms, for blink_num_content blinks or, with "Always", until it is turned off.
 */
public class FlashController implements Runnable {
    public final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int ticks;
    private boolean torchOn;

    public FlashController(Context context) {
        this.context = context;
    }

    public void setTorch(Context context, boolean on) {
        handler.removeCallbacks(this);
        ticks = 0;
        if (on) {
            handler.post(this);
        } else {
            switchTorch(false);
        }
    }

    @Override
    public void run() {
        String always = context.getString(R.string.always);
        String blinks = DensityUtils.getString(context, "blink_num_content", always);
        // One blink is two switches (on, off).
        if (!always.equals(blinks) && (!blinks.matches("\\d+") || ++ticks > Integer.parseInt(blinks) * 2)) {
            switchTorch(false);
            return;
        }
        switchTorch(!torchOn);
        handler.postDelayed(this, DensityUtils.getInt(context, "flash_frequency", 10) * 50L);
    }

    private void switchTorch(boolean on) {
        torchOn = on;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            manager.setTorchMode(manager.getCameraIdList()[0], on);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
