/*
 * Shared bs0 instance whose zza reads ds0.b into a local, then returns zznq.zzt() on each call.
 */
package com;

import com.google.android.gms.internal.measurement.zznq;

public final class NqValueSupplier implements bs0 {
    public static final NqValueSupplier INSTANCE = new NqValueSupplier();

    @Override
    public final Object zza() {
        cs0 local = ds0.b;

        return zznq.zzt();
    }
}
