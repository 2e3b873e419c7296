/*
 * Opens the SMS composer for the number of whichever page built it; the three constructors limit
 * it to the caller-locator, detail and search-result pages.
 */
package com;

import android.app.Activity;
import android.view.View;

import id.loc.caller.ui.activity.CallerLocatorActivity;
import id.loc.caller.ui.activity.DetailActivity;
import id.loc.caller.ui.activity.SearchResultActivity;

/**
 * Opens the SMS composer for the page's number.
 */
public class SmsClickListener implements View.OnClickListener {
    public final Activity activity;

    public SmsClickListener(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    public SmsClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    public SmsClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The number is looked up when tapped, not when the listener is built.
        PhoneUtils.sendSms(activity, BlockClickListener.numberOf(activity));
    }
}
