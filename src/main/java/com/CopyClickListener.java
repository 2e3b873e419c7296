/*
 * Handles the copy action on the detail page. It puts the number shown on screen on the clipboard,
 * hides the copy popup and shows a short confirmation toast.
 */
package com;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.DetailActivity;

/**
 * Copies the number as shown, hides the popup and confirms with a toast.
 */
public class CopyClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public CopyClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the view's current text, so any formatting on screen is copied as
        // well; "number" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("number", activity.binding.tvNumber.getText()));
        // GONE removes the copy popup from the layout.
        activity.binding.groupCopy.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.copy_successfully, Toast.LENGTH_SHORT).show();
    }
}
