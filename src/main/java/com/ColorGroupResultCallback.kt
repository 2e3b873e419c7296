package com

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup

/** Hands a looked-up colour group (or none) on to [callback]. */
class ColorGroupResultCallback(private val callback: Converter<EdgeLightingColorGroup?, Unit>) : (EdgeLightingColorGroup?) -> Unit {
    override fun invoke(group: EdgeLightingColorGroup?) = callback(group)
}
