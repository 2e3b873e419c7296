/*
 * Maps EdgeLightingColorGroup objects to and from the EdgeLightingColorGroup table through Room.
 * The constructor builds three statement adapters once. They bind an object's six fields for
 * insert, for delete by id and for a full update, and each write method wraps its adapter call in
 * a database transaction. Each read method acquires a pooled query, runs it on the shared
 * RoomDatabase and rebuilds objects column by column from the cursor. It closes the cursor and
 * releases the query in a finally block. saveGroup hands this DAO to DaoHelper inside one outer
 * transaction, so the helper's work commits or rolls back as a unit.
 */
package com;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.base.edgelightinglibrary.db.bean.EdgeLightingColorGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ColorGroupDao with blocking calls; every method runs on the calling thread against
 * the single RoomDatabase given to the constructor.
 */
public final class ColorGroupDaoImpl implements ColorGroupDao {
  /**
   * Shared by the adapters and every query; its beginTransaction/endTransaction pairs bracket each
   * write method.
   */
  public final RoomDatabase database;

  /**
   * Compiled once here and reused by both insertGroup and insertGroups.
   */
  public final EntityInsertionAdapter<EdgeLightingColorGroup> insertionAdapter;

  /**
   * Binds only the id, so a delete matches the row by id alone and ignores the other fields of the
   * passed object.
   */
  public final EntityDeletionOrUpdateAdapter<EdgeLightingColorGroup> deletionAdapter;

  /**
   * Rewrites all six columns of the row whose id matches the passed object.
   */
  public final EntityDeletionOrUpdateAdapter<EdgeLightingColorGroup> updateAdapter;

