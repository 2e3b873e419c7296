/*
 * Handles a click on the contacts entry of the locator screen: it logs the click, then opens
 * ContactActivity from the hosting activity.
 */
package com;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import id.loc.caller.ui.activity.ContactActivity;
import id.loc.caller.ui.activity.NewMainActivity;
import id.loc.caller.ui.fragment.LocatorFragment;

public final class ContactsClickListener implements View.OnClickListener {
    public final LocatorFragment fragment;

    public ContactsClickListener(LocatorFragment locatorFragment) {
        this.fragment = locatorFragment;
    }

    @Override
    public final void onClick(View view) {
        LocatorFragment locatorFragment = this.fragment;
        NullChecks.checkNotNull(locatorFragment, "this$0");
        FragmentActivity activity = locatorFragment.getActivity();
        // A fragment that is not attached has no activity, so the click does nothing; otherwise
        // the host is cast to NewMainActivity.
        if (activity != null) {
            NewMainActivity newMainActivity = (NewMainActivity) activity;
            Analytics.logEvent("main_page_click", "contacts");
            // 0 is PackageManager.PERMISSION_GRANTED. With call-log access the launch goes through
            // startNextActivity; otherwise it uses a plain startActivity.
            if (ContextCompat.checkSelfPermission(newMainActivity, "android.permission.READ_CALL_LOG") == 0) {
                newMainActivity.startNextActivity(new Intent(newMainActivity, ContactActivity.class));
            } else {
                newMainActivity.startActivity(new Intent(newMainActivity, ContactActivity.class));
            }
        }
    }
}
