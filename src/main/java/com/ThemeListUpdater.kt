package com

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import id.loc.caller.ui.fragment.LiveThemeFragment

/** Fills the theme list with the colour groups and the media themes, and shows it. */
class ThemeListUpdater(private val fragment: LiveThemeFragment) : (List<EdgeLightingColorGroup>) -> Unit {
    override fun invoke(groups: List<EdgeLightingColorGroup>) {
        fragment.themeItems.clear()
        groups.mapTo(fragment.themeItems) { CallerTheme(it, null) }
        ThemeFiles.entities.mapTo(fragment.themeItems) { CallerTheme(null, it) }
        fragment.liveThemeAdapter.updateData(fragment.themeItems)
    }
}
