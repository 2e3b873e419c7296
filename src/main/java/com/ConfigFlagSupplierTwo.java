/*
 * A shared singleton Supplier whose zza() returns the result of zznq.zzJ() on each call.
 */
package com;

import com.google.android.gms.internal.measurement.zznq;

public final class ConfigFlagSupplierTwo implements Supplier {
    public static final ConfigFlagSupplierTwo instance = new ConfigFlagSupplierTwo();

    @Override
    public final Object zza() {
        return zznq.zzJ();
    }
}
