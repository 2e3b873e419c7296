/*
 * Reloads the activity's search history list from its database, replacing the old entries, and
 * then emits the value 1 once on the given emitter.
 */
package com;

import id.loc.caller.ui.activity.SearchPlaceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPlaceCallback implements ItemClickListener {
    public final SearchPlaceActivity activity;

    public SearchPlaceCallback(SearchPlaceActivity searchPlaceActivity) {
        this.activity = searchPlaceActivity;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        SearchPlaceActivity searchPlaceActivity = this.activity;
        Intrinsics.checkNotNullParameter(searchPlaceActivity, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "it");
        // Clearing before addAll leaves the list holding only the database's current history, with
        // no entries carried over from earlier loads.
        searchPlaceActivity.historyList.clear();
        searchPlaceActivity.historyList.addAll(searchPlaceActivity.getDatabase().getHistory());
        emitter.onNext(1);
    }
}
