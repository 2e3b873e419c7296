/*
 * Sends a plain-text share with the app name as subject and a message followed by this app's store
 * page address, through the system chooser.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mobile.number.locator.phone.caller.location.R;

/** Side menu of the older home screen: shares the app's store link. */
public final class ShareClickListener implements View.OnClickListener {
    public final Activity activity;

    public ShareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The store address is built from getPackageName, so it follows the installed package.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.use_this_app_to_look_up_the_caller_locator)
                        + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser makes the system ask every time.
        activity.startActivity(Intent.createChooser(share, "Share to"));
    }
}
