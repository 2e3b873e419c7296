package com;

import android.app.Activity;

/**
 * Holds the caller-locator page's listener for location events.
 */
public class LocatorHelper {
    public final Activity activity;
    public Callback listener;

    public LocatorHelper(Activity activity) {
        this.activity = activity;
    }

    public interface Callback {
    }
}
