/*
 * Builds a CertificateRequest from a parcel made of a header followed by tagged fields. Fields 1
 * to 5 fill the string, two flags, the binder and the last flag, in the constructor's order.
 * Fields absent from the parcel keep null or false.
 */
package com;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfoCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        String str = null;
        IBinder iBinder = null;
        boolean isSharedApiKey = false;
        boolean secondFlag = false;
        boolean hasNoLimitCertificates = false;
        // The value from readHeader serves as the end offset, and reading stops once the position
        // reaches it.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field number, while each reader still
            // receives the full int.
            switch ((char) readHeader) {
                case 1:
                    str = ParcelReader.readString(parcel, readHeader);
                    break;
                case 2:
                    isSharedApiKey = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    secondFlag = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    iBinder = ParcelReader.readBinder(parcel, readHeader);
                    break;
                case 5:
                    hasNoLimitCertificates = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    // Unknown field numbers are skipped, so extra fields do not stop reading.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        return new CertificateRequest(str, isSharedApiKey, secondFlag, iBinder, hasNoLimitCertificates);
    }

    @Override
    public final Object[] newArray(int i) {
        // Supplies correctly typed arrays for Parcelable array reading.
        return new CertificateRequest[i];
    }
}
