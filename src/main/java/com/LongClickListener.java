package com;

import android.view.View;

import id.loc.caller.ui.activity.DetailActivity;

/**
 * A long press on the number shows the copy popup.
 */
public class LongClickListener implements View.OnLongClickListener {
    public final DetailActivity activity;

    public LongClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.binding.groupCopy.setVisibility(View.VISIBLE);
        return true;
    }
}
