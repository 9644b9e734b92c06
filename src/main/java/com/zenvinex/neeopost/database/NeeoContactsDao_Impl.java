/*
 * Moves contact records between the SQLite table Contact and Contact objects. Writes use either
 * one insertion adapter or one of six reusable UPDATE/DELETE statements, and each write runs in
 * its own transaction on the shared RoomDatabase. Each reusable statement is acquired, bound,
 * executed and then released in a finally block, so the next call can take it again. Blocking
 * reads rebuild Contact objects column by column from a cursor and return a list, or a single row
 * or null. findContacts instead returns LiveData that runs its query again after the Contact table
 * changes. String columns keep SQL NULL as Java null in both directions, and isNeeo is stored as 1
 * or 0.
 */
package com.zenvinex.neeopost.database;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenvinex.neeopost.network.responseentity.contactsync.Contact;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of NeeoContactsDao for schema version 12 (the tables NPdatabase_Impl creates). Each
 * query is the DAO's query in that schema's table and column names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NeeoContactsDao_Impl extends NeeoContactsDao {
  // The one database that all statements and queries here run against. It also supplies the
  // transactions and the invalidation tracker that findContacts depends on.
  private final RoomDatabase __db;

  // Holds the single INSERT statement and its column binding. Both insertContacts and
  // insertContact use it.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  // Each SharedSQLiteStatement below is compiled once and then reused. A caller must acquire it,
  // bind it, execute it and release it, and must not touch it after release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContactMillis;

  // Backs deleteContactById. The value it matches is bound as a string.
  private final SharedSQLiteStatement __preparedStmtOfDeleteContactById;

  // Backs updateContactMillisWithName. Its four parameters appear in SQL order, which differs from
  // the method's argument order.
  private final SharedSQLiteStatement __preparedStmtOfUpdateContactMillisWithName;

  // Backs updateTimeStamp. The statement writes the millis column, not the timestamp column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateTimeStamp;

  // Backs updateContactId. Rows are matched by modifiedNumber.
  private final SharedSQLiteStatement __preparedStmtOfUpdateContactId;

  // Backs clearTable. The DELETE has no WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public NeeoContactsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE makes SQLite skip, without an error, any row that would break a table
    // constraint. A batch therefore does not abort because one row is a duplicate; that row is
    // simply not written.
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which lets the database assign a value when id
        // is an integer key. A nonzero id such as 42 is stored exactly as given.
        return "INSERT OR IGNORE INTO `Contact` (`id`,`rawContactId`,`contactId`,`name`,`number`,`version`,`modifiedNumber`,`isDeleted`,`lookUpKey`,`millis`,`isNeeo`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Parameter positions 1 to 12 follow the column list in createQuery one for one.
        // Renumbering either side without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // bindString refuses null, so each nullable string goes through bindNull. The column then
        // holds SQL NULL rather than the text "null".
        if (value.getRawContactId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRawContactId());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNumber());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersion());
        }
        if (value.getModifiedNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModifiedNumber());
        }
        // The int isDeleted is widened to long. SQLite stores it as an INTEGER.
        stmt.bindLong(8, value.getIsDeleted());
        if (value.getLookUpKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLookUpKey());
        }
        stmt.bindLong(10, value.getMillis());
        // SQLite has no boolean type, so true is written as 1 and false as 0. The readers below
        // treat any nonzero value as true.
        final int _tmp = value.isNeeo() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteContactMillis = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose millis differs from the argument. Example: if the current rows
        // were stamped with millis 500 and one old row still has 300, calling with 500 deletes
        // only the 300 row.
        final String _query = "DELETE FROM Contact WHERE millis !=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContactById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL "=" with NULL is never true. Passing a null contactId therefore deletes no rows.
        final String _query = "DELETE FROM Contact WHERE (contactId =?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContactMillisWithName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose modifiedNumber equals the key is updated, not just the first. The
        // parameter order here is millis, name, contactId, then the key.
        final String _query = "UPDATE Contact SET millis=?, name=?, contactId=? WHERE (modifiedNumber==?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTimeStamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets only millis, for every row with the given modifiedNumber. The timestamp column is
        // left unchanged.
        final String _query = "UPDATE Contact SET millis=? WHERE (modifiedNumber==?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContactId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only contactId, for every row that shares the given modifiedNumber.
        final String _query = "UPDATE Contact SET contactId=? WHERE (modifiedNumber==?)";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Contact";
        return _query;
      }
    };
  }

  // The whole collection is inserted in one transaction. If any insert throws, nothing from the
  // call stays; rows skipped by OR IGNORE do not count as failures. An empty collection just
  // commits an empty transaction.
  @Override
  public void insertContacts(final Collection<Contact> contacts) {
    // Room throws here if this thread carries a suspending-transaction context without holding
    // that transaction. Blocking DAO work cannot join such a transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contacts);
      // The transaction must be marked successful before endTransaction, otherwise endTransaction
      // rolls it back. An exception skips this line, so the finally block undoes the insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertContact(final Contact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because of OR IGNORE, inserting a contact that conflicts with an existing row changes
      // nothing and raises nothing. The caller cannot tell the difference from a successful
      // insert.
      __insertionAdapterOfContact.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContactMillis(final long millis) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement when no one else is using it, and otherwise
    // builds a new one. Binding happens before the transaction starts, which has no effect on the
    // outcome.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactMillis.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, millis);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, but the value is discarded here.
      // Callers cannot learn whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits inside finally. The statement therefore
      // returns to the cache even when the delete throws.
      __preparedStmtOfDeleteContactMillis.release(_stmt);
    }
  }

  @Override
  public void deleteContactById(final String contactId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContactById.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL, which the "=" comparison never matches.
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContactById.release(_stmt);
    }
  }

  // If no row has the given modifiedNumber, the call silently changes nothing.
  @Override
  public void updateContactMillisWithName(final long lastSyncMillis, final String displayName,
      final String modifiedNumber, final String contactId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactMillisWithName.acquire();
    int _argIndex = 1;
    // Binds by SQL position, not argument position.
    _stmt.bindLong(_argIndex, lastSyncMillis);
    _argIndex = 2;
    if (displayName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, displayName);
    }
    _argIndex = 3;
    // contactId is the fourth argument but goes to parameter 3, the SET clause.
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    _argIndex = 4;
    // modifiedNumber is the third argument but goes to parameter 4, the WHERE key. Example: (900,
    // "A", "n1", "c7") sets millis=900, name="A", contactId="c7" on rows where modifiedNumber is
    // "n1".
    if (modifiedNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modifiedNumber);
    }
    // The single UPDATE runs inside its own transaction. All matching rows change together or none
    // change.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContactMillisWithName.release(_stmt);
    }
  }

  @Override
  public void updateTimeStamp(final long lastSyncMillis, final String modifiedNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimeStamp.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastSyncMillis);
    _argIndex = 2;
    if (modifiedNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modifiedNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTimeStamp.release(_stmt);
    }
  }

  @Override
  public void updateContactId(final String modifiedNumber, final String contactId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactId.acquire();
    int _argIndex = 1;
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    _argIndex = 2;
    if (modifiedNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modifiedNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContactId.release(_stmt);
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public List<Contact> contactList() {
    final String _sql = "SELECT * FROM Contact ORDER BY name COLLATE NOCASE ASC";
    // RoomSQLiteQuery.acquire takes a pooled query object with room for zero arguments. It has to
    // be released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, because SELECT * does not
      // fix the column order in code. getColumnIndexOrThrow throws if a column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRawContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawContactId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfModifiedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedNumber");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLookUpKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookUpKey");
      final int _cursorIndexOfMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "millis");
      final int _cursorIndexOfIsNeeo = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeeo");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list starts with a capacity equal to the row count, so adding rows does not trigger
      // growth.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        _item = new Contact();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpRawContactId;
        // isNull is checked before getString so that SQL NULL becomes Java null. Each string
        // column below follows the same pattern.
        if (_cursor.isNull(_cursorIndexOfRawContactId)) {
          _tmpRawContactId = null;
        } else {
          _tmpRawContactId = _cursor.getString(_cursorIndexOfRawContactId);
        }
        _item.setRawContactId(_tmpRawContactId);
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        _item.setContactId(_tmpContactId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final String _tmpModifiedNumber;
        if (_cursor.isNull(_cursorIndexOfModifiedNumber)) {
          _tmpModifiedNumber = null;
        } else {
          _tmpModifiedNumber = _cursor.getString(_cursorIndexOfModifiedNumber);
        }
        _item.setModifiedNumber(_tmpModifiedNumber);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpLookUpKey;
        if (_cursor.isNull(_cursorIndexOfLookUpKey)) {
          _tmpLookUpKey = null;
        } else {
          _tmpLookUpKey = _cursor.getString(_cursorIndexOfLookUpKey);
        }
        _item.setLookUpKey(_tmpLookUpKey);
        final long _tmpMillis;
        _tmpMillis = _cursor.getLong(_cursorIndexOfMillis);
        _item.setMillis(_tmpMillis);
        final boolean _tmpIsNeeo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNeeo);
        // Reverses the 1/0 encoding used on insert. Any nonzero stored value reads as true.
        _tmpIsNeeo = _tmp != 0;
        _item.setNeeo(_tmpIsNeeo);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even when mapping throws. The cursor is closed and the query goes back to
      // Room's pool, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Contact> loadNeeoContacts(final boolean isNeeouser) {
    final String _sql = "SELECT * FROM Contact WHERE (isNeeo = ?) ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boolean is encoded as 1 or 0 to match how the insert adapter stored it. Otherwise the
    // comparison would not line up with the stored values.
    final int _tmp = isNeeouser ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRawContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawContactId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfModifiedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedNumber");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLookUpKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookUpKey");
      final int _cursorIndexOfMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "millis");
      final int _cursorIndexOfIsNeeo = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeeo");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        _item = new Contact();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpRawContactId;
        if (_cursor.isNull(_cursorIndexOfRawContactId)) {
          _tmpRawContactId = null;
        } else {
          _tmpRawContactId = _cursor.getString(_cursorIndexOfRawContactId);
        }
        _item.setRawContactId(_tmpRawContactId);
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        _item.setContactId(_tmpContactId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _item.setNumber(_tmpNumber);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final String _tmpModifiedNumber;
        if (_cursor.isNull(_cursorIndexOfModifiedNumber)) {
          _tmpModifiedNumber = null;
        } else {
          _tmpModifiedNumber = _cursor.getString(_cursorIndexOfModifiedNumber);
        }
        _item.setModifiedNumber(_tmpModifiedNumber);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        final String _tmpLookUpKey;
        if (_cursor.isNull(_cursorIndexOfLookUpKey)) {
          _tmpLookUpKey = null;
        } else {
          _tmpLookUpKey = _cursor.getString(_cursorIndexOfLookUpKey);
        }
        _item.setLookUpKey(_tmpLookUpKey);
        final long _tmpMillis;
        _tmpMillis = _cursor.getLong(_cursorIndexOfMillis);
        _item.setMillis(_tmpMillis);
        final boolean _tmpIsNeeo;
        // Named _tmp_1 because _tmp already holds the bound flag within this method.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNeeo);
        _tmpIsNeeo = _tmp_1 != 0;
        _item.setNeeo(_tmpIsNeeo);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Contact checkIfContactExist(final String modifiedNumber) {
    final String _sql = "SELECT * FROM Contact WHERE (modifiedNumber=? ) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (modifiedNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modifiedNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRawContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawContactId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfModifiedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedNumber");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLookUpKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookUpKey");
      final int _cursorIndexOfMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "millis");
      final int _cursorIndexOfIsNeeo = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeeo");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final Contact _result;
      // moveToFirst returns false for an empty result. In that case the method returns null
      // instead of an empty Contact.
      if(_cursor.moveToFirst()) {
        _result = new Contact();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpRawContactId;
        if (_cursor.isNull(_cursorIndexOfRawContactId)) {
          _tmpRawContactId = null;
        } else {
          _tmpRawContactId = _cursor.getString(_cursorIndexOfRawContactId);
        }
        _result.setRawContactId(_tmpRawContactId);
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        _result.setContactId(_tmpContactId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _result.setNumber(_tmpNumber);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _result.setVersion(_tmpVersion);
        final String _tmpModifiedNumber;
        if (_cursor.isNull(_cursorIndexOfModifiedNumber)) {
          _tmpModifiedNumber = null;
        } else {
          _tmpModifiedNumber = _cursor.getString(_cursorIndexOfModifiedNumber);
        }
        _result.setModifiedNumber(_tmpModifiedNumber);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.setIsDeleted(_tmpIsDeleted);
        final String _tmpLookUpKey;
        if (_cursor.isNull(_cursorIndexOfLookUpKey)) {
          _tmpLookUpKey = null;
        } else {
          _tmpLookUpKey = _cursor.getString(_cursorIndexOfLookUpKey);
        }
        _result.setLookUpKey(_tmpLookUpKey);
        final long _tmpMillis;
        _tmpMillis = _cursor.getLong(_cursorIndexOfMillis);
        _result.setMillis(_tmpMillis);
        final boolean _tmpIsNeeo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNeeo);
        _tmpIsNeeo = _tmp != 0;
        _result.setNeeo(_tmpIsNeeo);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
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
  public Contact getContactByModifiedNumber(final String cName) {
    final String _sql = "SELECT * FROM Contact WHERE (modifiedNumber=?) ORDER BY name COLLATE NOCASE ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRawContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawContactId");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfModifiedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedNumber");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLookUpKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookUpKey");
      final int _cursorIndexOfMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "millis");
      final int _cursorIndexOfIsNeeo = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeeo");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final Contact _result;
      // As with checkIfContactExist, no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new Contact();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpRawContactId;
        if (_cursor.isNull(_cursorIndexOfRawContactId)) {
          _tmpRawContactId = null;
        } else {
          _tmpRawContactId = _cursor.getString(_cursorIndexOfRawContactId);
        }
        _result.setRawContactId(_tmpRawContactId);
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        _result.setContactId(_tmpContactId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _result.setNumber(_tmpNumber);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _result.setVersion(_tmpVersion);
        final String _tmpModifiedNumber;
        if (_cursor.isNull(_cursorIndexOfModifiedNumber)) {
          _tmpModifiedNumber = null;
        } else {
          _tmpModifiedNumber = _cursor.getString(_cursorIndexOfModifiedNumber);
        }
        _result.setModifiedNumber(_tmpModifiedNumber);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.setIsDeleted(_tmpIsDeleted);
        final String _tmpLookUpKey;
        if (_cursor.isNull(_cursorIndexOfLookUpKey)) {
          _tmpLookUpKey = null;
        } else {
          _tmpLookUpKey = _cursor.getString(_cursorIndexOfLookUpKey);
        }
        _result.setLookUpKey(_tmpLookUpKey);
        final long _tmpMillis;
        _tmpMillis = _cursor.getLong(_cursorIndexOfMillis);
        _result.setMillis(_tmpMillis);
        final boolean _tmpIsNeeo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNeeo);
        _tmpIsNeeo = _tmp != 0;
        _result.setNeeo(_tmpIsNeeo);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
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
  public LiveData<List<Contact>> findContacts(final boolean isRegistered, final String cName) {
    final String _sql = "SELECT * FROM Contact WHERE (isNeeo=?) and (name LIKE ? or modifiedNumber LIKE ?) ORDER BY name COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The flag is encoded as 1/0, consistent with the stored isNeeo values.
    final int _tmp = isRegistered ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (cName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cName);
    }
    _argIndex = 3;
    if (cName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cName);
    }
    // The LiveData watches only the Contact table. It runs the callable when observed and again
    // after each change to that table. The query bound above is reused on every run, which is why
    // it is not released after a run. The false argument means the query does not run inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Contact"}, false, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        // Each run reads the current rows with the same bound arguments. Later changes to the
        // caller's variables do not affect it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRawContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "rawContactId");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfModifiedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedNumber");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLookUpKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookUpKey");
          final int _cursorIndexOfMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "millis");
          final int _cursorIndexOfIsNeeo = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeeo");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            _item = new Contact();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpRawContactId;
            if (_cursor.isNull(_cursorIndexOfRawContactId)) {
              _tmpRawContactId = null;
            } else {
              _tmpRawContactId = _cursor.getString(_cursorIndexOfRawContactId);
            }
            _item.setRawContactId(_tmpRawContactId);
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
            }
            _item.setContactId(_tmpContactId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            _item.setNumber(_tmpNumber);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpModifiedNumber;
            if (_cursor.isNull(_cursorIndexOfModifiedNumber)) {
              _tmpModifiedNumber = null;
            } else {
              _tmpModifiedNumber = _cursor.getString(_cursorIndexOfModifiedNumber);
            }
            _item.setModifiedNumber(_tmpModifiedNumber);
            final int _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item.setIsDeleted(_tmpIsDeleted);
            final String _tmpLookUpKey;
            if (_cursor.isNull(_cursorIndexOfLookUpKey)) {
              _tmpLookUpKey = null;
            } else {
              _tmpLookUpKey = _cursor.getString(_cursorIndexOfLookUpKey);
            }
            _item.setLookUpKey(_tmpLookUpKey);
            final long _tmpMillis;
            _tmpMillis = _cursor.getLong(_cursorIndexOfMillis);
            _item.setMillis(_tmpMillis);
            final boolean _tmpIsNeeo;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNeeo);
            _tmpIsNeeo = _tmp_1 != 0;
            _item.setNeeo(_tmpIsNeeo);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.setTimestamp(_tmpTimestamp);
            _result.add(_item);
          }
          // Each run returns a fresh list. The mapping is identical to contactList.
          return _result;
        } finally {
          // Only the cursor is closed per run; the query is kept for the next invalidation.
          _cursor.close();
        }
      }

      // The pooled query is released only when the garbage collector finalizes this callable.
      // Until then every re-run needs it, so it stays held after the LiveData is no longer
      // observed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Every column maps to a primitive, a boolean or a String, so Room needs no type converters for
  // this DAO and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
