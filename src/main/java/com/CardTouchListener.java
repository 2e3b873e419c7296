package com;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Home cards shrink a little while pressed; the touch still goes on to the click. */
public final class CardTouchListener implements View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        float scale = action == MotionEvent.ACTION_DOWN ? 0.95f : 1f;
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        return false;
    }
}
