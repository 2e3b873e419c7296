/*
 * Shows one percentage on the preview's progress bar and its label; for example, 42 shows the
 * loading text followed by " 42%".
 */
package com

import com.mobile.number.locator.phone.caller.location.R
import id.loc.caller.ui.activity.EdgeLightingPreviewActivity

/** Shows the download's progress on the preview. */
class DownloadProgressRunnable(private val activity: EdgeLightingPreviewActivity, private val progress: Int) : Runnable {
    override fun run() {
        activity.binding.progress.progress = progress
        activity.binding.tvProgress.text = activity.getString(R.string.loading) + " $progress%"
    }
}
