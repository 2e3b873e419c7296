/*
 * Prepares an activity to draw edge to edge: the status bar becomes transparent with dark icons.
 * If the layout has a view with id cl_title, that view gets top padding equal to the status bar's
 * height, so its content clears the bar. initialize must run after setContentView, because it
 * looks that view up.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.mobile.number.locator.phone.caller.location.R;

/**
 * Status-bar set-up after setContentView: the steps BaseActivity runs itself when getLayoutId() gives a layout.
 */
public class ActivityInitializer {
    public static void initialize(Activity activity) {
        setTransparentStatus(activity);
        setLightStatusBar(activity);
        View title = activity.findViewById(R.id.cl_title);
        if (title != null) {
            // Left, right and bottom padding are reset to 0. With a 72-pixel status bar, for
            // example, the title's content starts 72 pixels down.
            title.setPadding(0, getStatusBarHeight(activity), 0, 0);
        }
    }

    /** The content is laid out under a transparent status bar. */
    public static void setTransparentStatus(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // OR-ing keeps the visibility flags already set, and the two layout flags let the content
        // extend under the bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Dark status-bar icons (API 23+). */
    public static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the dimension was not found, so the padding is then 0.
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
