package com;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import id.loc.caller.ui.activity.BlockActivity;
import id.loc.caller.ui.activity.CallerLocatorActivity;

/**
 * Watches a number field. On the locator page the clear icon shows only while there is text; in
 * the manual block dialog Add is enabled (and coloured) only while there is a number.
 */
public class NumberTextWatcher implements TextWatcher {
    public final CallerLocatorActivity locatorActivity;
    public final BlockActivity blockActivity;

    public NumberTextWatcher(CallerLocatorActivity activity) {
        this.locatorActivity = activity;
        this.blockActivity = null;
    }

    public NumberTextWatcher(BlockActivity activity) {
        this.locatorActivity = null;
        this.blockActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean empty = s.toString().trim().isEmpty();
        if (locatorActivity != null) {
            locatorActivity.binding.ivClear.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else {
            blockActivity.tvAdd.setEnabled(!empty);
            blockActivity.tvAdd.setTextColor(empty ? -3289651 : 0xFF1565C0);
        }
    }
}
