/*
 * Shares one ConnectionState per ServiceConfig among many ServiceConnection clients, and all
 * access goes through the connections map's lock. On first use of a config, bindService creates a
 * state and binds it. On later uses it adds the caller to the existing state and cancels pending
 * handler messages keyed by that config. A client that is already in the state's set is rejected
 * with IllegalStateException.
 */
package com;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.common.zzi;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager extends ConnectionManager {
    public final Context appContext;
    public volatile Handler handler;
    public final BackoffPolicy backoffPolicy;
    public final long bindTimeout;
    public final long unbindDelay;
    /**
     * Keyed by config; in the shown code it is read and changed only inside
     * synchronized(connections).
     */
    public final HashMap<ServiceConfig, ConnectionState> connections = new HashMap<>();
    public final ConnectionHandlerCallback handlerCallback = new ConnectionHandlerCallback(this);

    public ServiceConnectionManager(Context context, Looper looper) {
        this.appContext = context.getApplicationContext();
        this.handler = new zzi(looper, handlerCallback);
        this.backoffPolicy = BackoffPolicy.getInstance();
        this.bindTimeout = 5000;
        this.unbindDelay = 300000;
    }

    @Override
    public final boolean bindService(ServiceConfig config, ServiceConnection serviceConnection, String tag, @Nullable Executor executor) {
        boolean isBound;
        PreconditionChecks.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        synchronized (this.connections) {
            ConnectionState connectionState = this.connections.get(config);
            if (connectionState == null) {
                connectionState = new ConnectionState(this, config);
                connectionState.serviceConnections.put(serviceConnection, serviceConnection);
                connectionState.bind(tag, executor);
                this.connections.put(config, connectionState);
            } else {
                // Drops any pending message with what 0 and this config as its object before the
                // state is reused.
                this.handler.removeMessages(0, config);
                if (connectionState.serviceConnections.containsKey(serviceConnection)) {
                    String configString = config.toString();
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + configString);
                }
                connectionState.serviceConnections.put(serviceConnection, serviceConnection);
                int state = connectionState.state;
                // In state 1, the stored component name and binder are passed straight to the new
                // client, which assumes it is a ClientServiceConnection. In state 2, a new bind
                // starts. Any other state only records the client.
                if (state == 1) {
                    ComponentName componentName = connectionState.componentName;
                    IBinder iBinder = connectionState.binder;
                    ((ClientServiceConnection) serviceConnection).onServiceConnected(componentName, iBinder);
                } else if (state == 2) {
                    connectionState.bind(tag, executor);
                }
            }
            // The result is the state's bound flag after any bind call, read while the lock is
            // still held.
            isBound = connectionState.isBound;
        }
        return isBound;
    }
}
