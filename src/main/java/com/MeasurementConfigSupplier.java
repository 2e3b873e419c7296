/*
 * Shared singleton Supplier whose get reads FlagSources.defaultSource and then returns zznq.zzC()
 * as an Object.
 */
package com;

import com.google.android.gms.internal.measurement.zznq;

public final class MeasurementConfigSupplier implements Supplier {
    public static final MeasurementConfigSupplier INSTANCE = new MeasurementConfigSupplier();

    @Override
    public final Object get() {
        FlagSource v = FlagSources.defaultSource;
        return zznq.zzC();
    }
}
