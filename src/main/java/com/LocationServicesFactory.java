/*
 * A client builder that creates the Play services location client zzaz from the given context,
 * looper, callbacks and settings, under the name "locationServices". The obj argument is not
 * passed on.
 */
package com;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.location.zzaz;

public final class LocationServicesFactory extends ApiHost.ClientBuilder {
    @Override
    public final ApiHost.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new zzaz(context, looper, connectionCallbacks, onConnectionFailedListener, "locationServices", clientSettings);
    }
}
