/*
 * Saves a chosen search result. subscribe takes the entry at the stored position from the list and
 * passes it, as a PlaceEntity, to the activity's place-history view model. The emitter is only
 * checked for null.
 */
package com;

import id.loc.caller.db.entity.PlaceEntity;
import id.loc.caller.ui.activity.SearchPlaceActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPlaceClickListener implements ItemClickListener {
    public final SearchPlaceActivity activity;
    public final ArrayList searchList;
    public final int position;

    public SearchPlaceClickListener(SearchPlaceActivity searchPlaceActivity, ArrayList arrayList, int i) {
        this.activity = searchPlaceActivity;
        this.searchList = arrayList;
        this.position = i;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        SearchPlaceActivity searchPlaceActivity = this.activity;
        ArrayList arrayList = this.searchList;
        int i = this.position;
        Intrinsics.checkNotNullParameter(searchPlaceActivity, "this$0");
        Intrinsics.checkNotNullParameter(arrayList, "$searchList");
        Intrinsics.checkNotNullParameter(emitter, "it");
        PlaceHistoryViewModel placeHistoryViewModel = searchPlaceActivity.getDatabase();
        // A position outside the list throws IndexOutOfBoundsException; an element that is not a
        // PlaceEntity fails at the cast below.
        Object obj = arrayList.get(i);

        Intrinsics.checkNotNullExpressionValue(obj, "searchList[position]");
        placeHistoryViewModel.savePlace((PlaceEntity) obj);
    }
}
