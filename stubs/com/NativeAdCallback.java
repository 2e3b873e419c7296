// Stands in for the ad SDK's native-ad load callback (not served here); no native ad is ever loaded, so it is never called.
package com;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdCallback {
    void onNativeAdLoaded(NativeAd ad);
}
