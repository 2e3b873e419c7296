/*
 * Runnable bound to a CallerLocatorActivity; running it reads the activity class's default flag
 * and throws NullPointerException if the stored activity is null.
 */
package com;

import id.loc.caller.ui.activity.CallerLocatorActivity;

import java.util.Objects;

public class CallerLocatorTask implements Runnable {

    public final CallerLocatorActivity activity;

    public CallerLocatorTask (CallerLocatorActivity callerLocatorActivity) {

        this.activity = callerLocatorActivity;
    }

    @Override
    public void run() {
        CallerLocatorActivity activity = this.activity;
        int i = CallerLocatorActivity.DEFAULT_FLAG;
        Objects.requireNonNull(activity);
    }
}
