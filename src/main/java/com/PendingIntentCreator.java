/*
 * Parcelable creator that rebuilds a PendingIntentHolder from a tagged parcel. It reads fields up
 * to the end position that beginHeader returns. Field id 1 is the string list, 2 the PendingIntent
 * and 3 the string, and fields that never appear keep null, null and the empty string.
 */
package com;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PendingIntentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.beginHeader(parcel);
        ArrayList<String> arrayList = null;
        String str = "";
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting the header int to char keeps its low 16 bits, which are compared with the
            // field ids.
            switch ((char) readInt) {
                case 1:
                    arrayList = ParcelHelper.readStringList(parcel, readInt);
                    break;
                case 2:
                    pendingIntent = ParcelHelper.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 3:
                    str = ParcelHelper.readString(parcel, readInt);
                    break;
                // Unknown ids are skipped, so a parcel with extra fields can still be read.
                default:
                    ParcelHelper.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelHelper.finishHeader(parcel, end);
        return new PendingIntentHolder(arrayList, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array for Parcelable arrays, filled with nulls of length i.
        return new PendingIntentHolder[i];
    }
}
