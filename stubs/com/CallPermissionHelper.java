// Stands in for the ad side of the app's "interstitial, then go on" helper (the ad SDK is not served here):
// no interstitial is ever ready, so each call goes on at once (starts the screen, runs the action).
package com;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallPermissionHelper {
    public static int adCounter;

    /** Shows the placement's interstitial if one is ready: none ever is. */
    public static void showAd(Activity activity, AdConfig2 placement) {
    }

    public static void show(Activity activity, AdConfig2 placement) {
        showAd(activity, placement);
    }

    public static void handle(Activity activity, AdConfig2 placement) {
        showAd(activity, placement);
    }

    public static void showInterstitial(Activity activity, AdConfig2 placement) {
        showAd(activity, placement);
    }

    public static void startActivityWithAd(Activity activity, AdConfig2 placement, Intent intent, boolean finish) {
        showAd(activity, placement);
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    public static void launch(Activity activity, AdConfig2 placement, Intent intent, boolean finish) {
        startActivityWithAd(activity, placement, intent, finish);
    }

    public static void execute(Activity activity, AdConfig2 placement, ActionCallback callback) {
        showAd(activity, placement);
        callback.action();
    }

    public static void runWithInterstitial(Activity activity, AdConfig2 placement, ActionCallback callback) {
        execute(activity, placement, callback);
    }

    public static void request(Activity activity, AdConfig2 placement, ActionCallback callback) {
        execute(activity, placement, callback);
    }

    public static void openActivityIfPossible(Activity activity, AdConfig2 placement, ActionCallback callback) {
        execute(activity, placement, callback);
    }

    public static void showInterstitialAd(Activity activity, AdConfig2 placement, Function0<Unit> action) {
        showAd(activity, placement);
        action.invoke();
    }
}
