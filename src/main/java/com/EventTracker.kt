package com

/** Writes the edge-lighting settings that ColorPalette reads back, each under its TrackKey's name. */
object EventTracker {
    @JvmStatic
    fun put(key: TrackKey, value: Any) {
        val editor = ColorPalette.prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key.name, value)
            is Int -> editor.putInt(key.name, value)
            is Number -> editor.putFloat(key.name, value.toFloat())
        }
        editor.apply()
    }

    @JvmStatic
    fun putColorGroupId(id: Long) = ColorPalette.prefs.edit().putLong(ColorPalette.COLOR_GROUP_ID, id).apply()
}
