/*
 * Switches a SearchPlaceActivity between its no-result group and its results RecyclerView,
 * depending on whether the captured list is empty. Exactly one of the two views ends up visible.
 * The list is not read beyond its emptiness.
 */
package com;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import id.loc.caller.ui.activity.SearchPlaceActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsUpdater implements Runnable {
    public final List result;
    public final SearchPlaceActivity activity;

    public SearchResultsUpdater(List result, SearchPlaceActivity activity) {
        this.result = result;
        this.activity = activity;
    }

    @Override
    public final void run() {
        List result = this.result;
        AppCompatActivity activity = this.activity;
        // These Kotlin null checks throw, naming the parameter, if either captured value is null.
        Intrinsics.checkNotNullParameter(result, "$result");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An empty list shows the no-result group and hides the list. Any non-empty list does the
        // opposite.
        if (result.isEmpty()) {
            Group group_no_result = activity.findViewById(ViewIds2.group_no_result);
            // findViewById may return null; this check throws rather than passing null on to
            // setVisible.
            Intrinsics.checkNotNullExpressionValue(group_no_result, "group_no_result");
            DensityUtils.setVisible(group_no_result, true);
            RecyclerView rv_search = activity.findViewById(ViewIds2.rv_search);
            Intrinsics.checkNotNullExpressionValue(rv_search, "rv_search");
            DensityUtils.setVisible(rv_search, false);
        } else {
            Group group_no_result2 = activity.findViewById(ViewIds2.group_no_result);
            Intrinsics.checkNotNullExpressionValue(group_no_result2, "group_no_result");
            DensityUtils.setVisible(group_no_result2, false);
            RecyclerView rv_search2 = activity.findViewById(ViewIds2.rv_search);
            Intrinsics.checkNotNullExpressionValue(rv_search2, "rv_search");
            DensityUtils.setVisible(rv_search2, true);
        }
    }
}
