/*
 * Click handler for the preview's Edit button. It logs the preview type together with "edit" and
 * opens EdgeLightingEditActivity, passing the previewed group's id in the CustomizeColorGroupId
 * extra.
 */
package com

import android.content.Intent
import android.view.View
import id.loc.caller.ui.activity.EdgeLightingEditActivity
import id.loc.caller.ui.activity.EdgeLightingPreviewActivity

/** Edit on a colour-group preview: opens the editor on the group. */
class EditClickListener(private val activity: EdgeLightingPreviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Analytics.logEvent("theme_preview_page_click", "${activity.previewType},edit")
        activity.startActivity(Intent(activity, EdgeLightingEditActivity::class.java).putExtra("CustomizeColorGroupId", activity.colorGroupId))
    }
}
