package com.zenvinex.neeopost.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zenvinex.neeopost.database.entities.CategoryPostCrossRef;
import com.zenvinex.neeopost.database.entities.NPComment;
import com.zenvinex.neeopost.database.entities.NPLike;
import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.database.entities.NPPostMedia;
import com.zenvinex.neeopost.database.entities.NPSyncLikeComment;
import com.zenvinex.neeopost.database.entities.NeeoDraftMessage;
import com.zenvinex.neeopost.database.entities.NeeoGifModel;
import com.zenvinex.neeopost.database.entities.PostCategory;
import com.zenvinex.neeopost.database.entities.PostTranslation;
import com.zenvinex.neeopost.database.entities.selfPost.NPSelfPost;
import com.zenvinex.neeopost.network.responseentity.NeeoRecentSticker;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerCategoryModel;
import com.zenvinex.neeopost.network.responseentity.NeeoStickerModel;
import com.zenvinex.neeopost.network.responseentity.contactsync.Contact;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The social feed's database, np_db.db at schema version 12 (NPdatabase_Impl holds its tables).
 * Installs from version 7 on are upgraded step by step; each step brings every table to the
 * version 12 layout, keeping the rows and the columns that both layouts share.
 */
@Database(entities = {NPPost.class, NPPostMedia.class, NPLike.class, NPComment.class,
        NPSyncLikeComment.class, NPSelfPost.class, PostCategory.class, CategoryPostCrossRef.class,
        PostTranslation.class, NeeoStickerCategoryModel.class, NeeoStickerModel.class, Contact.class,
        NeeoDraftMessage.class, NeeoGifModel.class, NeeoRecentSticker.class},
        version = 12, exportSchema = false)
public abstract class NPdatabase extends RoomDatabase {

    // Room generates the body of each abstract DAO accessor in the generated subclass.
    public abstract NPPostDao postDao();

    public abstract NeeoRemoteStickerDAO remoteStickerDAO();

    public abstract NeeoContactsDao contactsDao();

    public abstract DraftMessageDao draftMessageDao();

    public abstract NeeoGifDao neeoGifDao();

    // All five steps share one body, so a file at version 7 runs upgradeToCurrentSchema five
    // times. The first run does the rebuilding; the later runs find every table matching and only
    // create and drop the scratch copies.
    public static final Migration MIGRATION_7_8 = new SchemaMigration(7, 8);
    public static final Migration MIGRATION_8_9 = new SchemaMigration(8, 9);
    public static final Migration MIGRATION_9_10 = new SchemaMigration(9, 10);
    public static final Migration MIGRATION_10_11 = new SchemaMigration(10, 11);
    public static final Migration MIGRATION_11_12 = new SchemaMigration(11, 12);

    /**
     * Column definitions of the version 12 tables, as NPdatabase_Impl creates them.
     */
    private static final Map<String, String> TABLES = new LinkedHashMap<>();

