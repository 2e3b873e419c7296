/*
 * Does nothing once the page is unavailable; otherwise keeps both the code text and its number on
 * the page.
 */
package com;

import id.loc.caller.ui.activity.CallerLocatorActivity;

/**
 * Shows the default ISD code that LocatorTask loaded, e.g. "+1".
 */
public class LocatorTaskConsumer implements ResultConsumer<Object> {
    public final CallerLocatorActivity activity;

    public LocatorTaskConsumer(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        if (activity.isUnavailable()) {
            return;
        }
        // Skips the first character, so "+1" becomes 1; text with nothing numeric after it throws
        // NumberFormatException.
        activity.isdCodeValue = Integer.parseInt(activity.isdCode.substring(1));
        activity.binding.tvIsdCode.setText(activity.isdCode);
    }
}
