/*
 * Saves the id of the given group, or of the default group when it is null, then invokes the
 * callback with enabled.
 */
package com

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup

class ColorGroupSelectedCallback(val callback: (Boolean) -> Unit, val enabled: Boolean) :
    (EdgeLightingColorGroup?) -> Unit {
    override fun invoke(group: EdgeLightingColorGroup?) {
        SelectedColorGroup.save((group ?: ColorGroupDefaults.defaultGroup()).id)
        callback(enabled)
    }
}
