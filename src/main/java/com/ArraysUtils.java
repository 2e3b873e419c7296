/*
 * Thin static wrappers over DensityUtils, RxJava and the Google Mobile Ads native-ad API. Native
 * ads take two steps. First, loadNativeAd asks AdLoaderHelper for ads using the placement's three
 * unit ids. Then populateNativeAd, run with each delivered ad, copies the ad's text and images
 * into views and binds those views to the ad view.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.mobile.number.locator.phone.caller.location.R;

import java.util.Arrays;

import io.reactivex.exceptions.Exceptions;

public final class ArraysUtils {
    /**
     * The constructor is private because the class has only static members.
     */
    private ArraysUtils() {
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // Arrays.asList wraps the array as a fixed-size list view without copying it.
        return DensityUtils.hasPermissions(context, Arrays.asList(permissions));
    }

    public static String getList(Context context, String key, String def) {
        return DensityUtils.getString(context, key, def);
    }

    public static void openPrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
    }

    public static void throwIfFatal(Throwable error) {
        // Rethrows the errors RxJava treats as fatal, such as VirtualMachineError or LinkageError.
        // Any other throwable returns normally.
        Exceptions.throwIfFatal(error);
    }

    /** Loads adCount native ads of the placement through its ad units in order; each loaded ad goes to callback. The
     * callers pass 1 for the second number too, which the loader has no use for. */
    public static void loadNativeAd(Context context, AdConfig2 placement, int adCount, int unused, NativeAdCallback callback) {
        AdLoaderHelper.loadNativeAd(context, placement.getPrimaryId(), placement.getSecondaryId(),
                placement.getTertiaryId(), "", new NativeAdOptions(), adCount, callback);
    }

    /** Shows the ad's assets in the views and hands them to the ad view. */
    public static void populateNativeAd(NativeAd ad, NativeAdView adView, MediaView mediaView, ImageView icon, TextView headline,
                                        TextView body, RatingBar rating, TextView score, Button callToAction) {
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        callToAction.setText(ad.getCallToAction());
        // Icon and star rating are optional in a native ad. When the ad has none, those views keep
        // whatever they showed before.
        if (ad.getIcon() != null) {
            icon.setImageDrawable(ad.getIcon().getDrawable());
        }
        if (ad.getStarRating() != null) {
            rating.setRating(ad.getStarRating().floatValue());
            score.setText(String.valueOf(ad.getStarRating()));
        }
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setIconView(icon);
        adView.setCallToActionView(callToAction);
        if (mediaView != null) {
            adView.setMediaView(mediaView);
        }
        // setNativeAd comes last, after every asset view is registered, so the ad view already
        // knows those views when it takes the ad.
        adView.setNativeAd(ad);
    }
}
