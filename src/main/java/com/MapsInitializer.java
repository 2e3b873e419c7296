/*
 * Initializes the maps client once: it loads a creator, stores its two delegates in static fields
 * and records success. synchronized makes concurrent callers wait, and any later call returns 0 at
 * once.
 */
package com;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zze;

import java.util.Objects;

public final class MapsInitializer {
    public static boolean initialized;

    public static synchronized int initialize(Context context) {
        PreconditionChecks.checkNotNull(context, "Context is null");
        if (initialized) {
            return 0;
        } else {
            MapsCreator creator;
            try {
                creator = MapsCreatorLoader.load(context);
            } catch (ServicesUnavailableException e) {
                // Returns the service error code without setting initialized, so a later call
                // tries again.
                return e.errorCode;
            }

            try {
                MapsDelegate delegate = creator.zze();
                Objects.requireNonNull(delegate, "null reference");
                ParcelReader.mapsDelegate = delegate;
                zze factoryDelegate = creator.zzf();
                // A factory delegate that is already set is kept.
                if (DensityUtils.instance == null) {
                    Objects.requireNonNull(factoryDelegate, "null reference");
                    DensityUtils.instance = factoryDelegate;
                }

                initialized = true;
                return 0;
            } catch (RemoteException e) {
                // Rethrown unchecked, since the method declares no exceptions; initialized stays
                // false.
                throw new WrappedRemoteException(e);
            }
        }
    }
}
