/*
 * Click handler that shows BlinkNumberDialogFragment on the FlashAlertActivity's support fragment
 * manager under the tag "blinkNumberDialog". Any earlier fragment with that tag is removed in the
 * same transaction.
 */
package com;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import id.loc.caller.ui.activity.FlashAlertActivity;
import id.loc.caller.ui.fragment.BlinkNumberDialogFragment;

public class BlinkNumberClickListener implements View.OnClickListener {

    public final FlashAlertActivity activity;

    public BlinkNumberClickListener(FlashAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity fragmentActivity = activity;
        BlinkNumberDialogFragment dialogFragment = new BlinkNumberDialogFragment();

        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // The lookup uses the same tag that show uses, so repeated taps replace the old dialog
        // rather than stack copies; the removal is committed together with the show.
        Fragment prev = fragmentActivity.getSupportFragmentManager().findFragmentByTag("blinkNumberDialog");
        if (prev != null) {
            ft.remove(prev);
        }

        // The dialog always receives an empty Bundle as its arguments.
        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        dialogFragment.show(ft, "blinkNumberDialog");
    }
}
