package com;

import id.loc.caller.db.entity.PlaceEntity;
import id.loc.caller.ui.activity.SearchPlaceActivity;

/** A history entry is picked: it is saved again (its row kept) and handed on to PlaceSelectConsumer. */
public final class PlaceSelectTask implements ItemClickListener<Object> {
    public final SearchPlaceActivity activity;
    public final int position;

    public PlaceSelectTask(SearchPlaceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void subscribe(Emitter<Object> emitter) {
        PlaceEntity place = activity.historyList.get(position);
        activity.getDatabase().savePlace(place);
        emitter.onNext(place);
    }
}
