// Stands in for the Google Mobile Ads native-ad options (not served here).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
}
