/*
 * Forwards callbacks from one rewarded-video load back to the AdRequestHolder that created it,
 * updating the holder's ready flag and session and passing each event to the holder's AdReporter.
 * A successful load marks the holder ready, so showAd will proceed. An error releases the loader
 * first and then reports. The five numbered events go straight to the reporter's event sink,
 * tagged with its placement id.
 */
package com;

public class AdEventListener extends AdListener2 {
    public final AdRequestHolder holder;

    @Override
    public void onAdShown() {
        this.holder.reporter.reportShown(this.holder.placement.getAd());
    }

    @Override
    public void onAdLoaded(AdError2 adError2) {
        // The cast assumes the loader delivers a RewardedAdResult here; any other type throws
        // ClassCastException.
        RewardedAdResult rewardedAdResult = (RewardedAdResult) adError2;
        AdSession session = this.holder.placement;
        // When the session carries an override, it replaces the result's rewarded ad before the
        // priority is copied and the ready flag is set.
        com.facebook.ads.y override = session.override;
        if (override != null) {
            rewardedAdResult.rewardedAd = override;
        }
        session.priority = rewardedAdResult.getPriority();
        this.holder.ready = true;
        this.holder.reporter.reportLoaded(this.holder.placement.getAd());
    }

    @Override
    public void onAdError(AdErrorCode adErrorCode) {
        // release(true) clears ready and swaps the loader's listener for an empty one before the
        // error is reported, so later callbacks from that loader no longer reach this listener.
        this.holder.release(true);
        this.holder.reporter.reportError(this.holder.placement.getAd(), com.facebook.ads.b.a(adErrorCode));
    }

    @Override
    public void onAdClicked() {
        this.holder.reporter.reportClick(this.holder.placement.getAd());
    }

    @Override
    public void onEvent2107() {
        this.holder.reporter.eventSink.log(2107, this.holder.reporter.placementId, null);
    }

    @Override
    public void onEvent2110() {
        this.holder.reporter.eventSink.log(2110, this.holder.reporter.placementId, null);
    }

    @Override
    public void onEvent2109() {
        this.holder.reporter.eventSink.log(2109, this.holder.reporter.placementId, null);
    }

    @Override
    public void onEvent2108() {
        this.holder.reporter.eventSink.log(2108, this.holder.reporter.placementId, null);
    }

    @Override
    public void onEvent2106() {
        this.holder.reporter.eventSink.log(2106, this.holder.reporter.placementId, null);
    }

    public AdEventListener(AdRequestHolder adRequestHolder) {
        this.holder = adRequestHolder;
    }
}
