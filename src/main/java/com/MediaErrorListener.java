package com;

import android.media.MediaPlayer;

import id.loc.caller.adapter.LiveThemeAdapter;

/**
 * A shared media error listener. It returns true, which tells MediaPlayer the error was handled,
 * so no completion callback follows it.
 */
public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public static final MediaErrorListener INSTANCE = new MediaErrorListener();

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        int i = LiveThemeAdapter.ViewHolder.defaultType;
        return true;
    }
}
