/*
 * Returns the chosen place to the calling activity as a result extra and closes the search page.
 */
package com;

import android.app.Activity;
import android.content.Intent;

import id.loc.caller.db.entity.PlaceEntity;
import id.loc.caller.ui.activity.SearchPlaceActivity;

/** After the interstitial: the picked place goes back to the caller under "key place". */
public final class SearchPlaceDialog implements ItemClickListener<Object> {
    public final SearchPlaceActivity activity;
    public final PlaceEntity place;

    public SearchPlaceDialog(SearchPlaceActivity activity, PlaceEntity place) {
        this.activity = activity;
        this.place = place;
    }

    @Override
    public void subscribe(Emitter<Object> emitter) {
        // Posted to the main thread because subscribe may run on a background scheduler; setResult
        // comes before finish so the caller receives the place.
        activity.runOnUiThread(() -> {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("key place", place));
            activity.finish();
        });
    }
}
