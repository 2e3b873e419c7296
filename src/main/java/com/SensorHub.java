package com;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/** What a ringing call has open besides the torch: the shake sensor and the caller-ID window. */
public final class SensorHub {
    public static final SensorHub INSTANCE = new SensorHub();
    public ShakeSensor shakeSensor;
    public View window;

    /** The call was answered or ended. */
    public void stop() {
        if (shakeSensor != null) {
            shakeSensor.stop();
            shakeSensor = null;
        }
        closeWindow();
    }

    public void closeWindow() {
        if (window != null) {
            ((WindowManager) window.getContext().getSystemService(Context.WINDOW_SERVICE)).removeView(window);
            window = null;
        }
    }
}
