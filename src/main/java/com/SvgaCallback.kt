/*
 * Parse completion that shows the view, gives it the parsed animation and starts playback. A parse
 * error leaves the view untouched.
 */
package com

import android.view.View
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

internal class SvgaCallback(
    private val view: SVGAImageView
) : SVGAParser.ParseCompletion {

    override fun onComplete(videoItem: SVGAVideoEntity) {
        try {
            // Visibility is set first, so the view is shown even if loading or starting then
            // throws.
            view.visibility = View.VISIBLE
            view.setVideoItem(videoItem)
            view.startAnimation()
        } catch (e: Exception) {
        }
    }

    override fun onError() {
    }

}
