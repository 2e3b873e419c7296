/*
 * Covers a video view with a full-size ImageView. loadImage either starts an image load and shows
 * the container, or hides the container when the url is null. While a video view is attached, its
 * event bus drives the two subscribers, which are registered on attach and unregistered on detach.
 */
package com;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * Image shown over a video view; hidden and shown again by video events.
 */
public class PosterView extends VideoViewContainer {

    public final ImageView imageView;

    public PosterView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The black background behind the FIT_CENTER image fills the bars left when the aspect
        // ratios differ.
        ViewUtils.setBackgroundColor(imageView, Color.BLACK);
        RelativeLayout.LayoutParams imgViewParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(imgViewParams);
        addView(imageView);
    }

    /**
     * Field initializers run before the constructor body, so both subscribers exist by the time
     * this is called.
     */
    @Override
    public void onVideoViewAttached() {
        if (getVideoView() != null) {
            getVideoView().getEventBus().register(hideSubscriber, showSubscriber);
        }
    }

    @Override
    public void onVideoViewDetached() {
        if (getVideoView() != null) {
            getVideoView().getEventBus().unregister(showSubscriber, hideSubscriber);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The image always takes the whole bounds of this view, whatever its layout params say.
        imageView.layout(0, 0, r - l, b - t);
    }

    public void setImage(@Nullable String url) {
        // Same as loadImage with no options, so only the loader's defaults apply.
        loadImage(url, null);
    }

    public void loadImage(@Nullable String url, @Nullable ImageOptions options) {
        if (url == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);

        ImageLoadTask imageLoader = new ImageLoadTask(imageView);
        imageLoader.applyDefaults();

        // The options are assigned after applyDefaults, so the given options win over whatever it
        // put in the options field.
        if (options != null) {
            imageLoader.options = options;

        }
        imageLoader.load(url);
    }

    // Hides the image on a VideoPlayEvent.
    public final EventSubscriber<VideoPlayEvent> hideSubscriber =
            new EventSubscriber() {

                @Override
                public void onEvent(Event event) {
                    setVisibility(View.GONE);
                }

                @Override
                public Class<VideoPlayEvent> getEventType() {
                    return VideoPlayEvent.class;
                }
            };

    // Shows the image again on a VideoStopEvent.
    public final EventSubscriber<VideoStopEvent> showSubscriber =
            new EventSubscriber() {

                @Override
                public void onEvent(Event event) {
                    setVisibility(View.VISIBLE);
                }

                @Override
                public Class<VideoStopEvent> getEventType() {
                    return VideoStopEvent.class;
                }
            };
}
