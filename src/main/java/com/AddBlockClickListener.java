/*
 * The entry is built from the fields before the dialog is dismissed, so the text is read while the
 * dialog is still on screen. The save runs on the IO scheduler and the list reload on the main
 * thread.
 */
package com;

import android.view.View;

import id.loc.caller.ui.activity.BlockActivity;
import id.loc.caller.ui.fragment.BlockNumberFragment;

import java.util.ArrayList;

/** Add in the manual dialog: blocks the typed number under the typed name (RecordSaver) and refreshes the list. */
public class AddBlockClickListener implements View.OnClickListener {
    public final BlockActivity activity;

    public AddBlockClickListener(BlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArrayList<ContactEntry> entries = new ArrayList<>();
        // The two zero times and the "#" fill the entry's other fields. The name is stored exactly
        // as typed, even when it is empty.
        entries.add(new ContactEntry(activity.etName.getText().toString(), activity.etNumber.getText().toString(), 0L, 0L, "#"));
        PhoneUtils.hideKeyboard(view);
        activity.blockDialog.dismiss();
        new TaskRunner<>(new RecordSaver(activity, entries))
                .subscribeOn(SchedulerType.IO)
                .observeOn(MainScheduler.mainThread())
                .subscribe(done -> BlockNumberFragment.getInstance().loadNumbers(), RxFunctions.ON_ERROR_MISSING);
    }
}
