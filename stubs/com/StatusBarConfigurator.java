// Stands in for ImmersionBar (com.gyf.immersionbar, not served here), as the app calls it:
// with(activity).statusBarColor(c).statusBarDarkFont(dark, alpha).init(). The EdgeLighting screens called it
// ImmersiveBar/SystemBarStyler. It sets the status bar's colour and icon shade on the Window.
package com;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;

public class StatusBarConfigurator {
    public final Activity activity;
    public final BarParams barParams = new BarParams();

    public static class BarParams {
        public int statusBarColor = Color.TRANSPARENT;
        public boolean darkFont;
        public float darkFontAlpha;
    }

    StatusBarConfigurator(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarConfigurator of(Activity activity) {
        return new StatusBarConfigurator(activity);
    }

    /** Dark icons; where the system has none (below API 23) the bar is darkened by alpha instead. */
    public StatusBarConfigurator setStatusBarDarkMode(boolean darkFont, float alpha) {
        barParams.darkFont = darkFont;
        barParams.darkFontAlpha = alpha;
        return this;
    }

    /** The content goes under the status bar only while the bar is transparent. */
    public void apply() {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int color = barParams.statusBarColor;
        int under = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int flags = Color.alpha(color) == 0 ? decor.getSystemUiVisibility() | under : decor.getSystemUiVisibility() & ~under;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = barParams.darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (barParams.darkFont) {
            color = ColorUtils.blendARGB(color, Color.BLACK, barParams.darkFontAlpha);
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        decor.setSystemUiVisibility(flags);
    }
}
