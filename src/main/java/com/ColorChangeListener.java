package com;

import com.skydoves.colorpickerview.listeners.ColorListener;

/** skydoves' ColorListener under the method name the app implements. */
public interface ColorChangeListener extends ColorListener {
    void onColorChanged(int color, boolean fromUser);

    @Override
    default void onColorSelected(int color, boolean fromUser) {
        onColorChanged(color, fromUser);
    }
}
