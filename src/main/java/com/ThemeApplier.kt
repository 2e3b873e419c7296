package com

import android.preference.PreferenceManager

/** Makes a colour group (or a media theme's id) the one the incoming-call screen uses. */
object ThemeApplier {
    const val KEY_APPLIED_ID = "KEY_APPLIED_COLOR_GROUP_ID"

    fun applyColorGroup(id: Long) =
        PreferenceManager.getDefaultSharedPreferences(ThemeFiles.app).edit().putLong(KEY_APPLIED_ID, id).apply()
}
