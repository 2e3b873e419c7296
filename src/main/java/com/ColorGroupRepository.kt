package com

import android.util.Log
import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The colour groups in Room: each call runs on the io scheduler and answers on the main thread. */
object ColorGroupRepository {
    lateinit var colorDao: ColorGroupDao

    private fun <T> async(work: () -> T, done: (T) -> Unit, error: (Throwable) -> Unit = { Log.e("ColorGroupRepository", "", it) }) {
        Schedulers.io().scheduleDirect {
            val result = runCatching(work)
            AndroidSchedulers.mainThread().scheduleDirect { result.fold(done, error) }
        }
    }

    fun query(id: Long, callback: Converter<EdgeLightingColorGroup?, Unit>) = async({ colorDao.select(id) }, { callback(it) })

    fun getColorGroup(id: Long, callback: (EdgeLightingColorGroup?) -> Unit) = async({ colorDao.select(id) }, callback)

    /** The default groups first, then the user's own, newest first. */
    fun loadColorGroups(callback: Converter<in List<EdgeLightingColorGroup>, Unit>) =
        async({ colorDao.getAllType1Groups() + colorDao.getAllType0Groups() }, { callback(it) })

    /** Inserts a new group or updates a stored one (by id). */
    fun insert(group: EdgeLightingColorGroup, success: (EdgeLightingColorGroup) -> Unit, error: (Throwable) -> Unit) =
        async({ colorDao.saveGroup(group) }, success, error)
}
