/*
 * Singleton supplier whose zza calls zznq.zzj() on every request and returns its value.
 */
package com;

import com.google.android.gms.internal.measurement.zznq;

public final class ConfigSupplier implements Supplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object zza() {
        FlagDefaults config = Flags.defaults;
        return zznq.zzj();
    }
}
