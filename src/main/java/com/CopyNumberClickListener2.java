/*
 * Copies the text of the activity's tvNumber view to the system clipboard and shows a short
 * confirmation toast.
 */
package com;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.CallerLocatorActivity;

public class CopyNumberClickListener2 implements View.OnClickListener {
    public final CallerLocatorActivity activity;

    public CopyNumberClickListener2(CallerLocatorActivity callerLocatorActivity) {
        this.activity = callerLocatorActivity;
    }

    @Override
    public void onClick(View view) {
        ((ClipboardManager) this.activity.getSystemService("clipboard")).setText(this.activity.binding.tvNumber.getText().toString());
        // The toast uses the activity's activity field as its context and appears only after the
        // clipboard write has returned.
        Toast.makeText(this.activity.activity, R.string.copy_successfully, Toast.LENGTH_SHORT).show();
    }
}
