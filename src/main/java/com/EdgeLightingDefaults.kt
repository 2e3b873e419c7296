/*
 * Holds mutable defaults for the edge lighting feature: four preset border colors, preset names, a
 * screen shape mode, pixel sizes converted from dp, and ratios, plus a factory for the default
 * color group built from the preset colors.
 */
package com

import android.graphics.Color

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup

object EdgeLightingDefaults {

    var presetColors: IntArray = intArrayOf(
        Color.parseColor("#00E4FF"),
        Color.parseColor("#1700F6"),
        Color.parseColor("#A800FF"),
        Color.parseColor("#FF0000")
    )

    val presetNames =
        arrayOf("Alice", "Doris", "Cathy", "Anna", "Tony", "Sameer", "Abbey", "Julie")

    var defaultMode = MarqueeCircleView.ScreenShape.Default

    /**
     * Each dp size is converted once, when this object is first initialized, and is stored as a
     * plain var.
     */
    var borderWidth = dpToPx(17.0f)
    var cornerRadius = 10f
    var topMargin = dpToPx(37.0f)
    var bottomMargin = dpToPx(37.0f)
    var holeWidthDefault = dpToPx(149.0f)
    var waterHeight = dpToPx(59.0f)
    var bottomWidth = dpToPx(68.0f)
    var spacing = dpToPx(17.0f)
    var shapeSize = dpToPx(173.0f)
    var strokeBase = dpToPx(35.1f)
    var textSize = dpToPx(14.0f)
    var padding = dpToPx(17.0f)
    var maxSize = dpToPx(173.0f)
    var speedRatio: Float = 0.069f
    var ratioSmall = 0.033f
    var ratioLarge = 0.165f
    var ratioTiny = 0.04f
    var iconSize = dpToPx(33.0f)
    var iconSizeLarge = dpToPx(33.0f)
    var thumbSize = dpToPx(79.0f)

    // Default color group
    fun createDefaultColorGroup(): EdgeLightingColorGroup {
        // Reads presetColors at call time, so reassigning that var changes every default group
        // made afterwards.
        return EdgeLightingColorGroup(0L, "", 0, EdgeLightingColorGroup.getColorsStr(presetColors))
    }
}
