/*
 * Abstract rewarded-video ad that fixes its ad type as REWARDED_VIDEO and leaves priority and
 * readiness to subclasses.
 */
package com;

public abstract class RewardedVideoAd implements AdError2 {
    public com.facebook.ads.y rewardedAd;
    public int priority;

    public abstract int getPriority();

    public abstract boolean isReady();

    @Override
    public AdType getAdType() {
        return AdType.REWARDED_VIDEO;
    }
}
