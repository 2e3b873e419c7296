package com;

import android.widget.Toast;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.DetailActivity;

/**
 * The place is known but Datas.db has no position for it: the place text and a no-result toast.
 */
public class ShowNoLocationRunnable implements Runnable {
    public final DetailActivity activity;

    public ShowNoLocationRunnable(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isUnavailable()) {
            return;
        }
        activity.binding.tvLocation.setText(activity.address);
        Toast.makeText(activity, R.string.common_result_no_result, Toast.LENGTH_SHORT).show();
    }
}
