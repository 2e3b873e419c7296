package com.example.colorpickerlibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/** skydoves' AlphaSlideBar; refresh() redraws it from its picker's colour. */
public class AlphaSlideBar extends com.skydoves.colorpickerview.sliders.AlphaSlideBar {
    public AlphaSlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        notifyColor();
    }
}
