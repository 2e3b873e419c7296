package com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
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
    private ArraysUtils() {
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        return DensityUtils.hasPermissions(context, Arrays.asList(permissions));
    }

    public static String getList(Context context, String key, String def) {
        return DensityUtils.getString(context, key, def);
    }

    public static void openPrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /**
     * Loads one native ad of the placement, trying its units in turn. The media aspect ratio and
     * AdChoices corner belong in NativeAdOptions, which the ad SDK stand-in does not model.
     */
    public static void loadNativeAd(Activity activity, AdConfig2 placement, int mediaAspectRatio, int adChoicesPlacement,
                                    NativeAdCallback callback) {
        AdLoaderHelper.loadNativeAd(activity, placement.getPrimaryId(), placement.getSecondaryId(),
                placement.getTertiaryId(), "", new NativeAdOptions(), 1, callback);
    }

    public static void populateNativeAd(NativeAd ad, NativeAdView adView, MediaView mediaView, ImageView iconView,
                                        TextView headlineView, TextView bodyView, RatingBar ratingView,
                                        TextView scoreView, TextView callToActionView) {
        headlineView.setText(ad.getHeadline());
        bodyView.setText(ad.getBody());
        callToActionView.setText(ad.getCallToAction());
        NativeAd.Image icon = ad.getIcon();
        iconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        if (icon != null) {
            iconView.setImageDrawable(icon.getDrawable());
        }
        Double rating = ad.getStarRating();
        ratingView.setVisibility(rating == null ? View.GONE : View.VISIBLE);
        scoreView.setVisibility(rating == null ? View.GONE : View.VISIBLE);
        if (rating != null) {
            ratingView.setRating(rating.floatValue());
            scoreView.setText(String.valueOf(rating));
        }
        adView.setHeadlineView(headlineView);
        adView.setBodyView(bodyView);
        adView.setCallToActionView(callToActionView);
        adView.setIconView(iconView);
        if (mediaView != null) {
            adView.setMediaView(mediaView);
        }
        adView.setNativeAd(ad);
    }
}
