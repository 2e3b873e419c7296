package com

import android.view.View
import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import id.loc.caller.ui.activity.EdgeLightingPreviewActivity

/** Given the applied colour group: the preview shows "applied" instead of Apply when it is [group]. */
class AppliedGroupCallback(private val group: EdgeLightingColorGroup, private val activity: EdgeLightingPreviewActivity) :
    Converter<EdgeLightingColorGroup, Unit> {
    override fun invoke(input: EdgeLightingColorGroup) {
        val applied = input.id == group.id
        DensityUtils.setVisible(activity.binding.tvApplied, applied)
        activity.binding.btOnlyApply.visibility = if (applied) View.INVISIBLE else View.VISIBLE
    }
}
