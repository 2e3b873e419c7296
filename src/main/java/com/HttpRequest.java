package com;

import okhttp3.OkHttpClient;

/** One address-search request: its answer goes to listener (see ListCallback). */
public class HttpRequest {
    /** The address search asks callers to name themselves. */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("User-Agent", "PhoneLocator/1.0").build()))
            .build();

    public Listener listener;

    public interface Listener {
    }
}
