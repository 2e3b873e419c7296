/*
 * Passes InterstitialListener events on to the adapter's listener as finished or failed adapter
 * calls.
 */
package com;

import java.util.EnumSet;

public class RequestCallback implements InterstitialListener {
    public RequestCallback(InterstitialAdapter loader, EnumSet flags) {
        this.loader = loader;
        this.flags = flags;
    }

    @Override
    public void onComplete() {
        // cacheEnabled is false exactly when flags contains the NONE constant. finished is set
        // before the listener is told.
        loader.cacheEnabled = !flags.contains(com.facebook.ads.i.NONE);
        loader.finished = true;
        ((InterstitialLoader.AdapterCallback) loader.listener).onAdapterFinished(loader);
    }

    @Override
    public void onError(com.facebook.ads.b adError) {
        // When AdConfig says errors should not be reported, an error counts as a normal finish.
        // Otherwise it goes to onAdapterFailed and finished is left unchanged.
        if (!AdConfig.shouldReportErrors(loader.context)) {
            loader.finished = true;
            ((InterstitialLoader.AdapterCallback) loader.listener).onAdapterFinished(loader);
        } else {
            ((InterstitialLoader.AdapterCallback) loader.listener).onAdapterFailed(loader, com.facebook.ads.b.b);
        }
    }

    public final InterstitialAdapter loader;
    public final EnumSet flags;
}
