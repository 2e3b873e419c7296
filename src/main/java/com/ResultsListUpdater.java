/*
 * Fills the search page's result list and wires each row click: the picked place is saved on the
 * io scheduler while the page closes at once with that place.
 */
package com;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.adapter.SearchAdapter;
import id.loc.caller.db.entity.PlaceEntity;
import id.loc.caller.ui.activity.SearchPlaceActivity;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.ArrayList;

/** Shows the search results; picking one saves it to the history and returns it. */
public final class ResultsListUpdater implements Runnable {
    public final SearchPlaceActivity activity;
    public final ArrayList<PlaceEntity> list;

    public ResultsListUpdater(SearchPlaceActivity activity, ArrayList<PlaceEntity> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * It touches views, so it must run on the main thread.
     */
    @Override
    public void run() {
        ((RecyclerView) activity.findViewById(R.id.rv_search)).setAdapter(new SearchAdapter(list, position -> {
            // subscribe() with no handlers starts the save and returns immediately; the page is
            // not held open until the write finishes.
            new ObservableCreate<>(new SearchPlaceClickListener(activity, list, position)).subscribeOn(SchedulerType.IO).subscribe();
            SearchPlaceActivity.Companion.finishWithPlace(activity, list.get(position));
        }, null, false));
    }
}
