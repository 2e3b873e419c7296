/*
 * Parcelable holding a flag, a label and a code. The constructor stores one less than
 * ParcelReader.codeToIndex of the given value; for example, an index of 3 stores code 2.
 * writeToParcel writes the three fields in order between a begin and finish header.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TokenParcel> CREATOR = new TokenParcelCreator();
    public final boolean enabled;
    public final String label;
    public final int code;

    public TokenParcel(boolean z, String str, int i) {
        this.enabled = z;
        this.label = str;
        this.code = ParcelReader.codeToIndex(i) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2;
        int beginHeader = ParcelReader.beginHeader(parcel, 20293);
        boolean z = this.enabled;
        // The boolean and the int are written as a header int followed by the raw value, and these
        // constants must match the reader.
        parcel.writeInt(262145);
        parcel.writeInt(z ? 1 : 0);
        ParcelReader.writeString(parcel, 2, this.label, false);
        i2 = this.code;
        parcel.writeInt(262147);
        parcel.writeInt(i2);
        ParcelReader.finishHeader(parcel, beginHeader);
    }
}
