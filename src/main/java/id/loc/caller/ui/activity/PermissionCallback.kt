/*
 * Receives the outcome of the phone-permission request made by
 * EdgeLightingPreviewActivity.checkPermission. A full grant starts PhoneStateService, logs the
 * apply clicks, applies the activity's colorGroupId and closes the activity; a permanent denial
 * shows a phone-permission dialog.
 */
package id.loc.caller.ui.activity

import android.content.Intent
import com.Analytics
import com.PermissionDialog
import com.PermissionRequester
import com.ThemeApplier
import com.mobile.number.locator.phone.caller.location.R
import id.loc.caller.service.PhoneStateService

internal class PermissionCallback(private val activity: EdgeLightingPreviewActivity) : PermissionRequester.PermissionCallback {
        override fun onAllGranted() {
            // Errors starting the service are swallowed, so applying still goes ahead.
            try {
                activity.startService(Intent(activity, PhoneStateService::class.java))
            } catch (_: Exception) {
            }
            activity.apply {
                Analytics.logEvent("theme_preview_page_click", "apply it")
                Analytics.logEvent("theme_preview_page_click", "$previewType,apply it")
                ThemeApplier.applyColorGroup(colorGroupId)
                updateAppliedState()
                finish()
            }
        }

        override fun onShowRationale(permissions: Array<String>) {}

        override fun onPermanentlyDenied(permissions: Array<String>) {
            // Stored on the activity so onActivityResult can dismiss it once READ_PHONE_STATE is
            // granted.
            activity.phoneDialog = PermissionDialog(activity, activity.getString(R.string.permission_phone)).apply { show() }
        }
    }
