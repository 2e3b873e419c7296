/*
 * Client-side wrapper for a Street View panorama delegate binder. It passes the binder to the zza
 * base class together with the IStreetViewPanoramaDelegate interface descriptor.
 */
package com;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class StreetViewPanoramaProxy extends zza implements IStreetViewPanoramaDelegate {
    public StreetViewPanoramaProxy(IBinder delegate) {
        super(delegate, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
