package com

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import id.loc.caller.ui.fragment.LiveThemeFragment

/** AllowPreviewDialog's "allow" on the theme list: the overlay settings, answered in the fragment (1124). */
class AllowOverlayCallback(private val context: Context, private val fragment: LiveThemeFragment) : Callback2<Unit> {
    override fun invoke() = fragment.startActivityForResult(
        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)), 1124
    )
}
