package com

import id.loc.caller.ui.activity.EdgeLightingPreviewActivity

/** Apply on a colour-group preview: starts the permission chain that ends in applying the group. */
class ApplyColorGroupAction(private val activity: EdgeLightingPreviewActivity) : () -> Unit {
    override fun invoke() = EdgeLightingPreviewActivity.handleSamsungPermission(activity)
}
