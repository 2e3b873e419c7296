package com;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean flag1 = false;
        boolean flag2 = false;
        boolean flag3 = false;
        boolean flag4 = false;
        boolean flag5 = false;
        boolean flag6 = false;

        // Field ids 1 to 6 map to the six flags in order; other fields are skipped
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    flag1 = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0002':
                    flag2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0003':
                    flag3 = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0004':
                    flag4 = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0005':
                    flag5 = ParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0006':
                    flag6 = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        ParcelReader.checkFinished(parcel, end);
        return new Result(flag1, flag2, flag3, flag4, flag5, flag6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Result[size];
    }
}
