/*
 * A title view that switches both text color and typeface between its normal and selected styles;
 * each typeface starts as Typeface.DEFAULT and can be reassigned, including to null.
 */
package com

import android.content.Context
import android.graphics.Typeface

class TypefaceSelectorTextView(context: Context) : ColorTitleView(context) {

    var normalTypeFace: Typeface? = Typeface.DEFAULT
    var selectTypeFace: Typeface? = Typeface.DEFAULT

    override fun applyNormalStyle(position: Int, state: Int) {
        this.setTextColor(normalColor)
        this.typeface = normalTypeFace
    }

    override fun applySelectStyle(position: Int, state: Int) {
        this.setTextColor(selectedColor)
        this.typeface = selectTypeFace
    }
}
