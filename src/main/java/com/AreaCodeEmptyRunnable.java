package com;

import android.widget.Toast;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.AreaCodeActivity;

/**
 * There are no area codes for the calling code: an empty list and a no-result toast.
 */
public class AreaCodeEmptyRunnable implements Runnable {
    public final AreaCodeActivity activity;

    public AreaCodeEmptyRunnable(AreaCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.displayedItems.clear();
        activity.adapter.notifyDataSetChanged();
        activity.setLoading(false);
        Toast.makeText(activity, R.string.common_result_no_result, Toast.LENGTH_SHORT).show();
    }
}
