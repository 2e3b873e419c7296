/*
 * Click handler that copies the number shown in the SearchResultActivity's tvNumber view to the
 * clipboard and confirms with a short toast.
 */
package com;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.SearchResultActivity;

public class CopyNumberClickListener implements View.OnClickListener {
    public final SearchResultActivity activity;

    public CopyNumberClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is read at click time, so it always matches what the view shows; it replaces
        // whatever the clipboard held.
        clipboardManager.setText(activity.binding.tvNumber.getText().toString());
        Toast.makeText(activity.activity, R.string.copy_successfully, Toast.LENGTH_SHORT).show();
    }
}
