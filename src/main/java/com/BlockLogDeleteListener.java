/*
 * The delete and the reload run off the UI thread on the BACKGROUND scheduler. The row is matched
 * on its name, number and call time together.
 */
package com;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;

import id.loc.caller.ui.fragment.BlockLogItemListener;

/** Delete confirmed: deletes the entry from the blocked-call log and reloads it. */
public class BlockLogDeleteListener implements SimpleDialog.ButtonCallback {
    public final BlockLogItemListener listener;
    public final BlockLogItem item;

    public BlockLogDeleteListener(BlockLogItemListener listener, BlockLogItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onConfirm(@NonNull SimpleDialog dialog, @NonNull DialogAction which) {
        new TaskRunner<>((TaskCallable<Object>) emitter -> {
            // Every row with the same name, number and call time is removed. Values are bound
            // through String.valueOf, so a null field is matched as the text "null".
            DatabaseHelper.getInstance(dialog.getContext()).getReadableDatabase().execSQL(
                    "delete from BlockLog where name=? and number=? and call_time=?;",
                    new Object[]{String.valueOf(item.name), String.valueOf(item.number), String.valueOf(item.time)});
            listener.fragment.loadLogs();
        }).subscribeOn(SchedulerType.BACKGROUND).subscribe();
    }
}
