/*
 * Keeps the set of mandatory course asset ids in the single-column mandatory_course_assets table.
 * Callers can insert a batch, clear the table, or look up one id. Each write runs in its own
 * transaction on the supplied RoomDatabase, and the clear reuses one compiled statement through
 * acquire and release.
 */
package com.synotia.lemon.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.synotia.lemon.persistence.MandatoryCourseAsset;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MandatoryCourseAssetDao_Impl implements MandatoryCourseAssetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MandatoryCourseAsset> __insertionAdapterOfMandatoryCourseAsset;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MandatoryCourseAssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMandatoryCourseAsset = new EntityInsertionAdapter<MandatoryCourseAsset>(__db) {
      @Override
      protected String createQuery() {
        // When assetId carries a key constraint, OR REPLACE makes a repeated id replace its row
        // instead of failing, so inserting the same batch twice still leaves one row per id.
        return "INSERT OR REPLACE INTO `mandatory_course_assets` (`assetId`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MandatoryCourseAsset value) {
        stmt.bindLong(1, value.getAssetId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from mandatory_course_assets";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<MandatoryCourseAsset> assets) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch shares one transaction, so a failure rolls back every id already inserted
      // from it; an empty list writes nothing.
      __insertionAdapterOfMandatoryCourseAsset.insert(assets);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction, so the outer finally releases it even if the transaction
    // code throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public MandatoryCourseAsset get(final int assetId) {
    final String _sql = "SELECT * from mandatory_course_assets WHERE assetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, assetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "assetId");
      final MandatoryCourseAsset _result;
      // Acts as a presence check: null when the id is not in the table, otherwise an object
      // holding just that id.
      if(_cursor.moveToFirst()) {
        final int _tmpAssetId;
        _tmpAssetId = _cursor.getInt(_cursorIndexOfAssetId);
        _result = new MandatoryCourseAsset(_tmpAssetId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every path, including when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because the single column is a plain int and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
