package com

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup

/** Access to the edge-lighting colour groups; ColorGroupDaoImpl runs it on Room. */
interface ColorGroupDao {
    fun insertGroups(colorGroups: List<EdgeLightingColorGroup>): List<Long>
    fun deleteGroup(colorGroup: EdgeLightingColorGroup): Int
    fun getLatestType0Group(): EdgeLightingColorGroup?
    fun getLatestType1Group(): EdgeLightingColorGroup?
    fun select(id: Long): EdgeLightingColorGroup?
    fun getAllType0Groups(): List<EdgeLightingColorGroup>
    fun getAllType1Groups(): List<EdgeLightingColorGroup>
    fun saveGroup(colorGroup: EdgeLightingColorGroup): EdgeLightingColorGroup
}

object DaoHelper {
    /** Updates the group's row, or inserts it (and takes the new id) when it has none yet. */
    @JvmStatic
    fun saveGroup(dao: ColorGroupDaoImpl, colorGroup: EdgeLightingColorGroup): EdgeLightingColorGroup {
        if (colorGroup.id == 0L || dao.updateGroup(colorGroup) == 0) {
            colorGroup.id = dao.insertGroups(listOf(colorGroup))[0]
        }
        return colorGroup
    }
}
