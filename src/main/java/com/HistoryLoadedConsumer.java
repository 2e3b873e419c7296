package com;

import id.loc.caller.ui.activity.SearchPlaceActivity;

import io.reactivex.functions.Consumer;

/** The history is loaded (SearchPlaceCallback): it is shown, or the empty state. */
public final class HistoryLoadedConsumer implements Consumer<Object> {
    public final SearchPlaceActivity activity;

    public HistoryLoadedConsumer(SearchPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object loaded) {
        activity.historyAdapter.notifyDataSetChanged();
        activity.updateEmptyState(true);
    }
}
