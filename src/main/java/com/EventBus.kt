package com

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup

/** Hands the stored colour groups to a callback on the main thread. */
object EventBus {
    fun subscribe(callback: (List<EdgeLightingColorGroup>) -> Unit) = ColorGroupRepository.loadColorGroups(callback)
}
