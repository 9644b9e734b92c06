/*
 * Implements the draft DAO on a RoomDatabase. Every write runs inside a database transaction and
 * reuses either one insertion adapter or one shared prepared statement per query. The read maps at
 * most one cursor row into a NeeoDraftMessage. Shared statements are acquired before binding and
 * released only after the transaction ends, so a later call can reuse them.
 */
package com.zenvinex.neeopost.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvinex.neeopost.database.entities.NeeoDraftMessage;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DraftMessageDao_Impl extends DraftMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NeeoDraftMessage> __insertionAdapterOfNeeoDraftMessage;

  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public DraftMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO instance. INSERT OR REPLACE deletes a row whose jid already exists and
    // writes it again with the new message and replyId.
    this.__insertionAdapterOfNeeoDraftMessage = new EntityInsertionAdapter<NeeoDraftMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NeeoDraftMessage` (`jid`,`message`,`replyId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeeoDraftMessage value) {
        // Parameter positions follow the column list in createQuery: 1 is jid, 2 is message, 3 is
        // replyId. Null strings are bound as SQL NULL.
        if (value.jid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.jid);
        }
        if (value.message == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.message);
        }
        // replyId is bound with no null check, unlike the two string columns.
        stmt.bindLong(3, value.replyId);
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NeeoDraftMessage WHERE jid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NeeoDraftMessage SET message = ? WHERE jid =?";
        return _query;
      }
    };
  }

  @Override
  public void insertDraftMessages(final List<NeeoDraftMessage> draftMessages) {
    // The whole list goes in one transaction, so if any insert throws, endTransaction runs without
    // setTransactionSuccessful and none of the drafts are kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNeeoDraftMessage.insert(draftMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDraftMessage(final NeeoDraftMessage draftMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNeeoDraftMessage.insert(draftMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final String jid) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE. The finally block hands it back with release, after the
    // transaction has ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    // A null jid binds SQL NULL, and jid = NULL is never true in SQL, so nothing is deleted.
    if (jid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  void update(final String neeoMsg, final String jid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (neeoMsg == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, neeoMsg);
    }
    // Binding order matches the UPDATE text: the message text goes first, then the jid in the
    // WHERE clause.
    _argIndex = 2;
    if (jid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public NeeoDraftMessage loadById(final String userJID) {
    final String _sql = "SELECT * FROM NeeoDraftMessage WHERE jid =?";
    // Borrows a pooled query object sized for one argument. It is released in the finally block,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userJID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userJID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before any row is read. A missing column throws
      // instead of filling the wrong field.
      final int _cursorIndexOfJid = CursorUtil.getColumnIndexOrThrow(_cursor, "jid");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfReplyId = CursorUtil.getColumnIndexOrThrow(_cursor, "replyId");
      final NeeoDraftMessage _result;
      // Only the first row is mapped. With no match the method returns null, so callers must
      // handle a jid that has no draft.
      if (_cursor.moveToFirst()) {
        _result = new NeeoDraftMessage();
        if (_cursor.isNull(_cursorIndexOfJid)) {
          _result.jid = null;
        } else {
          _result.jid = _cursor.getString(_cursorIndexOfJid);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _result.message = null;
        } else {
          _result.message = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.replyId = _cursor.getInt(_cursorIndexOfReplyId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the three mapped columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
