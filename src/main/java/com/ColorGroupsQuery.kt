package com

import io.reactivex.SingleEmitter

/** Emits every stored colour group: the default ones, then the user's own. */
object ColorGroupsQuery : Converter<Any?, Unit> {
    override fun invoke(input: Any?) {
        val dao = ColorGroupRepository.colorDao
        @Suppress("UNCHECKED_CAST")
        (input as SingleEmitter<Any?>).onSuccess(dao.getAllType1Groups() + dao.getAllType0Groups())
    }
}
