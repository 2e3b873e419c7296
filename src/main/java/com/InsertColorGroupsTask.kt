package com

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import io.reactivex.SingleEmitter

/** Inserts the groups and hands their new ids to the emitter. */
class InsertColorGroupsTask(private val groups: List<EdgeLightingColorGroup>) : Converter<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) = (input as SingleEmitter<Any?>).onSuccess(ColorGroupRepository.colorDao.insertGroups(groups))
}

/** The default groups are stored: they take their ids, the first becomes the chosen group, and the start-up lock is released. */
class DefaultGroupsInsertCallback(private val groups: List<EdgeLightingColorGroup>) : (Any) -> Unit {
    override fun invoke(ids: Any) {
        (ids as List<*>).forEachIndexed { i, id -> groups[i].id = id as Long }
        EventTracker.putColorGroupId(groups[0].id)
        EdgeLightingInitializer.dbLock.unlock()
    }
}
