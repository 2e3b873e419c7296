/*
 * Returns zzpg.zzl() unchanged as the supplied Object, through one shared static instance.
 */
package com;

import com.google.android.gms.internal.measurement.zzpg;

public final class LongFlagSupplier implements Supplier {
	public static final LongFlagSupplier instance = new LongFlagSupplier();
	@Override
	public final Object get() {
		// Reading the field initialises MeasurementFlags first
		FlagDefaults defaults = MeasurementFlags.defaults;
		return zzpg.zzl();
	}
}
