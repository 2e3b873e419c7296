package com

import com.mobile.number.locator.phone.caller.location.R
import id.loc.caller.ui.activity.SystemInfoActivity

/** Shows the battery card again after the uptime row has ticked. */
class SystemInfoRefreshAction(private val activity: SystemInfoActivity) : Runnable {
    override fun run() {
        if (!activity.isUnavailable()) {
            activity.binding.batteryInfo.setData(activity.getString(R.string.battery_info), activity.networkItems)
        }
    }
}
