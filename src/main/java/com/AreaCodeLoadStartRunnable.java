package com;

import id.loc.caller.ui.activity.AreaCodeActivity;

/**
 * An area-code load began: the spinner runs and the country can't be changed.
 */
public class AreaCodeLoadStartRunnable implements Runnable {
    public final AreaCodeActivity activity;

    public AreaCodeLoadStartRunnable(AreaCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.setLoading(true);
    }
}
