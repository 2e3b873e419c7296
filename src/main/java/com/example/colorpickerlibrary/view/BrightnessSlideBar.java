package com.example.colorpickerlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/** skydoves' BrightnessSlideBar; refresh() redraws it from its picker's colour. */
public class BrightnessSlideBar extends com.skydoves.colorpickerview.sliders.BrightnessSlideBar {
    public BrightnessSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        notifyColor();
    }
}
