/*
 * Room database at schema version 3 with a single EdgeLightingColorGroup table, accessed through
 * colorGroupDao. No schema file is exported.
 */
package com.base.edgelightinglibrary.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup
import com.ColorGroupDao

@Database(
    entities = [EdgeLightingColorGroup::class],
    version = 3,
    exportSchema = false
)
abstract class EdgeLightingDataBase : RoomDatabase() {
    abstract fun colorGroupDao(): ColorGroupDao
}
