// Stands in for jfeinstein10's SlidingMenu view (not served here): a frame that holds the content and shows the menu
// over it while toggled open; the sliding settings are only taken.
package com;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingMenuView extends FrameLayout {
    public boolean contentAttached;
    private View menu;

    public SlidingMenuView(Activity activity) {
        super(activity);
    }

    public void setTouchModeAbove(int mode) {
    }

    public void setBehindScrollScale(float scale) {
    }

    public void setShadowWidth(int width) {
    }

    public void setFadeDegree(float degree) {
    }

    public void setBehindOffsetRes(int res) {
    }

    public void setMode(int mode) {
    }

    public void setOffsetFadeDegree(float degree) {
    }

    public void setContent(View content) {
        addView(content, 0);
    }

    public void setMenu(int layout) {
        menu = inflate(getContext(), layout, null);
        menu.setVisibility(GONE);
        addView(menu);
    }

    public boolean isMenuShowing() {
        return menu != null && menu.getVisibility() == VISIBLE;
    }

    public void toggle() {
        menu.setVisibility(isMenuShowing() ? GONE : VISIBLE);
    }
}
