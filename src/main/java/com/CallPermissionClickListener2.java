/*
 * Click handler that asks for CALL_PHONE through the activity's permission manager before dialing.
 * On grant it passes the activity's phoneNumber to PhoneUtils.callNumber. On a permanent denial it
 * shows a PermissionDialog and stores it in the activity's copyDialog field. A rationale request
 * does nothing. Exceptions from requestPermissions are caught and ignored.
 */
package com;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.base.BaseActivity;
import id.loc.caller.ui.activity.SearchResultActivity;

import java.util.Objects;

public class CallPermissionClickListener2 implements View.OnClickListener {
    public final SearchResultActivity activity;

    public CallPermissionClickListener2(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        Objects.requireNonNull(baseActivity);
        try {
            baseActivity.permissionManager.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, true, new PermissionRequester.PermissionCallback() {
                @Override
                public void onAllGranted() {
                    SearchResultActivity searchResultActivity = CallPermissionClickListener2.this.activity;
                    int flag = SearchResultActivity.DEFAULT_FLAG;
                    PhoneUtils.callNumber(searchResultActivity.activity, searchResultActivity.phoneNumber);
                }

                @Override
                public void onPermanentlyDenied(String[] strArr) {
                    SearchResultActivity searchResultActivity = CallPermissionClickListener2.this.activity;
                    SearchResultActivity searchResultActivity2 = CallPermissionClickListener2.this.activity;
                    int flag = SearchResultActivity.DEFAULT_FLAG;
                    // The dialog takes the activity's own activity field as its context, along
                    // with the phone-permission string.
                    AppCompatActivity context = searchResultActivity2.activity;
                    PermissionDialog permissionDialog = new PermissionDialog(context, searchResultActivity2.getString(R.string.permission_phone), false);
                    permissionDialog.show();
                    // The new dialog replaces whatever reference copyDialog held before.
                    searchResultActivity.copyDialog = permissionDialog;
                }

                @Override
                public void onShowRationale(String[] strArr) {
                }
            });
        } catch (Exception e) {
        }
    }
}
