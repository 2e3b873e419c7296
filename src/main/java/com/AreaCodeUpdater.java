/*
 * Runnable that filters the area codes again with the activity's current search text, then turns
 * the loading flag off, in that order.
 */
package com;

import id.loc.caller.ui.activity.AreaCodeActivity;

public class AreaCodeUpdater implements Runnable{
    public final AreaCodeActivity activity;

    public AreaCodeUpdater(AreaCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AreaCodeActivity.filterAreaCodes(activity, activity.searchText);
        activity.setLoading(false);
    }
}
