/*
 * Click handler for the result page's contact button. Each click asks the activity's permission
 * manager for READ_CONTACTS and handles the outcome it reports. When the permission is granted, it
 * inserts or edits a contact for the activity's phone number. When the permission is permanently
 * denied, it shows a contacts PermissionDialog; when a rationale is due, it shows a toast.
 */
package id.loc.caller.ui.activity;

import android.Manifest;
import android.view.View;
import android.widget.Toast;

import com.PermissionDialog;
import com.PermissionRequester;
import com.PhoneUtils;
import com.mobile.number.locator.phone.caller.location.R;

/**
 * The result page's add/edit contact button, once READ_CONTACTS is granted.
 */
public class AddClickListener implements View.OnClickListener {
    public final SearchResultActivity activity;

    public AddClickListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.permissionManager.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, true, new PermissionRequester.PermissionCallback() {
            @Override
            public void onAllGranted() {
                // showAddButton picks the action: when true, contact insertion opens for
                // phoneNumber; when false, editing opens instead.
                if (activity.showAddButton) {
                    PhoneUtils.insertContact(activity, activity.phoneNumber);
                } else {
                    PhoneUtils.editContact(activity, activity.phoneNumber);
                }
            }

            @Override
            public void onPermanentlyDenied(String[] permissions) {
                // The new dialog is stored in the activity's copyDialog field, replacing any
                // dialog held there before.
                activity.copyDialog = new PermissionDialog(activity, activity.getString(R.string.common_title_contacts), false);
                activity.copyDialog.show();
            }

            @Override
            public void onShowRationale(String[] permissions) {
                // Only informs the user; no new request is made from here.
                Toast.makeText(activity, R.string.please_open_read_contact_permission, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
