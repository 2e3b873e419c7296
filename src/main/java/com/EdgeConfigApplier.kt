/*
 * Callback that fills a marquee view configuration from a stored color group and then applies it
 * to the edge-lighting view of the incoming-call theme. The group's color transition is always
 * copied. Shape configurations also get an icon chosen by the group's shape index.
 */
package com

import android.content.Context
import androidx.core.content.ContextCompat
import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import id.loc.caller.adapter.BorderStyleAdapter
import id.loc.caller.ui.view.InComingThemeView

internal class EdgeConfigApplier(
    private val colorGroup: EdgeLightingColorGroup,
    private val context: Context,
    private val view: InComingThemeView
) : (MarqueeCircleView.MarqueeCircleViewConfiguration) -> Unit {

    override fun invoke(configuration: MarqueeCircleView.MarqueeCircleViewConfiguration) {
        try {
            configuration.borderColors = colorGroup.colorGroupTransition
            if (configuration is MarqueeCircleWithShapeView.ShapeConfiguration) {
                val shapeIndex = colorGroup.shapeIndex
                // Index 0 clears the icon with null. Any other index selects a drawable from
                // BorderStyleAdapter.selectedBorderIcons, so index 2 uses its third entry.
                val shape = if (shapeIndex == 0) null
                else ContextCompat.getDrawable(context, BorderStyleAdapter.selectedBorderIcons[shapeIndex])
                configuration.setIconFromDrawable(shape)
            }
            // The configuration is handed to the view only after its fields have been set.
            view.binding.edgeLighting
                .setMarqueeCircleViewConfiguration(configuration)
        } catch (e: Exception) {
        }
    }
}
