/*
 * Client-side binder proxy that names IDynamiteLoaderV2 as its interface descriptor. Each call
 * takes a Parcel from zza() and writes its two objects, string and int into it. The call is then
 * sent as a binder transaction, and the returned binder is wrapped as a CertificateOptions by
 * StringKeys.wrapBinder. The two calls differ only in the transaction code.
 */
package com;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class DynamiteLoaderProxy extends zza implements IInterface {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final CertificateOptions loadModule(CertificateOptions certificateOptions, String str, int i, CertificateOptions certificateOptions2) throws RemoteException {
        // Argument order has to match what the remote side reads: the first object, then the
        // string, the int and the second object.
        Parcel parcel = zza();
        zzc.zze(parcel, certificateOptions);
        parcel.writeString(str);
        parcel.writeInt(i);
        zzc.zze(parcel, certificateOptions2);
        // Transaction code 2 selects this call; loadModuleFallback uses code 3 with the same
        // arguments.
        return StringKeys.wrapBinder(zzB(2, parcel));
    }

    public final CertificateOptions loadModuleFallback(CertificateOptions certificateOptions, String str, int i, CertificateOptions certificateOptions2) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, certificateOptions);
        parcel.writeString(str);
        parcel.writeInt(i);
        zzc.zze(parcel, certificateOptions2);
        return StringKeys.wrapBinder(zzB(3, parcel));
    }
}
