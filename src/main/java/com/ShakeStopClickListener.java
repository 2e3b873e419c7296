/*
 * Toggles the shake-to-stop switch from its row and saves the new state.
 */
package com;

import android.view.View;

import com.kyleduo.switchbutton.SwitchButton;

import id.loc.caller.ui.activity.FlashAlertActivity;

public class ShakeStopClickListener implements View.OnClickListener {
    public final FlashAlertActivity activity;

    public ShakeStopClickListener(FlashAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SwitchButton switchButton = activity.flashShakeSwitch;
        // The checked state is read after the flip, so the saved value matches what is shown: off
        // becomes on and true is stored.
        switchButton.setCheckedImmediately(!switchButton.isChecked());
        DensityUtils.putBoolean(activity, "shake_to_stop", switchButton.isChecked());
    }
}
