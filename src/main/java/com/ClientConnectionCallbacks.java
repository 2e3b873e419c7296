/*
 * Receives connection events for a ClientManager and updates its shared fields (hint, result,
 * pendingResult, suspended) while holding the manager's lock. Connect and failure both store a
 * result and then let ClientManager.completeIfReady decide whether the overall outcome is
 * complete. A suspension is either only flagged or it resets that state.
 */
package com;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClientConnectionCallbacks implements ConnectionCallbacks {
    public ClientConnectionCallbacks(ClientManager client) {
        this.client = client;
    }

    @Override
    public final void onConnected(@Nullable Bundle connectionHint) {
        this.client.lock.lock();
        try {
            ClientManager client = this.client;
            // Hints accumulate: the first bundle is kept as it is, and later ones are merged into
            // it, with later keys overwriting earlier ones.
            Bundle bundle = client.hint;
            if (bundle == null) {
                client.hint = connectionHint;
            } else if (connectionHint != null) {
                bundle.putAll(connectionHint);
            }
            ClientManager client2 = this.client;
            client2.result = ConnectionResult.RESULT_SUCCESS;
            ClientManager.completeIfReady(client2);
        } finally {
            this.client.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause, boolean lostServiceConnection) {
        this.client.lock.lock();
        try {
            ClientManager client = this.client;
            // A suspension goes to the dispatcher and clears result and pendingResult, unless a
            // successful pending result exists and no suspension is recorded yet. In that case it
            // is only flagged and passed to callbacks, so a second suspension takes the reset
            // path.
            if (client.suspended || client.pendingResult == null || !client.pendingResult.isSuccess()) {
                ClientManager client2 = this.client;
                client2.suspended = false;
                client2.dispatcher.onConnectionSuspended(cause, lostServiceConnection);
                this.client.pendingResult = null;
                this.client.result = null;
            } else {
                ClientManager client3 = this.client;
                client3.suspended = true;
                client3.callbacks.onConnectionSuspended(cause);
            }
        } finally {
            this.client.lock.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        this.client.lock.lock();
        try {
            ClientManager client = this.client;
            // A failure replaces any earlier result, including a success.
            client.result = result;
            ClientManager.completeIfReady(client);
        } finally {
            this.client.lock.unlock();
        }
    }

    public final ClientManager client;
}
