/*
 * Parcelable value holding a version, an optional service binder, a ConnectionResult and two
 * flags. getServiceInterface turns the binder into a ServiceInterface, and equals relies on it.
 * writeToParcel writes fields with ids 1 to 5 inside a header whose start position is handed back
 * to finishHeader.
 */
package com;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class ConnectionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionRequest> CREATOR = new ConnectionRequestCreator();

    public ConnectionRequest(int version, @Nullable IBinder serviceInterface, ConnectionResult connectionResult, boolean connected, boolean isCachedForOfflineUse) {
        this.version = version;
        this.binder = serviceInterface;
        this.connectionResult = connectionResult;
        this.booleanOne = connected;
        this.booleanTwo = isCachedForOfflineUse;
    }

    /**
     * Returns null when no binder was given; otherwise returns the binder wrapped by
     * ServiceInterface.Stub.asInterface.
     */
    @Nullable
    public final ServiceInterface getServiceInterface() {
        IBinder iBinder = this.binder;
        if (iBinder == null) {
            return null;
        }
        return ServiceInterface.Stub.asInterface(iBinder);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionRequest)) {
            return false;
        }
        ConnectionRequest connectionRequest = (ConnectionRequest) obj;
        // Only connectionResult and the service interface are compared; version and both flags are
        // ignored, so two requests that differ only in flags are equal. Two null binders compare
        // equal through equalsNullSafe.
        return this.connectionResult.equals(connectionRequest.connectionResult) && ParcelHelper.equalsNullSafe(getServiceInterface(), connectionRequest.getServiceInterface());
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelHelper.beginHeader(parcel, 20293);
        int i2 = this.version;
        // field header: id 1, 4 bytes
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        // The binder and the result take ids 2 and 3, between the version and the flags. Each
        // boolean is written as the int 1 for true or 0 for false.
        ParcelHelper.writeBinder(parcel, 2, this.binder, false);
        ParcelHelper.writeParcelable(parcel, 3, this.connectionResult, i, false);
        boolean z = this.booleanOne;
        // field header: id 4, 4 bytes
        parcel.writeInt(262148);
        parcel.writeInt(z ? 1 : 0);
        boolean z2 = this.booleanTwo;
        // field header: id 5, 4 bytes
        parcel.writeInt(262149);
        parcel.writeInt(z2 ? 1 : 0);
        ParcelHelper.finishHeader(parcel, beginHeader);
    }

    public final int version;

    @Nullable
    public final IBinder binder;
    public final ConnectionResult connectionResult;
    public final boolean booleanOne;
    public final boolean booleanTwo;
}
