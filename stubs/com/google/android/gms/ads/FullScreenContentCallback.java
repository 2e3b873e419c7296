// Stands in for the Google Mobile Ads full-screen callback (not served here); no ad is ever shown, so it is never called.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
}
