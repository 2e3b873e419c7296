/*
 * Declares the Room database, version 1 with schema export off, whose only table comes from
 * PlaceEntity.
 */
package id.loc.caller.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.PlaceHistoryViewModel
import id.loc.caller.db.entity.PlaceEntity

@Database(
    entities = [PlaceEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    companion object{
        /**
         * Holds one shared database object; it stays null until some caller assigns it.
         */
        var instance:AppDatabase? = null
    }
    abstract fun placeDao(): PlaceHistoryViewModel
}
