/*
 * A centered dialog with a color picker, a brightness slider and an alpha slider, which starts at
 * a given color. It logs an analytics event each time it is shown, and another when it is
 * cancelled by back press or by the cancel button. In onCreate, each slider is first linked to the
 * picker in both directions. Then the color listener and the choose button listener are attached.
 * The initial color is applied last.
 */
package com

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.toColorInt
import com.mobile.number.locator.phone.caller.location.R
import id.loc.caller.databinding.DialogPickColorBinding

/**
 * When no color is passed, the default is parsed from a hex string when the dialog is constructed.
 */
class ColorPickerDialog(private val activity: AppCompatActivity, private val initialColor: Int = "#0000CC".toColorInt()) : Dialog(activity) {
    /**
     * Null until a caller sets it. Because of the in-variance, a converter that takes Int or any
     * supertype of Int fits here.
     */
    var onColorSelected: Converter<in Int, Unit>? = null

    companion object {
        /**
         * As an ARGB int, 0 has every channel at zero, alpha included.
         */
        const val NO_COLOR = 0
    }

    /**
     * Runs the default back handling first and then logs the cancel event.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Analytics.logEventWithValue("theme_border_color_dialog_click", "cancel")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogPickColorBinding.inflate(LayoutInflater.from(activity), null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        // The cancel button goes through onBackPressed, so it closes the dialog and logs the same
        // cancel event.
        binding.btCancel.setOnClickListener { onBackPressed() }

        window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = DisplayUtil.dpToPx(318.0f)
                // The dialog is fixed at 318 by 397 dp, converted to pixels.
                height = DisplayUtil.dpToPx(397.0f)
            }
        }

        with(binding) {
            // Ties the picker to the activity's lifecycle.
            colorPicker.setLifecycleOwner(activity)
            brightnessSlideBar.setOnTouchListener(BrightnessTouchListener)
            alphaSlideBar.setOnTouchListener(AlphaTouchListener)
            // The picker and the slider are linked both ways. The slider is then refreshed so it
            // reflects the picker's current state.
            colorPicker.brightnessSlider = brightnessSlideBar
            brightnessSlideBar.colorPickerView = colorPicker
            brightnessSlideBar.refresh()
            // A slider takes over the picker's preference name only when the picker has one.
            // Otherwise the slider keeps its own.
            if (colorPicker.preferenceName != null) {
                brightnessSlideBar.setPreferenceName(colorPicker.preferenceName)
            }
            colorPicker.alphaSlider = alphaSlideBar
            alphaSlideBar.colorPickerView = colorPicker
            alphaSlideBar.refresh()
            if (colorPicker.preferenceName != null) {
                alphaSlideBar.setPreferenceName(colorPicker.preferenceName)
            }
            colorPicker.setColorListener(ColorPickerListener(binding))
            btChoose.setOnClickListener(ChooseClickListener(this@ColorPickerDialog, binding))
            // This runs after the sliders and the color listener are attached.
            colorPicker.setInitialColor(initialColor)
        }
    }

    /**
     * Logs the display event on every call, after the default show.
     */
    override fun show() {
        super.show()
        Analytics.logEvent("theme_border_color_dialog_display")
    }
}
