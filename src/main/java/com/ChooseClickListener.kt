package com

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import id.loc.caller.databinding.DialogPickColorBinding

/** Choose: the picked colour goes to the dialog's onColorSelected, then the dialog closes. */
class ChooseClickListener(private val dialog: ColorPickerDialog, private val binding: DialogPickColorBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        Analytics.logEventWithValue("theme_border_color_dialog_click", "choose")
        dialog.onColorSelected?.invoke(binding.colorPicker.color)
        dialog.dismiss()
    }
}

/** Logs the end of a drag on a slider; the slider itself handles the touch. */
@SuppressLint("ClickableViewAccessibility")
open class SliderTouchListener(private val value: String) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) Analytics.logEventWithValue("theme_border_color_dialog_click", value)
        return false
    }
}

object BrightnessTouchListener : SliderTouchListener("brightness")
object AlphaTouchListener : SliderTouchListener("alpha")
