/*
 * An immutable record of connection details, serialized by hand into a safe-parcelable layout.
 * writeToParcel opens an object header, writes each primitive field as a raw int header followed
 * by its value, delegates the two nullable strings to ParcelHelper, then closes the header so the
 * total length is filled in.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConnectionInfo extends AbstractSafeParcelable {
    @NonNull
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ParcelPayloadCreator();
    public final long endTime;
    public final int flags;
    public final int priority;
    public final long startTime;
    @Nullable
    public final String title;
    public final int status;
    public final int type;
    @Nullable
    public final String message;
    public final int version;

    public ConnectionInfo(int version, int type, int status, long startTime, long endTime, @Nullable String title, @Nullable String message, int priority, int flags) {
        this.version = version;
        this.type = type;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.message = message;
        this.priority = priority;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(@NonNull Parcel out, int flags) {
        // The returned position is kept so finishObjectHeader can go back and record the object's
        // size once all fields are written.
        int beginObjectHeader = ParcelHelper.beginObjectHeader(out, 20293);
        int version = this.version;
        // The header values written before each field set this layout. Changing one, or reordering
        // fields, breaks reading of data already parceled in the old form.
        out.writeInt(262145);
        out.writeInt(version);
        int type = this.type;
        out.writeInt(262146);
        out.writeInt(type);
        int status = this.status;
        out.writeInt(262147);
        out.writeInt(status);
        long startTime = this.startTime;
        out.writeInt(524292);
        out.writeLong(startTime);
        long endTime = this.endTime;
        out.writeInt(524293);
        out.writeLong(endTime);
        // Passing false means a null title or message is left out rather than written with an
        // empty header.
        ParcelHelper.writeString(out, 6, this.title, false);
        ParcelHelper.writeString(out, 7, this.message, false);
        int priority = this.priority;
        out.writeInt(262152);
        out.writeInt(priority);
        int flags2 = this.flags;
        out.writeInt(262153);
        out.writeInt(flags2);
        ParcelHelper.finishObjectHeader(out, beginObjectHeader);
    }
}
