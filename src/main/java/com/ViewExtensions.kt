/*
 * View extensions: five click helpers that all forward to DensityUtils.setOnClick, a visibility
 * toggle, a fading visibility toggle, removal from the parent, and dp-to-px conversion.
 */
package com

import android.view.View
import android.view.ViewGroup

fun View.setOnClick(action: () -> Unit) = DensityUtils.setOnClick(this, action)
fun View.onClick(action: () -> Unit) = DensityUtils.setOnClick(this, action)
fun View.clickWithDebounce(action: () -> Unit) = DensityUtils.setOnClick(this, action)
fun View.setClickAction(action: () -> Unit) = DensityUtils.setOnClick(this, action)
fun View.execClickWithTimeout(action: () -> Unit) = DensityUtils.setOnClick(this, action)

fun View.setVisible(visible: Boolean) = DensityUtils.setVisible(this, visible)

fun View.setVisibilityWithFade(visible: Boolean) {
    // Cancelling first stops an earlier fade, along with its end action, from overriding this
    // call.
    animate().cancel()
    // Already in the requested state: only a shown view is faded back to full alpha, in case the
    // cancel stopped it partway.
    if (visible == (visibility == View.VISIBLE)) {
        if (visible) animate().alpha(1f)
        return
    }
    if (visible) {
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f)
    } else {
        // The view becomes GONE only once the fade ends.
        animate().alpha(0f).withEndAction { visibility = View.GONE }
    }
}

fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

fun Float.dpToPx(): Float = DensityUtils.dpToPx(this)
