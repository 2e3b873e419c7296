package com;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;

import id.loc.caller.ui.fragment.BlockNumberItemListener;

/** Remove confirmed: deletes the number from the block list and reloads it. */
public class BlockNumberDeleteListener implements SimpleDialog.ButtonCallback {
    public final BlockNumberItemListener listener;
    public final BlockNumberItem item;

    public BlockNumberDeleteListener(BlockNumberItemListener listener, BlockNumberItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onConfirm(@NonNull SimpleDialog dialog, @NonNull DialogAction which) {
        // Subscribed on the UI thread: the action ends by reloading the list, which touches views.
        new TaskRunner<>(new BlockNumberDeleteAction(listener.fragment, item)).subscribe();
    }
}
