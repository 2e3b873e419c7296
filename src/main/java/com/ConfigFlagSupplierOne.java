/*
 * A shared singleton Supplier whose zza() returns the result of zznq.zzm() on each call.
 */
package com;

import com.google.android.gms.internal.measurement.zznq;

public final class ConfigFlagSupplierOne implements Supplier {
    public static final ConfigFlagSupplierOne instance = new ConfigFlagSupplierOne();

    @Override
    public final Object zza() {
        return zznq.zzm();
    }
}
