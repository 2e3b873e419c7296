/*
 * Request that keeps a target Uri and a parameter map. The base is built with a null last
 * argument. execute sends the stored map through sendRequest with null as the second argument.
 */
package com;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public class UriParamsRequest extends BaseRequest {
    public final Uri uri;
    public Map<String, String> params;

    public UriParamsRequest(Context context, RequestOptions requestOptions, String trackingId, Uri uri, Map<String, String> params) {
        super(context, requestOptions, trackingId, null);

        this.uri = uri;
        this.params = params;
    }

    @Override
    public void execute() {
        sendRequest(params, null);
    }
}
