/*
 * Connection listener for a ConnectionHub. On an error it starts the hub's local fallback when the
 * hub both enables it and reports it possible. Otherwise it reports the result to the hub's
 * callbacks and its failure handler. tryRecover always reports success and returns true.
 */
package com;

import androidx.annotation.BinderThread;

public final class LocalFallbackConnectionListener extends BaseConnectionListener {
    public final ConnectionHub client;

    @BinderThread
    public LocalFallbackConnectionListener(ConnectionHub connectionHub, int i) {
        super(connectionHub, i, null);
        this.client = connectionHub;
    }

    @Override
    public final void onError(ConnectionResult connectionResult) {
        // Both checks have to pass. Starting the fallback returns early, so the error is neither
        // reported nor treated as a failure.
        if (this.client.enableLocalFallback() && ConnectionHub.isLocalFallbackPossible(this.client)) {
            ConnectionHub.startLocalFallback(this.client, 16);
            return;
        }
        this.client.connectionCallbacks.report(connectionResult);
        this.client.onConnectionFailed(connectionResult);
    }

    @Override
    public final boolean tryRecover() {
        this.client.connectionCallbacks.report(ConnectionResult.RESULT_SUCCESS);
        return true;
    }
}
