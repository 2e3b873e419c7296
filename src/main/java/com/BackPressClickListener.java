/*
 * Click handler that sends any tap on its view to the held activity's onBackPressed.
 */
package com;

import android.app.Activity;
import android.view.View;

public class BackPressClickListener implements View.OnClickListener {

    public final Activity activity;

    public BackPressClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
