package com

import android.view.View
import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import id.loc.caller.ui.activity.EdgeLightingPreviewActivity

/** Delete on a colour-group preview: the group is removed from the database and the preview closes. */
class DeleteClickListener(private val activity: EdgeLightingPreviewActivity, private val group: EdgeLightingColorGroup) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        Analytics.logEvent("theme_preview_page_click", "${activity.previewType},delete")
        ColorGroupRepository.colorDao.deleteGroup(group)
        activity.finish()
    }
}
