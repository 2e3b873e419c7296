/*
 * Reads the edge-lighting settings from one shared SharedPreferences. The group-id key and the
 * TrackKey names serve as keys. Sizes go through get, which converts their dp defaults to pixels,
 * while hole centres, speed, direction and shape are read raw. prefs must be assigned before any
 * getter runs.
 */
package com

import android.content.SharedPreferences
import com.TrackKey.*

/** Reads the edge-lighting settings EventTracker writes; each default is what a fresh install shows. */
object ColorPalette {
    const val COLOR_GROUP_ID = "ColorGroupId"
    // Reading any getter before this is set throws UninitializedPropertyAccessException.
    lateinit var prefs: SharedPreferences

    // Only the default is scaled: at density 2, BorderWidth with nothing stored gives 6 × 2 = 12,
    // and a stored value is returned as written.
    private fun get(key: TrackKey, dp: Float) = prefs.getFloat(key.name, DensityUtils.dpToPx(dp))

    // Returns 0 when no group has been stored.
    @JvmStatic fun getColorGroupId() = prefs.getLong(COLOR_GROUP_ID, 0L)
    // appliedGroupId and currentThemeId both return the same stored id.
    @JvmStatic fun appliedGroupId() = getColorGroupId()
    @JvmStatic fun currentThemeId() = getColorGroupId()
    @JvmStatic fun defaultClockwise() = true
    @JvmStatic fun isClockwise() = prefs.getBoolean(IsClockwise.name, defaultClockwise())
    @JvmStatic fun borderSpeed() = prefs.getFloat(BorderSpeed.name, 5f)
    @JvmStatic fun noShape() = get(BorderWidth, 6f)
    @JvmStatic fun shape() = get(ShapeBorderWidth, 10f)
    // first throws NoSuchElementException if the stored code matches no ScreenShape; with nothing
    // stored, the code 0 is looked up.
    @JvmStatic fun getScreenShape() =
        MarqueeCircleView.ScreenShape.values().first { it.code == prefs.getInt(ScreenShape.name, 0) }
    @JvmStatic fun getTopScreen() = get(ScreenTopRadius, 30f)
    @JvmStatic fun getBottomScreen() = get(ScreenBottomRadius, 30f)
    @JvmStatic fun getWaterTopWidth() = get(WidthWaterDrop, 100f)
    @JvmStatic fun getWaterHeight() = get(HeightWaterDrop, 20f)
    @JvmStatic fun getWaterTopRadius() = get(TopRadiusWaterDrop, 15f)
    @JvmStatic fun getWaterBottomRadius() = get(BottomRadiusWaterDrop, 15f)
    @JvmStatic fun getNotchTopWidth() = get(WidthWaterDropAndNotch, 150f)
    @JvmStatic fun getNotchHeight() = get(HeightWaterDropAndNotch, 25f)
    @JvmStatic fun getNotchTopRadius() = get(TopRadiusWaterDropAndNotch, 15f)
    @JvmStatic fun getNotchBottomRadius() = get(BottomRadiusWaterDropAndNotch, 15f)
    @JvmStatic fun getNotchBottomWidth() = get(NotchBottomWidth, 80f)
    // These four hole-centre defaults bypass get, so they are not scaled by density.
    @JvmStatic fun getHoleCenterX() = prefs.getFloat(HoleCenterX.name, 0.5f)
    @JvmStatic fun getHoleCenterY() = prefs.getFloat(HoleCenterY.name, 0.3f)
    @JvmStatic fun getHoleCenterX2() = prefs.getFloat(HoleCenterX2.name, 0.5f)
    @JvmStatic fun getHoleCenterY2() = prefs.getFloat(HoleCenterY2.name, 0.3f)
    @JvmStatic fun getHoleSize() = get(HoleSize, 20f)
    @JvmStatic fun getHoleHeight() = get(HoleHeight, 20f)
    @JvmStatic fun getHoleWidth() = get(HoleWidth, 30f)
}

/**
 * A top-level form of DensityUtils.dpToPx for callers outside this object.
 */
fun dpToPx(dp: Float): Float = DensityUtils.dpToPx(dp)
