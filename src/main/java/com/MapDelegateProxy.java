/*
 * A Binder proxy for the remote IGoogleMapDelegate interface. Each method builds a fresh parcel
 * from zza(), writes its argument if it has one, and sends a fixed transaction code (4, 5, 11 or
 * 14). Only addOverlay reads a reply: it wraps the returned binder as a zzt. The others go through
 * zzb, which returns nothing to them.
 */
package com;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.internal.maps.zzu;

public final class MapDelegateProxy extends zza implements GoogleMapDelegate {
    public MapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public final void sendPayload(CertificateOptions certificateOptions) throws RemoteException {
        Parcel parcel = zza();
        zzc.zza(parcel, certificateOptions);
        zzb(5, parcel);
    }

    @Override
    public final zzt addOverlay(MarkerOptions markerOptions) throws RemoteException {
        Parcel parcel = zza();
        zzc.zza(parcel, markerOptions);
        Parcel reply = zza(11, parcel);
        zzt overlay = zzu.zzg(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it, and the wrapped
        // result stays valid afterwards.
        reply.recycle();
        return overlay;
    }

    @Override
    public final void clear() throws RemoteException {
        zzb(14, zza());
    }

    @Override
    public final void sendOptions(CertificateOptions certificateOptions) throws RemoteException {
        Parcel parcel = zza();
        zzc.zza(parcel, certificateOptions);
        zzb(4, parcel);
    }
}
