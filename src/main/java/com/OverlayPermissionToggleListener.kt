/*
 * Switch listener that acts only when the switch is turned on and the fragment has a context. If
 * overlays can already be drawn, which is always so below Android M, it requests READ_CALL_LOG
 * through the hosting BaseActivity's permission manager. Otherwise it shows an AllowPreviewDialog
 * whose allow callback and dismiss listener are bound to the fragment.
 */
package com

import android.os.Build
import android.provider.Settings
import android.widget.CompoundButton
import id.loc.caller.base.BaseActivity
import id.loc.caller.ui.fragment.LiveThemeFragment

internal class OverlayPermissionToggleListener(private val fragment: LiveThemeFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        val fragment = fragment
        if (!isChecked || fragment.context == null) return
        val context = fragment.context!!
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {
            // Requires the fragment's activity to be a BaseActivity, because the cast throws for
            // any other host.
            val baseActivity = fragment.activity as BaseActivity
            val permissions = Array(1) { "android.permission.READ_CALL_LOG" }
            val callback = CallLogPermissionCallback(baseActivity, fragment)
            try {
                baseActivity.permissionManager.requestPermissions(permissions, false, callback)
            } catch (e: Exception) {
            }
        } else {
            val activity = fragment.context
            // The dialog is built only when the fragment still has a context.
            if (activity != null) {
                val allowPreviewDialog = AllowPreviewDialog(activity)
                allowPreviewDialog.setAllowCallback(AllowOverlayCallback(activity, fragment))
                allowPreviewDialog.setOnDismissListener(ThemeDismissListener(fragment))

                // Failures while showing the dialog are printed rather than propagated.
                try {
                    allowPreviewDialog.show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