    static {
        // Each value is pasted verbatim inside CREATE TABLE (...), so it must be valid SQLite
        // column and constraint text. copyRows also searches it for a column name followed by
        // INTEGER PRIMARY KEY AUTOINCREMENT. The LinkedHashMap fixes the upgrade order to the
        // order of these puts.
        TABLES.put("NPPost", "`username` TEXT, `name` TEXT, `id` INTEGER NOT NULL, `description` TEXT, `location` TEXT, `totalLikeCounts` INTEGER NOT NULL, `totalCommentCounts` INTEGER NOT NULL, `createdDate` TEXT, `AvatarUrl` TEXT, `likedByUser` INTEGER NOT NULL, `isCommentAllow` INTEGER NOT NULL, `isReport` INTEGER NOT NULL, `hashTagList` TEXT, `followStatus` INTEGER NOT NULL, `isDownload` INTEGER NOT NULL, `adId` INTEGER NOT NULL, `totalStickerCount` INTEGER NOT NULL, PRIMARY KEY(`id`)");
        TABLES.put("NPPostMedia", "`mediaId` INTEGER NOT NULL, `postId` INTEGER NOT NULL, `mediaPath` TEXT, `mediaFileName` TEXT, `thumbnail` TEXT, `type` INTEGER NOT NULL, `createdDate` TEXT, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`mediaId`)");
        TABLES.put("NPLike", "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `postlikeId` INTEGER NOT NULL, `AvatarUrl` TEXT, `likedBy` TEXT, `name` TEXT, `likeType` INTEGER NOT NULL, `isFriend` INTEGER NOT NULL, `postId` INTEGER NOT NULL, `likedOn` TEXT, `commentId` INTEGER NOT NULL, `commentlikeId` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `isLike` INTEGER NOT NULL, `followStatus` INTEGER NOT NULL, `followStatusText` TEXT");
        TABLES.put("NPComment", "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commentId` INTEGER NOT NULL, `createdBy` TEXT, `updatedOn` TEXT, `postId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `createdOn` TEXT, `content` TEXT, `AvatarUrl` TEXT, `name` TEXT, `replyId` INTEGER NOT NULL, `parentCommentId` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL");
        TABLES.put("NPSyncLikeComment", "`postId` INTEGER NOT NULL, `likedBy` TEXT, `createdBy` TEXT, `content` TEXT, `isLike` INTEGER NOT NULL, PRIMARY KEY(`postId`)");
        TABLES.put("NPSelfPost", "`username` TEXT, `name` TEXT, `id` INTEGER NOT NULL, `description` TEXT, `location` TEXT, `totalLikeCounts` INTEGER NOT NULL, `totalCommentCounts` INTEGER NOT NULL, `createdDate` TEXT, `AvatarUrl` TEXT, `likedByUser` INTEGER NOT NULL, `isCommentAllow` INTEGER NOT NULL, `isReport` INTEGER NOT NULL, PRIMARY KEY(`id`)");
        TABLES.put("PostCategory", "`categoryId` INTEGER NOT NULL, `categoryName` TEXT, PRIMARY KEY(`categoryId`)");
        TABLES.put("CategoryPostCrossRef", "`categoryId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `id`)");
        TABLES.put("PostTranslation", "`descriptionId` INTEGER NOT NULL, `postId` INTEGER NOT NULL, `orgDescription` TEXT, `translatedDescription` TEXT, `displayType` INTEGER NOT NULL, `translationStatus` INTEGER NOT NULL, PRIMARY KEY(`descriptionId`)");
        // categoryID is TEXT NOT NULL, so its fill value in a rebuild is the empty string, not 0.
        TABLES.put("NeeoStickerCategoryModel", "`thumbnail` TEXT, `name` TEXT, `status` INTEGER, `description` TEXT, `type` INTEGER NOT NULL, `categoryID` TEXT NOT NULL, `categoryVersion` TEXT, `isLocal` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`categoryID`)");
        TABLES.put("NeeoStickerModel", "`emojiMediaId` TEXT NOT NULL, `emojiFileName` TEXT, `emojiPath` TEXT, `type` INTEGER NOT NULL, `categoryID` TEXT NOT NULL, `thumbnail` TEXT, PRIMARY KEY(`emojiMediaId`)");
        TABLES.put("Contact", "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rawContactId` TEXT, `contactId` TEXT, `name` TEXT, `number` TEXT, `version` TEXT, `modifiedNumber` TEXT, `isDeleted` INTEGER NOT NULL, `lookUpKey` TEXT, `millis` INTEGER NOT NULL, `isNeeo` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL");
        TABLES.put("NeeoDraftMessage", "`jid` TEXT NOT NULL, `message` TEXT, `replyId` INTEGER NOT NULL, PRIMARY KEY(`jid`)");
        TABLES.put("NeeoGifModel", "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `lastUsedTimeStamp` INTEGER NOT NULL");
        TABLES.put("NeeoRecentSticker", "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT, `timeStamp` INTEGER NOT NULL, `emojiMediaId` TEXT");    }

