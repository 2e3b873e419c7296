/*
 * Opens the searched-places database and serves its DAO. createOpenHelper gives RoomOpenHelper the
 * table schema, and the invalidation tracker watches searched_place. placeDao lazily builds one
 * anonymous PlaceHistoryViewModel whose methods run plain SQL through the open helper. History
 * reads newest first, a save replaces any row with the same id, and clearing deletes every row.
 */
package id.loc.caller.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.PlaceHistoryViewModel;

import id.loc.caller.db.entity.PlaceEntity;

import java.util.ArrayList;
import java.util.List;

/** What Room's compiler would generate for AppDatabase: the searched_place table and its DAO. */
public final class AppDatabase_Impl extends AppDatabase {
    private static final String TABLE = "searched_place";
    private PlaceHistoryViewModel placeDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1; RoomOpenHelper stores the two hash strings in the file and compares
        // them each time it opens the file.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // id is AUTOINCREMENT, so a row inserted without an id gets one larger than any
                // used before.
                db.execSQL("CREATE TABLE IF NOT EXISTS `searched_place` (`address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `searched_place`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Lets the invalidation tracker set up on each opened connection.
                internalInitInvalidationTracker(db);
            }
        }, "maps-searched-place-1", "maps-searched-place-1");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLE);
    }

    @Override
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `searched_place`");
    }

    @Override
    public synchronized PlaceHistoryViewModel placeDao() {
        if (placeDao == null) placeDao = new PlaceHistoryViewModel() {
            @Override
            public List<PlaceEntity> getHistory() {
                List<PlaceEntity> places = new ArrayList<>();
                // Ids only grow, so id DESC lists the newest save first. The selected column order
                // matches the cursor indexes 0 to 3 read below, and try-with-resources closes the
                // cursor even if reading throws.
                try (Cursor c = getOpenHelper().getReadableDatabase().query("SELECT address, latitude, longitude, id FROM searched_place ORDER BY id DESC")) {
                    while (c.moveToNext()) places.add(new PlaceEntity(c.getString(0), c.getDouble(1), c.getDouble(2), c.getInt(3)));
                }
                return places;
            }

            @Override
            public void savePlace(PlaceEntity place) {
                ContentValues values = new ContentValues();
                values.put("address", place.getAddress());
                values.put("latitude", place.getLatitude());
                values.put("longitude", place.getLongitude());
                // An id of 0 marks a new place: the column is left out, so SQLite assigns the next
                // id. Any other id targets that row; for example, id 5 overwrites row 5.
                if (place.getId() != 0) values.put("id", place.getId());
                // CONFLICT_REPLACE turns a clash on an existing id into a replacement, not an
                // error.
                getOpenHelper().getWritableDatabase().insert(TABLE, SQLiteDatabase.CONFLICT_REPLACE, values);
            }

            @Override
            public void deleteHistory(PlaceEntity place) {
                // Matches by id only, so an unsaved entity with id 0 matches no row saved through
                // savePlace.
                getOpenHelper().getWritableDatabase().delete(TABLE, "id = ?", new Object[]{place.getId()});
            }

            @Override
            public void clearHistory() {
                // Goes through clearAllTables, which deletes every row but leaves the
                // AUTOINCREMENT counter where it was.
                clearAllTables();
            }
        };
        return placeDao;
    }
}
