/*
 * Parcelable pairing a Status with an optional Result, and it exposes the status through
 * StatusProvider. The one-argument constructor leaves result null.
 */
package com;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends AbstractSafeParcelable implements StatusProvider {
    public static final Parcelable.Creator<StatusResult> CREATOR = new StatusResultCreator();

    public StatusResult(Status status) {
        this.status = status;
        this.result = null;
    }

    public StatusResult(Status status, Result result) {
        this.status = status;
        this.result = result;
    }

    @Override // com.StatusProvider
    public final Status getStatus() {
        return this.status;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The status is field 1 and the result is field 2. Both go through writeParcelable, even a
        // null result, between the paired beginHeader and finishHeader calls.
        int beginHeader = ParcelHelper.beginHeader(parcel, 20293);
        ParcelHelper.writeParcelable(parcel, 1, this.status, i, false);
        ParcelHelper.writeParcelable(parcel, 2, this.result, i, false);
        ParcelHelper.finishHeader(parcel, beginHeader);
    }

    public final Status status;
    public final Result result;
}
