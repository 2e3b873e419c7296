/*
 * Builds a TripleStringInfo from a tagged parcel by reading string fields 1, 2 and 5 and skipping
 * any other field number until the end offset from the header.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        String str = "";
        String str2 = str;
        String str3 = str2;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Field numbers map to constructor arguments out of order: field 5 goes first, field 1
            // second and field 2 third. A missing field keeps the starting value shared by all
            // three.
            switch ((char) readHeader) {
                case 1:
                    str2 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 2:
                    str3 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 5:
                    str = ParcelReader.readString(parcel, readHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Called once after the loop, with the same end offset that bounded it.
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        return new TripleStringInfo(str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TripleStringInfo[i];
    }
}
