package com

import android.view.View
import androidx.core.content.ContextCompat
import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import id.loc.caller.adapter.BorderStyleAdapter
import id.loc.caller.ui.activity.EdgeLightingPreviewActivity

/**
 * Given the applied colour group: the preview shows "applied" instead of Apply when it is [group], and its border
 * takes [group]'s colours and shape icon, with the steps that EdgeConfigApplier takes for a ring.
 */
class AppliedGroupCallback(private val group: EdgeLightingColorGroup, private val activity: EdgeLightingPreviewActivity) :
    Converter<EdgeLightingColorGroup, Unit> {
    override fun invoke(input: EdgeLightingColorGroup) {
        val applied = input.id == group.id
        DensityUtils.setVisible(activity.binding.tvApplied, applied)
        activity.binding.btOnlyApply.visibility = if (applied) View.INVISIBLE else View.VISIBLE
        ConfigLoadCallback { configuration ->
            if (configuration is MarqueeCircleWithShapeView.ShapeConfiguration) {
                configuration.setIconFromDrawable(if (group.shapeIndex == 0) null
                    else ContextCompat.getDrawable(activity, BorderStyleAdapter.selectedBorderIcons[group.shapeIndex]))
            }
            activity.binding.edgeLighting.setMarqueeCircleViewConfiguration(configuration)
        }.invoke(group)
    }
}
