package com;

import android.app.Activity;
import android.view.View;

/** Side menu of the older home screen: the privacy policy. */
public final class PrivacyClickListener implements View.OnClickListener {
    public final Activity activity;

    public PrivacyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArraysUtils.openPrivacyPolicy(activity);
    }
}
