/*
 * When a touch ends on the owner's video view, hands playback to a fullscreen activity. It first
 * checks that the view is set up. It then packs the video source, client token, seek position and
 * quality statistics into an intent. Next it releases the inline view and hides it, and finally
 * starts the Audience Network activity. If that activity isn't found, it retries with
 * com.facebook.ads.m, and any other failure is logged. It returns true in every case, so the touch
 * is consumed even when nothing is launched.
 */
package com;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.ads.AudienceNetworkActivity;

import java.util.ArrayList;
import java.util.Objects;

public class FullscreenTouchListener implements View.OnTouchListener {
    public final AdContainer owner;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        final String str;
        // Does nothing unless a video view is attached and the action is 1
        // (MotionEvent.ACTION_UP).
        if (!(this.owner.videoView == null || motionEvent.getAction() != 1)) {
            AdVideoView adVideoView = this.owner.videoView;
            final Context context = adVideoView.getContext();
            final Intent intent = new Intent(context, AudienceNetworkActivity.c());
            // Each setup check reports its error and returns before any intent is built or
            // started.
            if (adVideoView.qualityManager == null) {
                str = "Must setClientToken first";
                adVideoView.reportError(str);
                return true;
            } else if (adVideoView.videoUri == null && adVideoView.videoMpd == null) {
                str = "Must setVideoURI or setVideoMPD first";
                adVideoView.reportError(str);
                return true;
            } else {
                intent.putExtra("useNativeCtaButton", adVideoView.useNativeCtaButton);
                intent.putExtra("viewType", AdViewType.FULL_SCREEN_VIDEO);
                // videoURL is null when only an MPD source is set.
                intent.putExtra("videoURL", adVideoView.videoUri == null ? null : adVideoView.videoUri.toString());
                String str2 = adVideoView.clientToken;
                // A null client token is sent as an empty string.
                if (str2 == null) {
                    str2 = "";
                }
                intent.putExtra("clientToken", str2);
                intent.putExtra("videoMPD", adVideoView.videoMpd);
                intent.putExtra("predefinedOrientationKey", 13);
                intent.putExtra("videoSeekTime", adVideoView.getCurrentPositionInMillis());
                intent.putExtra("uniqueId", adVideoView.uniqueId);
                final AdQualityManager adQualityManager = adVideoView.qualityManager;
                final int k = adQualityManager.lastProgressTimeMs;
                adQualityManager.recordProgress(k, k);
                final Bundle bundle = new Bundle();
                bundle.putInt("lastProgressTimeMS", adQualityManager.lastProgressTimeMs);
                bundle.putInt("lastBoundaryTimeMS", adQualityManager.lastBoundaryTimeMs);
                QualityStatistics qualityStatistics = adQualityManager.qualityStatistics;
                Objects.requireNonNull(qualityStatistics);
                // The statistics and each test's fields are flattened into nested Bundles under
                // the keys STATISTICS and TESTS, so they can travel inside the intent.
                Bundle statisticsBundle = new Bundle();
                statisticsBundle.putSerializable("STATISTICS", qualityStatistics.statistics);
                ArrayList<Bundle> testBundles = new ArrayList<>(qualityStatistics.tests.size());
                for (QualityTest qualityTest : qualityStatistics.tests) {
                    Objects.requireNonNull(qualityTest);
                    Bundle testBundle = new Bundle();
                    testBundle.putSerializable("viewableStats", qualityTest.viewableStats);
                    testBundle.putSerializable("testStats", qualityTest.testStats);
                    testBundle.putBoolean("ended", qualityTest.ended);
                    testBundle.putBoolean("passed", qualityTest.passed);
                    testBundle.putBoolean("complete", qualityTest.complete);
                    testBundles.add(testBundle);
                }
                statisticsBundle.putParcelableArrayList("TESTS", testBundles);
                bundle.putBundle("adQualityManager", statisticsBundle);
                intent.putExtra("videoLogger", bundle);
                intent.putExtra("video_time_polling_interval", adVideoView.getVideoProgressReportIntervalMs());
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the view's context start
                // the activity.
                intent.addFlags(268435456);
            }
            try {
                try {
                    // The inline player is released and set to 8 (View.GONE) before the launch.
                    adVideoView.release(false);
                    adVideoView.setVisibility(8);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // If the first activity class is not declared, the same intent is sent again
                    // to the fallback class.
                    intent.setClass(context, com.facebook.ads.m.class);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                AdLogger.log(ErrorLog.create(e, "Error occurred while loading fullscreen video activity."));
            }
        }
        return true;
    }

    public FullscreenTouchListener(AdContainer adContainer) {
        this.owner = adContainer;
    }
}
