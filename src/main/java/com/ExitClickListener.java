package com;

import android.app.Activity;
import android.view.View;

/** Exit button of the exit dialog: closes every open screen of the app. */
public class ExitClickListener implements View.OnClickListener {
    public final Activity activity;

    public ExitClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (Activity a : ActivityCollector.instance.activities) a.finish();
        activity.finishAffinity();
    }
}
