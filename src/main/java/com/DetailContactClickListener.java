/*
 * Click handler that requests READ_CONTACTS and then inserts a new contact or edits an existing
 * one for the activity's number, depending on its isNewContact flag. A permanent denial shows a
 * PermissionDialog, stored in the activity's permissionDialog field. A rationale request shows a
 * short toast asking for the read-contacts permission. Exceptions from the request are caught and
 * ignored.
 */
package com;

import android.view.View;
import android.widget.Toast;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.base.BaseActivity;
import id.loc.caller.ui.activity.DetailActivity;

import java.util.Objects;

public class DetailContactClickListener implements View.OnClickListener {
    public final DetailActivity activity;

    public DetailContactClickListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    @Override
    public void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        Objects.requireNonNull(baseActivity);
        try {
            baseActivity.permissionManager.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, true, new PermissionRequester.PermissionCallback() {
                @Override
                public void onAllGranted() {
                    DetailActivity detailActivity = DetailContactClickListener.this.activity;
                    // For example, isNewContact true sends the number to PhoneUtils.insertContact,
                    // while false sends it to PhoneUtils.editContact.
                    if (detailActivity.isNewContact) {
                        PhoneUtils.insertContact(detailActivity, detailActivity.number);
                    } else {
                        PhoneUtils.editContact(detailActivity, detailActivity.number);
                    }
                }

                @Override
                public void onPermanentlyDenied(String[] strArr) {
                    DetailActivity detailActivity = DetailContactClickListener.this.activity;
                    // The dialog uses the common contacts title string, and its reference replaces
                    // any earlier one on the activity.
                    PermissionDialog permissionDialog = new PermissionDialog(DetailContactClickListener.this.activity, detailActivity.getString(R.string.common_title_contacts), false);
                    permissionDialog.show();
                    detailActivity.permissionDialog = permissionDialog;
                }

                @Override
                public void onShowRationale(String[] strArr) {
                    Toast.makeText(DetailContactClickListener.this.activity, R.string.please_open_read_contact_permission, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
        }
    }
}
