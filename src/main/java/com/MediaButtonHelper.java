/*
 * acceptCall sends a key-down and then a key-up event for key code 79 through AudioManager. It
 * returns true without checking whether anything handled them, and it requires API 19.
 */
package com;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import androidx.annotation.RequiresApi;

public class MediaButtonHelper implements KeyAction {
    public MediaButtonHelper(Context context) {
        this.context = context;
    }

    @RequiresApi(api = 19)
    @Override // com.KeyAction
    public boolean acceptCall() {
        AudioManager audioManager = (AudioManager) this.context.getSystemService("audio");
        KeyEvent event = new KeyEvent(0, 79);
        KeyEvent event2 = new KeyEvent(1, 79);
        audioManager.dispatchMediaKeyEvent(event);
        audioManager.dispatchMediaKeyEvent(event2);
        return true;
    }

    public Context context;
}
