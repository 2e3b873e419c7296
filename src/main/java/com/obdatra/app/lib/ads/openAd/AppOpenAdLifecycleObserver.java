/*
 * Reacts to app-wide lifecycle events to decide when an app-open ad is shown or reloaded, working
 * through one shared OrientationController. onStopApp marks the app as backgrounded by setting
 * pendingResume and the static AdLoader3.isShowing flag. It also starts a reload when the
 * controller reports pending loads. onResumeApp consumes both flags, so each return from the
 * background triggers at most one attempt per path. onDestroyApp clears the flag and drops the
 * loaded ad and load callback held by the controller. The create, pause and start handlers leave
 * all state unchanged.
 */
package com.obdatra.app.lib.ads.openAd;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.AdLoader3;
import com.AdLock;
import com.AdShowTask;
import com.AppOpenAdConfig;
import com.OrientationController;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;

import java.util.Objects;

public class AppOpenAdLifecycleObserver implements LifecycleObserver {
    /**
     * Controller shared with the rest of the ad code; it holds the config, loaded ad, ad unit ids,
     * loader and current activity reference that these handlers read and reset.
     */
    public final OrientationController manager;
    /**
     * True between a stop and the next resume; onResumeApp clears it before checking showOnResume,
     * so one stop allows at most one show through that path.
     */
    public boolean pendingResume;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreateApp() {
        OrientationController instance = OrientationController.instance;
        if (this.manager.openAdConfig != null) {
            Objects.requireNonNull(this.manager.openAdConfig);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroyApp() {
        OrientationController instance = OrientationController.instance;
        if (this.manager.openAdConfig != null) {
            AppOpenAdConfig config = (AppOpenAdConfig) this.manager.openAdConfig;
            // Clearing the flag here means a later resume will not take the configured show path
            // until another stop sets it again.
            AdLoader3.isShowing = false;
        }
        // Releases the controller's loaded ad and load callback so they are not kept after
        // destroy.
        if (this.manager.loadedAd != null) {
            this.manager.loadedAd = null;
        }
        if (this.manager.loadCallback != null) {
            this.manager.loadCallback = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseApp() {
        OrientationController instance = OrientationController.instance;
        if (this.manager.openAdConfig != null) {
            Objects.requireNonNull(this.manager.openAdConfig);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeApp() {
        OrientationController instance = OrientationController.instance;
        if (this.manager.openAdConfig != null) {
            AppOpenAdConfig appOpenAdConfig = (AppOpenAdConfig) this.manager.openAdConfig;
            // onStopApp sets this flag; clearing it first means a second resume without another
            // stop skips the show path.
            if (AdLoader3.isShowing) {
                AdLoader3.isShowing = false;
                // Skip when the current screen is an ad or excluded screen, or the interval has not passed yet
                boolean blocked = AdLoader3.currentActivity != null && AdLoader3.currentActivity.get() != null
                        && (appOpenAdConfig.timeout == null || appOpenAdConfig.timeout.isExpired())
                        && (AdLoader3.currentActivity.get().getClass().equals(AdActivity.class)
                        || AdLoader3.excludedActivities.contains(AdLoader3.currentActivity.get().getClass())
                        || System.currentTimeMillis() - AdLoader3.lastShownTime <= appOpenAdConfig.timeoutMillis);
                // Example for the interval check: with timeoutMillis 30000 and the last ad shown
                // 10000 ms ago, 10000 <= 30000 so the show is blocked, while at 40000 ms it
                // proceeds. When currentActivity is null, or the timeout exists but has not
                // expired, blocked is false and the attempt goes ahead.
                if (!blocked) {
                    synchronized (AdLock.class) {
                    }
                    AdShowTask adShowTask = new AdShowTask(appOpenAdConfig);
                    OrientationController orientationController = OrientationController.instance;
                    // Without a usable activity the attempt fails at once: the config's callback,
                    // if set, receives an AdError with code 444, and the task is completed anyway
                    // so it does not stay pending.
                    if (orientationController.hasValidActivity()) {
                        orientationController.showAd(orientationController.currentActivity.get(), adShowTask);
                    } else {
                        AdError adError = new AdError(444, "CurrentActivity is null or is AdActivity", "");
                        if (appOpenAdConfig.callback != null) {
                            appOpenAdConfig.callback.onAdFailedToShow(adError);
                        }
                        adShowTask.complete();
                    }
                }
            }
        }
        // This path runs independently of the config path above, so both can issue a show on the
        // same resume.
        if (!this.pendingResume) {
            return;
        }
        this.pendingResume = false;
        // pendingResume has already been cleared, so a resume with showOnResume off still consumes
        // the stop.
        if (!this.manager.showOnResume) {
            return;
        }
        if (this.manager.hasValidActivity()) {
            Activity activity = this.manager.currentActivity.get();
            Objects.requireNonNull(this.manager);
            // Passes a null task, unlike the config path, which supplies an AdShowTask.
            this.manager.showAd(activity, null);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartApp() {
        OrientationController instance = OrientationController.instance;
        if (this.manager.openAdConfig != null) {
            Objects.requireNonNull(this.manager.openAdConfig);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStopApp() {
        // Set before any early return so the next resume always sees that a stop happened.
        this.pendingResume = true;
        OrientationController instance = OrientationController.instance;
        if (this.manager.openAdConfig != null) {
            AppOpenAdConfig config = (AppOpenAdConfig) this.manager.openAdConfig;
            AdLoader3.isShowing = true;
        }
        // A reload is attempted only when the controller counts pending loads and still holds a
        // usable activity, whose application context loadAd needs.
        if (this.manager.pendingLoadCount <= 0) {
            return;
        }
        if (!this.manager.hasValidActivity()) {
            return;
        }
        // Resets the counter before loading, so further stops do not reload again until the count
        // rises.
        OrientationController.setPendingLoadCount(this.manager, 0);
        try {
            Objects.requireNonNull(this.manager);
            OrientationController orientationController = this.manager;
            // Skips the reload when this ad unit is already loaded, unless the loader's status
            // is 2.
            if (orientationController.adUnitId == orientationController.loadedAdUnitId) {
                // Example: if adUnitId and loadedAdUnitId are the same reference and the loader's
                // loadState is 0, the method returns without reloading; with loadState 2 it
                // reloads.
                if (this.manager.adLoader == null || this.manager.adLoader.loadState != 2) {
                    return;
                }
            }
            if (this.manager.adLoader != null) {
                this.manager.adLoader.setLoadState(-1);
            }
            OrientationController orientationController2 = this.manager;
            // Loads with the application context, so the request is tied to the application rather
            // than to the current activity.
            Context applicationContext = orientationController2.currentActivity.get().getApplicationContext();
            OrientationController orientationController3 = this.manager;
            orientationController2.loadAd(applicationContext, orientationController3.adLoader, orientationController3.adUnitId, true, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pendingResume starts false, so the first resume after registration skips the showOnResume
     * path.
     */
    public AppOpenAdLifecycleObserver(OrientationController orientationController) {
        this.manager = orientationController;
        this.pendingResume = false;
    }
}
