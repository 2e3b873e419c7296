/*
 * Singleton that loads, caches and shows interstitial ads keyed by AdConfig2. loadAd clears a
 * config's entry in loadedAds and asks InterstitialLoader for an ad. The listener it builds stores
 * the ad on success and clears it on failure, dismissal or failed show. It also forwards
 * full-screen events to fullScreenCallback, which showAd sets just before showing. showAd shows an
 * ad only when it is stored, in state 1 and not expired. Otherwise it starts a new load and
 * reports the ad as unavailable. loadAdList and preloadAds chain loads over a list one config at a
 * time.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class InterstitialAdManager {


    /**
     * Number of loadAdList passes that preloadAds makes; 3 by default.
     */
    public int retryCount = 3;


    public LinkedHashMap<Class, List<AdConfig2>> adsByClass = new LinkedHashMap<>();
    public LinkedHashMap<Class, List<Class>> adTypesByClass = new LinkedHashMap<>();


    /**
     * When no ad can be shown (null activity, null config or no ready ad), the callback gets
     * onAdUnavailable followed by onAdClosed.
     */
    public void showAd(Activity topActivity, AdConfig2 config, boolean immersive, ActionCallback callback) {
        WeakReference<Activity> context = new WeakReference<>(topActivity);
        // topActivity keeps the activity reachable, so this is null only when null was passed.
        if (context.get() == null) {

            if (callback != null) {
                callback.onAdUnavailable();
                callback.onAdClosed();
            }
        } else {
            if (config == null) {

                if (callback != null) {
                    callback.onAdUnavailable();
                    callback.onAdClosed();
                }
            } else {
                // States -1, 0 and 2, or an expired config, are reset before the readiness check
                // below.
                if (config.state == -1 || config.state == 2 || config.state == 0 || config.isExpired()) {

                    config.reset();
                }

                InterstitialAd ad = loadedAds.get(config);
                if (ad != null && config.state == 1 && !config.isExpired()) {
                    // Events from the shown ad reach this callback through the listener built in
                    // loadAd; a later showAd call replaces it.
                    fullScreenCallback = callback;
                    ad.setImmersiveMode(immersive);
                    ad.show(topActivity);
                } else {

                    // The load uses the application context and passes no callback; the caller is
                    // told at once that nothing was shown.
                    requestAd(context.get().getApplicationContext(), config, null);
                    if (callback != null) {
                        callback.onAdUnavailable();
                        callback.onAdClosed();
                    }
                }
            }
        }
    }


    public final void loadAd(Context context, AdConfig2 config, InterstitialCallback adLoadedCallback) {

        config.toString();

        // Clears any earlier ad for this config first, so isAdReady is false until the new load
        // succeeds.
        storeAd(config, null);

        WeakReference<Context> weakContext = new WeakReference<>(context);
        if (weakContext.get() == null) {

            if (adLoadedCallback != null) {
                adLoadedCallback.onAdFailedToLoad(null);
            }

        } else {

            Context context2 = weakContext.get().getApplicationContext();
            // One listener per load. Load results update loadedAds and go to adLoadedCallback.
            // Click, impression, show and close events go to whatever fullScreenCallback holds at
            // that moment.
            InterstitialCallback adCallbackState = new InterstitialCallback() {
                @Override
                public void onAdLoaded(InterstitialAd paramInterstitialAd) {
                    config.toString();
                    InterstitialAdManager.this.storeAd(config, paramInterstitialAd);


                    if (adLoadedCallback != null) {
                        adLoadedCallback.onAdLoaded(paramInterstitialAd);
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError paramLoadAdError) {
                    InterstitialAdManager.this.storeAd(config, null);
                    if (adLoadedCallback != null) {
                        adLoadedCallback.onAdFailedToLoad(paramLoadAdError);
                    }
                }

                @Override
                public void onAdClicked() {



                    if (InterstitialAdManager.this.fullScreenCallback != null) {
                        InterstitialAdManager.this.fullScreenCallback.onAdClicked();
                    }

                }

                @Override
                public void onAdDismissed() {
                    // Dismissal and failed show both drop the stored ad and report onAdClosed.
                    InterstitialAdManager.this.storeAd(config, null);

                    if (InterstitialAdManager.this.fullScreenCallback != null) {
                        InterstitialAdManager.this.fullScreenCallback.onAdClosed();
                    }

                }

                @Override
                public void onAdFailedToShow(AdError paramAdError) {
                    String str = "forceToLoadAd onAdFailedToShowFullScreenContent:   " + paramAdError;

                    InterstitialAdManager.this.storeAd(config, null);
                    if (InterstitialAdManager.this.fullScreenCallback != null) {
                        InterstitialAdManager.this.fullScreenCallback.onAdClosed();
                    }
                }

                @Override
                public void onAdImpression() {
                    // onAdImpression and onAdShowed both call onAdShown, so one show can produce
                    // two calls.
                    if (InterstitialAdManager.this.fullScreenCallback != null) {
                        InterstitialAdManager.this.fullScreenCallback.onAdShown();
                    }

                }


                @Override
                public void onAdShowed() {
                    if (InterstitialAdManager.this.fullScreenCallback != null) {
                        InterstitialAdManager.this.fullScreenCallback.onAdShown();
                    }

                }

            };
            WeakReference<Context> appContextRef = new WeakReference<>(context2);
            if (appContextRef.get() == null) {
                adCallbackState.onAdFailedToLoad(null);
            } else {
                String primaryId;
                String secondaryId;
                String requestAdUnitId;
                String adUnitId;
                Context loadContext;
                // Test mode sends empty primary and secondary ids along with the fixed unit id.
                if (InterstitialLoader.testMode) {
                    // Test mode always requests the test ad unit.
                    loadContext = appContextRef.get().getApplicationContext();
                    primaryId = "";
                    secondaryId = "";
                    requestAdUnitId = "ca-app-pub-3940256099942544/1033173712";
                    adUnitId = "ca-app-pub-3940256099942544/1033173712";
                } else {
                    primaryId = config.getPrimaryId();
                    secondaryId = config.getSecondaryId();
                    adUnitId = config.getAdUnitId();
                    // resolveAdUnitId picks the id to request from the config's three ids; all
                    // three are still passed to load.
                    requestAdUnitId = InterstitialLoader.resolveAdUnitId(primaryId, secondaryId, adUnitId);
                    loadContext = appContextRef.get().getApplicationContext();
                }
                InterstitialLoader.load(loadContext, config, requestAdUnitId, primaryId, secondaryId, adUnitId, true, adCallbackState);
            }
        }
    }


    /**
     * Starts a load for the first config in state -1 and stops. That load's success or failure
     * callback rescans the list from the start, so the chain ends only when no config is in state
     * -1 or the context is gone.
     */
    public final void loadAdList(Context context, ArrayList<AdConfig2> listAds) {
        WeakReference<Context> weakContext = new WeakReference<>(context);
        if (weakContext.get() == null) {
            return;
        }
        for (AdConfig2 config : listAds) {
            if (config.state == -1) {

                config.toString();

                loadAd(weakContext.get(), config, new InterstitialCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        config.toString();
                        if (weakContext.get() != null) {
                            InterstitialAdManager.this.loadAdList(weakContext.get(), listAds);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError paramLoadAdError) {

                        config.toString();
                        if (weakContext.get() != null) {
                            InterstitialAdManager.this.loadAdList(weakContext.get(), listAds);
                        }

                    }
                });
                break;
            }
        }
    }


    public boolean isAdReady(AdConfig2 config) {
        // Same condition that showAd uses: a stored ad, state 1 and not expired.
        return (loadedAds.get(config) != null && config.state == 1 && !config.isExpired());
    }


    public static InterstitialAdManager instance;
    public ActionCallback fullScreenCallback;


    /**
     * Creates the manager on the first call, checking again inside the class lock before
     * constructing it.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Maps each config to its loaded ad; a null value marks a config with no usable ad.
     */
    public ArrayMap<AdConfig2, InterstitialAd> loadedAds = new ArrayMap<>();

    /**
     * A null ad clears the config's entry; calls are synchronized on the manager.
     */
    public synchronized void storeAd(AdConfig2 config, InterstitialAd ad) {
        if (loadedAds != null)
            this.loadedAds.put(config, ad);
    }

    public void requestAd(Context context, AdConfig2 config, @Nullable InterstitialCallback adLoadedCallback) {
        WeakReference<Context> weakContext = new WeakReference<>(context);
        if (weakContext.get() == null) {

            if (adLoadedCallback != null) {
                adLoadedCallback.onAdFailedToLoad(null);
            }

        } else {

            Context context2 = weakContext.get();
            // A null or disabled config does nothing, and adLoadedCallback is then never called.
            if (config != null && config.isEnabled()) {

                loadAd(context2, config, adLoadedCallback);
            }
        }
    }

    /**
     * Calls loadAdList retryCount times back to back with the application context. Each pass
     * starts at most one load directly, and more loads follow through the load callbacks.
     */
    public final void preloadAds(Context context, ArrayList<AdConfig2> configs) {
        WeakReference<Context> weakContext = new WeakReference<Context>(context);
        for (int i = 0; i < retryCount; i++) {
            if (weakContext.get() != null) {
                loadAdList(weakContext.get().getApplicationContext(), configs);
            }
        }
    }

}
