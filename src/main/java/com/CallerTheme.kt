package com

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup

/** One entry of the theme lists: a stored border colour group or a media theme. */
class CallerTheme(val colorGroup: EdgeLightingColorGroup?, val themeEntity: ThemeEntity?)

/** A media theme: its folder (cover image.png and the downloaded media), preset caller and id. */
class ThemeEntity(val path: String, val headShot: String, val themeId: Long)
