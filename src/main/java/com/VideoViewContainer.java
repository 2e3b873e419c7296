/*
 * A RelativeLayout base that hosts at most one VideoSurface. The attach method stores the surface
 * and then calls onVideoViewAttached. The detach method calls onVideoViewDetached before clearing
 * the field, so both hooks still see the surface set. Subclasses override the empty hooks.
 */
package com;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public abstract class VideoViewContainer extends RelativeLayout implements VideoViewHost {
    @Nullable
    public VideoSurface videoView;

    public void onVideoViewAttached() {
    }

    public void onVideoViewDetached() {
    }

    public VideoViewContainer(Context context) {
        super(context);
    }

    public VideoViewContainer(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Only this constructor sets layout params; -1 is MATCH_PARENT for both width and height.
        setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
    }

    @Override
    public void detach(VideoSurface videoSurface) {
        onVideoViewDetached();
        this.videoView = null;
    }

    @Override
    public void attach(VideoSurface videoSurface) {
        this.videoView = videoSurface;
        onVideoViewAttached();
    }

    @Nullable
    public VideoSurface getVideoView() {
        return this.videoView;
    }
}
