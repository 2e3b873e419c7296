package com

import android.view.View

/** AllowPreviewDialog's allow button: closes the dialog and runs its allow callback. */
class AllowClickListener(private val dialog: AllowPreviewDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.allowCallback?.invoke()
    }
}
