/*
 * An error handler that ignores the throwable and passes null to the wrapped color-group callback.
 */
package com

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup

class ColorGroupFallbackCallback(private val callback: Converter<EdgeLightingColorGroup?, Unit>) :
    AbstractElement(1), Converter<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        callback(null)
    }
}
