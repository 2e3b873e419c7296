/*
 * Rebuilds a Status from a parcel. validateObjectHeader gives the end position of the object. Each
 * loop step reads a field header and dispatches on its id, and unknown ids are skipped.
 * ensureAtEnd then checks the position.
 */
package com;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Creates the typed array that Parcel needs when reading Status arrays.
        return new Status[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field id; a header of 0x000403E8
            // gives id 1000. The full header still goes to ParcelReader.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, readInt, ConnectionResult.CREATOR);
                    break;
                case 1000:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                // Skipping unknown ids lets parcels that carry extra fields still be read.
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Fields not present keep 0 or null. Field 1000 becomes the first constructor argument and
        // field 1 the second.
        return new Status(i2, i, str, pendingIntent, connectionResult);
    }
}
