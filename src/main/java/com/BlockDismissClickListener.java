/*
 * Click listener that hides the soft keyboard for the clicked view, then dismisses the block
 * dialog held by the given BlockActivity.
 */
package com;

import android.view.View;

import id.loc.caller.ui.activity.BlockActivity;

public class BlockDismissClickListener implements View.OnClickListener {

    public final BlockActivity activity;

    public BlockDismissClickListener (BlockActivity blockActivity) {

        this.activity = blockActivity;
    }

    @Override
    public void onClick(View view) {
        PhoneUtils.hideKeyboard(view);
        this.activity.blockDialog.dismiss();
    }
}
