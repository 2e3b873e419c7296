/*
 * A shared singleton Supplier whose zza() returns the result of zzpa.zzd() on each call.
 */
package com;

import com.google.android.gms.internal.measurement.zzpa;

public final class ConfigFlagSupplierThree implements Supplier {
    public static final ConfigFlagSupplierThree instance = new ConfigFlagSupplierThree();

    @Override
    public final Object zza() {
        return zzpa.zzd();
    }
}
