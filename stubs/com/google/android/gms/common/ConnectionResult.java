// Stands in for Play services' ConnectionResult.
package com.google.android.gms.common;

/**
 * Holds only an error code.
 */
public final class ConnectionResult {
    public static final int SUCCESS = 0;
    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
