package com;

import androidx.annotation.NonNull;

import id.loc.caller.ui.activity.BlockActivity;
import id.loc.caller.ui.fragment.BlockLogFragment;

public class ClearBlockLogListener implements ConfirmDialog.ButtonCallback {
    public ClearBlockLogListener(BlockActivity activity) {
        this.activity = activity;
    }

    @Override // com.ConfirmDialog.ButtonCallback
    public void onConfirm(@NonNull ConfirmDialog dialog, @NonNull DialogButton which) {
        // The delete and reload run on the background scheduler, off the UI thread.
        new TaskRunner(new TaskCallable<Object>() {
            @Override // com.TaskCallable
            public void call(TaskEmitter<Object> emitter) throws Exception {
                DatabaseHelper.getInstance(ClearBlockLogListener.this.activity).getReadableDatabase().execSQL("delete from BlockLog;");
                // Runs only after the delete has completed, on the same background thread.
                BlockLogFragment.getInstance().loadLogs();
            }
        }).subscribeOn(SchedulerType.BACKGROUND).subscribe();
    }

    public final BlockActivity activity;
}
