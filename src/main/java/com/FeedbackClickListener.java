/*
 * Opens a mail app with a feedback message whose subject names the app. If no app can take the
 * intent, a long toast says that no email app was found.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.mobile.number.locator.phone.caller.location.R;

/** Side menu of the older home screen: a feedback mail, as on the settings page. */
public final class FeedbackClickListener implements View.OnClickListener {
    public final Activity activity;

    public FeedbackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@locator.example"))
                .putExtra(Intent.EXTRA_SUBJECT, "App: " + activity.getString(R.string.app_name) + "; \r\n My feedback:");
        // startActivity throws when no installed app handles a mailto ACTION_SENDTO intent, and
        // the catch turns that into the toast instead of a crash.
        try {
            activity.startActivity(email);
        } catch (Exception e) {
            Toast.makeText(activity, AppStrings.email_not_found, Toast.LENGTH_LONG).show();
        }
    }
}
