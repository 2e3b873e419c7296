/*
 * Parcelable carrying a version number and a list of ConnectionInfo items.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class ItemsResponse extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ItemsResponse> CREATOR = new ItemsResponseCreator();
    /**
     * Not final, so the list can be replaced after construction.
     */
    public List<ConnectionInfo> items;
    public final int version;

    public ItemsResponse(int version, List<ConnectionInfo> items) {
        this.version = version;
        this.items = items;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(@NonNull Parcel parcel, int i) {
        // The version is field 1 and the list is typed field 2. The position returned by
        // beginHeader must reach finishHeader after both are written.
        int beginHeader = ParcelHelper.beginHeader(parcel, 20293);
        int i2 = this.version;
        // field header: id 1, 4 bytes
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        ParcelHelper.writeTypedList(parcel, 2, this.items, false);
        ParcelHelper.finishHeader(parcel, beginHeader);
    }
}
