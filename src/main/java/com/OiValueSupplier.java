/*
 * Shared bs0 instance whose zza reads ds0.b into a local, then returns zzoi.zzf() on each call.
 */
package com;

import com.google.android.gms.internal.measurement.zzoi;

public final class OiValueSupplier implements bs0 {
    public static final OiValueSupplier INSTANCE = new OiValueSupplier();

    @Override
    public final Object zza() {
        cs0 local = ds0.b;

        return zzoi.zzf();
    }
}
