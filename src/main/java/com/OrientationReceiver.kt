/*
 * Broadcast receiver that ignores the intent's contents. It reads the current orientation from the
 * edge-lighting instance's context and hides the overlay to match.
 */
package com

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View

class OrientationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val activityContext = EdgeLightingInstance.instance.context
        val config = activityContext.resources.configuration
        // Orientation 1 is portrait in Android's Configuration, and in portrait an enabled overlay
        // is dismissed.
        if (config.orientation == 1) {
            if (OverlayController.enabled)
                OverlayController.dismiss(null, false)
        } else if (OverlayController.enabled && OverlayController.visibleInPortrait) {
            val view: View? = OverlayController.overlayView
            view?.let { OverlayController.removeView(it) }
        }
    }
}
