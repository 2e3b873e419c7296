// Stands in for MagicIndicator's SimplePagerTitleView, which this tree calls ColorTitleView (the library is not
// served): a tab title in its normal or selected colour.
package com;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ColorTitleView extends TextView {
    private int normalColor, selectedColor;

    public ColorTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void applySelectStyle(int position, int count) {
        setTextColor(selectedColor);
    }

    public void applyNormalStyle(int position, int count) {
        setTextColor(normalColor);
    }
}
