/*
 * Stores DynamicCategory records in the dynamic_category table through the given RoomDatabase,
 * supporting batch insert, delete by id, lookup by id and a listing sorted by sortOrder. The
 * constructor builds an insert-or-replace adapter and an id-keyed delete adapter. Each write runs
 * in its own transaction, and each read maps cursor rows back into DynamicCategory objects. The
 * boolean forcedOrder is kept as an integer column, written as 1 or 0 and read back as true for
 * any nonzero value.
 */
package com.synotia.lemon.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.synotia.lemon.persistence.DynamicCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DynamicCategoryDao_Impl implements DynamicCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DynamicCategory> __insertionAdapterOfDynamicCategory;

  private final EntityDeletionOrUpdateAdapter<DynamicCategory> __deletionAdapterOfDynamicCategory;

  public DynamicCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDynamicCategory = new EntityInsertionAdapter<DynamicCategory>(__db) {
      @Override
      protected String createQuery() {
        // Unlike the content upload insert, id is bound as is, so an id of 0 is stored as key 0; a
        // category whose key already exists replaces that row.
        return "INSERT OR REPLACE INTO `dynamic_category` (`id`,`name`,`sortOrder`,`forcedOrder`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DynamicCategory value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSortOrder());
        final int _tmp;
        // The flag is stored as an integer: true is written as 1 and false as 0.
        _tmp = value.getForcedOrder() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfDynamicCategory = new EntityDeletionOrUpdateAdapter<DynamicCategory>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `dynamic_category` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DynamicCategory value) {
        // Only id is bound; the other fields of the passed category are ignored, and an unknown id
        // deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(final List<DynamicCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure partway rolls back every category
      // already inserted from it.
      __insertionAdapterOfDynamicCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DynamicCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is discarded, so a missing row goes
      // unnoticed.
      __deletionAdapterOfDynamicCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DynamicCategory get(final int id) {
    final String _sql = "SELECT * from dynamic_category WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfForcedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "forcedOrder");
      final DynamicCategory _result;
      // Returns null when no row has this id.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final boolean _tmpForcedOrder;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfForcedOrder);
        // Any nonzero stored value reads as true: 1 or 2 both give forcedOrder true, and 0 gives
        // false.
        _tmpForcedOrder = _tmp != 0;
        _result = new DynamicCategory(_tmpId,_tmpName,_tmpSortOrder,_tmpForcedOrder);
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
  public List<DynamicCategory> getAll() {
    // Rows that share a sortOrder value have no defined order relative to each other.
    final String _sql = "SELECT * from dynamic_category ORDER BY sortOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
      final int _cursorIndexOfForcedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "forcedOrder");
      // Sized from the row count; an empty table yields an empty list, not null.
      final List<DynamicCategory> _result = new ArrayList<DynamicCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DynamicCategory _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpSortOrder;
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
        final boolean _tmpForcedOrder;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfForcedOrder);
        _tmpForcedOrder = _tmp != 0;
        _item = new DynamicCategory(_tmpId,_tmpName,_tmpSortOrder,_tmpForcedOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the boolean is converted inline and the other fields are int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
