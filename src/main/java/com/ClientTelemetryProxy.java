/*
 * Binder proxy that passes the remote IBinder and the client telemetry service's interface
 * descriptor to the zaa superclass.
 */
package com;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.base.zaa;

public final class ClientTelemetryProxy extends zaa implements IInterface {
    public ClientTelemetryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
