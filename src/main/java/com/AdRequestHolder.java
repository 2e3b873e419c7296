/*
 * Owns at most one RewardedVideoLoader for an AdSession and gates showing on a ready flag, which
 * AdEventListener.onAdLoaded sets to true. loadAd tears down the previous loader before building a
 * new request, and release detaches and destroys the loader. showAd clears the ready state after
 * showing, so each load is shown once. Failures are logged and reported through the AdReporter
 * built in the constructor.
 */
package com;

public class AdRequestHolder implements InterstitialAd2 {
    public final AdSession placement;
    public RewardedVideoLoader currentRequest;
    public boolean ready = false;
    public final AdReporter reporter;

    public void loadAd(String str, boolean z) {
        try {
            if (!this.ready) {
                if (this.currentRequest != null) {
                }
            }
            // The earlier loader is released without reporting and ready is cleared, so a stale
            // load is not shown for the new request.
            release(false);
            this.ready = false;
            AdRequest2 adRequest2 = new AdRequest2(this.placement.placementId, AdSize.REWARDED_VIDEO, AdType.REWARDED_VIDEO, AdPlacementType.INTERSTITIAL, 1);
            adRequest2.testMode = z;
            adRequest2.settings = this.placement.settings;
            this.currentRequest = new RewardedVideoLoader(this.placement.context, adRequest2);
            // The listener is attached before load() is called, so any callback from the load
            // finds it.
            this.currentRequest.listener = new AdEventListener(this);
            this.currentRequest.load(str);
        } catch (Exception e) {
            AdLogger.logError(this.placement.context, "api", 1008, e);
            this.reporter.reportError(this.placement.getAd(), com.facebook.ads.b.b(2004));
        }
    }

    public final void release(boolean z) {
        this.ready = false;
        AdLoader2 adLoader2 = this.currentRequest;
        if (adLoader2 != null) {
            // The loader's listener is replaced with an empty AdListener2 before destroy, so
            // callbacks it still emits no longer touch this holder.
            adLoader2.listener = new AdListener2() {
            };
            adLoader2.destroy(z);
            this.currentRequest = null;
        }
    }

    public boolean showAd(int i) {
        // Calling showAd before a successful load reports an error and returns false without
        // touching the loader.
        if (!this.ready) {
            this.reporter.reportError(this.placement.getAd(), com.facebook.ads.b.c);
            return false;
        }
        AdLoader2 adLoader2 = this.currentRequest;
        if (adLoader2 != null) {
            // The index is stored in the loader's show options before show(). Ready is then
            // cleared, so a second call needs a new load.
            adLoader2.showOptions.index = i;
            adLoader2.show();
            this.ready = false;
            return true;
        }
        // Ready with no loader just resets the flag and returns false, and no error is reported.
        this.ready = false;
        return false;
    }

    public AdRequestHolder(AdSession adSession, AdPlacement adPlacement, String str) {
        this.placement = adSession;
        this.reporter = new AdReporter(str, adPlacement, this, adSession);
    }

    @Override
    public void destroy() {
        release(true);
    }
}
