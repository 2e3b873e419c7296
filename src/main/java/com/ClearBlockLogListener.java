/*
 * Handles the confirm button of a dialog that empties the block log. On confirm it schedules
 * background work that deletes every BlockLog row and then asks the shared BlockLogFragment to
 * reload its list.
 */
package com;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;

import id.loc.caller.ui.activity.BlockActivity;
import id.loc.caller.ui.fragment.BlockLogFragment;

public class ClearBlockLogListener implements SimpleDialog.ButtonCallback {
    public ClearBlockLogListener(BlockActivity activity) {
        this.activity = activity;
    }

    @Override // com.SimpleDialog.ButtonCallback
    public void onConfirm(@NonNull SimpleDialog dialog, @NonNull DialogAction which) {
        new TaskRunner(new TaskCallable<Object>() {
            @Override // com.TaskCallable
            public void call(TaskEmitter<Object> emitter) throws Exception {
                // The delete runs before loadLogs, so the reload reads the emptied table. The
                // pressed action is not checked, so every confirm clears the log.
                DatabaseHelper.getInstance(ClearBlockLogListener.this.activity).getReadableDatabase().execSQL("delete from BlockLog;");
                BlockLogFragment.getInstance().loadLogs();
            }
        }).subscribeOn(SchedulerType.BACKGROUND).subscribe();
    }

    public final BlockActivity activity;
}
