/*
 * Shows one layout from the app's resources. The activity keeps no state and handles no input or
 * clicks itself.
 */
package com.example.colorpickerlibrary

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mobile.number.locator.phone.caller.location.R.layout as LayoutIds

class ColorPickerExampleActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.layout_color_picker_currentcolor)

    }
}
