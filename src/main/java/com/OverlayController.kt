package com

import android.content.Context
import android.view.View
import android.view.WindowManager

/** The incoming-call theme overlay window: whether it is on, and the view it shows. */
object OverlayController {
    var enabled = false
    var visibleInPortrait = false
    var overlayView: View? = null

    fun dismiss(view: View?, animate: Boolean) {
        (view ?: overlayView)?.let { removeView(it) }
        overlayView = null
    }

    fun removeView(view: View) {
        if (view.isAttachedToWindow) (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
    }
}
