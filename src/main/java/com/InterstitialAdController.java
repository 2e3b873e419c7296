/*
 * Runs one interstitial ad at a time and reports to the listener bridge built in the constructor.
 * load tears down any previous InterstitialController, picks a template from the screen size in
 * dp, builds an AdRequest2 and starts loading with an AdListener2 that forwards each controller
 * event to listener. show displays only when pendingShow is set and a controller exists, and then
 * marks the ad as showing. Dismissal or onDestroy destroys the controller. The flags pendingShow
 * and isShowing are the shared state, and load is refused while isShowing is true.
 */
package com;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.EnumSet;

public class InterstitialAdController implements InterstitialAd2 {
    public final AdContext adConfig;
    public InterstitialController interstitialController;
    public final com.facebook.ads.n listener;

    /**
     * Set in the onAdLoadError callback and cleared by load, a successful show and onDestroy; show
     * acts only while it is true.
     */
    public boolean pendingShow;
    /**
     * True from a successful show until onInterstitialClosed, onAdDismissed or onDestroy; while it
     * holds, load reports error 7002 and returns.
     */
    public boolean isShowing;

    public InterstitialAdController(AdContext adConfig, AdPlacement placement, String placementId) {
        this.adConfig = adConfig;
        this.listener = new InterstitialListenerBridge(placementId, placement, this);
    }

    public void load(EnumSet<com.facebook.ads.i> adCapabilities, @Nullable String bidderToken) {
        //  If the ad is currently being shown, return an error for this ad
        pendingShow = false;
        if (isShowing) {
            AdLogger.logError(adConfig.context, "api", 1005, new AdErrorInfo(
                    AdErrorType.NO_ADAPTER_ON_LOAD, "Interstitial load called while showing interstitial."));
            listener.i(adConfig.getAd(),
                    new com.facebook.ads.b(7002, "Ad cannot be loaded while being displayed"));
            return;
        }

        // Destroy the old controller before loading a new one
        if (interstitialController != null) {
            // An empty listener is swapped in before destroy, so anything the old controller
            // reports afterwards is dropped instead of reaching listener or changing the flags.
            interstitialController.adListener = new AdListener2() {};
            interstitialController.destroy(false);
            interstitialController = null;
        }

        DisplayMetrics dm = adConfig.context.getResources().getDisplayMetrics();
        // Sizes are divided by density and truncated. For example, 1080x1920 px at density 3.0
        // gives 360x640 dp. Width is under 640, so it is not a tablet, and it is taller than wide,
        // so VERTICAL is chosen. 800x1280 dp gives TABLET, and a square screen falls to
        // HORIZONTAL.
        int widthDp = (int) (dm.widthPixels / dm.density);
        int heightDp = (int) (dm.heightPixels / dm.density);
        AdTemplate template = widthDp >= 640 && heightDp >= 640 ? AdTemplate.WEBVIEW_INTERSTITIAL_TABLET
                : heightDp > widthDp ? AdTemplate.WEBVIEW_INTERSTITIAL_VERTICAL
                : AdTemplate.WEBVIEW_INTERSTITIAL_HORIZONTAL;
        AdRequest2 request = new AdRequest2(
                adConfig.placementId,
                template,
                AdType.INTERSTITIAL, AdPlacementType.INTERSTITIAL, 1,
                adCapabilities);
        // The request carries the extras from adConfig.
        request.extras = adConfig.extras;
        interstitialController =
                new InterstitialController(adConfig.context, request);
        interstitialController.adListener = new AdListener2() {
            @Override
            public void onAdError(AdErrorCode error) {
                listener.i(adConfig.getAd(),
                        com.facebook.ads.b.a(error));
            }

            @Override
            public void onAdLoadError(AdError2 error) {
                pendingShow = true;
                listener.j(adConfig.getAd());
            }

            @Override
            public void onAdClicked() {
                listener.k(adConfig.getAd());
            }

            @Override
            public void onAdViewReady(View view) {
            }

            @Override
            public void onImpressionLogged() {
                listener.a(adConfig.getAd());
            }

            @Override
            public void onInterstitialClosed() {
                isShowing = false;
                listener.f();
            }

            @Override
            public void onAdDismissed() {
                isShowing = false;

                // Destroy the controller here
                if (interstitialController != null) {
                    // The controller is released as soon as the ad is dismissed, so another ad
                    // needs a new load.
                    interstitialController.adListener = new AdListener2() {};
                    interstitialController.destroy(false);
                    interstitialController = null;
                }
                listener.e(adConfig.getAd());
            }

            @Override
            public void onAdDisplayed() {
                listener.d(adConfig.getAd());
            }
        };

        interstitialController.loadAd(bidderToken);

    }

    public boolean show() {
        if (pendingShow) {
            if (interstitialController != null) {
                interstitialController.show();
                isShowing = true;
                pendingShow = false;
                return true;
            }
            AdLogger.logError(adConfig.context, "api", 1006, new AdErrorInfo(
                    AdErrorType.INTERSTITIAL_CONTROLLER_IS_NULL, "Interstitial Controller is null show Ad"));
        }
        // Reached when nothing is pending or the controller is null; listener.i receives
        // com.facebook.ads.b.c and show returns false.
        listener.i(adConfig.getAd(),
                com.facebook.ads.b.c);
        return false;
    }

    @Override
    public void onDestroy() {
        // The flags are reset only inside this check, so with no controller they keep their
        // values. Here destroy gets true, while load and onAdDismissed pass false.
        if (interstitialController != null) {
            interstitialController.adListener = new AdListener2() {};
            interstitialController.destroy(true);
            interstitialController = null;
            pendingShow = false;
            isShowing = false;
        }
    }
}
