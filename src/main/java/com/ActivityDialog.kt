/*
 * A two-button confirmation dialog tied to an activity. The layout comes from a view binding.
 * Cancel goes through DismissClickListener, and confirm dismisses the dialog before running the
 * listener set with setOnConfirmListener.
 */
package com

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import id.loc.caller.databinding.DialogTwoOptionBinding

/** Asks to confirm [content]; the confirm button reads [confirmText]. Cancel may also close [activity]. */
class ActivityDialog(
    @JvmField val activity: Activity,
    @JvmField val finishActivity: Boolean,
    private val content: String,
    private val confirmText: String,
) : Dialog(activity) {
    /**
     * This stays null until setOnConfirmListener is called, and until then confirm only dismisses.
     */
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogTwoOptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvContent.text = content
        binding.tvPositive.text = confirmText
        binding.tvNegative.setOnClickListener(DismissClickListener(this))
        binding.tvPositive.setOnClickListener {
            // The dialog is already closed when the listener runs, so anything the listener shows
            // opens over a closed dialog.
            dismiss()
            onConfirm?.invoke()
        }
    }
}
