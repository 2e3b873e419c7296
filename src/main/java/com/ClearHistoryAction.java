/*
 * Clears the saved search history when the user confirms. The database delete runs on the IO
 * scheduler, and the screen's list is then refreshed by posting ClearHistoryRunnable to the UI
 * thread.
 */
package com;

import id.loc.caller.ui.activity.SearchPlaceActivity;

import io.reactivex.internal.operators.observable.ObservableCreate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Clear all" confirmed: the history table is emptied, then the list (ClearHistoryRunnable). */
public final class ClearHistoryAction implements Function0<Unit> {
    public final SearchPlaceActivity activity;

    public ClearHistoryAction(SearchPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // The emitter is never used; the subscription exists only to run the delete and the
        // refresh on SchedulerType.IO.
        new ObservableCreate<>((ItemClickListener<Object>) emitter -> {
            activity.getDatabase().clearHistory();
            activity.runOnUiThread(new ClearHistoryRunnable(activity));
        }).subscribeOn(SchedulerType.IO).subscribe();
        // Function0 requires a return value, so Unit is returned once the work is scheduled,
        // before it finishes.
        return Unit.INSTANCE;
    }
}
