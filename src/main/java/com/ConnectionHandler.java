/*
 * Handles messages for a ConnectionController on the given looper. A message with what 1 takes the
 * controller's lock and reconnects if the controller says it should. A message with what 2 is
 * passed to the controller's static delayed-message handler without taking the lock here. Any
 * other value is ignored.
 */
package com;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.base.zaq;

import java.util.concurrent.locks.Lock;

public final class ConnectionHandler extends zaq {
    public final ConnectionController owner;

    public ConnectionHandler(ConnectionController owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (i == 1) {
            ConnectionController owner = this.owner;
            Lock lock = owner.lock;
            // The lock is released in finally, so an exception from reconnect cannot leave the
            // controller locked.
            lock.lock();
            try {
                if (owner.shouldReconnect()) {
                    owner.reconnect();
                }
                return;
            } finally {
                lock.unlock();
            }
        }
        if (i == 2) {
            ConnectionController.onDelayedMessage(this.owner);
        }
    }
}
