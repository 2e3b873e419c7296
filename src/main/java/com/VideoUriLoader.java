/*
 * Loads content URIs whose path contains a video segment. A load is built only when a valid target
 * size is given and the frame option equals -1. The loader pairs a VideoUriFetcher with a
 * content-resolver fetcher on the application context, and the factory creates one loader per
 * build call.
 */
package com;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public class VideoUriLoader implements ModelLoader {
    private static final String VIDEO_PATH_SEGMENT = "video";
    public final Context appContext;

    public VideoUriLoader(Context context) {
        // The application context is stored rather than the caller's, so the loader does not keep
        // an activity alive.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public boolean canHandle(@NonNull Object model) {
        Uri uri = (Uri) model;
        return ParcelHelper.isContentUri(uri) && uri.getPathSegments().contains(VIDEO_PATH_SEGMENT);
    }

    @Override
    @Nullable
    public LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) model;
        boolean shouldZoomVideo = false;
        // An invalid size returns null, meaning no load for this model. So does an absent frame
        // option, or any value other than -1.
        if (ParcelHelper.isValidSize(width, height)) {
            Long durationUs = options.get(VideoOptions.FRAME_OPTION);
            if (durationUs != null && durationUs.longValue() == -1) {
                shouldZoomVideo = true;
            }
            if (shouldZoomVideo) {
                return new LoadData<>(new VideoUriFetcher(uri), DataFetchers.create(this.appContext, uri, new DataFetchers.ContentResolverOpener(this.appContext.getContentResolver())));
            }
        }
        return null;
    }

    public static class VideoUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new VideoUriLoader(this.context);
        }
    }
}
