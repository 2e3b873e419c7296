package com

import android.view.View
import com.opensource.svgaplayer.SVGAImageView

internal class SvgaCallback(
    private val view: SVGAImageView
) : SvgaParser.ParseCallback {

    override fun onComplete(videoItem: VideoItem) {
        // Failures while starting playback are ignored, which can leave the view visible without
        // animation.
        try {
            view.visibility = View.VISIBLE
            view.setVideoItem(videoItem)
            view.startAnimation()
        } catch (e: Exception) {
        }
    }

    /**
     * Parse errors are ignored and the view is left as it was.
     */
    override fun onError() {
    }

}
