/*
 * Saves the flash-alert frequency on every move of the seek bar under flash_frequency.
 * FlashController waits that value times 50 ms between torch switches, so a stored 10 gives 500
 * ms.
 */
package com;

import android.widget.SeekBar;

import id.loc.caller.ui.activity.FlashAlertActivity;

/**
 * fromUser is not checked, so changes set from code are saved too.
 */
public class FrequencySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FlashAlertActivity activity;

    public FrequencySeekBarListener(FlashAlertActivity activity) {
        this.activity = activity;
    }

    /** The bar shows the frequency minus 4, so progress 6 stores 10. */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        DensityUtils.putInt(activity, "flash_frequency", progress + 4);
    }

    /**
     * Start and stop of a drag need no work, because every change of progress has already been
     * saved.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
