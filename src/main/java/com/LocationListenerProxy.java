/*
 * Binder proxy that wraps a remote IBinder as a RemoteLocationListener under the Google location
 * listener interface descriptor.
 */
package com;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

public final class LocationListenerProxy extends zza implements RemoteLocationListener {
    public LocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }
}
