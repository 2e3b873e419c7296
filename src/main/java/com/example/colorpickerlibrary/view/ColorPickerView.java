/*
 * Subclass of skydoves' ColorPickerView under the names the app calls. The slider setters and the
 * getter forward to the library's attach and get methods. A public Point copy of the selector
 * position is kept in step with every setSelectorPoint call.
 */
package com.example.colorpickerlibrary.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;

import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/** skydoves' ColorPickerView under the member names this app calls. */
public class ColorPickerView extends com.skydoves.colorpickerview.ColorPickerView {
    /**
     * Holds the last x and y passed to setSelectorPoint, (0, 0) until the first call.
     */
    public final Point selectorPoint = new Point();

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrightnessSlider(BrightnessSlideBar slider) {
        attachBrightnessSlider(slider);
    }

    public AlphaSlideBar getAlphaSlider() {
        return getAlphaSlideBar();
    }

    public void setAlphaSlider(AlphaSlideBar slider) {
        attachAlphaSlider(slider);
    }

    @Override
    public void setSelectorPoint(int x, int y) {
        // The library moves its selector first; the copy then records the same point.
        super.setSelectorPoint(x, y);
        selectorPoint.set(x, y);
    }

    public void moveSelector(Point point) {
        // Going through the override keeps selectorPoint in step.
        setSelectorPoint(point.x, point.y);
    }

    /**
     * Fires the library's colour listeners with this colour, passing fromUser through unchanged.
     */
    public void updateColor(int color, boolean fromUser) {
        fireColorListener(color, fromUser);
    }
}
