package com;

import android.view.View;

import id.loc.caller.ui.activity.CallerLocatorActivity;

/**
 * Opens the country picker in mode 3; a pick comes back through CallerLocatorActivity.selectIsdCode.
 */
public class IsdClickListener implements View.OnClickListener {
    public final CallerLocatorActivity activity;

    public IsdClickListener(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.subscriptionHolder = new IsdCodeDialog(activity, 3);
        activity.subscriptionHolder.show();
    }
}
