package com

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup

/**
 * Passes a color group on to the callback, using the default group when none is given.
 */
internal class GroupCallbackAdapter(private val callback: Converter<EdgeLightingColorGroup, Unit>) :
    Converter<EdgeLightingColorGroup?, Unit> {

    override fun invoke(group: EdgeLightingColorGroup?) {
        // The callback never receives null; a missing group becomes a new default group.
        callback.invoke(group ?: EdgeLightingDefaults.createDefaultColorGroup())
    }
}
