package com;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * Call that reports its failures to a task result source.
 *
 * @param <T> The result type of the task.
 */
public abstract class ApiCallWithTask<T>
        extends TaskApiCall {

    public final TaskResultSource<T> completionSource;

    /**
     * Constructs an ApiCallWithTask with the given id and result source.
     */
    public ApiCallWithTask(int taskApiId, TaskResultSource<T> source) {
        super(taskApiId);
        this.completionSource = source;
    }

    @Override
    public final void failWithStatus(@NonNull Status status) {
        completionSource.setException(new ApiCallException(status));
    }

    @Override
    public final void failWithException(@NonNull Exception e) {
        completionSource.setException(e);
    }

    /**
     * Every failure of doExecute ends up in completionSource.
     */
    @Override
    public final void runTask(PendingTask<?> client)
            throws DeadObjectException {
        try {
            doExecute(client);
        } catch (DeadObjectException e) {
            // Must stay before the RemoteException catch, which would otherwise take it, since
            // DeadObjectException is a RemoteException.
            Status status = StatusConverter.fromRemoteException(e);
            completionSource.setException(new ApiCallException(status));
            // Also rethrown so the caller sees the lost connection; other RemoteExceptions stop
            // here.
            throw e;
        } catch (RemoteException e) {
            Status status = StatusConverter.fromRemoteException(e);
            completionSource.setException(new ApiCallException(status));
        } catch (RuntimeException e) {
            // Runtime failures reach the task unwrapped, without a Status.
            completionSource.setException(e);
        }
    }


    /**
     * Runs the call on the given pending task.
     */
    public abstract void doExecute(PendingTask<?> client)
            throws RemoteException;
}
