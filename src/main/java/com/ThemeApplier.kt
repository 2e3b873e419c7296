package com

/** Makes a colour group (or a media theme's id) the one the incoming-call screen uses. */
object ThemeApplier {
    fun applyColorGroup(id: Long) = EventTracker.putColorGroupId(id)
}
