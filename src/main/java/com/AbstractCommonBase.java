/*
 * Abstract base that extends zzb with a null constructor argument and implements
 * GoogleCertificatesApi; DEFAULT_FLAGS is 0.
 */
package com;

import com.google.android.gms.internal.common.zzb;

public abstract class AbstractCommonBase extends zzb implements GoogleCertificatesApi {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractCommonBase() {
        super(null);
    }
}
