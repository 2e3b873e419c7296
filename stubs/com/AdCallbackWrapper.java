// Stands in for the ad SDK's full-screen ad listener (not served here): when the ad is over, the action goes on.
package com;

public final class AdCallbackWrapper {
    private final ActionCallback callback;

    public AdCallbackWrapper(ActionCallback callback) {
        this.callback = callback;
    }

    public void onAdClosed() {
        callback.action();
    }
}
