package com;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class UnregisterResultHandler implements Continuation<Boolean, Object> {
    @Override
    public final Object then(@NonNull Task<Boolean> task) throws Exception {
        // A false result fails the continuation with ApiException; a null result throws
        // NullPointerException on unboxing.
        if (((Boolean) task.getResult()).booleanValue()) {
            return null;
        }
        throw new ApiException(new Status(13, "listener already unregistered"));
    }
}
