package com;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.DetailActivity;

/**
 * The geocoder has no English place for the number: unknown place.
 */
public class ShowUnknownRunnable implements Runnable {
    public final DetailActivity activity;

    public ShowUnknownRunnable(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isUnavailable()) {
            return;
        }
        activity.binding.tvLocation.setText(R.string.common_unknown);
    }
}
