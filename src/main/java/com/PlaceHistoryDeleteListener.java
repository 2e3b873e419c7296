/*
 * Deletes one saved place from the search history when subscribed. It checks its arguments,
 * deletes the entry at the stored position through the activity's view model, logs the deletion
 * and then hands a follow-up task to the UI thread.
 */
package com;

import id.loc.caller.db.entity.PlaceEntity;
import id.loc.caller.ui.activity.SearchPlaceActivity;

public final class PlaceHistoryDeleteListener implements ItemClickListener {
    public final SearchPlaceActivity activity;
    public final int position;

    public PlaceHistoryDeleteListener(SearchPlaceActivity searchPlaceActivity, int i) {
        this.activity = searchPlaceActivity;
        this.position = i;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        SearchPlaceActivity searchActivity = activity;
        int i = position;
        NullChecks.checkParameter(searchActivity, "this$0");
        NullChecks.checkParameter(emitter, "it");
        PlaceHistoryViewModel placeHistoryViewModel = searchActivity.getDatabase();
        // The position must still be a valid index into historyList when this runs, and the entry
        // there must be a PlaceEntity for the cast below.
        Object obj = searchActivity.historyList.get(i);
        NullChecks.checkExpression(obj, "histories[position]");
        placeHistoryViewModel.deleteHistory((PlaceEntity) obj);
        Analytics.logEvent("search_page_click", "delete_history");
        // The follow-up task gets the same position and runs on the UI thread after the delete
        // call has returned.
        searchActivity.runOnUiThread(new RemoveHistoryTask(searchActivity, i));
    }
}
