/*
 * A centered dialog with a transparent background and a fixed width, holding one allow button. A
 * caller registers an optional callback with setAllowCallback, which stores it in an internal
 * field. The button's click listener is built from this dialog.
 */
package com

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import com.mobile.number.locator.phone.caller.location.R
import id.loc.caller.databinding.DialogElPreviewBinding

class AllowPreviewDialog(context: Context) : Dialog(context) {
    /**
     * This field stays null until setAllowCallback is called. Because it is internal, other code
     * in the module can read it.
     */
    internal var allowCallback: Callback2<Unit>? = null

    fun setAllowCallback(allow: Callback2<Unit>) {
        allowCallback = allow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogElPreviewBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        // The window can be null. In that case the background and size are left as they are.
        window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                // 326 dp is converted to pixels by DisplayUtil, so the width follows the screen
                // density.
                width = DisplayUtil.dpToPx(326.0f)
            }
        }
        binding.btAllow.setOnClickListener(AllowClickListener(this))
    }
}
