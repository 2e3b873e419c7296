/*
 * Passes a finished location task's result to the owner's callback, but only when the task
 * succeeded with a non-null location and a callback is set.
 */
package com;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LocationCompleteListener implements OnCompleteListener<Location> {

    public final LocationFetcher owner;

    public LocationCompleteListener (LocationFetcher owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(@NonNull Task<Location> task) {
        // A failed task or a null location is dropped with no call to the listener.
        if (task.isSuccessful() && task.getResult() != null) {
            LocationFetcher.Callback callback = owner.callback;
            if (callback != null) {
                // The callback must be a FetcherCallback whose listener is a
                // RouteLocationListener, or the casts throw ClassCastException.
                Location location = task.getResult();
                ((RouteLocationListener)((FetcherCallback) callback).listener).onLocationChanged(location);
            }
        }
    }
}
