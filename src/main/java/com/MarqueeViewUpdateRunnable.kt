package com

import id.loc.caller.ui.activity.EdgeLightingEditActivity

/** Marks the loaded group's border style as the selected one in the style list. */
class MarqueeViewUpdateRunnable(private val activity: EdgeLightingEditActivity) : Runnable {
    override fun run() {
        activity.borderStyleAdapter.selectedIndex = activity.borderStyleIndex
        activity.borderStyleAdapter.notifyDataSetChanged()
    }
}
