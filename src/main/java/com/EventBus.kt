package com

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup

/**
 * Hands the stored colour groups to a theme list. Callers hold EdgeLightingInitializer's lock
 * while subscribing, so the default groups are in place first.
 */
object EventBus {
    @Suppress("UNCHECKED_CAST")
    fun subscribe(callback: (List<EdgeLightingColorGroup>) -> Unit) {
        ColorGroupStore.queryAllColorGroups { callback(it as List<EdgeLightingColorGroup>) }
    }
}
