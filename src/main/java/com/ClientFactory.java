/*
 * Builds the service client: buildClient casts the options object to ClientOptions and passes it,
 * with the context, looper, settings and both listeners, to a new ServiceClient.
 */
package com;

import android.content.Context;
import android.os.Looper;

/**
 * Builder to build client.
 *
 */
public final class ClientFactory extends ApiHost.ClientBuilder {

    @Override
    public final ApiHost.Client buildClient(Context context, Looper looper, ClientSettings settings,
                                            Object obj, ConnectionDelegate connectionDelegate,
                                            ConnectionFailureListener failureListener) {
        // An obj of any other non-null type throws ClassCastException here.
        ClientOptions options =  (ClientOptions) obj;
        return new ServiceClient(context, looper, settings, options, connectionDelegate, failureListener);
    }
}
