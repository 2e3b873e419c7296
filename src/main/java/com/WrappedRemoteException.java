/*
 * Unchecked wrapper carrying a RemoteException as its cause.
 */
package com;

import android.os.RemoteException;

public final class WrappedRemoteException extends RuntimeException {

    public WrappedRemoteException(final RemoteException cause) {
        super(cause);
    }

}
