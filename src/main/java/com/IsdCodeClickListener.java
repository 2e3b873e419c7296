package com;

import android.view.View;

import id.loc.caller.ui.activity.AreaCodeActivity;

/**
 * Opens the country picker in mode 4 (countries with English area names); a pick comes back
 * through AreaCodeActivity.selectCountry.
 */
public class IsdCodeClickListener implements View.OnClickListener {
    public final AreaCodeActivity activity;

    public IsdCodeClickListener(AreaCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new IsdCodeDialog(activity, 4).show();
    }
}
