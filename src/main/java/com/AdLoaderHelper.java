/*
 * Loads app-open, interstitial and native ads through the Google Mobile Ads SDK, each from a chain
 * of up to four ad unit ids. When a load fails, resolveAdUnit picks the next id in the chain, and
 * the same loader calls itself again with it until a load succeeds or the chain runs out. The
 * app-open and interstitial loaders share progress with callers through the AdConfig2 passed in:
 * its loadState reads 0 while a request runs, 1 after a success and 2 after a failure. Each id
 * goes through trimAdUnitId before it is requested.
 */
package com;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.lang.ref.WeakReference;
import java.util.Objects;

public class AdLoaderHelper {
    public static boolean initialized = false;

    public static void loadAppOpenAd(final Context context,
                                     final AdConfig2 config,
                                     String adUnitId,
                                     final String backupUnitId,
                                     final String thirdUnitId,
                                     final String fourthUnitId,
                                     final int orientation,
                                     final boolean forceLoad,
                                     @Nullable final AdCallback2 callback) {
        // Throws NullPointerException before any work if OrientationController.instance has not
        // been set.
        Objects.requireNonNull(OrientationController.instance);
        config.validDuration = 14040000L;
        // After this point only the weak reference is read, so a retry started from an SDK
        // callback finds a null context once it has been collected, and goes to the failure branch
        // instead of retrying.
        final WeakReference<Context> contextRef = new WeakReference<>(context);
        // A missing context or an empty id reports failure with a null error, so callbacks must
        // accept a null argument.
        if (contextRef.get() == null || adUnitId.isEmpty()) {
            if (callback != null) callback.onAdFailedToLoad(null);
            return;
        }
        // Skip while a load is running or a loaded ad is still valid
        if (!forceLoad && (config.loadState == 0 || (config.loadState == 1 && !config.isExpired()))) {
            return;
        }
        // Marking the request as running before the SDK call makes any overlapping call without
        // forceLoad return at the skip check above.
        config.setLoadState(0);
        if (callback != null) {
            // onLoadStarted fires only when a request is actually made, after both early returns.
            callback.onLoadStarted(orientation);
        }
        AdRequest request = new AdRequest.Builder().build();
        // The request uses the application context and the trimmed id, e.g. "a_b" is sent as "b".
        AppOpenAd.load(contextRef.get().getApplicationContext(),
                trimAdUnitId(adUnitId),
                request, orientation, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        String retryId = resolveAdUnit(adUnitId, backupUnitId, thirdUnitId, fourthUnitId);
                        // State 2 must be set before the retry, because the retry runs the skip
                        // check again. A state still at 0 would make it return without loading
                        // when forceLoad is false.
                        config.setLoadState(2);
                        if (!retryId.isEmpty() && contextRef.get() != null) {
                            // Example chain: a failing primary "p" retries the backup, a failing
                            // backup retries the third id, and a failing fourth id resolves to "",
                            // which ends the chain in the else branch.
                            loadAppOpenAd(contextRef.get().getApplicationContext(), config, retryId,
                                    backupUnitId, thirdUnitId, fourthUnitId, orientation, forceLoad, callback);
                        } else {
                            loadAdError.getMessage();
                            // Only the last failure of the chain reaches the callback; earlier
                            // failures lead to retries instead.
                            if (callback != null) callback.onAdFailedToLoad(loadAdError);
                        }
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        config.setLoadState(1);
                        if (callback != null) {
                            // The ad is passed along with the load time in milliseconds.
                            callback.onAdLoaded(ad, System.currentTimeMillis());
                        }
                        ad.setFullScreenContentCallback(new AppOpenContentCallback(this));
                    }
                });
    }


    public static void loadInterstitialAd(final Context context,
                                          final AdConfig2 config,
                                          String adUnitId,
                                          final String backupUnitId,
                                          final String thirdUnitId,
                                          final String fourthUnitId,
                                          final boolean forceLoad,
                                          final InterstitialCallback callback) {
        // Throws NullPointerException if AdConfig has no instance.
        Objects.requireNonNull(AdConfig.getInstance());
        config.validDuration = 3540000L;
        final WeakReference<Context> contextRef = new WeakReference<>(context);
        if (contextRef.get() == null || adUnitId.isEmpty()) {
            if (callback != null) callback.onAdFailedToLoad(null);
            return;
        }
        // Returns without any callback while a request is running (state 0) or while a loaded ad
        // has not expired. Any other state, or an expired ad, lets a new request start.
        if (config.loadState == 0 || (config.loadState == 1 && !config.isExpired())) {
            return;
        }
        config.setLoadState(0);
        InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // This is set before the retry for the same reason as in the app-open loader: with
                // state still at 0, the recursive call would return at its skip check.
                config.setLoadState(2);
                String next = resolveAdUnit(adUnitId, backupUnitId, thirdUnitId, fourthUnitId);
                if (!next.isEmpty() && contextRef.get() != null) {
                    loadInterstitialAd(contextRef.get().getApplicationContext(), config, next,
                            backupUnitId, thirdUnitId, fourthUnitId, forceLoad, callback);
                } else if (callback != null) {
                    callback.onAdFailedToLoad(adError);
                }
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                config.setLoadState(1);
                if (callback != null) {
                    callback.onAdLoaded(interstitialAd);
                }
                interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
            }
        };
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        InterstitialAd.load(context, trimAdUnitId(adUnitId), builder.build(), loadCallback);
    }

    /**
     * Keeps no load state and reports no failure. An empty first id returns silently, and when the
     * chain of ids is exhausted the last failure is dropped.
     */
    public static void loadNativeAd(final Context ctx, String adUnitId,
                                    final String backupUnitId,
                                    final String thirdUnitId,
                                    final String fourthUnitId,
                                    final NativeAdOptions nativeAdOptions,
                                    final int adCount, final NativeAdCallback nativeCallback) {
        final WeakReference<Context> contextRef = new WeakReference<>(ctx);
        if (contextRef.get() == null || adUnitId.isEmpty()) {
            return;
        }
        // The builder takes the live context from the weak reference, which was checked as
        // non-null just above.
        AdLoader.Builder builder = new AdLoader.Builder(contextRef.get(), trimAdUnitId(adUnitId));
        // Each native ad the request returns is handed to the callback separately, so with an
        // adCount of 3 the callback can run up to three times.
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                if (nativeCallback != null) {
                    nativeCallback.onNativeAdLoaded(nativeAd);
                }
            }
        });
        builder.withNativeAdOptions(nativeAdOptions);
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                String next = resolveAdUnit(adUnitId, backupUnitId, thirdUnitId, fourthUnitId);
                if (!next.isEmpty() && contextRef.get() != null) {
                    // Retries the next id with the same options, count and callback.
                    loadNativeAd(contextRef.get(), next, backupUnitId, thirdUnitId, fourthUnitId, nativeAdOptions, adCount, nativeCallback);
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        }).build().loadAds(new AdRequest.Builder().build(), adCount);
    }

    /**
     * Keeps only the text after the last underscore. For example, "a_b_c" becomes "c", and an id
     * without "_" is returned as is. "abc_" becomes "abc" because split drops trailing empty
     * strings.
     */
    public static String trimAdUnitId(String adUnitId) {
        if (adUnitId.contains("_")) {
            String[] parts = adUnitId.split("_");
            return parts[parts.length - 1];
        }
        return adUnitId;
    }

    /**
     * Returns the first non-empty string of the three in order, or "" when all are empty; for
     * example, ("", "", "z") gives "z".
     */
    public static String firstNonEmpty(String primary, String backup, String third) {
        if (primary.isEmpty()) {
            if (!backup.isEmpty()) return backup;
            if (!third.isEmpty()) return third;
            return "";
        }
        return primary;
    }

    // Returns the ad unit to try after the given one, or "" when none is left
    public static String resolveAdUnit(String original, String backup, String third, String fourth) {
        // With no current id, the chain starts at the backup slot.
        if (original.isEmpty()) {
            return firstNonEmpty(backup, third, fourth);
        }
        // A match means this slot has just failed, so only the slots after it are searched. An
        // empty slot is never treated as a match.
        if (!backup.isEmpty() && original.equals(backup)) {
            return firstNonEmpty("", third, fourth);
        }
        if (!third.isEmpty() && original.equals(third)) {
            return firstNonEmpty("", "", fourth);
        }
        if (!fourth.isEmpty() && original.equals(fourth)) {
            // The fourth id is the last in the chain, so nothing is left to try.
            return "";
        }
        // An id equal to none of the slots is the primary, so the chain goes on at the backup slot,
        // e.g. ("x", "b", "c", "d") gives "b" while ("b", "b", "c", "d") gives "c".
        return firstNonEmpty(backup, third, fourth);
    }

    /**
     * True when the primary, secondary and tertiary ids of both configs are equal; only these
     * three ids are compared.
     */
    public static boolean sameKey(AdConfig2 directive1, AdConfig2 directive2) {
        return directive1.getPrimaryId().equals(directive2.getPrimaryId()) &&
                directive1.getSecondaryId().equals(directive2.getSecondaryId()) &&
                directive1.getTertiaryId().equals(directive2.getTertiaryId());
    }
}
