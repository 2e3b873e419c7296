/*
 * Keeps a CallerLocatorActivity reference as a LocatorHelper.Callback; it overrides no methods
 * here.
 */
package com;

import id.loc.caller.ui.activity.CallerLocatorActivity;

public class LocatorListener implements LocatorHelper.Callback {
    public LocatorListener(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    public final CallerLocatorActivity activity;
}
