@file:Suppress("DEPRECATION")

package com

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.View
import androidx.core.content.ContextCompat

/** The app's small helpers: preferences, dp, debounced clicks, visibility, permissions, other apps. */
object DensityUtils {
    private const val CLICK_GAP_MS = 500L

    private fun prefs(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic fun getBoolean(context: Context, key: String, def: Boolean) = prefs(context).getBoolean(key, def)
    @JvmStatic fun putBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()
    @JvmStatic fun getInt(context: Context, key: String, def: Int) = prefs(context).getInt(key, def)
    @JvmStatic fun putInt(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()
    @JvmStatic fun getString(context: Context, key: String, def: String?): String? = prefs(context).getString(key, def)
    @JvmStatic fun put(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()

    @JvmStatic fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /** Runs [action] on click, ignoring a second click within half a second. */
    @JvmStatic fun setOnClick(view: View, action: () -> Unit) {
        var last = -CLICK_GAP_MS
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= CLICK_GAP_MS) {
                last = now
                action()
            }
        }
    }

    @JvmStatic fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic fun asList(permissions: Array<String>): List<String> = permissions.toList()

    @JvmStatic fun hasPermissions(context: Context, permissions: List<String>) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Opens the app [packageName] if installed, else its store page with [referrer]. */
    @JvmStatic fun openOtherApp(activity: Activity, packageName: String, referrer: String) {
        val launch = activity.packageManager.getLaunchIntentForPackage(packageName)
        activity.startActivity(launch ?: Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName&referrer=utm_source%3D$referrer")))
    }

    /** The rate dialog leads to the store, so it is shown only where a store can open this app's page. */
    @JvmStatic fun canShowRateDialog(context: Context) =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            .resolveActivity(context.packageManager) != null

    // data2 stays encoded: no decoder is written, so the upgrade that reads it finds nothing to apply.
    @JvmStatic fun toKey(seed: String) = seed
    @JvmStatic fun decode(content: String, key: String) = ""
}
