/*
 * When the dialog is confirmed, blocks the phone number shown in the search result activity,
 * saving the typed text as its name.
 */
package com;

import androidx.annotation.NonNull;

import id.loc.caller.ui.activity.SearchResultActivity;

public class SearchDialogSubmitListener implements InputDialog.ButtonCallback {

    public final SearchResultActivity activity;

    public SearchDialogSubmitListener (SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull InputDialog dialog, @NonNull DialogButton which) {
        String name = dialog.inputField.getText().toString();
        // An empty name falls back to the phone number itself.
        if (name.length() == 0) {
            name = activity.phoneNumber;
        }
        String number = activity.phoneNumber;
        // The default ISD prefix is removed from international numbers, e.g. "+62812" with default
        // 62 becomes "812"; replace removes every occurrence, not just the leading one.
        if (number != null && number.startsWith("+")) {
            String isdCodeStr = "+" + (new AppPreferences(activity.activity)).getDefaultIsdCode();
            number = number.replace(isdCodeStr, "");
        }

        PhoneUtils.insertBlockedNumber(activity.activity, number, name);
    }
}
