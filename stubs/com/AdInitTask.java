// Stands in for the ad SDK's preloading task (not served here): nothing is loaded; the task hands on to next at once.
package com;

import android.app.Activity;

public final class AdInitTask implements Runnable {
    private final Runnable next;

    public AdInitTask(AdConfig config, Activity activity, Runnable next) {
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.run();
        }
    }
}
