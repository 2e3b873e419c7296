/*
 * Runs after a theme download fails. It hides the progress group, shows the apply button again and
 * opens a dialog offering a retry.
 */
package com

import android.app.Dialog
import android.view.View
import id.loc.caller.databinding.DialogFailDownloadBinding
import id.loc.caller.ui.activity.EdgeLightingPreviewActivity

/** A failed download: the Download button comes back and a dialog offers to retry. */
class DownloadFailedRunnable(private val activity: EdgeLightingPreviewActivity) : Runnable {
    override fun run() {
        activity.binding.groupProgress.visibility = View.GONE
        activity.binding.btOnlyApply.visibility = View.VISIBLE
        val dialog = Dialog(activity)
        val binding = DialogFailDownloadBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.btAllow.setOnClickListener {
            dialog.dismiss()
            // Retry closes the dialog and then calls performClick, so the apply button's own
            // listener runs as if the user had tapped it.
            activity.binding.btOnlyApply.performClick()
        }
        dialog.show()
    }
}
