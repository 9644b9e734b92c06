/*
 * Defines the SQLite schema behind NPdatabase: fifteen entity tables plus one bookkeeping table.
 * It also hands out lazily created DAO implementations. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates, drops, opens and validates the tables, then builds the platform open
 * helper from the supplied configuration. The fifteen entity table names are repeated in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so a schema change has to be made consistently in all five places. The DAO getters cache one DAO
 * each in volatile fields and share the database object itself as their lock.
 */
package com.zenvinex.neeopost.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, so new warnings of those
 * kinds anywhere inside it are hidden too.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NPdatabase_Impl extends NPdatabase {
  // Cached post DAO, built on the first postDao call; volatile so a thread that reads a non-null
  // value outside the lock also sees the fully constructed object.
  private volatile NPPostDao _nPPostDao;

  // Cached sticker DAO, filled the same way by remoteStickerDAO.
  private volatile NeeoRemoteStickerDAO _neeoRemoteStickerDAO;

  // Cached contacts DAO, filled by contactsDao.
  private volatile NeeoContactsDao _neeoContactsDao;

  // Cached draft DAO, filled by draftMessageDao.
  private volatile DraftMessageDao _draftMessageDao;

  // Cached GIF DAO, filled by neeoGifDao.
  private volatile NeeoGifDao _neeoGifDao;

  // The base class calls this to obtain the open helper; the returned helper drives table
  // creation, version checks and schema validation through the callback built below when the
  // database is first opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 12 is the schema version given to the delegate; RoomOpenHelper compares it with the
    // version stored in the file to decide whether creation or migration is needed. The two
    // strings ending this call are the expected identity hash and a legacy hash that is accepted
    // as well.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs when a new file is created and again after dropAllTables during a destructive reset;
      // IF NOT EXISTS keeps each statement from failing on a table already present. Column types,
      // NOT NULL flags and key columns here must match the TableInfo entries in onValidateSchema
      // exactly, or the next open reports a mismatch.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Posts are keyed by the supplied id rather than an autoincrement key, so storing a post
        // whose id is already present collides with the existing row; flag and count columns are
        // NOT NULL integers, nullable text holds the rest.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NPPost` (`username` TEXT, `name` TEXT, `id` INTEGER NOT NULL, `description` TEXT, `location` TEXT, `totalLikeCounts` INTEGER NOT NULL, `totalCommentCounts` INTEGER NOT NULL, `createdDate` TEXT, `AvatarUrl` TEXT, `likedByUser` INTEGER NOT NULL, `isCommentAllow` INTEGER NOT NULL, `isReport` INTEGER NOT NULL, `hashTagList` TEXT, `followStatus` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, `adId` INTEGER NOT NULL, `totalStickerCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Media rows have their own mediaId key and a plain postId column with no foreign key, so
        // removing a post does not remove its media rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NPPostMedia` (`mediaId` INTEGER NOT NULL, `postId` INTEGER NOT NULL, `mediaPath` TEXT, `mediaFileName` TEXT, `thumbnail` TEXT, `type` INTEGER NOT NULL, `createdDate` TEXT, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`mediaId`))");
        // NPLike and NPComment on the next line use AUTOINCREMENT keys, so SQLite hands out
        // increasing ids and does not reuse the id of a deleted row; postId and commentId are
        // ordinary integer columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NPLike` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postlikeId` INTEGER NOT NULL, `AvatarUrl` TEXT, `likedBy` TEXT, `name` TEXT, `likeType` INTEGER NOT NULL, `isFriend` INTEGER NOT NULL, `postId` INTEGER NOT NULL, `likedOn` TEXT, `commentId` INTEGER NOT NULL, `commentlikeId` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `isLike` INTEGER NOT NULL, `followStatus` INTEGER NOT NULL, `followStatusText` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NPComment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commentId` INTEGER NOT NULL, `createdBy` TEXT, `updatedOn` TEXT, `postId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createdOn` TEXT, `content` TEXT, `AvatarUrl` TEXT, `name` TEXT, `replyId` INTEGER NOT NULL, `parentCommentId` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL)");
        // postId alone is the primary key, so this table holds at most one row per post.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NPSyncLikeComment` (`postId` INTEGER NOT NULL, `likedBy` TEXT, `createdBy` TEXT, `content` TEXT, `isLike` INTEGER NOT NULL, PRIMARY KEY(`postId`))");
        // Same twelve leading columns as NPPost, without hashTagList, followStatus, isDownload,
        // adId and totalStickerCount.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NPSelfPost` (`username` TEXT, `name` TEXT, `id` INTEGER NOT NULL, `description` TEXT, `location` TEXT, `totalLikeCounts` INTEGER NOT NULL, `totalCommentCounts` INTEGER NOT NULL, `createdDate` TEXT, `AvatarUrl` TEXT, `likedByUser` INTEGER NOT NULL, `isCommentAllow` INTEGER NOT NULL, `isReport` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostCategory` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT, PRIMARY KEY(`categoryId`))");
        // The composite key (categoryId, id) makes each category and post pair unique while
        // letting one post appear under many categories.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryPostCrossRef` (`categoryId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `id`))");
        // Keyed by descriptionId, not postId, so several translation rows may point at the same
        // post.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PostTranslation` (`descriptionId` INTEGER NOT NULL, `postId` INTEGER NOT NULL, `orgDescription` TEXT, `translatedDescription` TEXT, `displayType` INTEGER NOT NULL, `translationStatus` INTEGER NOT NULL, PRIMARY KEY(`descriptionId`))");
        // Keyed by the text column categoryID; status is the only integer column in this table
        // left nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NeeoStickerCategoryModel` (`thumbnail` TEXT, `name` TEXT, `status` INTEGER, `description` TEXT, `type` INTEGER NOT NULL, `categoryID` TEXT NOT NULL, `categoryVersion` TEXT, `isLocal` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`categoryID`))");
        // Stickers are keyed by the text emojiMediaId; categoryID must be present but is not
        // declared as a reference to the category table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NeeoStickerModel` (`emojiMediaId` TEXT NOT NULL, `emojiFileName` TEXT, `emojiPath` TEXT, `type` INTEGER NOT NULL, `categoryID` TEXT NOT NULL, `thumbnail` TEXT, PRIMARY KEY(`emojiMediaId`))");
        // Contacts get an autoincrement id, and nothing here declares contactId, rawContactId or
        // number unique, so the same contact can occupy several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rawContactId` TEXT, `contactId` TEXT, `name` TEXT, `number` TEXT, `version` TEXT, `modifiedNumber` TEXT, `isDeleted` INTEGER NOT NULL, `lookUpKey` TEXT, `millis` INTEGER NOT NULL, `isNeeo` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        // jid is the text primary key, so there is at most one draft per jid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NeeoDraftMessage` (`jid` TEXT NOT NULL, `message` TEXT, `replyId` INTEGER NOT NULL, PRIMARY KEY(`jid`))");
        // GIF rows get an autoincrement id; lastUsedTimeStamp must be set, url may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NeeoGifModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `lastUsedTimeStamp` INTEGER NOT NULL)");
        // categoryId and emojiMediaId are nullable text here, unlike the NOT NULL columns of the
        // same names in the sticker tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NeeoRecentSticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `timeStamp` INTEGER NOT NULL, `emojiMediaId` TEXT)");
        // Bookkeeping table that RoomOpenHelper reads on open to compare the stored identity hash
        // with the expected one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so recreating the tables overwrites
        // the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '27ab8c9352e7bfd7dc742ba1b392455e')");
      }

      // Used for a destructive reset: drops every entity table and then notifies each callback.
      // room_master_table is left in place, and the following createAllTables overwrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `NPPost`");
        _db.execSQL("DROP TABLE IF EXISTS `NPPostMedia`");
        _db.execSQL("DROP TABLE IF EXISTS `NPLike`");
        _db.execSQL("DROP TABLE IF EXISTS `NPComment`");
        _db.execSQL("DROP TABLE IF EXISTS `NPSyncLikeComment`");
        _db.execSQL("DROP TABLE IF EXISTS `NPSelfPost`");
        _db.execSQL("DROP TABLE IF EXISTS `PostCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryPostCrossRef`");
        _db.execSQL("DROP TABLE IF EXISTS `PostTranslation`");
        _db.execSQL("DROP TABLE IF EXISTS `NeeoStickerCategoryModel`");
        _db.execSQL("DROP TABLE IF EXISTS `NeeoStickerModel`");
        _db.execSQL("DROP TABLE IF EXISTS `Contact`");
        _db.execSQL("DROP TABLE IF EXISTS `NeeoDraftMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `NeeoGifModel`");
        _db.execSQL("DROP TABLE IF EXISTS `NeeoRecentSticker`");
        // The guard covers a null callback list; the size is read once and callbacks are notified
        // in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to callbacks, so any initial
      // rows have to be inserted by a registered callback.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be assigned before internalInitInvalidationTracker prepares change tracking
      // on this connection. Callbacks run last so they see a database whose tracking is already
      // set up.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any full-text-search sync triggers before migrations run; onPostMigrate below does
      // nothing afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the fifteen tables in the fixed order below and returns a failed result for the
      // first one whose live structure differs, so later tables are checked only when all earlier
      // ones match. Each expected column gives name, SQL type, NOT NULL flag, primary-key position
      // (0 when outside the key, 1-based inside it) and default value, none here. That expected
      // TableInfo is compared with what TableInfo.read finds in the file.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 17 equals the number of columns put below; an extra or missing column on either
        // side makes the comparison fail.
        final HashMap<String, TableInfo.Column> _columnsNPPost = new HashMap<String, TableInfo.Column>(17);
        _columnsNPPost.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPost.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true marks id NOT NULL and the 1 makes it the first and only key column, matching
        // PRIMARY KEY(`id`) in createAllTables.
        _columnsNPPost.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPost.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPost.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Required integer columns such as totalLikeCounts carry notNull true; flipping one of
        // them here without changing the CREATE statement fails validation.
        _columnsNPPost.put("totalLikeCounts", new TableInfo.Column("totalLikeCounts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPost.put("totalCommentCounts", new TableInfo.Column("totalCommentCounts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPost.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPost.put("AvatarUrl", new TableInfo.Column("AvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPost.put("likedByUser", new TableInfo.Column("likedByUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPost.put("isCommentAllow", new TableInfo.Column("isCommentAllow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPost.put("isReport", new TableInfo.Column("isReport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPost.put("hashTagList", new TableInfo.Column("hashTagList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPost.put("followStatus", new TableInfo.Column("followStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPost.put("isDownload", new TableInfo.Column("isDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPost.put("adId", new TableInfo.Column("adId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPost.put("totalStickerCount", new TableInfo.Column("totalStickerCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the expected table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNPPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNPPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNPPost = new TableInfo("NPPost", _columnsNPPost, _foreignKeysNPPost, _indicesNPPost);
        // Reads the live structure of the NPPost table from the open database for comparison.
        final TableInfo _existingNPPost = TableInfo.read(_db, "NPPost");
        // One differing field is enough to fail. For example, a file where totalCommentCounts was
        // created without NOT NULL would end validation here.
        if (!_infoNPPost.equals(_existingNPPost)) {
          // The message names the table and its entity class, then prints the expected and found
          // structures so the differing column can be located.
          return new RoomOpenHelper.ValidationResult(false, "NPPost(com.zenvinex.neeopost.database.entities.NPPost).\n"
                  + " Expected:\n" + _infoNPPost + "\n"
                  + " Found:\n" + _existingNPPost);
        }
        // Ten columns; mediaId sits at key position 1 while postId is NOT NULL at position 0.
        final HashMap<String, TableInfo.Column> _columnsNPPostMedia = new HashMap<String, TableInfo.Column>(10);
        _columnsNPPostMedia.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPostMedia.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPostMedia.put("mediaPath", new TableInfo.Column("mediaPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPostMedia.put("mediaFileName", new TableInfo.Column("mediaFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPostMedia.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPostMedia.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPostMedia.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPostMedia.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPostMedia.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPPostMedia.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNPPostMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNPPostMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNPPostMedia = new TableInfo("NPPostMedia", _columnsNPPostMedia, _foreignKeysNPPostMedia, _indicesNPPostMedia);
        final TableInfo _existingNPPostMedia = TableInfo.read(_db, "NPPostMedia");
        if (!_infoNPPostMedia.equals(_existingNPPostMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "NPPostMedia(com.zenvinex.neeopost.database.entities.NPPostMedia).\n"
                  + " Expected:\n" + _infoNPPostMedia + "\n"
                  + " Found:\n" + _existingNPPostMedia);
        }
        // Fifteen columns; the column description has no autoincrement field, so only id's NOT
        // NULL flag and key position 1 are checked.
        final HashMap<String, TableInfo.Column> _columnsNPLike = new HashMap<String, TableInfo.Column>(15);
        _columnsNPLike.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPLike.put("postlikeId", new TableInfo.Column("postlikeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPLike.put("AvatarUrl", new TableInfo.Column("AvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPLike.put("likedBy", new TableInfo.Column("likedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPLike.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPLike.put("likeType", new TableInfo.Column("likeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPLike.put("isFriend", new TableInfo.Column("isFriend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPLike.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPLike.put("likedOn", new TableInfo.Column("likedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPLike.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPLike.put("commentlikeId", new TableInfo.Column("commentlikeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPLike.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPLike.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPLike.put("followStatus", new TableInfo.Column("followStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPLike.put("followStatusText", new TableInfo.Column("followStatusText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNPLike = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNPLike = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNPLike = new TableInfo("NPLike", _columnsNPLike, _foreignKeysNPLike, _indicesNPLike);
        final TableInfo _existingNPLike = TableInfo.read(_db, "NPLike");
        if (!_infoNPLike.equals(_existingNPLike)) {
          return new RoomOpenHelper.ValidationResult(false, "NPLike(com.zenvinex.neeopost.database.entities.NPLike).\n"
                  + " Expected:\n" + _infoNPLike + "\n"
                  + " Found:\n" + _existingNPLike);
        }
        // Thirteen columns; replyId and parentCommentId are NOT NULL, so every comment row needs a
        // value in both.
        final HashMap<String, TableInfo.Column> _columnsNPComment = new HashMap<String, TableInfo.Column>(13);
        _columnsNPComment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPComment.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPComment.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPComment.put("updatedOn", new TableInfo.Column("updatedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPComment.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPComment.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPComment.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPComment.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPComment.put("AvatarUrl", new TableInfo.Column("AvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPComment.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPComment.put("replyId", new TableInfo.Column("replyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPComment.put("parentCommentId", new TableInfo.Column("parentCommentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPComment.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNPComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNPComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNPComment = new TableInfo("NPComment", _columnsNPComment, _foreignKeysNPComment, _indicesNPComment);
        final TableInfo _existingNPComment = TableInfo.read(_db, "NPComment");
        if (!_infoNPComment.equals(_existingNPComment)) {
          return new RoomOpenHelper.ValidationResult(false, "NPComment(com.zenvinex.neeopost.database.entities.NPComment).\n"
                  + " Expected:\n" + _infoNPComment + "\n"
                  + " Found:\n" + _existingNPComment);
        }
        // Five columns with postId as the single key column.
        final HashMap<String, TableInfo.Column> _columnsNPSyncLikeComment = new HashMap<String, TableInfo.Column>(5);
        _columnsNPSyncLikeComment.put("postId", new TableInfo.Column("postId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSyncLikeComment.put("likedBy", new TableInfo.Column("likedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSyncLikeComment.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSyncLikeComment.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSyncLikeComment.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNPSyncLikeComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNPSyncLikeComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNPSyncLikeComment = new TableInfo("NPSyncLikeComment", _columnsNPSyncLikeComment, _foreignKeysNPSyncLikeComment, _indicesNPSyncLikeComment);
        final TableInfo _existingNPSyncLikeComment = TableInfo.read(_db, "NPSyncLikeComment");
        if (!_infoNPSyncLikeComment.equals(_existingNPSyncLikeComment)) {
          return new RoomOpenHelper.ValidationResult(false, "NPSyncLikeComment(com.zenvinex.neeopost.database.entities.NPSyncLikeComment).\n"
                  + " Expected:\n" + _infoNPSyncLikeComment + "\n"
                  + " Found:\n" + _existingNPSyncLikeComment);
        }
        // Twelve columns, identical to the first twelve of the NPPost check.
        final HashMap<String, TableInfo.Column> _columnsNPSelfPost = new HashMap<String, TableInfo.Column>(12);
        _columnsNPSelfPost.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSelfPost.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSelfPost.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSelfPost.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSelfPost.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSelfPost.put("totalLikeCounts", new TableInfo.Column("totalLikeCounts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSelfPost.put("totalCommentCounts", new TableInfo.Column("totalCommentCounts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSelfPost.put("createdDate", new TableInfo.Column("createdDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSelfPost.put("AvatarUrl", new TableInfo.Column("AvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSelfPost.put("likedByUser", new TableInfo.Column("likedByUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSelfPost.put("isCommentAllow", new TableInfo.Column("isCommentAllow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNPSelfPost.put("isReport", new TableInfo.Column("isReport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNPSelfPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNPSelfPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNPSelfPost = new TableInfo("NPSelfPost", _columnsNPSelfPost, _foreignKeysNPSelfPost, _indicesNPSelfPost);
        final TableInfo _existingNPSelfPost = TableInfo.read(_db, "NPSelfPost");
        if (!_infoNPSelfPost.equals(_existingNPSelfPost)) {
          return new RoomOpenHelper.ValidationResult(false, "NPSelfPost(com.zenvinex.neeopost.database.entities.selfPost.NPSelfPost).\n"
                  + " Expected:\n" + _infoNPSelfPost + "\n"
                  + " Found:\n" + _existingNPSelfPost);
        }
        // Two columns: categoryId at key position 1 and a nullable categoryName.
        final HashMap<String, TableInfo.Column> _columnsPostCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsPostCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostCategory = new TableInfo("PostCategory", _columnsPostCategory, _foreignKeysPostCategory, _indicesPostCategory);
        final TableInfo _existingPostCategory = TableInfo.read(_db, "PostCategory");
        if (!_infoPostCategory.equals(_existingPostCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "PostCategory(com.zenvinex.neeopost.database.entities.PostCategory).\n"
                  + " Expected:\n" + _infoPostCategory + "\n"
                  + " Found:\n" + _existingPostCategory);
        }
        // Positions 1 and 2 give the key order (categoryId, id); swapping them would no longer
        // match PRIMARY KEY(`categoryId`, `id`).
        final HashMap<String, TableInfo.Column> _columnsCategoryPostCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoryPostCrossRef.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryPostCrossRef.put("id", new TableInfo.Column("id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryPostCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryPostCrossRef = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryPostCrossRef = new TableInfo("CategoryPostCrossRef", _columnsCategoryPostCrossRef, _foreignKeysCategoryPostCrossRef, _indicesCategoryPostCrossRef);
        final TableInfo _existingCategoryPostCrossRef = TableInfo.read(_db, "CategoryPostCrossRef");
        if (!_infoCategoryPostCrossRef.equals(_existingCategoryPostCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryPostCrossRef(com.zenvinex.neeopost.database.entities.CategoryPostCrossRef).\n"
                  + " Expected:\n" + _infoCategoryPostCrossRef + "\n"
                  + " Found:\n" + _existingCategoryPostCrossRef);
        }
        // descriptionId is the key; postId, displayType and translationStatus are required
        // integers.
        final HashMap<String, TableInfo.Column> _columnsPostTranslation = new HashMap<String, TableInfo.Column>(6);
        _columnsPostTranslation.put("descriptionId", new TableInfo.Column("descriptionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTranslation.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTranslation.put("orgDescription", new TableInfo.Column("orgDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTranslation.put("translatedDescription", new TableInfo.Column("translatedDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTranslation.put("displayType", new TableInfo.Column("displayType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTranslation.put("translationStatus", new TableInfo.Column("translationStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostTranslation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostTranslation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostTranslation = new TableInfo("PostTranslation", _columnsPostTranslation, _foreignKeysPostTranslation, _indicesPostTranslation);
        final TableInfo _existingPostTranslation = TableInfo.read(_db, "PostTranslation");
        if (!_infoPostTranslation.equals(_existingPostTranslation)) {
          return new RoomOpenHelper.ValidationResult(false, "PostTranslation(com.zenvinex.neeopost.database.entities.PostTranslation).\n"
                  + " Expected:\n" + _infoPostTranslation + "\n"
                  + " Found:\n" + _existingPostTranslation);
        }
        // Nine columns; the map is unordered, so only each column's own fields matter, not the
        // order they are put in.
        final HashMap<String, TableInfo.Column> _columnsNeeoStickerCategoryModel = new HashMap<String, TableInfo.Column>(9);
        _columnsNeeoStickerCategoryModel.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoStickerCategoryModel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches status being created without NOT NULL.
        _columnsNeeoStickerCategoryModel.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoStickerCategoryModel.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoStickerCategoryModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key is the TEXT column categoryID at position 1.
        _columnsNeeoStickerCategoryModel.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoStickerCategoryModel.put("categoryVersion", new TableInfo.Column("categoryVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoStickerCategoryModel.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoStickerCategoryModel.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeeoStickerCategoryModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNeeoStickerCategoryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNeeoStickerCategoryModel = new TableInfo("NeeoStickerCategoryModel", _columnsNeeoStickerCategoryModel, _foreignKeysNeeoStickerCategoryModel, _indicesNeeoStickerCategoryModel);
        final TableInfo _existingNeeoStickerCategoryModel = TableInfo.read(_db, "NeeoStickerCategoryModel");
        if (!_infoNeeoStickerCategoryModel.equals(_existingNeeoStickerCategoryModel)) {
          return new RoomOpenHelper.ValidationResult(false, "NeeoStickerCategoryModel(com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel).\n"
                  + " Expected:\n" + _infoNeeoStickerCategoryModel + "\n"
                  + " Found:\n" + _existingNeeoStickerCategoryModel);
        }
        // emojiMediaId is the TEXT key; categoryID is TEXT NOT NULL at position 0.
        final HashMap<String, TableInfo.Column> _columnsNeeoStickerModel = new HashMap<String, TableInfo.Column>(6);
        _columnsNeeoStickerModel.put("emojiMediaId", new TableInfo.Column("emojiMediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoStickerModel.put("emojiFileName", new TableInfo.Column("emojiFileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoStickerModel.put("emojiPath", new TableInfo.Column("emojiPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoStickerModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoStickerModel.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoStickerModel.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeeoStickerModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNeeoStickerModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNeeoStickerModel = new TableInfo("NeeoStickerModel", _columnsNeeoStickerModel, _foreignKeysNeeoStickerModel, _indicesNeeoStickerModel);
        final TableInfo _existingNeeoStickerModel = TableInfo.read(_db, "NeeoStickerModel");
        if (!_infoNeeoStickerModel.equals(_existingNeeoStickerModel)) {
          return new RoomOpenHelper.ValidationResult(false, "NeeoStickerModel(com.zenvinex.neeopost.network.responseentity.NeeoStickerModel).\n"
                  + " Expected:\n" + _infoNeeoStickerModel + "\n"
                  + " Found:\n" + _existingNeeoStickerModel);
        }
        // Twelve columns; isDeleted, millis, isNeeo and timestamp are the required integers
        // alongside the id key.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(12);
        _columnsContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("rawContactId", new TableInfo.Column("rawContactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("contactId", new TableInfo.Column("contactId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("modifiedNumber", new TableInfo.Column("modifiedNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("lookUpKey", new TableInfo.Column("lookUpKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("millis", new TableInfo.Column("millis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("isNeeo", new TableInfo.Column("isNeeo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "Contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(com.zenvinex.neeopost.network.responseentity.contactsync.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // jid is a TEXT key at position 1, so drafts are matched by that string.
        final HashMap<String, TableInfo.Column> _columnsNeeoDraftMessage = new HashMap<String, TableInfo.Column>(3);
        _columnsNeeoDraftMessage.put("jid", new TableInfo.Column("jid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoDraftMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoDraftMessage.put("replyId", new TableInfo.Column("replyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeeoDraftMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNeeoDraftMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNeeoDraftMessage = new TableInfo("NeeoDraftMessage", _columnsNeeoDraftMessage, _foreignKeysNeeoDraftMessage, _indicesNeeoDraftMessage);
        final TableInfo _existingNeeoDraftMessage = TableInfo.read(_db, "NeeoDraftMessage");
        if (!_infoNeeoDraftMessage.equals(_existingNeeoDraftMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "NeeoDraftMessage(com.zenvinex.neeopost.database.entities.NeeoDraftMessage).\n"
                  + " Expected:\n" + _infoNeeoDraftMessage + "\n"
                  + " Found:\n" + _existingNeeoDraftMessage);
        }
        // Three columns: id key, nullable url, required lastUsedTimeStamp.
        final HashMap<String, TableInfo.Column> _columnsNeeoGifModel = new HashMap<String, TableInfo.Column>(3);
        _columnsNeeoGifModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoGifModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoGifModel.put("lastUsedTimeStamp", new TableInfo.Column("lastUsedTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeeoGifModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNeeoGifModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNeeoGifModel = new TableInfo("NeeoGifModel", _columnsNeeoGifModel, _foreignKeysNeeoGifModel, _indicesNeeoGifModel);
        final TableInfo _existingNeeoGifModel = TableInfo.read(_db, "NeeoGifModel");
        if (!_infoNeeoGifModel.equals(_existingNeeoGifModel)) {
          return new RoomOpenHelper.ValidationResult(false, "NeeoGifModel(com.zenvinex.neeopost.database.entities.NeeoGifModel).\n"
                  + " Expected:\n" + _infoNeeoGifModel + "\n"
                  + " Found:\n" + _existingNeeoGifModel);
        }
        // Four columns; categoryId and emojiMediaId are nullable TEXT, timeStamp is required.
        final HashMap<String, TableInfo.Column> _columnsNeeoRecentSticker = new HashMap<String, TableInfo.Column>(4);
        _columnsNeeoRecentSticker.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoRecentSticker.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoRecentSticker.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNeeoRecentSticker.put("emojiMediaId", new TableInfo.Column("emojiMediaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNeeoRecentSticker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNeeoRecentSticker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNeeoRecentSticker = new TableInfo("NeeoRecentSticker", _columnsNeeoRecentSticker, _foreignKeysNeeoRecentSticker, _indicesNeeoRecentSticker);
        final TableInfo _existingNeeoRecentSticker = TableInfo.read(_db, "NeeoRecentSticker");
        if (!_infoNeeoRecentSticker.equals(_existingNeeoRecentSticker)) {
          return new RoomOpenHelper.ValidationResult(false, "NeeoRecentSticker(com.zenvinex.neeopost.network.responseentity.NeeoRecentSticker).\n"
                  + " Expected:\n" + _infoNeeoRecentSticker + "\n"
                  + " Found:\n" + _existingNeeoRecentSticker);
        }
        // Reached only when all fifteen tables match; success carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "27ab8c9352e7bfd7dc742ba1b392455e", "e435147d232ac0f5b65c6384b72d0c7c");
    // The name comes from the configuration, and the RoomOpenHelper above becomes the callback the
    // platform helper invokes on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the helper implementation; this method supplies
    // only context, name and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No shadow tables or views exist in this schema, so both maps are empty and only the plain
  // table names below are tracked.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these fifteen tables are what the tracker reports to observers; a table left off
    // this list would not refresh queries that watch it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "NPPost","NPPostMedia","NPLike","NPComment","NPSyncLikeComment","NPSelfPost","PostCategory","CategoryPostCrossRef","PostTranslation","NeeoStickerCategoryModel","NeeoStickerModel","Contact","NeeoDraftMessage","NeeoGifModel","NeeoRecentSticker");
  }

  // Empties every table in one transaction, then checkpoints the write-ahead log and compacts the
  // file.
  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through the base class rather than on _db directly, so the base
      // class can keep its change tracking in step with the transaction.
      super.beginTransaction();
      // No table declares foreign keys, so the order of these DELETE statements does not matter.
      _db.execSQL("DELETE FROM `NPPost`");
      _db.execSQL("DELETE FROM `NPPostMedia`");
      _db.execSQL("DELETE FROM `NPLike`");
      _db.execSQL("DELETE FROM `NPComment`");
      _db.execSQL("DELETE FROM `NPSyncLikeComment`");
      _db.execSQL("DELETE FROM `NPSelfPost`");
      _db.execSQL("DELETE FROM `PostCategory`");
      _db.execSQL("DELETE FROM `CategoryPostCrossRef`");
      _db.execSQL("DELETE FROM `PostTranslation`");
      _db.execSQL("DELETE FROM `NeeoStickerCategoryModel`");
      _db.execSQL("DELETE FROM `NeeoStickerModel`");
      _db.execSQL("DELETE FROM `Contact`");
      _db.execSQL("DELETE FROM `NeeoDraftMessage`");
      _db.execSQL("DELETE FROM `NeeoGifModel`");
      _db.execSQL("DELETE FROM `NeeoRecentSticker`");
      // If any DELETE throws, this line is skipped and endTransaction rolls back every deletion,
      // leaving all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back; the checkpoint and VACUUM below run in both cases, including after
      // an exception.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file; the returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open on this connection; otherwise it rebuilds the file without freed
      // pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, taken from the
  // matching _Impl class, so the base class can check that each required converter was supplied.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NPPostDao.class, NPPostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NeeoRemoteStickerDAO.class, NeeoRemoteStickerDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(NeeoContactsDao.class, NeeoContactsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DraftMessageDao.class, DraftMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NeeoGifDao.class, NeeoGifDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // This schema needs no auto-migration specs, so a new empty set is returned.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are defined; the spec map argument is not read.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO without locking, and
  // the recheck under the lock stops two threads that both saw null from building two instances.
  // The lock is this database object, shared by all five getters.
  @Override
  public NPPostDao postDao() {
    if (_nPPostDao != null) {
      return _nPPostDao;
    } else {
      synchronized(this) {
        if(_nPPostDao == null) {
          // The DAO receives this database, which it uses to reach the open helper and the
          // transaction methods above.
          _nPPostDao = new NPPostDao_Impl(this);
        }
        // Returning inside the lock hands every caller the single instance stored there, whichever
        // thread created it.
        return _nPPostDao;
      }
    }
  }

  // Same double-checked pattern for the sticker DAO, under the same lock.
  @Override
  public NeeoRemoteStickerDAO remoteStickerDAO() {
    if (_neeoRemoteStickerDAO != null) {
      return _neeoRemoteStickerDAO;
    } else {
      synchronized(this) {
        if(_neeoRemoteStickerDAO == null) {
          _neeoRemoteStickerDAO = new NeeoRemoteStickerDAO_Impl(this);
        }
        return _neeoRemoteStickerDAO;
      }
    }
  }

  // Same double-checked pattern for the contacts DAO.
  @Override
  public NeeoContactsDao contactsDao() {
    if (_neeoContactsDao != null) {
      return _neeoContactsDao;
    } else {
      synchronized(this) {
        if(_neeoContactsDao == null) {
          _neeoContactsDao = new NeeoContactsDao_Impl(this);
        }
        return _neeoContactsDao;
      }
    }
  }

  // Same double-checked pattern for the draft DAO.
  @Override
  public DraftMessageDao draftMessageDao() {
    if (_draftMessageDao != null) {
      return _draftMessageDao;
    } else {
      synchronized(this) {
        if(_draftMessageDao == null) {
          _draftMessageDao = new DraftMessageDao_Impl(this);
        }
        return _draftMessageDao;
      }
    }
  }

  // Same double-checked pattern for the GIF DAO; because the lock is shared, first calls to
  // different getters wait on one another, while later calls skip the lock.
  @Override
  public NeeoGifDao neeoGifDao() {
    if (_neeoGifDao != null) {
      return _neeoGifDao;
    } else {
      synchronized(this) {
        if(_neeoGifDao == null) {
          _neeoGifDao = new NeeoGifDao_Impl(this);
        }
        return _neeoGifDao;
      }
    }
  }
}
