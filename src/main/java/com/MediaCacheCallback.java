/*
 * Handles the outcome of media pre-caching for a native ad adapter. On success it stores the
 * AdResult on the adapter and, when reportLoaded is set and a holder exists, passes the holder's b
 * value to its listener's j method. On failure it destroys and clears any stored result and passes
 * the holder's b value, with a value built from CACHE_FAILURE_ERROR, to the listener's i method.
 */
package com;

import android.text.TextUtils;

import com.google.ads.mediation.facebook.FacebookAdapter;

import java.util.Objects;

public class MediaCacheCallback implements LifecycleCallback {
    public final NativeAd2 adapter;
    public final AdResult ad;
    public final boolean reportLoaded;

    public MediaCacheCallback(NativeAd2 nativeAd2, AdResult adResult, boolean z) {
        this.adapter = nativeAd2;
        this.ad = adResult;
        this.reportLoaded = z;
    }

    @Override
    public void onCached() {
        // The result is stored before the holder check, so it is kept even when no holder is
        // attached.
        this.adapter.result = this.ad;
        if (this.adapter.holder != null) {
            // In ALL mode without a successful result, the only step is a non-null check on the
            // holder's listener, which throws NullPointerException if it is null.
            if (this.adapter.placementMode.equals(AdPlacementMode.ALL)) {
                AdResult adResult = this.adapter.result;
                if ((adResult != null && adResult.success ? 1 : 0) == 0) {
                    Objects.requireNonNull((FacebookAdapter.h) ((com.facebook.ads.u) this.adapter.holder).a);
                }
            }
            if (this.reportLoaded) {
                com.facebook.ads.u holder = (com.facebook.ads.u) this.adapter.holder;
                com.facebook.ads.w listener = holder.a;
                com.facebook.ads.v loadedAd = holder.b;
                ((FacebookAdapter.h) listener).j(loadedAd);
            }
        }
    }

    @Override
    public void onCacheFailed() {
        AdResult adResult = this.adapter.result;
        if (adResult != null) {
            adResult.destroy();
            this.adapter.result = null;
        }
        AdHolder adHolder = this.adapter.holder;
        if (adHolder != null) {
            AdErrorType adErrorType = AdErrorType.CACHE_FAILURE_ERROR;
            // isEmpty on this non-empty literal is false, so the failed-download message is the
            // one used.
            String message = TextUtils.isEmpty("Failed to download a media.") ? "Pre Caching failure"
                    : "Failed to download a media.";
            com.facebook.ads.u holder = (com.facebook.ads.u) adHolder;
            com.facebook.ads.w listener = holder.a;
            com.facebook.ads.v failedAd = holder.b;
            // A public error type passes its own code with the message; a non-public one is
            // reported as -1 with "unknown error".
            com.facebook.ads.b error = adErrorType.isPublic ? new com.facebook.ads.b(adErrorType.code, message)
                    : new com.facebook.ads.b(-1, "unknown error");
            ((FacebookAdapter.h) listener).i(failedAd, error);
        }
    }
}
