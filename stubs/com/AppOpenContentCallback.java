// Stands in for the ad SDK's app-open full-screen callback (not served here); no ad is ever shown, so it is never called.
package com;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenContentCallback extends FullScreenContentCallback {
    public AppOpenContentCallback(AppOpenAd.AppOpenAdLoadCallback loadCallback) {
    }
}
