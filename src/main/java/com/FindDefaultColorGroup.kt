/*
 * The body of a single source. It queries the default color group and emits it as success. If the
 * query returns null, it emits an error instead.
 */
package com

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup

object FindDefaultColorGroup : AbstractElement(1), Converter<Any?, Unit> {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST") val emitter = p1 as SingleEmitter<EdgeLightingColorGroup>
        // The also block runs only when the result is non-null, so success and error are never
        // both emitted by this code.
        val colorGroup = ColorGroupStore.colorDao.getDefaultColorGroup()?.also {
            emitter.onSuccess(it)
        }
        if (colorGroup == null) {
            emitter.onError(Throwable("Not Find DefaultColor"))
        }
    }
}
