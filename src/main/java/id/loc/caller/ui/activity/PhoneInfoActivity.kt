/*
 * Shows a phone-info menu that logs its display and binds four click targets to
 * `PhoneInfoClickHandler` with action codes 0 to 3: back, system info, device info and data usage.
 * System and device info are launched through `CallPermissionHelper.launch` with the `INFO_PAGE`
 * placement. Data usage opens a settings screen by explicit component and has one retry path when
 * that launch throws.
 */
package id.loc.caller.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.AdPlacements
import com.Analytics
import com.CallPermissionHelper
import com.DensityUtils
import id.loc.caller.base.BaseActivity
import id.loc.caller.databinding.ActivityPhoneInfoBinding

class PhoneInfoActivity : BaseActivity() {

    /**
     * Inflated on first access, which happens in `onCreate` through `setContentView`; later calls
     * reuse the same binding.
     */
    private val binding: Lazy<ActivityPhoneInfoBinding> = lazy {
        ActivityPhoneInfoBinding.inflate(layoutInflater)
    }

    fun getBinding(): ActivityPhoneInfoBinding {
        return this.binding.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)

        Analytics.logEvent(
                "phone_info_page_display"
        )

        // `DEFAULT` is 0, which the handler maps to the back action.
        DensityUtils.setOnClick(
                getBinding().ivBack,
                PhoneInfoClickHandler(DEFAULT, this)
        )
        DensityUtils.setOnClick(
                getBinding().bgSystemInfo,
                PhoneInfoClickHandler(1, this)
        )
        DensityUtils.setOnClick(
                getBinding().bgDeviceInfo,
                PhoneInfoClickHandler(2, this)
        )
        DensityUtils.setOnClick(
                getBinding().bgDataUsage,
                PhoneInfoClickHandler(3, this)
        )
    }

    /**
     * `target` must be a `PhoneInfoActivity` or the cast throws, and any action code outside 0 to
     * 3 throws `NullPointerException`.
     */
    class PhoneInfoClickHandler(val action: Int, val target: Any?) : () -> Unit {

        fun handleClick(): Unit {
            when (action) {
                0 -> (target as PhoneInfoActivity).apply {
                    onBackPressed()
                }
                1 -> (target as PhoneInfoActivity).apply {
                    Analytics.logEventParam("phone_info_page_click","system_info")
                    // `activity` is asserted non-null with `!!`, so a null value throws before
                    // anything is launched.
                    CallPermissionHelper.launch(
                            this.activity!!,
                            AdPlacements.INFO_PAGE,
                            Intent(this, SystemInfoActivity::class.java),
                            false
                    )
                }
                2 -> (target as PhoneInfoActivity).apply {
                    Analytics.logEventParam("phone_info_page_click","device_info")
                    CallPermissionHelper.launch(
                            this.activity!!,
                            AdPlacements.INFO_PAGE,
                            Intent(this, DeviceInfoActivity::class.java),
                            false
                    )
                }
                3 -> (target as PhoneInfoActivity).apply {
                    Analytics.logEventParam("phone_info_page_click","data_usages")
                    val intent = Intent();
                    // The explicit component is not checked in advance, so a missing screen
                    // surfaces as an exception from `startActivityForResult`, which the catch
                    // below handles.
                    intent.component = ComponentName(
                        "com.android.settings",
                        "com.android.settings.Settings\$DataUsageSummaryActivity"
                    )

                    try {
                        startActivityForResult(intent, 541);
                    } catch (e: Exception) {
                        // Fall back to the MIUI traffic screen on Xiaomi devices
                        val manufacturer = Build.MANUFACTURER
                        // The manufacturer is lowercased so the match ignores case. For any other
                        // manufacturer the intent keeps the original component, so the retry
                        // repeats the same launch.
                        when (manufacturer.lowercase()) {
                            "xiaomi" -> intent.component = ComponentName(
                                "com.miui.securitycenter",
                                "com.miui.networkassistant.ui.activity.TrafficSortedActivity"
                            )
                        }

                        // If the second launch also throws, the exception is caught and the click
                        // ends without opening any screen.
                        try {
                            startActivityForResult(intent, 541);
                        } catch (e: Exception) {
                            "${"onCreate: "}${e.message}"
                        }
                    }
                }
                else -> throw NullPointerException()
            }
            return Unit
        }

        override fun invoke() {
            handleClick()
        }

    }

    companion object {
        const val DEFAULT = 0
    }
}
