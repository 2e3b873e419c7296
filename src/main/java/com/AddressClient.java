package com;

import com.google.gson.Gson;

/** Parses the address search's JSON and reports it to callback. */
public class AddressClient {
    public final Gson gson = new Gson();
    public Callback callback;

    public interface Callback {
        void onSuccess(Object results);

        void onError(String msg);
    }
}
