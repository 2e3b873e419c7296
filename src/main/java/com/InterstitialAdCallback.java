/*
 * Full-screen content callback for an interstitial ad that forwards each event to the load state's
 * InterstitialCallback when one is set. On dismissal or failure to show, it sets the holder's
 * status to -1. When reload is on and the context is still reachable, it then starts a new
 * interstitial load with the same first, second and third ids and the result of firstNonEmpty over
 * them.
 */
package com;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback extends FullScreenContentCallback {
    public final AdLoaderHelper.LoadState state;

    public InterstitialAdCallback(AdLoaderHelper.LoadState state) {
        this.state = state;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        InterstitialCallback callback = this.state.callback;
        if (callback != null) {
            callback.onClicked();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AdLoaderHelper.LoadState state = this.state;
        String unused = state.key;
        state.holder.setStatus(-1);
        AdLoaderHelper.LoadState state2 = this.state;
        // load the next ad once this one is gone
        if (state2.reload) {
            String firstNonEmpty = AdLoaderHelper.firstNonEmpty(state2.first, state2.second, state2.third);
            // Skips the reload when the referenced context is gone, and passes only its
            // application context to the loader.
            if (this.state.contextRef.get() != null) {
                Context applicationContext = ((Context) this.state.contextRef.get()).getApplicationContext();
                AdLoaderHelper.LoadState state3 = this.state;
                AdLoaderHelper.loadInterstitialAd(applicationContext, state3.holder, firstNonEmpty, state3.first, state3.second, state3.third, state3.reload, state3.callback);
            }
        }
        InterstitialCallback callback = this.state.callback;
        if (callback != null) {
            callback.onDismissed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        AdLoaderHelper.LoadState state = this.state;
        String unused = state.key;
        state.holder.setStatus(-1);
        AdLoaderHelper.LoadState state2 = this.state;
        if (state2.reload) {
            String firstNonEmpty = AdLoaderHelper.firstNonEmpty(state2.first, state2.second, state2.third);
            if (this.state.contextRef.get() != null) {
                Context applicationContext = ((Context) this.state.contextRef.get()).getApplicationContext();
                AdLoaderHelper.LoadState state3 = this.state;
                AdLoaderHelper.loadInterstitialAd(applicationContext, state3.holder, firstNonEmpty, state3.first, state3.second, state3.third, state3.reload, state3.callback);
            }
        }
        InterstitialCallback callback = this.state.callback;
        if (callback != null) {
            callback.onFailedToShow(adError);
        }
    }

    @Override
    public void onAdImpression() {
        // Impression, click and shown events are only forwarded; they leave the holder status and
        // reload untouched.
        super.onAdImpression();
        InterstitialCallback callback = this.state.callback;
        if (callback != null) {
            callback.onImpression();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        InterstitialCallback callback = this.state.callback;
        if (callback != null) {
            callback.onShowed();
        }
    }
}
