/*
 * Room database for the edge-lighting colour groups. createOpenHelper gives RoomOpenHelper a
 * delegate that creates and drops the table, and passes it to the configured open-helper factory.
 * The invalidation tracker watches that same table, and colorGroupDao builds the DAO on first use.
 */
package com.base.edgelightinglibrary.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ColorGroupDao;
import com.ColorGroupDaoImpl;

/** Written by hand in place of Room's generated code: one table, EdgeLightingColorGroup. */
public final class EdgeLightingDataBase_Impl extends EdgeLightingDataBase {
    private volatile ColorGroupDao colorGroupDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 3 is what RoomOpenHelper compares with the database file's stored version when
        // it opens the file.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(3) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // colorGroupString is the only column that may be NULL, so inserting a row with a
                // null name or headShot breaks a NOT NULL constraint.
                db.execSQL("CREATE TABLE IF NOT EXISTS `EdgeLightingColorGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `colorType` INTEGER NOT NULL, `colorGroupString` TEXT, `shapeIndex` INTEGER NOT NULL, `headShot` TEXT NOT NULL)");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `EdgeLightingColorGroup`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection in RoomDatabase's field, then lets the invalidation
                // tracker set up on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new RoomOpenHelper(config, delegate, "EdgeLightingColorGroup")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "EdgeLightingColorGroup");
    }

    @Override
    public void clearAllTables() {
        // Deletes rows but keeps the table, so AUTOINCREMENT ids continue from the highest one
        // used before.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `EdgeLightingColorGroup`");
    }

    @Override
    public ColorGroupDao colorGroupDao() {
        // Created on the first call and returned on later calls.
        if (colorGroupDao == null) {
            colorGroupDao = new ColorGroupDaoImpl(this);
        }
        return colorGroupDao;
    }
}
