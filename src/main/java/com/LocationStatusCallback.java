/*
 * Turns the location service's reply into the outcome of the callback's task: a null status fails
 * it with an ApiCallException, a zero s.g completes it with true, and any other status fails it
 * with the exception ParcelReader builds from that status.
 */
package com;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzad;
import com.google.android.gms.internal.location.zzak;

public final class LocationStatusCallback extends zzak {

	public final TaskSource callback;

	public LocationStatusCallback(TaskSource callback) {
		this.callback = callback;
	}

	@Override
	public final void zza(zzad status) throws RemoteException {
		Status s = status.getStatus();
		if (s == null) {
			callback.setException(new ApiCallException(new Status(8, "Got null status from location service")));
		}
		else if (s.g == 0) {
			callback.task.setResult(true);
		}
		else {
			callback.setException(ParcelReader.exceptionFromStatus(s));
		}
	}
}
