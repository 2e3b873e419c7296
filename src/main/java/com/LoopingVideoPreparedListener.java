/*
 * A shared prepared-listener that sets the ready MediaPlayer to loop, sets scaling mode 2
 * (VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING), and starts playback. A null player is ignored.
 */
package com;

import android.media.MediaPlayer;

public final class LoopingVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public static final LoopingVideoPreparedListener instance = new LoopingVideoPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
        }
        if (mediaPlayer != null) {
            mediaPlayer.setVideoScalingMode(2);
        }
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }
}
