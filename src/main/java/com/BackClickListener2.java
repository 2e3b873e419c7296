/*
 * Makes a click act like the system back key by calling the search result activity's
 * onBackPressed.
 */
package com;

import android.view.View;

import id.loc.caller.ui.activity.SearchResultActivity;

public class BackClickListener2 implements View.OnClickListener {
    public final SearchResultActivity activity;

    public BackClickListener2(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
