/*
 * Declares one ApiFeature constant named CLIENT_TELEMETRY and exposes it both on its own and as
 * the only element of an array.
 */
package com.google.android.gms.internal.base;

import com.ApiFeature;

public final class zad {
    public static final ApiFeature zaa;
    public static final ApiFeature[] zab;

    static {
        ApiFeature feature = new ApiFeature("CLIENT_TELEMETRY", 1L);
        zaa = feature;
        zab = new ApiFeature[]{feature};
    }
}