  public ColorGroupDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<EdgeLightingColorGroup>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0, while any other id such as 5 is
        // inserted as 5. OR IGNORE makes a row that breaks a constraint be skipped without an
        // exception.
        return "INSERT OR IGNORE INTO `EdgeLightingColorGroup` (`id`,`name`,`colorType`,`colorGroupString`,`shapeIndex`,`headShot`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EdgeLightingColorGroup value) {
        // Parameter order must match the column list in the query: 1 id, 2 name, 3 colorType, 4
        // colorGroupString, 5 shapeIndex, 6 headShot.
        stmt.bindLong(1, value.getId());
        // Nullable text fields go through bindNull, because bindString on Android rejects a null
        // value with an exception.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getColorType());
        if (value.getColorGroupString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorGroupString());
        }
        stmt.bindLong(5, value.getShapeIndex());
        if (value.getHeadShot() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadShot());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<EdgeLightingColorGroup>(database) {
      @Override
      public String createQuery() {
        // Only the id parameter decides which row goes; a missing id simply affects zero rows.
        return "DELETE FROM `EdgeLightingColorGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EdgeLightingColorGroup value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<EdgeLightingColorGroup>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement. The calling
        // transaction then ends without being marked successful.
        return "UPDATE OR ABORT `EdgeLightingColorGroup` SET `id` = ?,`name` = ?,`colorType` = ?,`colorGroupString` = ?,`shapeIndex` = ?,`headShot` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EdgeLightingColorGroup value) {
        // Parameter 1 sets id to the object's own id, so the key is unchanged; parameter 7 picks
        // the row to update.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getColorType());
        if (value.getColorGroupString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorGroupString());
        }
        stmt.bindLong(5, value.getShapeIndex());
        if (value.getHeadShot() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadShot());
        }
        // WHERE parameter; it takes the same id as parameter 1, so an object cannot be moved to a
        // different id through this adapter.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  public void insertGroup(EdgeLightingColorGroup colorGroup) {
    // Room's guard against running this blocking call inside a suspending (coroutine) transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // An insert skipped by OR IGNORE returns normally here, so the caller gets no signal that
      // nothing was written.
      insertionAdapter.insert(colorGroup);
      // Marks the transaction for commit. If insert throws, this line is skipped, and
      // endTransaction in finally rolls the work back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertGroups(List<EdgeLightingColorGroup> colorGroups) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new row ids in the same order as the input list; Room reports -1 for a row
      // skipped by OR IGNORE. The whole batch shares one transaction, so an exception part way
      // rolls back the rows already inserted.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(colorGroups);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int deleteGroup(EdgeLightingColorGroup colorGroup) {
    // Counter for affected rows, returned as the method result.
    int _total = 0;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle returns the number of rows deleted: 1 when a row with that id existed, 0 when none
      // did.
      _total += deletionAdapter.handle(colorGroup);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  public int updateGroup(EdgeLightingColorGroup edgeLightingColorGroup) {
    // Counter for affected rows, returned as the method result.
    int _total = 0;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Affected row count: 0 means no row had this id. An abort exception skips
      // setTransactionSuccessful, so the finally block rolls back.
      _total += updateAdapter.handle(edgeLightingColorGroup);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  public EdgeLightingColorGroup findGroupByName(String name) {
    // Sorted newest id first and only the first row is read, so with two rows named "a" at ids 3
    // and 7 the method returns id 7.
    final String _sql = "SELECT * FROM EdgeLightingColorGroup Where name = ? Order By id Desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. Because name = NULL is never true in SQL, the query then finds no
    // row and the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    database.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal; the cursor must be closed by this method.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are resolved once before reading; a missing column throws
      // IllegalArgumentException instead of reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "colorType");
      final int _cursorIndexOfColorGroupString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorGroupString");
      final int _cursorIndexOfShapeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeIndex");
      final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
      final EdgeLightingColorGroup _result;
      // Only the first row matters; an empty result makes the method return null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        // The id column is read as a long; the three text columns below are checked with isNull,
        // so they stay null when stored as NULL.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpColorType;
        _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
        final String _tmpColorGroupString;
        if (_cursor.isNull(_cursorIndexOfColorGroupString)) {
          _tmpColorGroupString = null;
        } else {
          _tmpColorGroupString = _cursor.getString(_cursorIndexOfColorGroupString);
        }
        final int _tmpShapeIndex;
        _tmpShapeIndex = _cursor.getInt(_cursorIndexOfShapeIndex);
        final String _tmpHeadShot;
        if (_cursor.isNull(_cursorIndexOfHeadShot)) {
          _tmpHeadShot = null;
        } else {
          _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
        }
        // Constructor argument order must follow the same six columns read above.
        _result = new EdgeLightingColorGroup(_tmpId,_tmpName,_tmpColorType,_tmpColorGroupString,_tmpShapeIndex,_tmpHeadShot);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before the statement goes back to Room's pool; the released
      // RoomSQLiteQuery may be reused by another call and must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EdgeLightingColorGroup getLatestType0Group() {
    // Rows with colorType 0 only, highest id first and limited to one, so this yields the most
    // recently keyed type-0 group or null.
    final String _sql = "SELECT * FROM EdgeLightingColorGroup WHERE colorType =0 ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "colorType");
      final int _cursorIndexOfColorGroupString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorGroupString");
      final int _cursorIndexOfShapeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeIndex");
      final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
      final EdgeLightingColorGroup _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpColorType;
        _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
        final String _tmpColorGroupString;
        if (_cursor.isNull(_cursorIndexOfColorGroupString)) {
          _tmpColorGroupString = null;
        } else {
          _tmpColorGroupString = _cursor.getString(_cursorIndexOfColorGroupString);
        }
        final int _tmpShapeIndex;
        _tmpShapeIndex = _cursor.getInt(_cursorIndexOfShapeIndex);
        final String _tmpHeadShot;
        if (_cursor.isNull(_cursorIndexOfHeadShot)) {
          _tmpHeadShot = null;
        } else {
          _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
        }
        _result = new EdgeLightingColorGroup(_tmpId,_tmpName,_tmpColorType,_tmpColorGroupString,_tmpShapeIndex,_tmpHeadShot);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EdgeLightingColorGroup getLatestType1Group() {
    // Same as getLatestType0Group but filters on colorType 1.
    final String _sql = "SELECT * FROM EdgeLightingColorGroup WHERE colorType =1 ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "colorType");
      final int _cursorIndexOfColorGroupString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorGroupString");
      final int _cursorIndexOfShapeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeIndex");
      final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
      final EdgeLightingColorGroup _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpColorType;
        _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
        final String _tmpColorGroupString;
        if (_cursor.isNull(_cursorIndexOfColorGroupString)) {
          _tmpColorGroupString = null;
        } else {
          _tmpColorGroupString = _cursor.getString(_cursorIndexOfColorGroupString);
        }
        final int _tmpShapeIndex;
        _tmpShapeIndex = _cursor.getInt(_cursorIndexOfShapeIndex);
        final String _tmpHeadShot;
        if (_cursor.isNull(_cursorIndexOfHeadShot)) {
          _tmpHeadShot = null;
        } else {
          _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
        }
        _result = new EdgeLightingColorGroup(_tmpId,_tmpName,_tmpColorType,_tmpColorGroupString,_tmpShapeIndex,_tmpHeadShot);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EdgeLightingColorGroup select(long id) {
    final String _sql = "SELECT * FROM EdgeLightingColorGroup Where id = ?";
    // One argument slot is reserved for the id bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the long id directly; unlike the nullable text arguments, it needs no null branch.
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "colorType");
      final int _cursorIndexOfColorGroupString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorGroupString");
      final int _cursorIndexOfShapeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeIndex");
      final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
      final EdgeLightingColorGroup _result;
      // Returns the first row matching the id, or null when no row has it.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpColorType;
        _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
        final String _tmpColorGroupString;
        if (_cursor.isNull(_cursorIndexOfColorGroupString)) {
          _tmpColorGroupString = null;
        } else {
          _tmpColorGroupString = _cursor.getString(_cursorIndexOfColorGroupString);
        }
        final int _tmpShapeIndex;
        _tmpShapeIndex = _cursor.getInt(_cursorIndexOfShapeIndex);
        final String _tmpHeadShot;
        if (_cursor.isNull(_cursorIndexOfHeadShot)) {
          _tmpHeadShot = null;
        } else {
          _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
        }
        _result = new EdgeLightingColorGroup(_tmpId,_tmpName,_tmpColorType,_tmpColorGroupString,_tmpShapeIndex,_tmpHeadShot);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EdgeLightingColorGroup> getAllType0Groups() {
    // Type-0 rows sorted by descending id, newest key first.
    final String _sql = "SELECT * FROM EdgeLightingColorGroup Where colorType =0 ORDER BY id DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "colorType");
      final int _cursorIndexOfColorGroupString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorGroupString");
      final int _cursorIndexOfShapeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeIndex");
      final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
      // Capacity is sized from the row count. moveToNext starts before the first row and visits
      // every row once, so an empty table yields an empty list, never null.
      final List<EdgeLightingColorGroup> _result = new ArrayList<EdgeLightingColorGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EdgeLightingColorGroup _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpColorType;
        _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
        final String _tmpColorGroupString;
        if (_cursor.isNull(_cursorIndexOfColorGroupString)) {
          _tmpColorGroupString = null;
        } else {
          _tmpColorGroupString = _cursor.getString(_cursorIndexOfColorGroupString);
        }
        final int _tmpShapeIndex;
        _tmpShapeIndex = _cursor.getInt(_cursorIndexOfShapeIndex);
        final String _tmpHeadShot;
        if (_cursor.isNull(_cursorIndexOfHeadShot)) {
          _tmpHeadShot = null;
        } else {
          _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
        }
        // Each cursor row becomes a new object appended in cursor order, so the list keeps the SQL
        // sort.
        _item = new EdgeLightingColorGroup(_tmpId,_tmpName,_tmpColorType,_tmpColorGroupString,_tmpShapeIndex,_tmpHeadShot);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EdgeLightingColorGroup> getAllType1Groups() {
    // This query has no ORDER BY, so the list follows whatever row order SQLite returns rather
    // than id order.
    final String _sql = "SELECT * FROM EdgeLightingColorGroup Where colorType =1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColorType = CursorUtil.getColumnIndexOrThrow(_cursor, "colorType");
      final int _cursorIndexOfColorGroupString = CursorUtil.getColumnIndexOrThrow(_cursor, "colorGroupString");
      final int _cursorIndexOfShapeIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "shapeIndex");
      final int _cursorIndexOfHeadShot = CursorUtil.getColumnIndexOrThrow(_cursor, "headShot");
      // Sized from the row count. An empty result gives an empty list, and the method never
      // returns null.
      final List<EdgeLightingColorGroup> _result = new ArrayList<EdgeLightingColorGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EdgeLightingColorGroup _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpColorType;
        _tmpColorType = _cursor.getInt(_cursorIndexOfColorType);
        final String _tmpColorGroupString;
        if (_cursor.isNull(_cursorIndexOfColorGroupString)) {
          _tmpColorGroupString = null;
        } else {
          _tmpColorGroupString = _cursor.getString(_cursorIndexOfColorGroupString);
        }
        final int _tmpShapeIndex;
        _tmpShapeIndex = _cursor.getInt(_cursorIndexOfShapeIndex);
        final String _tmpHeadShot;
        if (_cursor.isNull(_cursorIndexOfHeadShot)) {
          _tmpHeadShot = null;
        } else {
          _tmpHeadShot = _cursor.getString(_cursorIndexOfHeadShot);
        }
        _item = new EdgeLightingColorGroup(_tmpId,_tmpName,_tmpColorType,_tmpColorGroupString,_tmpShapeIndex,_tmpHeadShot);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EdgeLightingColorGroup saveGroup(EdgeLightingColorGroup colorGroup) {
    // Opens the outer transaction. Write methods called inside it run their own
    // begin/endTransaction as nested transactions, which commit only when this one does.
    database.beginTransaction();
    try {
      // Passes this DAO so the helper can call its methods. An exception here skips
      // setTransactionSuccessful, so everything done inside rolls back.
      EdgeLightingColorGroup _result = DaoHelper.saveGroup(this, colorGroup);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }
}
