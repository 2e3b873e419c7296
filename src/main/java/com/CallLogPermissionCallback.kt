/*
 * Handles the answer to the call-log permission request made from the theme list. If it is
 * granted, the phone permissions are requested next, and the themes load whether those are granted
 * or only refused for now. If either request is denied permanently, a PermissionDialog names the
 * missing permission instead of loading the themes.
 */
package com

import com.mobile.number.locator.phone.caller.location.R
import id.loc.caller.base.BaseActivity
import id.loc.caller.ui.activity.EdgeLightingEditActivity
import id.loc.caller.ui.fragment.LiveThemeFragment

/** READ_CALL_LOG answered on the theme list: then the phone permissions, then the prompt is checked again. */
class CallLogPermissionCallback(private val activity: BaseActivity, private val fragment: LiveThemeFragment) :
    PermissionRequester.PermissionCallback {
    override fun onAllGranted() =
        activity.requestAppPermissions(EdgeLightingEditActivity.phonePermissions, false, object : PermissionRequester.PermissionCallback {
            override fun onAllGranted() = fragment.loadThemes()
            // A phone permission refused for now still lets the theme list load.
            override fun onShowRationale(permissions: Array<String>) = fragment.loadThemes()
            override fun onPermanentlyDenied(permissions: Array<String>) =
                PermissionDialog(activity, activity.getString(R.string.permission_phone)).show()
        })

    override fun onShowRationale(permissions: Array<String>) = fragment.loadThemes()

    /**
     * This dialog names the call logs, while the inner one above names the phone permission.
     */
    override fun onPermanentlyDenied(permissions: Array<String>) =
        PermissionDialog(activity, activity.getString(R.string.call_logs)).show()
}
