package com

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/** The overlay ("draw over other apps") permission: checked, or asked for in the system settings (request 1124). */
object OverlayPermissionHelper {
    fun hasPermission(activity: Activity) = Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(activity)

    fun requestPermission(activity: Activity) = activity.startActivityForResult(
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)), 1124
    )
}
