/*
 * Runnable that takes the edge-lighting preview screen out of its loading state and then loads a
 * theme. It hides the progress group and shows the apply button with the apply_it label. Next it
 * sets the button's click listener to a DebouncedOnClickListener for the activity. Last, it passes
 * the stored path to loadTheme.
 */
package com;

import android.widget.Button;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.EdgeLightingPreviewActivity;

public final class ApplyButtonUpdater implements Runnable {
    public final EdgeLightingPreviewActivity activity;
    public final String path;

    @Override
    public final void run() {
        EdgeLightingPreviewActivity activity = this.activity;
        String path = this.path;

        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the progress group disappears and
        // the button appears.
        activity.getBinding().groupProgress.setVisibility(8);
        activity.getBinding().btOnlyApply.setVisibility(0);
        activity.getBinding().btOnlyApply.setText(activity.getString(R.string.apply_it));

        Button btOnlyApply = activity.getBinding().btOnlyApply;
        DensityUtils.setOnClick(btOnlyApply, new DebouncedOnClickListener(activity));

        activity.loadTheme(path);
    }

    public ApplyButtonUpdater(EdgeLightingPreviewActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
}
