/*
 * The same handling as the detail page's version, for the search result page: unknown-place text
 * plus a short number-error toast.
 */
package com;

import android.widget.Toast;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.SearchResultActivity;

/**
 * The number has no region: unknown place and a number-error toast.
 */
public class ShowNotFoundTask implements Runnable {
    public final SearchResultActivity activity;

    public ShowNotFoundTask(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing is shown when the activity reports itself unavailable.
        if (activity.isUnavailable()) {
            return;
        }
        activity.binding.tvLocation.setText(R.string.common_unknown);
        Toast.makeText(activity, R.string.common_result_number_error, Toast.LENGTH_SHORT).show();
    }
}
