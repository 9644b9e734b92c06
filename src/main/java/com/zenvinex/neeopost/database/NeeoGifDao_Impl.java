/*
 * Stores and reads GIF records in the NeeoGifModel table for the NeeoGifDao contract, with a
 * RoomDatabase and one prebuilt insertion adapter as its only shared state. Inserts go through the
 * adapter inside an explicit transaction. Each read takes a pooled RoomSQLiteQuery, runs it
 * through DBUtil.query, copies cursor columns by name onto a new NeeoGifModel, and closes the
 * cursor and releases the statement in a finally block. Every public query method first asserts
 * that it is not running inside a suspending transaction.
 */
package com.zenvinex.neeopost.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvinex.neeopost.database.entities.NeeoGifModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NeeoGifDao_Impl extends NeeoGifDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NeeoGifModel> __insertionAdapterOfNeeoGifModel;

  public NeeoGifDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once per DAO and reused for every insert, so its SQL and binding logic
    // are prepared only once.
    this.__insertionAdapterOfNeeoGifModel = new EntityInsertionAdapter<NeeoGifModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row with the same key. nullif(?, 0) binds an id of 0 as
        // NULL, so a new model with id 0 gets a database-assigned key, while id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `NeeoGifModel` (`id`,`url`,`lastUsedTimeStamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeeoGifModel value) {
        // Bind positions follow the column list in createQuery: 1 is id, 2 is url, 3 is
        // lastUsedTimeStamp.
        stmt.bindLong(1, value.getId());
        // A null url is bound with bindNull because Android's bindString rejects null.
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        stmt.bindLong(3, value.getLastUsedTimeStamp());
      }
    };
  }

  @Override
  public long insertGif(final NeeoGifModel neeoGifModel) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, endTransaction runs without the success mark and the insert is rolled
    // back.
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row or of the row that replaced an existing one.
      long _result = __insertionAdapterOfNeeoGifModel.insertAndReturnId(neeoGifModel);
      // This must come before endTransaction, or the write is discarded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NeeoGifModel> getLocalGifs() {
    // Sorting by lastUsedTimeStamp descending puts the most recently used GIF first.
    final String _sql = "select * from NeeoGifModel order by lastUsedTimeStamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before the loop, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLastUsedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTimeStamp");
      // The list is sized to the row count, and an empty table yields an empty list rather than
      // null.
      final List<NeeoGifModel> _result = new ArrayList<NeeoGifModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NeeoGifModel _item;
        _item = new NeeoGifModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final long _tmpLastUsedTimeStamp;
        _tmpLastUsedTimeStamp = _cursor.getLong(_cursorIndexOfLastUsedTimeStamp);
        _item.setLastUsedTimeStamp(_tmpLastUsedTimeStamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to the pool happen in finally so neither
      // leaks when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NeeoGifModel getModelByUrl(final String gifUrl) {
    // limit 1 keeps only the first matching row, and no match returns null.
    final String _sql = "select * from neeogifmodel where url=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and url = NULL is never true in SQL, so getModelByUrl(null)
    // always returns null.
    if (gifUrl == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, gifUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLastUsedTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedTimeStamp");
      final NeeoGifModel _result;
      if(_cursor.moveToFirst()) {
        _result = new NeeoGifModel();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final long _tmpLastUsedTimeStamp;
        _tmpLastUsedTimeStamp = _cursor.getLong(_cursorIndexOfLastUsedTimeStamp);
        _result.setLastUsedTimeStamp(_tmpLastUsedTimeStamp);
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
  public Integer getRowCount() {
    // COUNT(*) always yields one non-null row, so the result is the number of rows, for example 0
    // for an empty table. The null branches only cover a missing or null first cell.
    final String _sql = "select Count(*) from neeogifmodel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed by these queries, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
