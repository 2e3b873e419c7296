/*
 * Shared singleton Supplier whose get returns zznq.zzv() cast to int and boxed as an Integer.
 */
package com;

import com.google.android.gms.internal.measurement.zznq;

public final class MeasurementIntSupplier implements Supplier {
    public static final MeasurementIntSupplier INSTANCE = new MeasurementIntSupplier();

    @Override
    public final Object get() {
        FlagSource v = FlagSources.defaultSource;
        return (int) zznq.zzv();
    }
}
