/*
 * Worker-thread task that runs the transformation's transform on one ApiResult and posts the
 * outcome to its handler. Message what 0 carries the transformed result, and what 1 carries any
 * RuntimeException the transform threw. Afterwards it resets BasePendingResult.zaa, releases the
 * result and removes the transformation from its client if that client is still referenced.
 */
package com;

import android.os.Handler;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Objects;

public final class PendingResultTask implements Runnable {
    public final ApiResult result;
    public final ResultTransformation pendingResult;

    public PendingResultTask(ResultTransformation pendingResult, ApiResult result) {
        this.pendingResult = pendingResult;
        this.result = result;
    }

    @Override
    @WorkerThread
    public final void run() {
        try {
            try {
                // The flag is reset to false on both the normal and the throwing path, so run
                // never leaves it true.
                BasePendingResult.zaa.set(Boolean.TRUE);
                ResultTransform transform = this.pendingResult.transform;
                Objects.requireNonNull(transform, "null reference");
                Handler handler = this.pendingResult.handler;
                handler.sendMessage(handler.obtainMessage(0, transform.onSuccess(this.result)));
            } catch (RuntimeException e) {
                Handler handler = this.pendingResult.handler;
                handler.sendMessage(handler.obtainMessage(1, e));
            }
        } catch (Throwable th) {
            BasePendingResult.zaa.set(Boolean.FALSE);
            ResultTransformation.releaseResult(this.result);
            ApiClient apiClient = (ApiClient) this.pendingResult.clientRef.get();
            if (apiClient != null) {
                apiClient.removeTransform(this.pendingResult);
            }
            // Anything that escapes the inner catch, such as an Error, is rethrown after the same
            // cleanup.
            throw th;
        }
        BasePendingResult.zaa.set(Boolean.FALSE);
        ResultTransformation.releaseResult(this.result);
        ApiClient apiClient = (ApiClient) this.pendingResult.clientRef.get();
        if (apiClient != null) {
            apiClient.removeTransform(this.pendingResult);
        }
    }
}
