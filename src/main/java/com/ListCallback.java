/*
 * Receives the result of an HTTP call and forwards it to the address client's callback, reached
 * through the request's listener. A successful body is parsed by Gson into a list, and an empty
 * body gives an empty list. A failed call or a non-success status reaches onError as a message.
 * The listener must be an AddressRequestListener, or the cast throws. When the listener or
 * callback is null, the result is dropped.
 */
package com;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ListCallback implements Callback {
    public final HttpRequest request;

    public ListCallback(HttpRequest request) {
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        HttpRequest myRequest = request;
        // The IOException's own message, which may be null.
        String msg = e.getMessage();
        HttpRequest.Listener listener = myRequest.listener;
        if (listener != null) {
            AddressClient.Callback callback = ((AddressRequestListener) listener).client.callback;
            if (callback != null) {
                callback.onError(msg);
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            HttpRequest myRequest = request;
            String responseBody = response.body().string();
            HttpRequest.Listener listener = myRequest.listener;
            if (listener != null) {
                AddressRequestListener requestListener = (AddressRequestListener) listener;
                if (requestListener.client.callback != null) {
                    // An empty body gives an empty list and skips parsing.
                    if (!TextUtils.isEmpty(responseBody)) {
                        List list = (List) requestListener.client.gson.fromJson(responseBody, new AddressListTypeToken(requestListener).getType());
                        requestListener.client.callback.onSuccess(list);
                    } else {
                        requestListener.client.callback.onSuccess(new ArrayList<>());
                    }
                }
            }
        } else {
            HttpRequest myRequest = request;
            // Status code and reason are joined by a comma, for example 404,Not Found. The body is
            // closed because it is not read.
            String msg = response.code() + "," + response.message();
            response.body().close();
            HttpRequest.Listener listener = myRequest.listener;
            if (listener != null) {
                AddressClient.Callback callback = ((AddressRequestListener) listener).client.callback;
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        }
    }
}
