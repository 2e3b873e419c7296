/*
 * Returns zznq.zzx() cast to int and boxed as an Integer, through one shared static instance.
 */
package com;

import com.google.android.gms.internal.measurement.zznq;

public final class IntFlagSupplier implements Supplier {
	public static final IntFlagSupplier instance = new IntFlagSupplier();
	@Override
	public final Object get() {
		// Reading the field initialises MeasurementFlags first
		FlagDefaults defaults = MeasurementFlags.defaults;
		return (int) zznq.zzx();
	}
}
