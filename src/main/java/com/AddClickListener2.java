/*
 * The activity's uniqueSelected is copied into a new list for RecordSaver, so the save works on
 * the selection as it was at the click. Saving runs on the IO scheduler and the follow-up runs on
 * the main thread.
 */
package com;

import android.view.View;

import id.loc.caller.ui.activity.BlockFromContactActivity;
import id.loc.caller.ui.fragment.BlockNumberFragment;

import java.util.ArrayList;

/** Add: blocks the picked numbers (RecordSaver, off the UI thread), refreshes the blocked list if it is shown, and closes. */
public class AddClickListener2 implements View.OnClickListener {
    public final BlockFromContactActivity activity;

    public AddClickListener2(BlockFromContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new TaskRunner<>(new RecordSaver(activity, new ArrayList<>(activity.uniqueSelected)))
                .subscribeOn(SchedulerType.IO)
                .observeOn(MainScheduler.mainThread())
                .subscribe(done -> {
                    BlockNumberFragment list = BlockNumberFragment.getInstance();
                    // A null binding means the block-list fragment has no view, so there is
                    // nothing to reload. The activity closes either way.
                    if (list.binding != null) {
                        list.loadNumbers();
                    }
                    activity.finish();
                }, RxFunctions.ON_ERROR_MISSING);
    }
}
