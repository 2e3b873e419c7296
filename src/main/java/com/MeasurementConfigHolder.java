/*
 * Holds one zzee instance, set once when the holder is constructed.
 */
package com;

import com.google.android.gms.internal.measurement.zzee;

public class MeasurementConfigHolder {
    public final zzee config;

    public MeasurementConfigHolder(zzee zzee) {
        this.config = zzee;
    }
}
