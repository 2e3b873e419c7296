/*
 * Counts finished SoundPool loads on the shared drawer and calls the callback once that count
 * reaches the movie's number of audios.
 */
package com

import android.media.SoundPool
import com.opensource.svgaplayer.proto.MovieEntity

class SoundLoadListener(
    private val drawer: Drawer,
    private val movie: MovieEntity,
    private val callback: Callback2<Unit>
) : SoundPool.OnLoadCompleteListener {

    override fun onLoadComplete(soundPool: SoundPool, soundId: Int, status: Int) {
        val loadedCount = ++drawer.loadedCount
        // Because the test is >=, with 3 audios the callback runs on the third load and again on
        // any later one.
        if (loadedCount >= movie.audios.size) {
            callback.onComplete()
        }
    }
}
