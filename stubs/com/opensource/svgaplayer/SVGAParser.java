// Stands in for SVGAPlayer's SVGAParser (the library is not served): decodes nothing; every stream counts as an
// animation, handed to the callback on the main thread as the real parser does.
package com.opensource.svgaplayer;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public final class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser();

    private SVGAParser() {
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        if (closeInputStream) {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onComplete(new SVGAVideoEntity(cacheKey));
        });
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }
}
