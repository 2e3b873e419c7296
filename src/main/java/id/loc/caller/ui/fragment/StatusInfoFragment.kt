/*
 * Collects device, network, OS and carrier details and shows each group in its own PhoneInfoView
 * section of the binding. onViewCreated clears and refills the device, network and OS lists from
 * Build, Settings, WifiManager, TelephonyManager and NetworkInterface, then passes each list to
 * its view. The operator section is filled by updateOperatorInfo plus a placeholder service-state
 * row. A PhoneStateListener, registered last in onViewCreated and removed in onDestroyView,
 * rebuilds that same list on each service-state change.
 */
package id.loc.caller.ui.fragment

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.DeviceNameUtils
import com.mobile.number.locator.phone.caller.location.R

import id.loc.caller.base.FragmentViewBindingDelegate
import id.loc.caller.databinding.FragmentStatusInfoBinding
import id.loc.caller.ui.view.PhoneInfoView

import java.net.NetworkInterface
import java.util.Collections

class StatusInfoFragment : Fragment(R.layout.fragment_status_info) {

    private val bindingDelegate = FragmentViewBindingDelegate(FragmentStatusInfoBinding::class.java, this)
    private val binding by bindingDelegate
    /**
     * These lists are fields, not locals, so the listener can rebuild operatorInfoList in place;
     * each is cleared before refilling, so a recreated view does not stack duplicate rows.
     */
    private val deviceInfoList = ArrayList<PhoneInfoView.InfoRow>()
    private val networkInfoList = ArrayList<PhoneInfoView.InfoRow>()
    private val osInfoList = ArrayList<PhoneInfoView.InfoRow>()
    private val operatorInfoList = ArrayList<PhoneInfoView.InfoRow>()
    /**
     * Kept so onDestroyView unregisters the same listener on the same manager; it stays null until
     * onViewCreated has run.
     */
    private var telephonyManager: TelephonyManager? = null

