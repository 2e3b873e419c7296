package com

import androidx.core.content.ContextCompat

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView

import id.loc.caller.adapter.BorderStyleAdapter
import id.loc.caller.adapter.ColorListAdapter
import id.loc.caller.ui.activity.EdgeLightingEditActivity

internal class EdgeLightingGroupBinder(
    private val marqueeConfig: MarqueeCircleView.Configuration,
    private val activity: EdgeLightingEditActivity,
    private val adapter: ColorListAdapter
) : Converter<EdgeLightingColorGroup?, Unit> {

    override fun invoke(group: EdgeLightingColorGroup?) {
        // A null group is replaced by a new default group, so the code below never sees null.
        val actualGroup = group ?: EdgeLightingDefaults.createDefaultColorGroup()

        marqueeConfig.setBorderColors2(actualGroup.colorGroupTransition)

        if (marqueeConfig is MarqueeCircleWithShapeView.ShapeConfiguration) {
            activity.borderStyleIndex = actualGroup.shapeIndex

            // The view update runs on the UI thread, after borderStyleIndex has been set.
            activity.runOnUiThread(MarqueeViewUpdateRunnable(activity))

            // Shape index 0 means no icon; other indices select from selectedBorderIcons.
            marqueeConfig.setIconFromDrawable(if (actualGroup.shapeIndex == 0) {
                null
            } else {
                ContextCompat.getDrawable(activity.applicationContext, BorderStyleAdapter.selectedBorderIcons[actualGroup.shapeIndex])
            })
        }

        // The configuration is applied before the seek bars are positioned from stored values.
        activity.binding.edgeLighting.setMarqueeCircleViewConfiguration(marqueeConfig)

        // The activity listens to every seek bar
        activity.binding.sbSpeed.setOnProgressSelectListener(activity)
        activity.binding.sbWidth.setOnProgressSelectListener(activity)
        activity.binding.sbBottomScreen.setOnProgressSelectListener(activity)
        activity.binding.sbTopScreen.setOnProgressSelectListener(activity)
        activity.binding.sbTopWidth.setOnProgressSelectListener(activity)
        activity.binding.sbBottomWidth.setOnProgressSelectListener(activity)
        activity.binding.sbHeight.setOnProgressSelectListener(activity)
        activity.binding.sbTopRadius.setOnProgressSelectListener(activity)
        activity.binding.sbBottomRadius.setOnProgressSelectListener(activity)
        activity.binding.sbWaterBottomRadius.setOnProgressSelectListener(activity)
        activity.binding.sbWaterHeight.setOnProgressSelectListener(activity)
        activity.binding.sbWaterTopRadius.setOnProgressSelectListener(activity)
        activity.binding.sbWaterTopWidth.setOnProgressSelectListener(activity)
        activity.binding.sbHoleHeight.setOnProgressSelectListener(activity)
        activity.binding.sbHoleWidth.setOnProgressSelectListener(activity)
        activity.binding.sbSize.setOnProgressSelectListener(activity)

        // Initial seek bar positions from the stored values
        activity.binding.sbSpeed.setProgress(
            (EdgeLightingPrefs.getSpeed() / activity.speedScale.value.toInt()).toFloat()
        )
        // Width progress is measured from minWidth. The shape border width is used when the view
        // shows a shape icon.
        activity.binding.sbWidth.setProgress(
            ((if (activity.binding.edgeLighting.hasShapeIcon) EdgeLightingPrefs.getShapeBorderWidth() else EdgeLightingPrefs.getBorderWidth()) - activity.minWidth)
                    / activity.widthScale.value.toFloat()
        )
        activity.binding.sbBottomScreen.setProgress(EdgeLightingPrefs.getBottomScreen() / activity.bottomScreenScale.value.toFloat())
        activity.binding.sbTopScreen.setProgress(EdgeLightingPrefs.getTopScreen() / activity.topScreenScale.value.toFloat())
        activity.binding.sbHoleWidth.setProgress(EdgeLightingPrefs.getHoleWidth() / activity.holeWidthScale())
        activity.binding.sbHoleHeight.setProgress(EdgeLightingPrefs.getHoleHeight() / activity.holeHeightScale())
        activity.binding.sbSize.setProgress(EdgeLightingPrefs.getHoleSize() / activity.holeHeightScale())

        // Update color adapter
        adapter.colorList.clear()
        adapter.colorList.addAll(actualGroup.colorGroup.asList())
        // The add-item placeholder always sits at index 0, with the group's colors after it.
        adapter.colorList.add(0, adapter.addItemValue)
        // The list was replaced wholesale, so the full data set is reported as changed.
        adapter.notifyDataSetChanged()
    }
}