    // The version numbers only go to Migration; what migrate does depends solely on the columns
    // actually present in the file.
    private static final class SchemaMigration extends Migration {
        SchemaMigration(int startVersion, int endVersion) {
            super(startVersion, endVersion);
        }

        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            upgradeToCurrentSchema(database);
        }
    }

    /**
     * Creates the tables an older file lacks and rebuilds each table whose columns differ from
     * version 12: the rows are copied into a table of the new layout, which then takes the old
     * one's place. A NOT NULL column the old table lacks or left empty gets 0 (or an empty text).
     * A table whose old layout lacks a key column that is not generated starts empty.
     */
    static void upgradeToCurrentSchema(SupportSQLiteDatabase database) {
        for (Map.Entry<String, String> table : TABLES.entrySet()) {
            String name = table.getKey();
            List<ColumnInfo> existing = readColumns(database, name);
            if (existing.isEmpty()) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `" + name + "` (" + table.getValue() + ")");
                continue;
            }
            String newName = name + "_v12";
            // A scratch table left behind by an interrupted earlier run would make the following
            // CREATE TABLE fail, so it is dropped first.
            database.execSQL("DROP TABLE IF EXISTS `" + newName + "`");
            database.execSQL("CREATE TABLE `" + newName + "` (" + table.getValue() + ")");
            List<ColumnInfo> expected = readColumns(database, newName);
            // List.equals compares column by column in order, with case-sensitive names. A table
            // with the same columns in another order, or with a name differing only in case, is
            // therefore still rebuilt.
            if (existing.equals(expected)) {
                database.execSQL("DROP TABLE `" + newName + "`");
                continue;
            }
            copyRows(database, name, newName, table.getValue(), existing, expected);
            // The old table is dropped only after its rows are copied, and the rename gives the
            // new table the original name for later steps and queries.
            database.execSQL("DROP TABLE `" + name + "`");
            database.execSQL("ALTER TABLE `" + newName + "` RENAME TO `" + name + "`");
        }
    }

    private static void copyRows(SupportSQLiteDatabase database, String from, String to, String definition,
                                 List<ColumnInfo> existing, List<ColumnInfo> expected) {
        StringBuilder columns = new StringBuilder();
        StringBuilder values = new StringBuilder();
        // Only the new layout's columns are listed, so columns that exist only in the old table
        // are left behind when it is dropped.
        for (ColumnInfo column : expected) {
            ColumnInfo old = find(existing, column.name);
            String value;
            if (old != null) {
                // Example: an old NPPost row with a NULL totalLikeCounts is copied with
                // COALESCE(`totalLikeCounts`, 0), so the NOT NULL constraint of the new table
                // holds.
                value = column.notNull ? "COALESCE(`" + column.name + "`, " + column.emptyValue() + ")" : "`" + column.name + "`";
            } else if (column.primaryKeyPosition > 0) {
                // Leaving the autoincrement column out of the insert lets SQLite number the copied
                // rows 1, 2, 3 and so on.
                if (definition.contains("`" + column.name + "` INTEGER PRIMARY KEY AUTOINCREMENT")) {
                    // each row is given a new id
                    continue;
                }
                // Returning before any INSERT leaves the new table empty, and the caller still
                // drops the old table, so its rows are lost.
                return;
            } else if (column.notNull) {
                value = column.emptyValue();
            } else {
                // A nullable column the old table lacks is left out of the insert and comes out
                // NULL in every copied row.
                continue;
            }
            if (columns.length() > 0) {
                columns.append(", ");
                values.append(", ");
            }
            columns.append('`').append(column.name).append('`');
            values.append(value);
        }
        // An INSERT with an empty column list is not valid SQL, so nothing is copied when no
        // column qualified.
        if (columns.length() == 0) {
            return;
        }
        // OR IGNORE skips a row that breaks a constraint instead of aborting the migration. For
        // example, two old rows whose NOT NULL key was NULL both become 0, and only the first is
        // kept.
        database.execSQL("INSERT OR IGNORE INTO `" + to + "` (" + columns + ") SELECT " + values + " FROM `" + from + "`");
    }

    private static ColumnInfo find(List<ColumnInfo> columns, String name) {
        for (ColumnInfo column : columns) {
            // SQLite column names are case-insensitive, so an old `avatarUrl` matches `AvatarUrl`.
            // The SELECT in copyRows then reads it under the new spelling.
            if (column.name.equalsIgnoreCase(name)) {
                return column;
            }
        }
        return null;
    }

    private static List<ColumnInfo> readColumns(SupportSQLiteDatabase database, String table) {
        List<ColumnInfo> columns = new ArrayList<>();
        // table_info yields one row per column, with its name, declared type, notnull flag (0 or
        // 1) and pk position (0 when the column is not part of the key).
        Cursor cursor = database.query("PRAGMA table_info(`" + table + "`)");
        try {
            int nameIndex = cursor.getColumnIndex("name");
            int typeIndex = cursor.getColumnIndex("type");
            int notNullIndex = cursor.getColumnIndex("notnull");
            int pkIndex = cursor.getColumnIndex("pk");
            while (cursor.moveToNext()) {
                columns.add(new ColumnInfo(cursor.getString(nameIndex), cursor.getString(typeIndex),
                        cursor.getInt(notNullIndex) != 0, cursor.getInt(pkIndex)));
            }
        } finally {
            // Closing in finally releases the cursor even when a getter throws.
            cursor.close();
        }
        return columns;
    }

    private static final class ColumnInfo {
        final String name;
        final String type;
        final boolean notNull;
        /**
         * This is 1-based within the primary key and 0 for a column outside it; copyRows treats
         * any value above 0 as a key column.
         */
        final int primaryKeyPosition;

        ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            // Locale.US keeps the upper-casing independent of the device locale, so "int" always
            // becomes "INT". A null type becomes "" so that equals and emptyValue never see null.
            this.type = type == null ? "" : type.toUpperCase(java.util.Locale.US);
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        String emptyValue() {
            // Any type containing INT, such as INTEGER or BIGINT, gets 0. Every other type, such
            // as TEXT, gets '' as its fill value.
            return type.contains("INT") ? "0" : "''";
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ColumnInfo)) {
                return false;
            }
            ColumnInfo other = (ColumnInfo) o;
            return name.equals(other.name) && type.equals(other.type) && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            // Hashing only the name is consistent with equals, because equal ColumnInfo objects
            // always have equal names.
            return name.hashCode();
        }
    }
}
