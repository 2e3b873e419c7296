/*
 * Shows device battery details. The activity registers a receiver for battery-changed broadcasts
 * in onCreate and unregisters it in onDestroy. Each broadcast's extras are turned into readable
 * strings and numbers and handed to SystemInfoUpdater on the UI thread.
 */
package id.loc.caller.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle

import com.SystemInfoUpdater
import com.setOnClick
import com.mobile.number.locator.phone.caller.location.R

import id.loc.caller.base.BaseActivity
import id.loc.caller.databinding.ActivitySystemInfoBinding
import id.loc.caller.ui.view.PhoneInfoView

import java.util.ArrayList
import java.util.Timer

class SystemInfoActivity : BaseActivity() {
    /**
     * If a timer is set, onDestroy cancels it.
     */
    var timer: Timer? = null
    val binding by lazy {
        ActivitySystemInfoBinding.inflate(layoutInflater)
    }

    val generalItems = java.util.ArrayList<PhoneInfoView.InfoRow>()
    val batteryItems = java.util.ArrayList<PhoneInfoView.InfoRow>()
    val hardwareItems = java.util.ArrayList<PhoneInfoView.InfoRow>()
    val networkItems = java.util.ArrayList<PhoneInfoView.InfoRow>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ivBack.setOnClick { onBackPressed() }

        // batteryReceiver is a property initialized during construction, so it is ready here even
        // though it is declared further down. BATTERY_CHANGED is a sticky broadcast, so the
        // current battery state arrives right after registering, and again on every change.
        registerReceiver(this.batteryReceiver, IntentFilter("android.intent.action.BATTERY_CHANGED"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs unconditionally because onCreate always registers the receiver; unregistering
        // a receiver that was never registered throws IllegalArgumentException.
        unregisterReceiver(this.batteryReceiver)
        timer?.cancel()
    }

    val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
            // A missing or empty technology string falls back to the unknown label.
            val tech = if (technology.isNullOrEmpty()) getString(R.string.common_unknown) else technology
            // The voltage and the level both default to 0 when the extra is absent, and the level
            // is passed on as reported.
            val v = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            // The temperature extra is in tenths of a degree Celsius, so 312 becomes 31.2.
            val temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0

            val stateNum = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)
            // Any status code that is not one of the four listed, including the default 0, shows
            // as unknown.
            val state = when (stateNum) {
                BatteryManager.BATTERY_STATUS_CHARGING -> getString(R.string.charging)
                BatteryManager.BATTERY_STATUS_DISCHARGING -> getString(R.string.discharging)
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> getString(R.string.not_charging)
                BatteryManager.BATTERY_STATUS_FULL -> getString(R.string.full)
                else -> getString(R.string.common_unknown)
            }

            // BATTERY_HEALTH_UNKNOWN and any unlisted code both map to the same unknown label.
            val health = when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0)) {
                BatteryManager.BATTERY_HEALTH_COLD -> getString(R.string.cold)
                BatteryManager.BATTERY_HEALTH_DEAD -> getString(R.string.dead)
                BatteryManager.BATTERY_HEALTH_GOOD -> getString(R.string.good)
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> getString(R.string.overheat)
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> getString(R.string.over_voltage)
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> getString(R.string.unspecified_failure)
                BatteryManager.BATTERY_HEALTH_UNKNOWN -> getString(R.string.common_unknown)
                else -> getString(R.string.common_unknown)
            }

            val p = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
            // 0 means the device is running on battery; any other unlisted source also falls to
            // the not-plugged label.
            val plug = when (p) {
                BatteryManager.BATTERY_PLUGGED_AC -> getString(R.string.plugged_ac)
                BatteryManager.BATTERY_PLUGGED_USB -> getString(R.string.plugged_usb)
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> getString(R.string.plugged_wireless)
                else -> getString(R.string.not_plugged)
            }

            // For a receiver registered this way, onReceive already runs on the main thread, so
            // runOnUiThread runs the update at once.
            runOnUiThread(SystemInfoUpdater(this@SystemInfoActivity, level, state, health, temp, tech, v))
        }
    }
}
