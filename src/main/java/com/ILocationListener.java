/*
 * A Binder interface that receives location updates; each call may throw RemoteException.
 */
package com;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface ILocationListener extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;
}
