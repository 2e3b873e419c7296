/*
 * Handles the result of a camera permission request for DeviceInfoActivity. Full grant makes the
 * hardware fragment fill in camera info. A rationale case shows a short toast asking for the
 * camera. Permanent denial opens a PermissionDialog titled with the camera string.
 */
package com

import android.widget.Toast
import com.mobile.number.locator.phone.caller.location.R
import id.loc.caller.ui.activity.DeviceInfoActivity

class CameraPermissionCallback(
    private val activity: DeviceInfoActivity
) : PermissionRequester.PermissionCallback {

    override fun onPermanentlyDenied(permissions: Array<String>) {
        PermissionDialog(
            activity,
            activity.getString(R.string.camera),
            true
        ).show()
    }

    override fun onAllGranted() {
        activity.hardwareFragment.fillCameraInfo()
    }

    override fun onShowRationale(permissions: Array<String>) {
        Toast.makeText(activity, activity.getString(R.string.please_grant_camera), Toast.LENGTH_SHORT).show()
    }
}
