/*
 * On click, flips the flash-alert switch without animation and saves its new state under the
 * "call_flash" key through DensityUtils.putBoolean.
 */
package com;

import android.view.View;

import com.kyleduo.switchbutton.SwitchButton;

import id.loc.caller.ui.activity.FlashAlertActivity;

public class FlashToggleListener implements View.OnClickListener {
    public final FlashAlertActivity activity;
    @Override
    public void onClick(View view) {
        FlashAlertActivity flashAlertActivity = this.activity;
        SwitchButton switchButton = flashAlertActivity.flashAlertSwitch;
        switchButton.setCheckedImmediately(!switchButton.isChecked());
        FlashAlertActivity flashAlertActivity2 = this.activity;
        // The switch is read after the flip, so the stored value matches what the screen shows.
        DensityUtils.putBoolean(flashAlertActivity2, "call_flash", flashAlertActivity2.flashAlertSwitch.isChecked());
    }

    public FlashToggleListener(FlashAlertActivity flashAlertActivity) {
        this.activity = flashAlertActivity;
    }
}
