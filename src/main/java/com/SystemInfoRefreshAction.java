/*
 * Refills the activity's battery card with its title string and the activity's current network
 * item list, unless the activity's isUnavailable check returns true.
 */
package com;

import com.mobile.number.locator.phone.caller.location.R;

import id.loc.caller.ui.activity.SystemInfoActivity;

/** Shows the battery card again after the uptime row has ticked. */
public class SystemInfoRefreshAction implements Runnable {
    public final SystemInfoActivity activity;

    public SystemInfoRefreshAction(SystemInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The card is left untouched while isUnavailable is true.
        if (!activity.isUnavailable()) {
            activity.getBinding().batteryInfo.setData(activity.getString(R.string.battery_info), activity.getNetworkItems());
        }
    }
}
