/*
 * Client-side binder proxy for the remote interface named in the constructor. Each call gets a
 * data parcel from zza, writes its arguments with the zzc helpers and sends it with zzB under its
 * own transaction code: 6, 5 or 7. It then reads the result from the reply parcel and recycles
 * that reply before returning.
 */
package com;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class GoogleCertificatesProxy extends zza implements GoogleCertificatesApi {
    public GoogleCertificatesProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final TokenParcel queryCertificates(CertificateRequest certificateRequest) throws RemoteException {
        Parcel data = zza();
        zzc.zzc(data, certificateRequest);
        Parcel reply = zzB(6, data);
        TokenParcel tokenParcel = zzc.zza(reply, TokenParcel.CREATOR);
        // The reply is recycled only after the result has been read from it, since a recycled
        // parcel must not be read again.
        reply.recycle();
        return tokenParcel;
    }

    @Override
    public final boolean checkCertificate(CertificateInfo certificateInfo, CertificateOptions certificateOptions) throws RemoteException {
        Parcel data = zza();
        zzc.zzc(data, certificateInfo);
        zzc.zze(data, certificateOptions);
        Parcel reply = zzB(5, data);
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isGoogleSigned() throws RemoteException {
        Parcel reply = zzB(7, zza());
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }
}
