package com

import android.app.Activity

/** AllowPreviewDialog's "allow" on the preview: opens the overlay permission settings. */
class OverlayPermissionAction(private val activity: Activity, private val host: Activity) : Callback2<Unit> {
    override fun invoke() = OverlayPermissionHelper.requestPermission(activity)
}
