/*
 * Takes a snapshot of RAM, internal and external storage, battery readings and uptime, and puts it
 * into four row lists held by SystemInfoActivity. Each list then goes to a PhoneInfoView in the
 * activity's binding. Every list is cleared before it is refilled, so a repeated run replaces rows
 * instead of adding to them. The battery values come only from the constructor, while memory,
 * storage and uptime are read fresh on each run.
 */
package com

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import com.mobile.number.locator.phone.caller.location.R
import id.loc.caller.ui.activity.SystemInfoActivity
import id.loc.caller.ui.view.PhoneInfoView
import java.util.Timer

/**
 * Battery fields are fixed at construction, so showing newer battery readings needs a new instance
 * to be built and run.
 */
class SystemInfoUpdater(
    private val activity: SystemInfoActivity,
    private val level: Int,
    private val status: String,
    private val health: String,
    private val temperature: Double,
    private val technology: String,
    private val voltage: Int
) : Runnable {

    override fun run() {
        // RAM
        val activityManager =
            activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getMemoryInfo fills this object in place, and totalMem and availMem are byte counts.
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        val totalRam = memoryInfo.totalMem
        val freeRam = memoryInfo.availMem
        // Used RAM is derived: for example, 8,000,000,000 total minus 3,000,000,000 available
        // gives 5,000,000,000 bytes shown as used.
        val usedRam = totalRam - freeRam


        activity.generalItems.clear()
        activity.generalItems.add(
            PhoneInfoView.InfoRow(
                activity.getString(R.string.total_ram),
                FileSizeFormatter.formatSize(totalRam)
            )
        )
        activity.generalItems.add(
            PhoneInfoView.InfoRow(
                activity.getString(R.string.used_ram),
                FileSizeFormatter.formatSize(usedRam)
            )
        )
        activity.generalItems.add(
            PhoneInfoView.InfoRow(
                activity.getString(R.string.free_ram),
                FileSizeFormatter.formatSize(freeRam)
            )
        )

        // Storage
        val internalStat = StatFs(Environment.getDataDirectory().absolutePath)
        val externalStat = StatFs(Environment.getExternalStorageDirectory().absolutePath)

        val internalBlockSize = internalStat.blockSizeLong
        val externalBlockSize = externalStat.blockSizeLong

        // Capacity is block size times block count: for example, 4096-byte blocks times 1,000,000
        // blocks gives 4,096,000,000 bytes. Both factors are Long, so large volumes do not
        // overflow Int.
        val internalTotal = internalBlockSize * internalStat.blockCountLong
        val externalTotal = externalBlockSize * externalStat.blockCountLong

        // availableBlocksLong counts only the blocks usable by apps, which can be fewer than the
        // raw free blocks.
        val internalFree = internalBlockSize * internalStat.availableBlocksLong
        val externalFree = externalBlockSize * externalStat.availableBlocksLong

        // hardwareItems ends up in internalStorageInfo and batteryItems in externalStorageInfo, as
        // the setData calls at the end show. The adds alternate so that each list gets a total row
        // and then a free row.
        activity.hardwareItems.clear()
        activity.batteryItems.clear()

        activity.hardwareItems.add(
            PhoneInfoView.InfoRow(
                activity.getString(R.string.total_space),
                FileSizeFormatter.formatSize(internalTotal)
            )
        )
        activity.batteryItems.add(
            PhoneInfoView.InfoRow(
                activity.getString(R.string.total_space),
                FileSizeFormatter.formatSize(externalTotal)
            )
        )
        activity.hardwareItems.add(
            PhoneInfoView.InfoRow(
                activity.getString(R.string.free_space),
                FileSizeFormatter.formatSize(internalFree)
            )
        )
        activity.batteryItems.add(
            PhoneInfoView.InfoRow(
                activity.getString(R.string.free_space),
                FileSizeFormatter.formatSize(externalFree)
            )
        )

        // Battery
        activity.networkItems.clear()
        // networkItems collects the battery rows plus the uptime row, and it is shown in
        // batteryInfo.
        activity.networkItems.add(
            PhoneInfoView.InfoRow(
                activity.getString(R.string.battery_level),
                "$level%"
            )
        )
        activity.networkItems.add(
            PhoneInfoView.InfoRow(
                activity.getString(R.string.battery_status),
                status
            )
        )

        activity.networkItems.add(
            PhoneInfoView.InfoRow(
                activity.getString(R.string.battery_health),
                health
            )
        )
        // temperature is printed as passed in, with no scaling: for example, 31.5 shows as 31.5°C.
        activity.networkItems.add(
            PhoneInfoView.InfoRow(
                activity.getString(R.string.battery_temp),
                "$temperature\u00b0C"
            )
        )


        activity.networkItems.add(
            PhoneInfoView.InfoRow(
                activity.getString(R.string.battery_tech),
                technology
            )
        )

        activity.networkItems.add(
            PhoneInfoView.InfoRow(
                activity.getString(R.string.battery_voltage),
                voltage.toString()
            )
        )

        // Uptime
        val elapsedTime = SystemClock.elapsedRealtime()
        // Hours are not wrapped at 24: for example, 90,061,000 ms since boot gives 25 hours, 1
        // minute and 1 second, shown as 25:01:01.
        val uptimeHours = (elapsedTime / (1000 * 60 * 60)).toInt()
        val uptimeMinutes = ((elapsedTime / (1000 * 60)) % 60).toInt()
        val uptimeSeconds = ((elapsedTime / 1000) % 60).toInt()

        val uptimeStr = String.format("%02d:%02d:%02d", uptimeHours, uptimeMinutes, uptimeSeconds)

        activity.networkItems.add(
            PhoneInfoView.InfoRow(
                activity.getString(R.string.up_time),
                uptimeStr
            )
        )

        // Update UI
        activity.binding.ramInfo.setData(activity.getString(R.string.ram_info), activity.generalItems)
        activity.binding.internalStorageInfo.setData(activity.getString(R.string.internal_storage_info), activity.hardwareItems)
        activity.binding.externalStorageInfo.setData(activity.getString(R.string.external_storage_info), activity.batteryItems)
        activity.binding.batteryInfo.setData(activity.getString(R.string.battery_info), activity.networkItems)

        // Start Uptime Timer if not already running
        if (activity.timer == null) {
             // Only the first run creates a Timer. Later runs find activity.timer already set and
             // leave the running timer alone.
             val timer = Timer()
             // The task fires at once and then every 1000 ms on the Timer's background thread.
             timer.schedule(UptimeTickTask(activity), 0, 1000)
             activity.timer = timer
        }
    }
}
