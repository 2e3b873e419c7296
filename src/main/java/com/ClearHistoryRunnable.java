/*
 * Clears the search-place activity's history and switches its screen to the empty state: it
 * refreshes the adapter, hides the clear text and shows the empty group.
 */
package com;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import id.loc.caller.ui.activity.SearchPlaceActivity;

public final class ClearHistoryRunnable implements Runnable {
    public final SearchPlaceActivity activity;

    public ClearHistoryRunnable(SearchPlaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SearchPlaceActivity activity = this.activity;
        NullChecks.checkParameter(activity, "this$0");
        // The whole update is skipped when the activity is unavailable.
        if (!activity.isUnavailable()) {
            // The list is cleared before the adapter is told that its data changed.
            activity.historyList.clear();
            RecyclerView.Adapter adapter = activity.historyAdapter;
            if (adapter == null) {
                // A historyAdapter that was never set fails through throwUninitialized instead of
                // being skipped.
                NullChecks.throwUninitialized("historyAdapter");
                throw null;
            } else {
                adapter.notifyDataSetChanged();
            }
            AppCompatTextView appCompatTextView = activity.getBinding().tvClear;
            NullChecks.checkExpression(appCompatTextView, "binding.tvClear");
            DensityUtils.setVisible(appCompatTextView, false);
            Group group = activity.getBinding().groupEmpty;
            NullChecks.checkExpression(group, "binding.groupEmpty");
            DensityUtils.setVisible(group, true);
        }
    }
}
