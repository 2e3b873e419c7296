package com

import id.loc.caller.ui.activity.EdgeLightingPreviewActivity

/** The preview's Apply once the theme is on disk: starts the permission chain that ends in applying it. */
class DebouncedOnClickListener(private val activity: EdgeLightingPreviewActivity) : () -> Unit {
    override fun invoke() = EdgeLightingPreviewActivity.handleSamsungPermission(activity)
}
