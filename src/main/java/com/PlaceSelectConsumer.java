/*
 * Receives the history entry emitted by the pick flow and closes the search page with it through
 * finishWithPlace.
 */
package com;

import id.loc.caller.db.entity.PlaceEntity;
import id.loc.caller.ui.activity.SearchPlaceActivity;

import io.reactivex.functions.Consumer;

/** Returns the picked history entry to the caller. */
public final class PlaceSelectConsumer implements Consumer<Object> {
    public final SearchPlaceActivity activity;
    public final int position;

    public PlaceSelectConsumer(SearchPlaceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void accept(Object place) {
        // The emitted item must be a PlaceEntity; any other type fails the cast with
        // ClassCastException.
        SearchPlaceActivity.Companion.finishWithPlace(activity, (PlaceEntity) place);
    }
}
