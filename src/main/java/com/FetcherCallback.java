/*
 * Hands LocationFetcher a platform LocationListener, kept exactly as it was passed in.
 */
package com;

import android.location.LocationListener;

/** Where a LocationFetcher's fixes go. */
public final class FetcherCallback implements LocationFetcher.Callback {
    public final LocationListener listener;

    public FetcherCallback(LocationListener listener) {
        this.listener = listener;
    }
}
