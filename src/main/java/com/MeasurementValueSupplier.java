/*
 * Shared singleton Supplier whose get returns the current result of zzpv.zzd() as an Object on
 * each call.
 */
package com;

import com.google.android.gms.internal.measurement.zzpv;

public final class MeasurementValueSupplier implements Supplier {
    public final static MeasurementValueSupplier INSTANCE = new MeasurementValueSupplier();

    @Override
    public final Object get() {
        FlagSource v = FlagSources.defaultSource;
        return zzpv.zzd();
    }
}