    @Suppress("DEPRECATION")
    private val serviceStateListener = object : PhoneStateListener() {
        override fun onServiceStateChanged(serviceState: ServiceState?) {
            super.onServiceStateChanged(serviceState)
            if (serviceState != null) {
                // A callback arriving after the fragment is detached has no context and does
                // nothing.
                val context = context ?: return
                // updateOperatorInfo clears the list and adds three rows, so the service-state row
                // added below replaces the earlier one rather than piling up.
                updateOperatorInfo(context, operatorInfoList)
                
                // Any state outside these four cases is shown as not_available.
                val stateStr = when (serviceState.state) {
                    @Suppress("DEPRECATION")
                    ServiceState.STATE_IN_SERVICE -> getString(R.string.in_service)
                    @Suppress("DEPRECATION")
                    ServiceState.STATE_OUT_OF_SERVICE -> getString(R.string.out_of_service)
                    @Suppress("DEPRECATION")
                    ServiceState.STATE_EMERGENCY_ONLY -> getString(R.string.emergency_only)
                    @Suppress("DEPRECATION")
                    ServiceState.STATE_POWER_OFF -> getString(R.string.power_off)
                    else -> getString(R.string.not_available)
                }
                operatorInfoList.add(PhoneInfoView.InfoRow(getString(R.string.service_state), stateStr))

                // The same list object is passed again so the section redraws with the new state.
                binding.operatorCountry.setInfo(
                    getString(R.string.operator_and_country),
                    operatorInfoList
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = context ?: return

        deviceInfoList.clear()
        val device = Build.DEVICE
        val model = Build.MODEL
        
        // Upper-cases the first letter of each whitespace-separated word, e.g. "pixel 7 pro"
        // becomes "Pixel 7 Pro", but "sm-g991b" becomes "Sm-g991b", since only whitespace re-arms
        // the flag; an empty model is returned unchanged.
        val formattedModel = if (TextUtils.isEmpty(model)) {
            model
        } else {
            val capitalized = StringBuilder()
            var capitalizeNext = true
            for (char in model.toCharArray()) {
                if (capitalizeNext && char.isLetter()) {
                    capitalized.append(char.uppercaseChar())
                    capitalizeNext = false
                    // Skips the append below so the upper-cased letter is not added twice.
                    continue
                }
                if (char.isWhitespace()) {
                    capitalizeNext = true
                }
                capitalized.append(char)
            }
            capitalized.toString()
        }

        // DeviceNameUtils receives the raw device code, the raw model and the capitalized model.
        deviceInfoList.add(PhoneInfoView.InfoRow(context.getString(R.string.device_name), DeviceNameUtils.buildDeviceName(device, model, formattedModel)))
        deviceInfoList.add(PhoneInfoView.InfoRow(context.getString(R.string.model_name), Build.MODEL))
        deviceInfoList.add(PhoneInfoView.InfoRow(context.getString(R.string.brand_name), Build.BRAND))
        deviceInfoList.add(PhoneInfoView.InfoRow(context.getString(R.string.product_name), Build.PRODUCT))
        // The value under the imei_no label is Settings.Secure.ANDROID_ID, not a telephony value.
        deviceInfoList.add(PhoneInfoView.InfoRow(context.getString(R.string.imei_no), Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)))

        networkInfoList.clear()
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        
        @Suppress("DEPRECATION")
        val networkType = when (telephonyManager.phoneType) {
            TelephonyManager.PHONE_TYPE_CDMA -> "CDMA"
            TelephonyManager.PHONE_TYPE_GSM -> "GSM"
            TelephonyManager.PHONE_TYPE_SIP -> "SIP"
            else -> ""
        }
        networkInfoList.add(PhoneInfoView.InfoRow(context.getString(R.string.network_type), networkType))

        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        @Suppress("DEPRECATION")
        val ipAddress = wifiManager.connectionInfo.ipAddress
        val ipData = (ipAddress and 0xFF).toString() + "." +
                (ipAddress shr 8 and 0xFF) + "." +
                (ipAddress shr 16 and 0xFF) + "." +
                (ipAddress shr 24 and 0xFF)
        networkInfoList.add(PhoneInfoView.InfoRow(context.getString(R.string.ip_address), ipData))

        val macAddress = try {
            // The first non-loopback, non-virtual interface with a hardware address is read,
            // falling back to the first interface in the enumeration.
            val all = Collections.list(NetworkInterface.getNetworkInterfaces())
            if (all.isNotEmpty()) {
                val iface = all.firstOrNull {
                    !it.isLoopback && !it.isVirtual && it.hardwareAddress?.isNotEmpty() == true
                } ?: all[0]
                val macBytes = iface.hardwareAddress
                val res1 = StringBuilder()
                macBytes.forEach { b ->
                    res1.append(String.format("%02X:", b))
                }
                // An empty address leaves the builder empty, so nothing is removed and the result
                // is "".
                if (res1.isNotEmpty()) {
                    res1.deleteCharAt(res1.length - 1)
                }
                res1.toString()
            } else {
                "No H/W"
            }
        } catch (e: Exception) {
            "No H/W"
        }
        networkInfoList.add(PhoneInfoView.InfoRow(context.getString(R.string.mac_address), macAddress))

        osInfoList.clear()
        val apiLevel = Build.VERSION.SDK_INT
        osInfoList.add(PhoneInfoView.InfoRow(context.getString(R.string.android_ver), Build.VERSION.RELEASE))
        osInfoList.add(PhoneInfoView.InfoRow(context.getString(R.string.api_level), apiLevel.toString()))

        binding.deviceInfo.setInfo(context.getString(R.string.device_info), deviceInfoList)
        binding.networkInfo.setInfo(context.getString(R.string.network_info), networkInfoList)
        binding.androidOs.setInfo(context.getString(R.string.android_os), osInfoList)

        // Initial load of operator info and listener registration
        updateOperatorInfo(context, operatorInfoList)
        // Placeholder shown until the listener reports a real service state.
        operatorInfoList.add(PhoneInfoView.InfoRow(context.getString(R.string.service_state), context.getString(R.string.not_available)))
        binding.operatorCountry.setInfo(context.getString(R.string.operator_and_country), operatorInfoList)
        
        this.telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        @Suppress("DEPRECATION")
        this.telephonyManager?.listen(
            serviceStateListener,
            PhoneStateListener.LISTEN_SERVICE_STATE
        )
    }

    /**
     * Unregistering before super.onDestroyView means no later callback reaches a binding whose
     * view is gone.
     */
    override fun onDestroyView() {
        @Suppress("DEPRECATION")
        this.telephonyManager?.listen(
            serviceStateListener,
            PhoneStateListener.LISTEN_NONE
        )
        super.onDestroyView()
    }

    /**
     * Clears the given list and adds three rows: operator, country and roaming. Both onViewCreated
     * and the listener pass operatorInfoList and then append the service-state row themselves.
     */
    fun updateOperatorInfo(context: Context, operatorInfoList: ArrayList<PhoneInfoView.InfoRow>) {
        operatorInfoList.clear()
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val operator = tm.networkOperatorName
        // An empty network operator name is shown as common_unknown.
        operatorInfoList.add(PhoneInfoView.InfoRow(context.getString(R.string.operator), operator.ifEmpty { context.getString(R.string.common_unknown) }))
        // The country comes from the configuration locale, not from the network.
        val country = context.resources.configuration.locale.displayCountry
        operatorInfoList.add(PhoneInfoView.InfoRow(context.getString(R.string.country), country))

        val roaming = try {
            // Reads the Settings.Global.DATA_ROAMING key through Settings.Secure.getInt; 1 gives
            // on, and any other value or any exception, such as a missing setting, gives off.
            val status = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Global.DATA_ROAMING
            )
            if (status == 1) context.getString(R.string.on) else context.getString(R.string.off)
        } catch (e: Exception) {
            context.getString(R.string.off)
        }
        operatorInfoList.add(PhoneInfoView.InfoRow(context.getString(R.string.roaming), roaming))
    }
}
