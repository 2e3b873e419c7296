// Stands in for the ad SDK's native-ad view binder (not served here): no native ad is ever loaded, so there is nothing to bind.
package com;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBinder {
    public static void bind(Activity activity, NativeAdView adView, MediaView mediaView, ImageView iconView,
                            View callToActionView, TextView headlineView, TextView bodyView, String label) {
    }
}
