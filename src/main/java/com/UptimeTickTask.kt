/*
 * Timer task that writes the time since boot as hh:mm:ss into the activity's last network item,
 * then posts a refresh to the UI thread. It cancels itself once the activity is unavailable.
 */
package com

import android.os.SystemClock
import id.loc.caller.ui.activity.SystemInfoActivity
import java.util.TimerTask

class UptimeTickTask(val activity: SystemInfoActivity) : TimerTask() {
    override fun run() {
        if (activity.isUnavailable()) {
            cancel()
            return
        }
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Hours are not wrapped at 24, so 90,061,000 ms gives 25:01:01.
        val hours = (elapsedRealtime / (1 * 60 * 60 * 1000)).toInt()
        val minutes = (elapsedRealtime / (1 * 60 * 1000) % 60).toInt()
        val seconds = (elapsedRealtime / (1 * 1000) % 60).toInt()
        val tStr = "%02d:%02d:%02d".format(hours, minutes, seconds)
        activity.networkItems.last().value = tStr
        activity.runOnUiThread(SystemInfoRefreshAction(activity))
    }
}
