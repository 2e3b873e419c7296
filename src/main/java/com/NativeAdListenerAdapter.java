/*
 * Receives load and interaction events for one NativeAd2 and passes them to the mediation adapter
 * listener in nativeAd.holder, which is cast to com.facebook.ads.u and read through its fields a
 * and b. On load it queues the icon, image, child images and video for caching according to
 * preloadMode and template, starts the asset loader, and hooks the child ads so their shown event
 * reaches the adapter. Each path to the adapter does nothing when holder is null.
 */
package com;

import android.text.TextUtils;

import com.google.ads.mediation.facebook.FacebookAdapter;

public class NativeAdListenerAdapter extends AdListener2 {
    public final NativeAd2 nativeAd;

    public NativeAdListenerAdapter(NativeAd2 nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdError(AdErrorCode error) {
        if (nativeAd.holder != null) {
            com.facebook.ads.u holder = (com.facebook.ads.u) nativeAd.holder;
            com.facebook.ads.w adapterListener = holder.a;
            com.facebook.ads.v facebookAd = holder.b;
            // The internal error code goes through com.facebook.ads.b.a before it is passed to the
            // adapter's i method.
            com.facebook.ads.b adError = com.facebook.ads.b.a(error);
            ((FacebookAdapter.h) adapterListener).i(facebookAd, adError);
        }
    }

    @Override
    public void onAdLoaded(AdResult result) {
        // Queue the assets to cache before reporting the ad as loaded
        if (nativeAd.preloadMode.equals(PreloadMode.ALL)) {
            if (result.getIcon() != null) {
                nativeAd.assetLoader.addImage(result.getIcon().url, result.getIcon().height, result.getIcon().width);
            }
            if (!nativeAd.template.equals(AdTemplate.NATIVE_BANNER)) {
                if (result.getImage() != null) {
                    nativeAd.assetLoader.addImage(result.getImage().url, result.getImage().height, result.getImage().width);
                }
                if (result.getChildAds() != null) {
                    for (NativeAd2 childAd : result.getChildAds()) {
                        if (childAd.getImage() != null) {
                            nativeAd.assetLoader.addImage(childAd.getImage().url, childAd.getImage().height,
                                    childAd.getImage().width);
                        }
                    }
                }
                if (!TextUtils.isEmpty(result.getVideoUrl())) {
                    nativeAd.assetLoader.addUrl(result.getVideoUrl());
                }
            }
        }
        // load is called in every preload mode, whether or not anything was queued.
        nativeAd.assetLoader.load(new AssetLoadCallback(nativeAd, result, true));

        // Child listeners are attached only when both the holder and a child list exist. A child's
        // shown event calls the same adapter method k that onAdClicked uses.
        if (nativeAd.holder != null && result.getChildAds() != null) {
            AdEventListener adEventListener = new AdEventListener() {
                @Override
                public void onAdPrepared(AdResult result) {
                }

                @Override
                public void onAdShown(AdResult result) {
                    if (nativeAd.holder != null) {
                        com.facebook.ads.u holder = (com.facebook.ads.u) nativeAd.holder;
                        com.facebook.ads.w adapterListener = holder.a;
                        com.facebook.ads.v facebookAd = holder.b;
                        ((FacebookAdapter.h) adapterListener).k(facebookAd);
                    }
                }
            };

            for (NativeAd2 childAd : result.getChildAds()) {
                AdResult childResult = childAd.result;
                // Children without a result get no listener.
                if (childResult == null) {
                    continue;
                }
                childResult.eventListener = adEventListener;
            }
        }
    }

    @Override
    public void onAdLoadError(AdError2 error) {
        if (nativeAd.adController != null) {
            nativeAd.adController.show();
        }
    }

    @Override
    public void onImpressionLogged() {
        throw new IllegalStateException("Native ads manager their own impressions.");
    }

    @Override
    public void onAdClicked() {
        if (nativeAd.holder != null) {
            com.facebook.ads.u holder = (com.facebook.ads.u) nativeAd.holder;
            com.facebook.ads.w adapterListener = holder.a;
            com.facebook.ads.v facebookAd = holder.b;
            ((FacebookAdapter.h) adapterListener).k(facebookAd);
        }
    }
}
