/*
 * Routes the add-contact button through the activity's permissionManager. The insert or edit runs
 * only in onAllGranted, and the activity's isNewNumber flag chooses between them. A permanent
 * denial opens a PermissionDialog, and the rationale case shows a toast asking for the permission.
 */
package com;

import android.Manifest;
import android.view.View;
import android.widget.Toast;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.CallerLocatorActivity;

/**
 * Adds the searched number as a contact, or edits the contact it belongs to, once READ_CONTACTS
 * is granted.
 */
public class AddContactClickListener implements View.OnClickListener {
    public final CallerLocatorActivity activity;

    public AddContactClickListener(CallerLocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.permissionManager.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, true, new PermissionRequester.PermissionCallback() {
            @Override
            public void onAllGranted() {
                if (activity.isNewNumber) {
                    PhoneUtils.insertContact(activity, activity.inputNumber);
                } else {
                    PhoneUtils.editContact(activity, activity.inputNumber);
                }
            }

            @Override
            public void onPermanentlyDenied(String[] permissions) {
                // The dialog is kept on the activity rather than in a local variable, so the
                // activity can still reach it after this callback returns.
                activity.contactsPermissionDialog = new PermissionDialog(activity, activity.getString(R.string.common_title_contacts), false);
                activity.contactsPermissionDialog.show();
            }

            @Override
            public void onShowRationale(String[] permissions) {
                Toast.makeText(activity, R.string.please_open_read_contact_permission, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
