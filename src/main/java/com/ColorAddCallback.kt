/*
 * Adds a picked color to the edge-lighting color list, then reapplies the list to the border
 * preview.
 */
package com

import id.loc.caller.adapter.ColorListAdapter
import id.loc.caller.ui.activity.EdgeLightingEditActivity

internal class ColorAddCallback(
    private val adapter: ColorListAdapter,
    private val activity: EdgeLightingEditActivity
) : Converter<Any, Unit> {

    override fun invoke(o: Any) {
        val colorInt = (o as Number).toInt()

        if (adapter.colorList.isEmpty()) {
            adapter.colorList.add(colorInt)
            adapter.notifyItemInserted(0)
        }
        // With six items the color goes to setColorAt for index 0 instead of growing the list;
        // otherwise it is inserted at index 1.
        if (adapter.itemCount == 6) {
            adapter.setColorAt(0, colorInt)
        } else {
            adapter.colorList.add(1, colorInt)
            adapter.notifyItemInserted(1)
        }

        EdgeLightingEditActivity.applyColorsToBorder(activity)
    }
}
