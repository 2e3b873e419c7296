package com;

import android.view.View;

import id.loc.caller.ui.activity.SearchResultActivity;

/**
 * A long press on the number shows the copy popup.
 */
public class NumberLongClickListener implements View.OnLongClickListener {
    public final SearchResultActivity activity;

    public NumberLongClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.binding.groupCopy.setVisibility(View.VISIBLE);
        return true;
    }
}
