/*
 * Returns zzox.zzf() as the supplied Object through one shared static instance; this class keeps
 * no cached value between calls.
 */
package com;

import com.google.android.gms.internal.measurement.zzox;

public final class MeasurementFlagSupplier implements Supplier {
	public static final MeasurementFlagSupplier instance = new MeasurementFlagSupplier();
	@Override
	public final Object get() {
		// Reading the field initialises MeasurementFlags first
		FlagDefaults defaults = MeasurementFlags.defaults;
		return zzox.zzf();
	}
}
