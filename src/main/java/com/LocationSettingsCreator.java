/*
 * Rebuilds a LocationSettings from a parcel by reading numbered fields until the end position
 * given by the header. Field 1 is a typed list of LocationRequest, 2 and 3 are booleans, 5 is a
 * TripleStringInfo, and any other number is skipped. Absent fields keep their defaults of null and
 * false.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LocationSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        boolean z = false;
        TripleStringInfo tripleStringInfo = null;
        ArrayList arrayList = null;
        boolean z2 = false;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field number; for
            // example, 0x00040002 gives field 2.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 5) {
                            ParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            tripleStringInfo = (TripleStringInfo) ParcelReader.readParcelable(parcel, readInt, TripleStringInfo.CREATOR);
                        }
                    } else {
                        z2 = ParcelReader.readBoolean(parcel, readInt);
                    }
                } else {
                    z = ParcelReader.readBoolean(parcel, readInt);
                }
            } else {
                arrayList = ParcelReader.readTypedList(parcel, readInt, LocationRequest.CREATOR);
            }
        }
        ParcelReader.validateHeader(parcel, readHeader);
        return new LocationSettings(arrayList, z, z2, tripleStringInfo);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationSettings[i];
    }
}
