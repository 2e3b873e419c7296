// Stands in for the ad SDK's app-open ad callback (not served here).
package com;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public interface AdCallback2 {
    void onLoadStarted(int orientation);

    void onAdLoaded(AppOpenAd ad, long loadTime);

    void onAdFailedToLoad(LoadAdError error);

    void onAdFailedToShow(AdError error);
}
