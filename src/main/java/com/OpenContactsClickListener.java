/*
 * Logs an analytics click, then requests READ_CONTACTS before opening ContactActivity. On grant it
 * starts ContactActivity with the boolean extra "from where" set to true. On a permanent denial it
 * shows a PermissionDialog and keeps it in the activity's contactsPermissionDialog field. On a
 * rationale request it shows a toast asking for the read-contacts permission. Exceptions from the
 * request are caught and ignored.
 */
package com;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.base.BaseActivity;
import id.loc.caller.ui.activity.CallerLocatorActivity;
import id.loc.caller.ui.activity.ContactActivity;

import java.util.Objects;

public class OpenContactsClickListener implements View.OnClickListener {
    public final CallerLocatorActivity activity;

    public OpenContactsClickListener(CallerLocatorActivity callerLocatorActivity) {
        this.activity = callerLocatorActivity;
    }

    @Override
    public void onClick(View view) {
        // The event is logged on every click, before and regardless of the permission outcome.
        Analytics.logEvent("callerlocator_click", "contacts");
        BaseActivity baseActivity = this.activity;
        Objects.requireNonNull(baseActivity);
        try {
            baseActivity.permissionManager.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, true, new PermissionRequester.PermissionCallback() {
                @Override
                public void onAllGranted() {
                    BaseActivity callerLocatorActivity = OpenContactsClickListener.this.activity;
                    int flag = CallerLocatorActivity.DEFAULT_FLAG;
                    // The intent is built with the activity's activity field as its context, while
                    // startActivity is called on the CallerLocatorActivity itself.
                    AppCompatActivity context = callerLocatorActivity.activity;
                    Intent intent = new Intent(context, ContactActivity.class);
                    String[] projection = ContactActivity.PROJECTION;
                    intent.putExtra("from where", true);
                    OpenContactsClickListener.this.activity.startActivity(intent);
                }

                @Override
                public void onPermanentlyDenied(String[] strArr) {
                    CallerLocatorActivity callerLocatorActivity = OpenContactsClickListener.this.activity;
                    // The dialog uses the common contacts title string, and storing it replaces
                    // any earlier dialog reference on the activity.
                    PermissionDialog permissionDialog = new PermissionDialog(OpenContactsClickListener.this.activity, callerLocatorActivity.getString(R.string.common_title_contacts), false);
                    permissionDialog.show();
                    callerLocatorActivity.contactsPermissionDialog = permissionDialog;
                }

                @Override
                public void onShowRationale(String[] strArr) {
                    Toast.makeText(OpenContactsClickListener.this.activity, R.string.please_open_read_contact_permission, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
        }
    }
}
