// Stands in for the ad SDK's interstitial full-screen callback (not served here); no ad is ever shown, so it is never called.
package com;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialContentCallback extends FullScreenContentCallback {
    public InterstitialContentCallback(InterstitialAdLoadCallback loadCallback) {
    }
}
