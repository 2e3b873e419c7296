/*
 * Wraps a map marker and forwards position, z-index, equality and hashing to it. Each
 * RemoteException is rethrown as WrappedRemoteException, which these methods throw without a
 * throws clause.
 */
package com;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.model.LatLng;

public final class MarkerHandle {
    public final zzt marker;

    public MarkerHandle(zzt marker) {
        this.marker = marker;
    }

    public final void setPosition(@NonNull LatLng latLng) {
        try {
            this.marker.setPosition(latLng);
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
    }

    public final void setZIndex(float zIndex) {
        try {
            this.marker.setZIndex(zIndex);
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and other types compare unequal without calling the marker.
        if (!(obj instanceof MarkerHandle)) {
            return false;
        }
        try {
            // The wrapped marker decides equality, and hashCode comes from the same object, so the
            // two stay consistent.
            return this.marker.zzj(((MarkerHandle) obj).marker);
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            return this.marker.zzj();
        } catch (RemoteException e) {
            throw new WrappedRemoteException(e);
        }
    }
}
