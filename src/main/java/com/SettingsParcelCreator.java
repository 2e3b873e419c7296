/*
 * Rebuilds a SettingsParcel from a parcel. Fields 1, 4 and 5 are ints and fields 2 and 3 are
 * booleans, read in whatever order they appear until the header's end position. Missing fields
 * keep 0 or false, unknown numbers are skipped, and the five values reach the constructor in
 * field-number order.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // A repeated field number overwrites the earlier value, so the last one read wins.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.validateHeader(parcel, readHeader);
        return new SettingsParcel(i, z, z2, i2, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SettingsParcel[i];
    }
}
