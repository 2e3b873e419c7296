package com;

import android.view.View;

import id.loc.caller.ui.activity.DetailActivity;

public class BackPressClickListener implements View.OnClickListener {

    public final DetailActivity activity;

    public BackPressClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Routes the click through onBackPressed so that it behaves like the system back action.
        activity.onBackPressed();
    }
}
