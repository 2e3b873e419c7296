/*
 * Inserts one record through the DatabaseHelper's writer inside a transaction, holding the
 * helper's static lock for the whole operation. execute returns whatever the writer's insert
 * returns. It returns null when the date string is empty or the insert fails, and a failure also
 * sets errorKind to DATABASE_INSERT and is logged.
 */
package com;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Map;

public class DatabaseInsertTask extends TypedBase {
    public final DatabaseHelper dbHelper;
    public final String dateString;
    public final int level;
    public final String tag;
    public final double latitude;
    public final double longitude;
    public final String source;
    public final Map extras;

    @Override
    @Nullable
    public Object execute() {
        SQLiteDatabase sQLiteDatabase = null;
        String obj;
        // A null or empty date string skips the lock and the database entirely and returns null.
        if (!TextUtils.isEmpty(this.dateString)) {
            // The shared lock is taken before opening the database, so inserts from separate tasks
            // using this helper run one at a time. finally releases it on every path past this
            // point.
            DatabaseHelper.lock.lock();
            try {
                sQLiteDatabase = this.dbHelper.openDatabase();
                sQLiteDatabase.beginTransaction();
                // The date string passes through the helper's formatter first, so a formatter
                // exception lands in the catch just like a database error.
                obj = this.dbHelper.writer.insert(this.dbHelper.formatter.format(this.dateString), this.level, this.tag, this.latitude, this.longitude, this.source, this.extras);
                // Marking the transaction successful before returning lets the endTransaction in
                // finally commit rather than roll back.
                sQLiteDatabase.setTransactionSuccessful();
                return obj;
            } catch (Exception e) {
                this.errorKind = ErrorKind.Kind.DATABASE_INSERT;
                AdLogger.logError(this.dbHelper.context, "database", 1201, e);
                return null;
            } finally {
                // Always close an open transaction and release the shared lock
                if (sQLiteDatabase != null && sQLiteDatabase.isOpen()) {
                    try {
                        // endTransaction runs only while a transaction is still open, which covers
                        // the case where beginTransaction itself threw.
                        if (sQLiteDatabase.inTransaction()) {
                            sQLiteDatabase.endTransaction();
                        }
                    } catch (Exception e2) {
                        // A failure while ending the transaction is logged under 1203 and does not
                        // change the value already returned by the try or catch.
                        AdLogger.logError(this.dbHelper.context, "database", 1203, e2);
                    }
                }
                DatabaseHelper.lock.unlock();
            }
        }
        return null;
    }

    public DatabaseInsertTask(DatabaseHelper databaseHelper, String str, int i, String str2, double d, double d2, String str3, Map map) {
        this.dbHelper = databaseHelper;
        this.dateString = str;
        this.level = i;
        this.tag = str2;
        this.latitude = d;
        this.longitude = d2;
        this.source = str3;
        this.extras = map;
    }
}
