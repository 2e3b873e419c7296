/*
 * Shows the short common_result_no_result toast using the SearchResultActivity's inner activity
 * context. When the activity reports itself unavailable, it returns without any effect.
 */
package com;

import android.widget.Toast;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.SearchResultActivity;

import java.util.Objects;

public class NoResultTask implements Runnable {
    public NoResultTask(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.isUnavailable()) {
            return;
        }
        Toast.makeText(this.activity.activity, R.string.common_result_no_result, Toast.LENGTH_SHORT).show();
        Objects.requireNonNull(this.activity);
    }

    public final SearchResultActivity activity;
}
