// Stands in for SVGAPlayer's SVGAParser under the renamed name ErrorCallback uses (the library is not served):
// a parse error is handed to the callback's onError on the main thread.
package com;

import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.SVGAParser;

public final class SvgaParser {
    public void notifyError(Exception e, ParseCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onError);
    }

    public interface ParseCallback extends SVGAParser.ParseCompletion {
    }
}
