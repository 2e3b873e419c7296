// Stands in for the ad SDK's app-open show task (not served here): there is nothing to show, completing it does nothing more.
package com;

public final class AdShowTask {
    public AdShowTask(AppOpenAdConfig config) {
    }

    public void complete() {
    }
}
