/*
 * Handles the result of the contacts permission request for the search result screen. When the
 * permission is granted, it loads contact info for the screen's phone number. When it is
 * permanently denied, it shows a permission dialog. When a rationale is due, it still loads the
 * info and then shows a short toast asking the user to open the read-contacts permission.
 */
package com;

import android.widget.Toast;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.SearchResultActivity;

public class ContactsPermissionCallback implements PermissionRequester.PermissionCallback {
    public final SearchResultActivity activity;
    @Override
    public void onAllGranted() {
        SearchResultActivity searchResultActivity = this.activity;
        searchResultActivity.loadContactInfo(searchResultActivity.phoneNumber);
    }

    @Override
    public void onPermanentlyDenied(String[] strArr) {
        SearchResultActivity searchResultActivity = this.activity;
        PermissionDialog permissionDialog = new PermissionDialog(this.activity.activity, searchResultActivity.getString(R.string.common_title_contacts), false);
        permissionDialog.show();
        // The dialog is kept in the screen's copyDialog field, so the screen holds the dialog that
        // is showing.
        searchResultActivity.copyDialog = permissionDialog;
    }

    @Override
    public void onShowRationale(String[] strArr) {
        SearchResultActivity searchResultActivity = this.activity;
        searchResultActivity.loadContactInfo(searchResultActivity.phoneNumber);
        Toast.makeText(this.activity.activity, R.string.please_open_read_contact_permission, Toast.LENGTH_SHORT).show();
    }

    public ContactsPermissionCallback(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }
}
