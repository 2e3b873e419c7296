/*
 * Applies a loaded color group to the edge lighting edit screen, or the default group when none is
 * given. The group's colors and shape go into the marquee configuration, which is then handed to
 * the preview view. The activity becomes the listener of every seek bar. Each seek bar starts at a
 * stored value divided by that slider's maximum, and the color list is rebuilt with the add entry
 * first.
 */
package com

import androidx.core.content.ContextCompat

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView

import id.loc.caller.adapter.BorderStyleAdapter
import id.loc.caller.adapter.ColorListAdapter
import id.loc.caller.ui.activity.EdgeLightingEditActivity

internal class EdgeLightingGroupBinder(
    private val marqueeConfig: MarqueeCircleView.MarqueeCircleViewConfiguration,
    private val activity: EdgeLightingEditActivity,
    private val adapter: ColorListAdapter
) : Converter<EdgeLightingColorGroup?, Unit> {

    override fun invoke(group: EdgeLightingColorGroup?) {
        val actualGroup = group ?: EdgeLightingDefaults.createDefaultColorGroup()

        marqueeConfig.borderColors = actualGroup.colorGroupTransition

        // Shape index and icon apply only when the configuration supports shapes; index 0 means no
        // icon, and any other index picks a drawable from selectedBorderIcons.
        if (marqueeConfig is MarqueeCircleWithShapeView.ShapeConfiguration) {
            activity.borderStyleIndex = actualGroup.shapeIndex

            // runOnUiThread runs the update at once when already on the UI thread and posts it
            // otherwise.
            activity.runOnUiThread(MarqueeViewUpdateRunnable(activity))

            marqueeConfig.setIconFromDrawable(if (actualGroup.shapeIndex == 0) {
                null
            } else {
                ContextCompat.getDrawable(activity.applicationContext, BorderStyleAdapter.selectedBorderIcons[actualGroup.shapeIndex])
            })
        }

        // The configuration reaches the view only after its colors and icon are set, so the view
        // receives the complete state.
        activity.binding.edgeLighting.setMarqueeCircleViewConfiguration(marqueeConfig)

        // The activity listens to every seek bar
        activity.binding.sbSpeed.onProgressSelectListener = activity
        activity.binding.sbWidth.onProgressSelectListener = activity
        activity.binding.sbBottomScreen.onProgressSelectListener = activity
        activity.binding.sbTopScreen.onProgressSelectListener = activity
        activity.binding.sbTopWidth.onProgressSelectListener = activity
        activity.binding.sbBottomWidth.onProgressSelectListener = activity
        activity.binding.sbHeight.onProgressSelectListener = activity
        activity.binding.sbTopRadius.onProgressSelectListener = activity
        activity.binding.sbBottomRadius.onProgressSelectListener = activity
        activity.binding.sbWaterBottomRadius.onProgressSelectListener = activity
        activity.binding.sbWaterHeight.onProgressSelectListener = activity
        activity.binding.sbWaterTopRadius.onProgressSelectListener = activity
        activity.binding.sbWaterTopWidth.onProgressSelectListener = activity
        activity.binding.sbHoleHeight.onProgressSelectListener = activity
        activity.binding.sbHoleWidth.onProgressSelectListener = activity
        activity.binding.sbSize.onProgressSelectListener = activity

        // Initial seek bar positions from the stored values
        activity.binding.sbSpeed.setProgress(
            ColorPalette.borderSpeed() / activity.borderSpeedMax
        )
        // Width progress is measured from strokePaddingPx. The shape border width is used when the view
        // shows a shape icon.
        activity.binding.sbWidth.setProgress(
            ((if (activity.binding.edgeLighting.hasShapeIcon) ColorPalette.shape() else ColorPalette.noShape()) - activity.strokePaddingPx)
                    / activity.borderWidthMax
        )
        // Screen radius and hole sliders follow the same rule: the stored value from ColorPalette
        // divided by the matching maximum on the activity.
        activity.binding.sbBottomScreen.setProgress(ColorPalette.getBottomScreen() / activity.screenBottomRadiusMax)
        activity.binding.sbTopScreen.setProgress(ColorPalette.getTopScreen() / activity.screenTopRadiusMax)
        activity.binding.sbHoleWidth.setProgress(ColorPalette.getHoleWidth() / activity.holeWidthMax)
        activity.binding.sbHoleHeight.setProgress(ColorPalette.getHoleHeight() / activity.holeHeightMax)
        activity.binding.sbSize.setProgress(ColorPalette.getHoleSize() / activity.holeHeightMax)

        // Update color adapter
        adapter.colorList.clear()
        // The list is rebuilt from scratch with addColorValue at index 0, so the add entry leads
        // and group colors start at index 1, where ColorAddCallback also inserts new colors.
        adapter.colorList.addAll(actualGroup.colorGroup.asList())
        adapter.colorList.add(0, adapter.addColorValue)
        // notifyDataSetChanged is used because the whole list was replaced, not single items.
        adapter.notifyDataSetChanged()
    }
}
