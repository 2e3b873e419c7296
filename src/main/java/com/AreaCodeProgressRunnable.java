package com;

import id.loc.caller.ui.activity.AreaCodeActivity;

/**
 * Shows the area codes read so far while the load goes on.
 */
public class AreaCodeProgressRunnable implements Runnable {
    public final AreaCodeActivity activity;

    public AreaCodeProgressRunnable(AreaCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AreaCodeActivity.filterAreaCodes(activity, activity.searchText);
    }
}
