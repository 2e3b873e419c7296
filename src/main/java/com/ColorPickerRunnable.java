/*
 * Re-applies the picker's current color with the flag set to true, then moves its selector to the
 * stored selector point.
 */
package com;

import com.example.colorpickerlibrary.view.ColorPickerView;

public class ColorPickerRunnable implements Runnable {
    public final ColorPickerView view;

    public ColorPickerRunnable(ColorPickerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.updateColor(view.getColor(), true);
        view.moveSelector(view.selectorPoint);
    }
}
