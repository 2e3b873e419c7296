/*
 * When caller ID is enabled, waits up to three seconds on the shared LocatorApp lock for a
 * location string, then emits 1; otherwise it emits nothing.
 */
package com;

import android.text.TextUtils;

import id.loc.caller.LocatorApp;

public class LocationReadyOnSubscribe implements ItemClickListener<Object> {

    public final AppPreferences gate;


    public LocationReadyOnSubscribe (CallStateMonitor callStateMonitor, AppPreferences gate) {

        this.gate = gate;
    }


    @Override
    public void subscribe(Emitter<Object> emitter) throws Exception {
        if (gate.isCallerIdEnabled()) {
            // Wait up to three seconds for the location to become available
            synchronized (LocatorApp.lock) {
                if (TextUtils.isEmpty(LocatorApp.location)) {
                    // The wait releases the lock, and the emit below runs even if the wait times
                    // out with no location set.
                    LocatorApp.lock.wait(3 * 1000);
                }
            }
            emitter.onNext(1);
        }
    }
}
