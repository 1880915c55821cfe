/*
 * Persists ContentUpload records in the contentUploads table through a RoomDatabase supplied at
 * construction. The constructor builds one reusable statement holder for each kind of write: an
 * insert that replaces on conflict, a delete keyed by id, an update keyed by id, and a delete of
 * every row. Each write method wraps its holder in its own transaction, so a thrown exception
 * rolls the write back. The two readers map cursor rows back into ContentUpload objects field by
 * field. All methods run synchronously on the calling thread and share only the database handle
 * and these holders.
 */
package com.synotia.lemon.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.synotia.lemon.persistence.ContentUpload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentUploadsDao_Impl implements ContentUploadsDao {
  // Database handle shared by every adapter and query below; all transactions begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContentUpload> __insertionAdapterOfContentUpload;

  private final EntityDeletionOrUpdateAdapter<ContentUpload> __deletionAdapterOfContentUpload;

  private final EntityDeletionOrUpdateAdapter<ContentUpload> __updateAdapterOfContentUpload;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContentUploadsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding order must match the column list in the SQL: slot 1 is id, and slots 2 to 8 follow
    // customerId through reviewFilename in that order.
    this.__insertionAdapterOfContentUpload = new EntityInsertionAdapter<ContentUpload>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the table, so an object not
        // yet given an id is not written under key 0; the table definition decides what key the
        // row gets. OR REPLACE means a row that clashes on a key is removed and this one takes its
        // place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `contentUploads` (`id`,`customerId`,`contentId`,`uploadUrl`,`uploadFileName`,`reviewRating`,`reviewUrl`,`reviewFilename`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContentUpload value) {
        stmt.bindLong(1, value.getId());
        // Nullable boxed and string fields are bound as SQL NULL explicitly; the same pattern
        // repeats for every nullable column below.
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getContentId());
        }
        if (value.getUploadUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUploadUrl());
        }
        if (value.getUploadFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUploadFileName());
        }
        if (value.getReviewRating() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReviewRating());
        }
        if (value.getReviewUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReviewUrl());
        }
        if (value.getReviewFilename() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReviewFilename());
        }
      }
    };
    // Only the id is bound, so a passed object whose other fields differ from the stored row still
    // deletes it; an id with no row deletes nothing and raises no error.
    this.__deletionAdapterOfContentUpload = new EntityDeletionOrUpdateAdapter<ContentUpload>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `contentUploads` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContentUpload value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfContentUpload = new EntityDeletionOrUpdateAdapter<ContentUpload>(__db) {
      @Override
      protected String createQuery() {
        // The id appears twice: slot 1 sets it and slot 9 selects the row, both from the same
        // getter, so the key is rewritten with its own value. OR ABORT makes a constraint
        // violation throw and undo this statement; an id that matches no row updates nothing.
        return "UPDATE OR ABORT `contentUploads` SET `id` = ?,`customerId` = ?,`contentId` = ?,`uploadUrl` = ?,`uploadFileName` = ?,`reviewRating` = ?,`reviewUrl` = ?,`reviewFilename` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContentUpload value) {
        stmt.bindLong(1, value.getId());
        if (value.getCustomerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomerId());
        }
        if (value.getContentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getContentId());
        }
        if (value.getUploadUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUploadUrl());
        }
        if (value.getUploadFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUploadFileName());
        }
        if (value.getReviewRating() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReviewRating());
        }
        if (value.getReviewUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReviewUrl());
        }
        if (value.getReviewFilename() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReviewFilename());
        }
        // Slot 9 feeds the WHERE clause; without it that parameter would stay unbound.
        stmt.bindLong(9, value.getId());
      }
    };
    // Compiled once and handed out through acquire and release, so repeated deleteAll calls reuse
    // the same statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from contentUploads";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ContentUpload> uploads) {
    // Room guard that throws when a suspending transaction is active but this thread does not hold
    // it; it runs before any database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction: if any row fails, rows already written from this
      // list are rolled back too. An empty list commits without writing anything.
      __insertionAdapterOfContentUpload.insert(uploads);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception; without a prior setTransactionSuccessful the transaction is
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ContentUpload upload) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentUpload.insert(upload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ContentUpload upload) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which is dropped here, so callers cannot tell
      // whether a matching row existed.
      __deletionAdapterOfContentUpload.handle(upload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContentUpload upload) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped here as well, so an update that matched zero rows looks
      // the same to the caller as one that matched a row.
      __updateAdapterOfContentUpload.handle(upload);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts, so the outer finally can always hand it back, even
    // if beginning or ending the transaction throws.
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
      // Releasing returns the statement for reuse; without it, later calls would compile a fresh
      // statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ContentUpload get(final int contentId) {
    // Filters on contentId, not on the primary key id.
    final String _sql = "SELECT * from contentUploads WHERE contentId = ?";
    // The second argument is the number of bound parameters; the query object comes from a shared
    // pool and goes back there in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contentId);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments request no copied cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a missing column
      // throws rather than reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
      final int _cursorIndexOfUploadFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFileName");
      final int _cursorIndexOfReviewRating = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewRating");
      final int _cursorIndexOfReviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewUrl");
      final int _cursorIndexOfReviewFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewFilename");
      final ContentUpload _result;
      // There is no ORDER BY, so if several rows share this contentId, the first one SQLite
      // returns is used; no match yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpCustomerId;
        // Checked before getInt because getInt reports NULL as 0, which would make a missing
        // customerId indistinguishable from customer 0.
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        final Integer _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        }
        final String _tmpUploadUrl;
        if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
          _tmpUploadUrl = null;
        } else {
          _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
        }
        final String _tmpUploadFileName;
        if (_cursor.isNull(_cursorIndexOfUploadFileName)) {
          _tmpUploadFileName = null;
        } else {
          _tmpUploadFileName = _cursor.getString(_cursorIndexOfUploadFileName);
        }
        final String _tmpReviewRating;
        if (_cursor.isNull(_cursorIndexOfReviewRating)) {
          _tmpReviewRating = null;
        } else {
          _tmpReviewRating = _cursor.getString(_cursorIndexOfReviewRating);
        }
        final String _tmpReviewUrl;
        if (_cursor.isNull(_cursorIndexOfReviewUrl)) {
          _tmpReviewUrl = null;
        } else {
          _tmpReviewUrl = _cursor.getString(_cursorIndexOfReviewUrl);
        }
        final String _tmpReviewFilename;
        if (_cursor.isNull(_cursorIndexOfReviewFilename)) {
          _tmpReviewFilename = null;
        } else {
          _tmpReviewFilename = _cursor.getString(_cursorIndexOfReviewFilename);
        }
        _result = new ContentUpload(_tmpId,_tmpCustomerId,_tmpContentId,_tmpUploadUrl,_tmpUploadFileName,_tmpReviewRating,_tmpReviewUrl,_tmpReviewFilename);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContentUpload> getAll() {
    // There is no ORDER BY, so callers get rows in whatever order SQLite returns them.
    final String _sql = "SELECT * from contentUploads";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfUploadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadUrl");
      final int _cursorIndexOfUploadFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadFileName");
      final int _cursorIndexOfReviewRating = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewRating");
      final int _cursorIndexOfReviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewUrl");
      final int _cursorIndexOfReviewFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewFilename");
      // Sized from the row count up front; an empty table returns an empty list, never null.
      final List<ContentUpload> _result = new ArrayList<ContentUpload>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, the first one
      // included.
      while(_cursor.moveToNext()) {
        final ContentUpload _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
        }
        final Integer _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        }
        final String _tmpUploadUrl;
        if (_cursor.isNull(_cursorIndexOfUploadUrl)) {
          _tmpUploadUrl = null;
        } else {
          _tmpUploadUrl = _cursor.getString(_cursorIndexOfUploadUrl);
        }
        final String _tmpUploadFileName;
        if (_cursor.isNull(_cursorIndexOfUploadFileName)) {
          _tmpUploadFileName = null;
        } else {
          _tmpUploadFileName = _cursor.getString(_cursorIndexOfUploadFileName);
        }
        final String _tmpReviewRating;
        if (_cursor.isNull(_cursorIndexOfReviewRating)) {
          _tmpReviewRating = null;
        } else {
          _tmpReviewRating = _cursor.getString(_cursorIndexOfReviewRating);
        }
        final String _tmpReviewUrl;
        if (_cursor.isNull(_cursorIndexOfReviewUrl)) {
          _tmpReviewUrl = null;
        } else {
          _tmpReviewUrl = _cursor.getString(_cursorIndexOfReviewUrl);
        }
        final String _tmpReviewFilename;
        if (_cursor.isNull(_cursorIndexOfReviewFilename)) {
          _tmpReviewFilename = null;
        } else {
          _tmpReviewFilename = _cursor.getString(_cursorIndexOfReviewFilename);
        }
        // Argument order must match ContentUpload's constructor parameters: id, customerId,
        // contentId, uploadUrl, uploadFileName, reviewRating, reviewUrl, reviewFilename; swapping
        // two same-typed arguments would silently swap those fields.
        _item = new ContentUpload(_tmpId,_tmpCustomerId,_tmpContentId,_tmpUploadUrl,_tmpUploadFileName,_tmpReviewRating,_tmpReviewUrl,_tmpReviewFilename);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to int, Integer or String, so no type converter class
  // has to be registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
