package com;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class UnregisterResultHandler implements ContinuationCallback {
    @Override
    public final Object then(@NonNull TaskResult task) throws Exception {
        // A false result fails the continuation with ApiCallException; a null result throws
        // NullPointerException on unboxing.
        if (((Boolean) task.getResult()).booleanValue()) {
            return null;
        }
        throw new ApiCallException(new Status(13, "listener already unregistered"));
    }
}
