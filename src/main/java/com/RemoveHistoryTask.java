/*
 * Holds an activity and an index and, when run, removes the entry at that index from the
 * activity's history list, refreshes the history adapter, then updates the empty state.
 */
package com;

import androidx.recyclerview.widget.RecyclerView;

import id.loc.caller.db.entity.PlaceEntity;
import id.loc.caller.ui.activity.SearchPlaceActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes the search history entry at the given position and refreshes the history list.
 */
public final class RemoveHistoryTask implements Runnable {

    public final SearchPlaceActivity activity;
    public final int position;

    @Override
    public void run() {
        SearchPlaceActivity activity = this.activity;
        int position = this.position;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList<PlaceEntity> arrayList = activity.historyList;
        // ArrayList.remove(Object) deletes the first element equal to the one at position; an
        // out-of-range position throws IndexOutOfBoundsException.
        arrayList.remove(arrayList.get(position));
        RecyclerView.Adapter adapter = activity.historyAdapter;
        // If the adapter is unset, this throws after the list has already been changed.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        activity.updateEmptyState(false);
    }

    public RemoveHistoryTask(SearchPlaceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
