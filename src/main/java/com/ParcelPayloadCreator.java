/*
 * Rebuilds a ConnectionInfo from a Parcel holding a bounded run of tagged fields. Each field
 * header's low 16 bits pick which of nine values to read. Unknown tags are skipped, so absent
 * fields keep their defaults.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position bounds the loop below: headers are read until the data position
        // reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        String stringField6 = null;
        String stringField7 = null;
        long longField4 = 0;
        long longField5 = 0;
        int intField1 = 0;
        int intField2 = 0;
        int intField3 = 0;
        int intField8 = 0;
        // Unlike the other numeric fields, this one defaults to -1 when field 9 is absent.
        int intField9 = -1;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();

            // The char cast keeps only the low 16 bits as the field id. For example, header
            // 0x00080006 becomes 6 and is read as a string. The full header is still passed to
            // each reader.
            switch ((char) readInt) {
                case 1:
                    intField1 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    intField2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    intField3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    longField4 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 5:
                    longField5 = ParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    stringField6 = ParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    stringField7 = ParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    intField8 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 9:
                    intField9 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
            }
        }

        // Runs after the loop so the final position is checked against end before the object is
        // built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionInfo(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the given size filled with nulls.
        return new ConnectionInfo[size];
    }
}
