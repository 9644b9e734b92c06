/*
 * Stores sticker categories, stickers and recent-sticker entries in the NeeoStickerCategoryModel,
 * NeeoStickerModel and NeeoRecentSticker tables through Room, and maps cursor rows back into the
 * response-entity classes. Each write opens a transaction on the shared RoomDatabase and binds its
 * arguments to an adapter or a prepared statement. If the statement throws, the write is rolled
 * back, because setTransactionSuccessful is only reached after it succeeds. Reads either return a
 * result at once or return a LiveData that Room re-runs when one of its listed tables changes.
 * Queries that attach child rows walk the parent cursor twice: first to gather keys, then, after a
 * private relation fetcher has filled a key-to-child map in batches, to build the combined
 * objects.
 */
package com.zenvinex.neeopost.database;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenvinex.neeopost.network.responseentity.NeeoRecentSticker;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerModel;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerWithCategory;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerWithUsage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room's implementation of NeeoRemoteStickerDAO for schema version 12 (the tables NPdatabase_Impl creates). Each
 * query is the DAO's query in that schema's table and column names.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NeeoRemoteStickerDAO_Impl extends NeeoRemoteStickerDAO {
  // Database that every adapter, shared statement and query in this class runs against; all
  // transactions begin and end on it.
  private final RoomDatabase __db;

  // Writes a whole category row. With OR REPLACE, a row that clashes on a unique key of the table
  // is removed and this one is written in its place, so inserting a stored category again
  // overwrites it instead of failing.
  private final EntityInsertionAdapter<NeeoStickerCategoryModel> __insertionAdapterOfNeeoStickerCategoryModel;

  private final EntityInsertionAdapter<NeeoStickerModel> __insertionAdapterOfNeeoStickerModel;

  private final EntityInsertionAdapter<NeeoRecentSticker> __insertionAdapterOfNeeoRecentSticker;

  // Updates rows matched by emojiMediaId. The same id is bound in the SET list and in the WHERE
  // clause, so the key itself never changes through this adapter.
  private final EntityDeletionOrUpdateAdapter<NeeoStickerModel> __updateAdapterOfNeeoStickerModel;

  // A shared statement compiles one query and hands it out through acquire. Each caller must
  // release it afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecentStickers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStickerCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStickerByCategoryID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecentStickers;

  // Builds every adapter and shared statement once. Each one only supplies its SQL and its
  // binding, while Room handles execution.
  public NeeoRemoteStickerDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNeeoStickerCategoryModel = new EntityInsertionAdapter<NeeoStickerCategoryModel>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders are filled in this column order by bind below, so adding a column
        // means changing both the column list and the bind indexes.
        return "INSERT OR REPLACE INTO `NeeoStickerCategoryModel` (`thumbnail`,`name`,`status`,`description`,`type`,`categoryID`,`categoryVersion`,`isLocal`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeeoStickerCategoryModel value) {
        // Nullable strings are bound as SQL NULL instead of being passed to bindString, which
        // needs a value.
        if (value.getThumbnail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getThumbnail());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // status is a nullable Boolean stored as an integer: null becomes NULL, true becomes 1 and
        // false becomes 0. On reading, any nonzero value maps back to true.
        final Integer _tmp = value.getStatus() == null ? null : (value.getStatus() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // type is a primitive int, so it is always bound and never written as NULL.
        stmt.bindLong(5, value.getType());
        if (value.getCategoryID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryID());
        }
        if (value.getCategoryVersion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryVersion());
        }
        // isLocal and isDeleted are primitive booleans, so they are always stored as 0 or 1.
        final int _tmp_1 = value.isLocal() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
      }
    };
    // Sticker rows also use OR REPLACE, so writing a sticker that is already stored overwrites it.
    this.__insertionAdapterOfNeeoStickerModel = new EntityInsertionAdapter<NeeoStickerModel>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders in the listed order: bind fills index 1 with emojiMediaId and index 6
        // with thumbnail.
        return "INSERT OR REPLACE INTO `NeeoStickerModel` (`emojiMediaId`,`emojiFileName`,`emojiPath`,`type`,`categoryID`,`thumbnail`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeeoStickerModel value) {
        if (value.getEmojiMediaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmojiMediaId());
        }
        if (value.getEmojiFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmojiFileName());
        }
        if (value.getEmojiPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmojiPath());
        }
        stmt.bindLong(4, value.getType());
        if (value.getCategoryID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryID());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnail());
        }
      }
    };
    // Recent entries are inserted with OR ABORT instead, so a clash throws rather than silently
    // replacing the stored row.
    this.__insertionAdapterOfNeeoRecentSticker = new EntityInsertionAdapter<NeeoRecentSticker>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with no id yet lets the table
        // supply one, while any other id is written as given.
        return "INSERT OR ABORT INTO `NeeoRecentSticker` (`id`,`categoryId`,`timeStamp`,`emojiMediaId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeeoRecentSticker value) {
        // getId returns a primitive long, so it is always bound; 0 is the value that nullif turns
        // into NULL.
        stmt.bindLong(1, value.getId());
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        stmt.bindLong(3, value.getTimeStamp());
        if (value.getEmojiMediaId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmojiMediaId());
        }
      }
    };
    // Used by updateStickers; each bound model updates at most the rows carrying its own
    // emojiMediaId.
    this.__updateAdapterOfNeeoStickerModel = new EntityDeletionOrUpdateAdapter<NeeoStickerModel>(__db) {
      @Override
      public String createQuery() {
        // A model whose emojiMediaId is null matches no row, because a comparison with NULL is
        // never true in SQL, so it updates nothing.
        return "UPDATE OR REPLACE `NeeoStickerModel` SET `emojiMediaId` = ?,`emojiFileName` = ?,`emojiPath` = ?,`type` = ?,`categoryID` = ?,`thumbnail` = ? WHERE `emojiMediaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NeeoStickerModel value) {
        if (value.getEmojiMediaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmojiMediaId());
        }
        if (value.getEmojiFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmojiFileName());
        }
        if (value.getEmojiPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmojiPath());
        }
        stmt.bindLong(4, value.getType());
        if (value.getCategoryID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryID());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getThumbnail());
        }
        // Index 7 feeds the WHERE clause and repeats the value bound at index 1.
        if (value.getEmojiMediaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmojiMediaId());
        }
      }
    };
    this.__preparedStmtOfDeleteRecentStickers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every recent entry for one sticker id, whatever its timestamp.
        final String _query = "delete from NeeoRecentSticker where emojiMediaId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStickerCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the category row; the stickers that point to it are left alone.
        final String _query = "delete from NeeoStickerCategoryModel where categoryID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStickerByCategoryID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the stickers of one category only. The category row is removed by the separate
        // category statement, so a caller who wants both gone must run both.
        final String _query = "delete from NeeoStickerModel where categoryID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecentStickers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new timestamp and parameter 2 is the sticker id, matching the bind
        // order in updateRecentStickers.
        final String _query = "update NeeoRecentSticker set timeStamp = ? where emojiMediaId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertStickerCategory(final NeeoStickerCategoryModel model) {
    // Room's guard against a blocking call made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even a single insert runs in its own transaction, so an exception leaves nothing
      // half-written.
      __insertionAdapterOfNeeoStickerCategoryModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStickerCategories(final List<NeeoStickerCategoryModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All categories in the list go into one transaction. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the ones already
      // written.
      __insertionAdapterOfNeeoStickerCategoryModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one sticker with OR REPLACE, so a stored sticker with the same key is replaced rather
  // than raising an error.
  @Override
  public void insertSticker(final NeeoStickerModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNeeoStickerModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStickers(final List<NeeoStickerModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as for categories: an exception on any sticker rolls back the
      // whole list.
      __insertionAdapterOfNeeoStickerModel.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRecentStickers(final NeeoRecentSticker... recentStickers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any number of entries may be passed, including none. A constraint clash on one entry
      // throws and rolls back every entry from this call.
      __insertionAdapterOfNeeoRecentSticker.insert(recentStickers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each model's row, matched by emojiMediaId, in one transaction. Under OR REPLACE, if
  // the new values clash with a unique constraint on another row, SQLite removes that other row.
  @Override
  public void updateStickers(final List<NeeoStickerModel> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per model; a model with no matching row changes
      // nothing and does not throw.
      __updateAdapterOfNeeoStickerModel.handleMultiple(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRecentStickers(final String stickerId) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction starts. The statement is released in the
    // finally block, after endTransaction, so it is never handed to another caller while still in
    // use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecentStickers.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and emojiMediaId = NULL matches no row, so a null id deletes
    // nothing.
    if (stickerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stickerId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRecentStickers.release(_stmt);
    }
  }

  @Override
  public void deleteStickerCategory(final String categoryID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStickerCategory.acquire();
    int _argIndex = 1;
    // Same null rule: a null categoryID removes no category.
    if (categoryID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStickerCategory.release(_stmt);
    }
  }

  @Override
  public void deleteStickerByCategoryID(final String categoryID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStickerByCategoryID.acquire();
    int _argIndex = 1;
    // Only stickers whose categoryID equals the argument are removed; stickers with a NULL
    // categoryID are never matched.
    if (categoryID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, categoryID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStickerByCategoryID.release(_stmt);
    }
  }

  // Sets a new timestamp on existing recent entries. It never adds an entry, so a sticker with no
  // recent row is left without one.
  @Override
  public void updateRecentStickers(final String stickerId, final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecentStickers.acquire();
    int _argIndex = 1;
    // The timestamp goes to index 1 and the id to index 2, which is the order of the placeholders
    // in the update query.
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 2;
    if (stickerId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stickerId);
    }
    __db.beginTransaction();
    try {
      // Every recent row with this emojiMediaId gets the same timestamp; if none exists, the call
      // changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecentStickers.release(_stmt);
    }
  }

  // Live list of all categories, without their stickers.
  @Override
  public LiveData<List<NeeoStickerCategoryModel>> getStickerCategories() {
    // Categories come back in rowid order. With no WHERE clause, every row is returned, including
    // rows whose isDeleted flag is set.
    final String _sql = "select * from NeeoStickerCategoryModel order by rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData recomputes whenever the category table is invalidated. The true flag asks Room
    // to run the read in a transaction, and call() also opens one itself.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NeeoStickerCategoryModel"}, true, new Callable<List<NeeoStickerCategoryModel>>() {
      @Override
      public List<NeeoStickerCategoryModel> call() throws Exception {
        __db.beginTransaction();
        try {
          // The copy flag is false because this cursor is read in a single pass.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
            final int _cursorIndexOfCategoryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryVersion");
            final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
            final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
            // The list is sized from the row count, so an empty table gives an empty list, never
            // null.
            final List<NeeoStickerCategoryModel> _result = new ArrayList<NeeoStickerCategoryModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final NeeoStickerCategoryModel _item;
              _item = new NeeoStickerCategoryModel();
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              _item.setThumbnail(_tmpThumbnail);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
              final Boolean _tmpStatus;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfStatus);
              }
              // A NULL status stays null instead of becoming false; a stored 2, for example, reads
              // back as true.
              _tmpStatus = _tmp == null ? null : _tmp != 0;
              _item.setStatus(_tmpStatus);
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _item.setDescription(_tmpDescription);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final String _tmpCategoryID;
              if (_cursor.isNull(_cursorIndexOfCategoryID)) {
                _tmpCategoryID = null;
              } else {
                _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
              }
              _item.setCategoryID(_tmpCategoryID);
              final String _tmpCategoryVersion;
              if (_cursor.isNull(_cursorIndexOfCategoryVersion)) {
                _tmpCategoryVersion = null;
              } else {
                _tmpCategoryVersion = _cursor.getString(_cursorIndexOfCategoryVersion);
              }
              _item.setCategoryVersion(_tmpCategoryVersion);
              final boolean _tmpIsLocal;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocal);
              _tmpIsLocal = _tmp_1 != 0;
              _item.setLocal(_tmpIsLocal);
              final boolean _tmpIsDeleted;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpIsDeleted = _tmp_2 != 0;
              _item.setDeleted(_tmpIsDeleted);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped, so an exception while mapping ends
            // the transaction without committing it.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Every recomputation reuses the same query object, so it is released only when this
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<NeeoStickerWithCategory> getStickerCategoriesWithOutLiveData() {
    // Same query as the LiveData version, but it runs once on the calling thread and returns each
    // category with its stickers attached.
    final String _sql = "select * from NeeoStickerCategoryModel order by rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The copy flag is true here, as in each method in this class that walks its cursor twice:
    // once for keys and once for results.
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfCategoryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryVersion");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      // Maps each distinct non-null categoryID to an empty list that the relation fetch fills;
      // rows with the same id share one list.
      final HashMap<String, ArrayList<NeeoStickerModel>> _collectionStickers = new HashMap<String, ArrayList<NeeoStickerModel>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCategoryID)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCategoryID);
          ArrayList<NeeoStickerModel> _tmpStickersCollection = _collectionStickers.get(_tmpKey);
          if (_tmpStickersCollection == null) {
            _tmpStickersCollection = new ArrayList<NeeoStickerModel>();
            _collectionStickers.put(_tmpKey, _tmpStickersCollection);
          }
        }
      }
      // Rewinds before the relation fetch so that the second loop starts again at the first row.
      _cursor.moveToPosition(-1);
      // Fills the lists in place. For example, categories "a" and "b" produce one IN query with
      // two placeholders, and each returned sticker is appended to the list for its categoryID.
      __fetchRelationshipNeeoStickerModelAscomZenvinexNeeopostNetworkResponseentityNeeoStickerModel(_collectionStickers);
      final List<NeeoStickerWithCategory> _result = new ArrayList<NeeoStickerWithCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NeeoStickerWithCategory _item;
        final NeeoStickerCategoryModel _tmpCategoryModel;
        // A category object is built unless every column of the row is NULL; in that case the item
        // carries a null category.
        if (! (_cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCategoryID) && _cursor.isNull(_cursorIndexOfCategoryVersion) && _cursor.isNull(_cursorIndexOfIsLocal) && _cursor.isNull(_cursorIndexOfIsDeleted))) {
          _tmpCategoryModel = new NeeoStickerCategoryModel();
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _tmpCategoryModel.setThumbnail(_tmpThumbnail);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpCategoryModel.setName(_tmpName);
          final Boolean _tmpStatus;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
          }
          _tmpStatus = _tmp == null ? null : _tmp != 0;
          _tmpCategoryModel.setStatus(_tmpStatus);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpCategoryModel.setDescription(_tmpDescription);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _tmpCategoryModel.setType(_tmpType);
          final String _tmpCategoryID;
          if (_cursor.isNull(_cursorIndexOfCategoryID)) {
            _tmpCategoryID = null;
          } else {
            _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
          }
          _tmpCategoryModel.setCategoryID(_tmpCategoryID);
          final String _tmpCategoryVersion;
          if (_cursor.isNull(_cursorIndexOfCategoryVersion)) {
            _tmpCategoryVersion = null;
          } else {
            _tmpCategoryVersion = _cursor.getString(_cursorIndexOfCategoryVersion);
          }
          _tmpCategoryModel.setCategoryVersion(_tmpCategoryVersion);
          final boolean _tmpIsLocal;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocal);
          _tmpIsLocal = _tmp_1 != 0;
          _tmpCategoryModel.setLocal(_tmpIsLocal);
          final boolean _tmpIsDeleted;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_2 != 0;
          _tmpCategoryModel.setDeleted(_tmpIsDeleted);
        }  else  {
          _tmpCategoryModel = null;
        }
        // A row with a NULL categoryID, or a category with no stickers, still gets an empty list,
        // so stickers are never null in these results.
        ArrayList<NeeoStickerModel> _tmpStickersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfCategoryID)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCategoryID);
          _tmpStickersCollection_1 = _collectionStickers.get(_tmpKey_1);
        }
        if (_tmpStickersCollection_1 == null) {
          _tmpStickersCollection_1 = new ArrayList<NeeoStickerModel>();
        }
        _item = new NeeoStickerWithCategory();
        _item.setCategoryModel(_tmpCategoryModel);
        _item.setStickers(_tmpStickersCollection_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live list of the stickers in one category.
  @Override
  public LiveData<List<NeeoStickerModel>> getStickersByCategoryID(final String categoryId) {
    // The categoryId is bound once, when the LiveData is created, so every refresh reruns the
    // query for that same category; another category needs a new call.
    final String _sql = "select * from NeeoStickerModel where categoryID = ? order by rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Only changes to NeeoStickerModel trigger a refresh, and the flag is false, so no transaction
    // wraps the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NeeoStickerModel"}, false, new Callable<List<NeeoStickerModel>>() {
      @Override
      public List<NeeoStickerModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmojiMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiMediaId");
          final int _cursorIndexOfEmojiFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiFileName");
          final int _cursorIndexOfEmojiPath = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiPath");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          // Rows come in rowid order. A null categoryId binds NULL and yields an empty list.
          final List<NeeoStickerModel> _result = new ArrayList<NeeoStickerModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NeeoStickerModel _item;
            _item = new NeeoStickerModel();
            final String _tmpEmojiMediaId;
            if (_cursor.isNull(_cursorIndexOfEmojiMediaId)) {
              _tmpEmojiMediaId = null;
            } else {
              _tmpEmojiMediaId = _cursor.getString(_cursorIndexOfEmojiMediaId);
            }
            _item.setEmojiMediaId(_tmpEmojiMediaId);
            final String _tmpEmojiFileName;
            if (_cursor.isNull(_cursorIndexOfEmojiFileName)) {
              _tmpEmojiFileName = null;
            } else {
              _tmpEmojiFileName = _cursor.getString(_cursorIndexOfEmojiFileName);
            }
            _item.setEmojiFileName(_tmpEmojiFileName);
            final String _tmpEmojiPath;
            if (_cursor.isNull(_cursorIndexOfEmojiPath)) {
              _tmpEmojiPath = null;
            } else {
              _tmpEmojiPath = _cursor.getString(_cursorIndexOfEmojiPath);
            }
            _item.setEmojiPath(_tmpEmojiPath);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpCategoryID;
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID = null;
            } else {
              _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
            }
            _item.setCategoryID(_tmpCategoryID);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item.setThumbnail(_tmpThumbnail);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds the category that contains a given sticker and returns it together with all of that
  // category's stickers.
  @Override
  public NeeoStickerWithCategory stickerExists(final String stickerId) {
    // The subquery finds the categoryID of the sticker with this emojiMediaId, and the outer query
    // returns that category. If several stickers share the id, SQLite uses the first row the
    // subquery yields.
    final String _sql = "select * from NeeoStickerCategoryModel where categoryID = (select categoryID from NeeoStickerModel where emojiMediaId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stickerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stickerId);
    }
    // The result is null when no sticker has this id, when the sticker's category row is missing,
    // or when the id is null.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfCategoryVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryVersion");
      final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final HashMap<String, ArrayList<NeeoStickerModel>> _collectionStickers = new HashMap<String, ArrayList<NeeoStickerModel>>();
      // Keys are gathered from every row, even though only the first row becomes the result.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCategoryID)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCategoryID);
          ArrayList<NeeoStickerModel> _tmpStickersCollection = _collectionStickers.get(_tmpKey);
          if (_tmpStickersCollection == null) {
            _tmpStickersCollection = new ArrayList<NeeoStickerModel>();
            _collectionStickers.put(_tmpKey, _tmpStickersCollection);
          }
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipNeeoStickerModelAscomZenvinexNeeopostNetworkResponseentityNeeoStickerModel(_collectionStickers);
      final NeeoStickerWithCategory _result;
      // Only the first row is read; when the cursor is empty, the method returns null.
      if(_cursor.moveToFirst()) {
        final NeeoStickerCategoryModel _tmpCategoryModel;
        if (! (_cursor.isNull(_cursorIndexOfThumbnail) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCategoryID) && _cursor.isNull(_cursorIndexOfCategoryVersion) && _cursor.isNull(_cursorIndexOfIsLocal) && _cursor.isNull(_cursorIndexOfIsDeleted))) {
          _tmpCategoryModel = new NeeoStickerCategoryModel();
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          _tmpCategoryModel.setThumbnail(_tmpThumbnail);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _tmpCategoryModel.setName(_tmpName);
          final Boolean _tmpStatus;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
          }
          _tmpStatus = _tmp == null ? null : _tmp != 0;
          _tmpCategoryModel.setStatus(_tmpStatus);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpCategoryModel.setDescription(_tmpDescription);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _tmpCategoryModel.setType(_tmpType);
          final String _tmpCategoryID;
          if (_cursor.isNull(_cursorIndexOfCategoryID)) {
            _tmpCategoryID = null;
          } else {
            _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
          }
          _tmpCategoryModel.setCategoryID(_tmpCategoryID);
          final String _tmpCategoryVersion;
          if (_cursor.isNull(_cursorIndexOfCategoryVersion)) {
            _tmpCategoryVersion = null;
          } else {
            _tmpCategoryVersion = _cursor.getString(_cursorIndexOfCategoryVersion);
          }
          _tmpCategoryModel.setCategoryVersion(_tmpCategoryVersion);
          final boolean _tmpIsLocal;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocal);
          _tmpIsLocal = _tmp_1 != 0;
          _tmpCategoryModel.setLocal(_tmpIsLocal);
          final boolean _tmpIsDeleted;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDeleted);
          _tmpIsDeleted = _tmp_2 != 0;
          _tmpCategoryModel.setDeleted(_tmpIsDeleted);
        }  else  {
          _tmpCategoryModel = null;
        }
        ArrayList<NeeoStickerModel> _tmpStickersCollection_1 = null;
        if (!_cursor.isNull(_cursorIndexOfCategoryID)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCategoryID);
          _tmpStickersCollection_1 = _collectionStickers.get(_tmpKey_1);
        }
        if (_tmpStickersCollection_1 == null) {
          _tmpStickersCollection_1 = new ArrayList<NeeoStickerModel>();
        }
        // The returned object holds the category and all of its stickers, not just the sticker
        // that was looked up.
        _result = new NeeoStickerWithCategory();
        _result.setCategoryModel(_tmpCategoryModel);
        _result.setStickers(_tmpStickersCollection_1);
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
  public Integer getRecentStickerCount() {
    // count(*) always returns exactly one row, so in practice the result is a non-null count,
    // which is 0 for an empty table.
    final String _sql = "select count(*) from NeeoRecentSticker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // The null branches cover an empty cursor or a NULL value, neither of which count(*)
      // produces.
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

  // Live list of recently used stickers, each paired with its recent entry.
  @Override
  public LiveData<List<NeeoStickerWithUsage>> getRecentStickers() {
    // Joins each recent entry to its sticker, newest timestamp first. A recent entry whose sticker
    // row is gone is dropped by the inner join, and a sticker with two recent entries appears
    // twice.
    final String _sql = "select NeeoStickerModel.* from NeeoStickerModel inner join NeeoRecentSticker on NeeoStickerModel.emojiMediaId = NeeoRecentSticker.emojiMediaId order by NeeoRecentSticker.timeStamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Refreshes when either joined table changes, since deleting a sticker and updating a
    // timestamp both change the result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NeeoRecentSticker","NeeoStickerModel"}, false, new Callable<List<NeeoStickerWithUsage>>() {
      @Override
      public List<NeeoStickerWithUsage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfEmojiMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiMediaId");
          final int _cursorIndexOfEmojiFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiFileName");
          final int _cursorIndexOfEmojiPath = CursorUtil.getColumnIndexOrThrow(_cursor, "emojiPath");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          // Each key starts mapped to null, and the relation fetch replaces it with the matching
          // recent entry. Only NeeoStickerModel columns are selected above, so the recent-entry
          // fields come from that second query.
          final HashMap<String, NeeoRecentSticker> _collectionNeeoRecentSticker = new HashMap<String, NeeoRecentSticker>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfEmojiMediaId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEmojiMediaId);
              // An id seen on several rows keeps a single key.
              _collectionNeeoRecentSticker.put(_tmpKey, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipNeeoRecentStickerAscomZenvinexNeeopostNetworkResponseentityNeeoRecentSticker(_collectionNeeoRecentSticker);
          final List<NeeoStickerWithUsage> _result = new ArrayList<NeeoStickerWithUsage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NeeoStickerWithUsage _item;
            final NeeoStickerModel _tmpNeeoStickerModel;
            // Because the inner join only returns existing sticker rows, a null sticker model
            // would need a row whose columns are all NULL.
            if (! (_cursor.isNull(_cursorIndexOfEmojiMediaId) && _cursor.isNull(_cursorIndexOfEmojiFileName) && _cursor.isNull(_cursorIndexOfEmojiPath) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCategoryID) && _cursor.isNull(_cursorIndexOfThumbnail))) {
              _tmpNeeoStickerModel = new NeeoStickerModel();
              final String _tmpEmojiMediaId;
              if (_cursor.isNull(_cursorIndexOfEmojiMediaId)) {
                _tmpEmojiMediaId = null;
              } else {
                _tmpEmojiMediaId = _cursor.getString(_cursorIndexOfEmojiMediaId);
              }
              _tmpNeeoStickerModel.setEmojiMediaId(_tmpEmojiMediaId);
              final String _tmpEmojiFileName;
              if (_cursor.isNull(_cursorIndexOfEmojiFileName)) {
                _tmpEmojiFileName = null;
              } else {
                _tmpEmojiFileName = _cursor.getString(_cursorIndexOfEmojiFileName);
              }
              _tmpNeeoStickerModel.setEmojiFileName(_tmpEmojiFileName);
              final String _tmpEmojiPath;
              if (_cursor.isNull(_cursorIndexOfEmojiPath)) {
                _tmpEmojiPath = null;
              } else {
                _tmpEmojiPath = _cursor.getString(_cursorIndexOfEmojiPath);
              }
              _tmpNeeoStickerModel.setEmojiPath(_tmpEmojiPath);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _tmpNeeoStickerModel.setType(_tmpType);
              final String _tmpCategoryID;
              if (_cursor.isNull(_cursorIndexOfCategoryID)) {
                _tmpCategoryID = null;
              } else {
                _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
              }
              _tmpNeeoStickerModel.setCategoryID(_tmpCategoryID);
              final String _tmpThumbnail;
              if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                _tmpThumbnail = null;
              } else {
                _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
              }
              _tmpNeeoStickerModel.setThumbnail(_tmpThumbnail);
            }  else  {
              _tmpNeeoStickerModel = null;
            }
            // If the relation fetch found no entry for an id, the item carries a null recent
            // sticker.
            NeeoRecentSticker _tmpNeeoRecentSticker = null;
            if (!_cursor.isNull(_cursorIndexOfEmojiMediaId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEmojiMediaId);
              // When one id has several recent rows, each of its items gets the same object: the
              // row the relation fetch read last.
              _tmpNeeoRecentSticker = _collectionNeeoRecentSticker.get(_tmpKey_1);
            }
            _item = new NeeoStickerWithUsage();
            _item.setNeeoStickerModel(_tmpNeeoStickerModel);
            _item.setNeeoRecentSticker(_tmpNeeoRecentSticker);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean containRecentSticker(final String stickerId) {
    // True only when a recent entry with this id exists and a sticker row with the same
    // emojiMediaId also exists; a recent entry on its own is not enough.
    final String _sql = "select exists(select 1 from NeeoStickerModel inner join NeeoRecentSticker on NeeoStickerModel.emojiMediaId = NeeoRecentSticker.emojiMediaId where NeeoRecentSticker.emojiMediaId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stickerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stickerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // exists() always yields one row holding 0 or 1, so the false branch only guards an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean containSticker(final String stickerId) {
    // Looks only at NeeoRecentSticker: true when any recent entry has this emojiMediaId, whether
    // or not the sticker row is still stored. A null id always gives false.
    final String _sql = "select exists(select 1 from NeeoRecentSticker where emojiMediaId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stickerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stickerId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps directly to a String, int, long, Integer
  // or Boolean, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists already in _map with the stickers of each categoryID. Callers must pre-fill
  // _map with one empty list per key; an empty map returns without querying.
  private void __fetchRelationshipNeeoStickerModelAscomZenvinexNeeopostNetworkResponseentityNeeoStickerModel(
      final HashMap<String, ArrayList<NeeoStickerModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into maps of at most MAX_BIND_PARAMETER_CNT keys, the number of arguments
      // Room allows in one statement. For example, 2100 categories with a limit of 999 become
      // calls of 999, 999 and 102 keys.
      HashMap<String, ArrayList<NeeoStickerModel>> _tmpInnerMap = new HashMap<String, ArrayList<NeeoStickerModel>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        // Each chunk holds the same list objects as _map, so stickers added during the recursive
        // call land in the caller's lists with nothing to copy back.
        _tmpInnerMap.put(_mapKey, _map.get(_mapKey));
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipNeeoStickerModelAscomZenvinexNeeopostNetworkResponseentityNeeoStickerModel(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, ArrayList<NeeoStickerModel>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipNeeoStickerModelAscomZenvinexNeeopostNetworkResponseentityNeeoStickerModel(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `emojiMediaId`,`emojiFileName`,`emojiPath`,`type`,`categoryID`,`thumbnail` FROM `NeeoStickerModel` WHERE `categoryID` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one placeholder per key, comma separated, so the argument count below matches the
    // keys bound in the loop.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order; the order does not matter, because rows are
    // matched back to keys by value.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns early, filling nothing, if the result has no categoryID column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "categoryID");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the explicit column order of the SELECT above, so the two must
      // change together.
      final int _cursorIndexOfEmojiMediaId = 0;
      final int _cursorIndexOfEmojiFileName = 1;
      final int _cursorIndexOfEmojiPath = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfCategoryID = 4;
      final int _cursorIndexOfThumbnail = 5;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // A row is added only if its categoryID is a key of this map. Within each list, stickers
          // keep the order SQLite returns them in, since the query has no ORDER BY.
          ArrayList<NeeoStickerModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final NeeoStickerModel _item_1;
            _item_1 = new NeeoStickerModel();
            final String _tmpEmojiMediaId;
            if (_cursor.isNull(_cursorIndexOfEmojiMediaId)) {
              _tmpEmojiMediaId = null;
            } else {
              _tmpEmojiMediaId = _cursor.getString(_cursorIndexOfEmojiMediaId);
            }
            _item_1.setEmojiMediaId(_tmpEmojiMediaId);
            final String _tmpEmojiFileName;
            if (_cursor.isNull(_cursorIndexOfEmojiFileName)) {
              _tmpEmojiFileName = null;
            } else {
              _tmpEmojiFileName = _cursor.getString(_cursorIndexOfEmojiFileName);
            }
            _item_1.setEmojiFileName(_tmpEmojiFileName);
            final String _tmpEmojiPath;
            if (_cursor.isNull(_cursorIndexOfEmojiPath)) {
              _tmpEmojiPath = null;
            } else {
              _tmpEmojiPath = _cursor.getString(_cursorIndexOfEmojiPath);
            }
            _item_1.setEmojiPath(_tmpEmojiPath);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            final String _tmpCategoryID;
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID = null;
            } else {
              _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
            }
            _item_1.setCategoryID(_tmpCategoryID);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            _item_1.setThumbnail(_tmpThumbnail);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each value in _map with the NeeoRecentSticker whose emojiMediaId equals the key; keys
  // with no match keep a null value.
  private void __fetchRelationshipNeeoRecentStickerAscomZenvinexNeeopostNetworkResponseentityNeeoRecentSticker(
      final HashMap<String, NeeoRecentSticker> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      HashMap<String, NeeoRecentSticker> _tmpInnerMap = new HashMap<String, NeeoRecentSticker>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      for(String _mapKey : __mapKeySet) {
        // Chunk values start as null, unlike the sticker fetch, which shares lists, because the
        // result objects are only created inside the recursive call.
        _tmpInnerMap.put(_mapKey, null);
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipNeeoRecentStickerAscomZenvinexNeeopostNetworkResponseentityNeeoRecentSticker(_tmpInnerMap);
          // The chunk's results must be copied back into _map, because the recursive call only
          // writes into the chunk map; without putAll every value in _map would stay null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<String, NeeoRecentSticker>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipNeeoRecentStickerAscomZenvinexNeeopostNetworkResponseentityNeeoRecentSticker(_tmpInnerMap);
        // Copies back the results of the last, partial chunk in the same way.
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`categoryId`,`timeStamp`,`emojiMediaId` FROM `NeeoRecentSticker` WHERE `emojiMediaId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so the number of bound ids always equals the number of keys in this
    // call.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns early, leaving every value null, if the result has no emojiMediaId column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "emojiMediaId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes match the column order of the SELECT built above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCategoryId = 1;
      final int _cursorIndexOfTimeStamp = 2;
      final int _cursorIndexOfEmojiMediaId = 3;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // containsKey is used instead of a null test because every value starts out null.
          if (_map.containsKey(_tmpKey)) {
            final NeeoRecentSticker _item_1;
            _item_1 = new NeeoRecentSticker();
            final long _tmpId;
            // id and timeStamp are primitive longs and are read without a NULL check.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            _item_1.setCategoryId(_tmpCategoryId);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item_1.setTimeStamp(_tmpTimeStamp);
            final String _tmpEmojiMediaId;
            if (_cursor.isNull(_cursorIndexOfEmojiMediaId)) {
              _tmpEmojiMediaId = null;
            } else {
              _tmpEmojiMediaId = _cursor.getString(_cursorIndexOfEmojiMediaId);
            }
            _item_1.setEmojiMediaId(_tmpEmojiMediaId);
            // A later row with the same emojiMediaId overwrites an earlier one, so with duplicate
            // entries the map keeps the last row read.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
