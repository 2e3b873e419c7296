/*
 * Editor action handler for the search field of SearchPlaceActivity.
 */
package com;

import android.view.KeyEvent;
import android.widget.TextView;

import id.loc.caller.ui.activity.SearchPlaceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public SearchEditorActionListener(SearchPlaceActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        SearchPlaceActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only action id 3 starts a search, through Companion.search with null and 1. The method
        // returns false in every case, so the event is never reported as consumed.
        if (i == 3) {
            SearchPlaceActivity.Companion.search(this$0, null, 1);
            return false;
        }
        return false;
    }

    public final SearchPlaceActivity activity;
}
