/*
 * Base listener for the home screen's cards. Each instance carries an analytics event name and a
 * target activity class. A click logs main_page_click with that event and asks the hosting
 * NewMainActivity to start the target.
 */
package com;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import id.loc.caller.ui.activity.NewMainActivity;
import id.loc.caller.ui.fragment.LocatorFragment;

/** Home card: logs the click and opens its screen; a click on a detached fragment is ignored. */
public class HomeCardClickListener implements View.OnClickListener {
    public final LocatorFragment fragment;
    private final String event;
    private final Class<? extends Activity> screen;

    /**
     * Subclasses only pick these values; for example, FlashClickListener passes "flash_alert" and
     * FlashAlertActivity.
     */
    public HomeCardClickListener(LocatorFragment fragment, String event, Class<? extends Activity> screen) {
        this.fragment = fragment;
        this.event = event;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // Precondition: the fragment must be hosted by NewMainActivity, because any other host
            // makes this cast throw ClassCastException.
            NewMainActivity mainActivity = (NewMainActivity) activity;
            Analytics.logEvent("main_page_click", event);
            mainActivity.startNextActivity(new Intent(mainActivity, screen));
        }
    }
}
