/*
 * Serves a SQLite database of contacts, recent conversations, chat rooms and chat messages through
 * a content provider, so callers reach each table by URI. A static UriMatcher turns each URI into
 * a code, and query, insert, update, delete and getType switch on that code to pick a table; item
 * URIs also add an _id condition taken from the second path segment. The nested helper creates the
 * four tables and, on upgrade, builds the chats table and copies rows in from a separate chats
 * database file. Successful writes end in notifyChange, which uses a shared Handler and timestamp
 * to throttle change notifications for all four content URIs.
 */
package com.dalnelin.chatmessenger.datacontainers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class NeeoDatabaseProvider extends ContentProvider {

    private static final String TAG = "NeeoDatabaseProvider";
    /**
     * Shared by every content URI below and by every URI_MATCHER registration, so a URI with any
     * other authority matches nothing.
     */
    public static final String AUTHORITY = "com.dalnelin.chatmessenger.ui.provider.Contacts";
    public static final String TABLE_CONTACTS = "ncontacts";
    public static final String TABLE_RECENTS_CONTACTS = "nrecents";
    public static final String TABLE_ROOM_DETAILS = "room_details";
    public static final String TABLE_CHATS = "chats_table";

    /**
     * First path segment of recents URIs; it equals the table name but is kept apart so the URI
     * path and the table can differ.
     */
    private static final String RECENT_BASE_PATH = "nrecents";

    public static final Uri RECENT_CONTENT_URI = Uri.parse("content://"
            + AUTHORITY + "/" + RECENT_BASE_PATH);

    /**
     * MIME type that getType returns for the whole recents collection; the item type below is
     * returned for recents/<id>.
     */
    public static final String RECENT_CONTENT_TYPE = "vnd.android.cursor.dir/recents";

    public static final String RECENT_CONTENT_ITEM_TYPE = "vnd.android.cursor.item/recent";

    private static final String BASE_PATH = "ncontacts";

    /**
     * Codes returned by URI_MATCHER and switched on by every operation; only their being distinct
     * matters.
     */
    private static final int CONTACTS = 10;
    private static final int CONTACT_ID = 20;
    private static final int RECENTS_CONTACTS = 30;
    private static final int RECENTS_CONTACT_ID = 40;
    private static final int ROOM_DETAILS = 50;
    private static final int ROOM_DETAILS_ID = 60;
    private static final int CHATS = 70;
    private static final int CHATS_ID = 80;
    /**
     * Matched by chats_table/<text>, where the text is the jid of one chat; only query and getType
     * handle it.
     */
    private static final int LOAD_MORE = 90;

    /**
     * Starting from NO_MATCH means an unregistered path yields NO_MATCH and reaches each switch's
     * default branch.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(
            UriMatcher.NO_MATCH);

    /**
     * Sort column names accepted by isChatsOrderBy for the load-more query, whose ORDER BY text is
     * concatenated into SQL. It mirrors the chats table columns, so a column added to
     * chatsTableCreationQuery but not here cannot be sorted on there.
     */
    private static final List<String> CHATS_COLUMNS = Arrays.asList("_id", "date",
            "from_me", "jid", "message", "tr_message", "read", "pid", "ori_trans",
            "msg_type", "isfrom_me", "local_media_url", "server_media_url", "file_name",
            "file_size", "file_width", "file_height", "thumbnail", "group_chat",
            "room_admin", "room_title", "from_name", "duration", "is_downloading",
            "video_thumbnail", "langcode");

    /**
     * Set in onCreate; every operation takes its database from it, so none may run before
     * onCreate.
     */
    private SQLiteOpenHelper mOpenHelper;
    /**
     * Created without a Looper argument, so it binds to the Looper of the thread constructing the
     * provider, and deferred notifications run on that thread.
     */
    private Handler notifyHandler =new Handler();
    /**
     * Time in milliseconds of the most recent notifyChange call (not of the last notification
     * delivered), read to decide whether the next one may run at once.
     */
    long lastNotify=0;

    public static final Uri CONTACTS_CONTENT_URI = Uri.parse("content://"
            + AUTHORITY + "/" + BASE_PATH);

    /**
     * MIME types returned by getType, one directory type and one item type per table.
     */
    public static final String CONTACTS_CONTENT_TYPE = "vnd.android.cursor.dir/contacts";

    public static final String CONTACTS_CONTENT_ITEM_TYPE = "vnd.android.cursor.item/contact";

    private static final String ROOM_BASE_PATH = "room_details";

    public static final Uri ROOM_CONTENT_URI = Uri.parse("content://"
            + AUTHORITY + "/" + ROOM_BASE_PATH);

    private static final String CHATS_BASE_PATH = "chats_table";

    public static final Uri CHATS_CONTENT_URI = Uri.parse("content://"
            + AUTHORITY + "/" + CHATS_BASE_PATH);

    public static final String ROOM_CONTENT_TYPE = "vnd.android.cursor.dir/room_details";

    public static final String ROOM_CONTENT_ITEM_TYPE = "vnd.android.cursor.item/room_detail";

    public static final String CHATS_CONTENT_TYPE = "vnd.android.cursor.dir/chats";

    public static final String CHATS_CONTENT_ITEM_TYPE = "vnd.android.cursor.item/chat";


    static {
        // "#" matches only an all-digit segment and "*" matches any text, so each table gets a
        // collection code and a numeric item code.
        URI_MATCHER.addURI(AUTHORITY, BASE_PATH, CONTACTS);
        URI_MATCHER.addURI(AUTHORITY, BASE_PATH + "/#", CONTACT_ID);
        URI_MATCHER.addURI(AUTHORITY, RECENT_BASE_PATH, RECENTS_CONTACTS);
        URI_MATCHER.addURI(AUTHORITY, RECENT_BASE_PATH + "/#",RECENTS_CONTACT_ID);
        URI_MATCHER.addURI(AUTHORITY, ROOM_BASE_PATH, ROOM_DETAILS);
        URI_MATCHER.addURI(AUTHORITY, ROOM_BASE_PATH + "/#", ROOM_DETAILS_ID);
        URI_MATCHER.addURI(AUTHORITY,CHATS_BASE_PATH,CHATS);
        URI_MATCHER.addURI(AUTHORITY,CHATS_BASE_PATH+"/#",CHATS_ID);
        // UriMatcher tries children in the order they were added, so chats_table/42 matches
        // CHATS_ID first, and only a segment with a non-digit, such as a jid, reaches LOAD_MORE.
        URI_MATCHER.addURI(AUTHORITY,CHATS_BASE_PATH+"/*",LOAD_MORE);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int count = 0;
        // Only item URIs carry an id segment
        String id = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : null;
        // Item URIs AND the row id with the caller's selection in parentheses, so ncontacts/5 with
        // "isneeo_user=1" deletes where "_id=5 AND (isneeo_user=1)". On a collection URI a null or
        // empty selection deletes every row and returns their count.
        switch (URI_MATCHER.match(uri)) {
            case CONTACTS:
                count = db.delete(TABLE_CONTACTS, selection, selectionArgs);
                break;
            case CONTACT_ID:
                count = db.delete(
                        TABLE_CONTACTS,
                        TextUtils.isEmpty(selection) ? "_id=" + id : "_id="
                                + id + " AND (" + selection + ")",
                        selectionArgs);
                break;
            case RECENTS_CONTACTS:
                count = db.delete(TABLE_RECENTS_CONTACTS, selection,
                        selectionArgs);
                break;
            case RECENTS_CONTACT_ID:
                count = db.delete(
                        TABLE_RECENTS_CONTACTS,
                        TextUtils.isEmpty(selection) ? "_id=" + id : "_id="
                                + id + " AND (" + selection + ")",
                        selectionArgs);
                break;
            case ROOM_DETAILS:
                count = db.delete(TABLE_ROOM_DETAILS, selection,
                        selectionArgs);
                break;
            case ROOM_DETAILS_ID:
                count = db.delete(
                        TABLE_ROOM_DETAILS,
                        TextUtils.isEmpty(selection) ? "_id=" + id : "_id="
                                + id + " AND (" + selection + ")",
                        selectionArgs);
                break;
            case CHATS:
                count = db.delete(TABLE_CHATS, selection,
                        selectionArgs);
                break;
            case CHATS_ID:
                count = db.delete(
                        TABLE_CHATS,
                        TextUtils.isEmpty(selection) ? "_id=" + id : "_id="
                                + id + " AND (" + selection + ")",
                        selectionArgs);
                break;
            // LOAD_MORE also lands here, so rows cannot be deleted through a jid path; throwing
            // skips both notifications below.
            default:
                throw new IllegalArgumentException("Cannot delete from URL: "
                        + uri);
        }

        // The contacts URI is notified at once whatever table was hit; notifyChange then covers
        // all four URIs, possibly after a delay.
        getContext().getContentResolver().notifyChange(CONTACTS_CONTENT_URI,
                null);
        notifyChange();
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // Each table answers with its directory or item type; LOAD_MORE shares the chats directory
        // type because it returns many chat rows.
        switch (URI_MATCHER.match(uri)) {
            case CONTACTS:
                return CONTACTS_CONTENT_TYPE;
            case CONTACT_ID:
                return CONTACTS_CONTENT_ITEM_TYPE;
            case RECENTS_CONTACTS:
                return RECENT_CONTENT_TYPE;
            case RECENTS_CONTACT_ID:
                return RECENT_CONTENT_ITEM_TYPE;
            case ROOM_DETAILS:
                return ROOM_CONTENT_TYPE;
            case ROOM_DETAILS_ID:
                return ROOM_CONTENT_ITEM_TYPE;
            case CHATS:
                return CHATS_CONTENT_TYPE;
            case CHATS_ID:
                return CHATS_CONTENT_ITEM_TYPE;
            case LOAD_MORE:
                return CHATS_CONTENT_TYPE;
            default:
                throw new IllegalArgumentException("Unknown URL");
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri resultUri = null;
        long id = 0;
        switch (URI_MATCHER.match(uri)) {
            case CONTACTS:
                ContentValues contactValues;
                // Works on a copy of the caller's values; a null argument becomes an empty set,
                // which then fails the required-column check unless NeeoDatabaseConstants requires
                // no columns.
                if (values != null) {
                    contactValues = new ContentValues(values);
                } else {
                    contactValues = new ContentValues();
                }

                // Each column named by NeeoDatabaseConstants must be present as a key; containsKey
                // also accepts a key whose value is null.
                for (String colName : NeeoDatabaseConstants
                        .getRequiredColumnsForContactsTable()) {
                    if (contactValues.containsKey(colName) == false) {
                        throw new IllegalArgumentException(
                                "Missing column: " + colName);
                    }
                }
                SQLiteDatabase db = mOpenHelper.getWritableDatabase();
                // SQLiteDatabase.insert returns -1 on failure, turned into SQLException below.
                // Because contact_jid is UNIQUE ON CONFLICT REPLACE, inserting an existing jid
                // replaces that row and returns a new _id.
                id = db.insert(NeeoDatabaseProvider.TABLE_CONTACTS, null,
                        contactValues);
                if (id < 0) {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                resultUri = ContentUris.withAppendedId(CONTACTS_CONTENT_URI,
                        id);
                break;
            case RECENTS_CONTACTS:
                ContentValues recentsValues;
                if (values != null) {
                    recentsValues = new ContentValues(values);
                } else {
                    recentsValues = new ContentValues();
                }

                for (String colName : NeeoDatabaseConstants
                        .getRequiredColumnsForRecentsTable()) {
                    if (recentsValues.containsKey(colName) == false) {
                        throw new IllegalArgumentException(
                                "Missing column: " + colName);
                    }
                }
                SQLiteDatabase rdb = mOpenHelper.getWritableDatabase();
                // rcontact_jid is UNIQUE ON CONFLICT REPLACE, so there is one recents row per jid
                // and re-inserting one replaces it under a new _id.
                id = rdb.insert(NeeoDatabaseProvider.TABLE_RECENTS_CONTACTS,
                        null, recentsValues);
                if (id < 0) {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                resultUri = ContentUris.withAppendedId(RECENT_CONTENT_URI, id);
                break;
            case ROOM_DETAILS:
                ContentValues roomValues;
                if (values != null) {
                    roomValues = new ContentValues(values);
                } else {
                    roomValues = new ContentValues();
                }

                for (String colName : NeeoDatabaseConstants
                        .getRequiredColumnsForRoomDetailsTable()) {
                    if (roomValues.containsKey(colName) == false) {
                        throw new IllegalArgumentException(
                                "Missing column: " + colName);
                    }
                }
                SQLiteDatabase rsdb = mOpenHelper.getWritableDatabase();
                // room_details has no unique column, so inserting the same room twice yields two
                // rows.
                id = rsdb.insert(NeeoDatabaseProvider.TABLE_ROOM_DETAILS, null,
                        roomValues);
                if (id < 0) {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                resultUri = ContentUris.withAppendedId(ROOM_CONTENT_URI, id);
                break;

            case CHATS:
                ContentValues chatValues;
                if (values != null) {
                    chatValues = new ContentValues(values);
                } else {
                    chatValues = new ContentValues();
                }

                for (String colName : NeeoDatabaseConstants
                        .getRequiredColumnsForChatsTable()) {
                    if (chatValues.containsKey(colName) == false) {
                        throw new IllegalArgumentException(
                                "Missing column: " + colName);
                    }
                }
                SQLiteDatabase chatsDb = mOpenHelper.getWritableDatabase();
                // "date" is the null-column hack: if the values were empty, SQLite would insert
                // NULL into date, since an INSERT needs at least one column.
                id = chatsDb.insert(NeeoDatabaseProvider.TABLE_CHATS, "date", chatValues);
                if (id < 0) {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                resultUri = ContentUris.withAppendedId(CHATS_CONTENT_URI,id);
                break;
        }
        notifyChange();
        // After each chat insert, a local broadcast with action "insert" tells receivers
        // registered with LocalBroadcastManager that a message row was added; the URI is matched
        // again here because the switch's code is not kept.
        if(URI_MATCHER.match(uri)==CHATS){
            Intent scrollIntent = new Intent("insert");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(scrollIntent);
        }
        return resultUri;

    }

    @Override
    public boolean onCreate() {
        // Constructing the helper does not open the file; SQLiteOpenHelper opens it, running
        // onCreate or onUpgrade, on the first getReadableDatabase or getWritableDatabase call.
        mOpenHelper = new NeeoDatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        // Read only by the LOAD_MORE branch, where it must be a whole number such as "50".
        String limit = uri.getQueryParameter("limit");

        // Without a caller sort order rows come back in _id order, which for the AUTOINCREMENT
        // tables is insertion order.
        if (TextUtils.isEmpty(sortOrder)) {

            sortOrder = "_id ASC";
        }
        Cursor cursor = null;
        switch (URI_MATCHER.match(uri)) {
            case CONTACTS:
                qb.setTables(NeeoDatabaseProvider.TABLE_CONTACTS);
                cursor = qb.query(db, projection, selection, selectionArgs,
                        null, null, sortOrder);
                break;
            case CONTACT_ID:
                qb.setTables(NeeoDatabaseProvider.TABLE_CONTACTS);
                // appendWhere text is combined with the caller's selection by AND, so both must
                // hold.
                qb.appendWhere("_id=");
                qb.appendWhere(uri.getPathSegments().get(1));
                cursor = qb.query(db, projection, selection, selectionArgs,
                        null, null, sortOrder);

                break;
            case RECENTS_CONTACTS:
                qb.setTables(NeeoDatabaseProvider.TABLE_RECENTS_CONTACTS);
                cursor = qb.query(db, projection, selection, selectionArgs,
                        null, null, sortOrder);
                break;
            case RECENTS_CONTACT_ID:
                qb.setTables(NeeoDatabaseProvider.TABLE_RECENTS_CONTACTS);
                qb.appendWhere("_id=");
                qb.appendWhere(uri.getPathSegments().get(1));
                cursor = qb.query(db, projection, selection, selectionArgs,
                        null, null, sortOrder);
                break;
            case ROOM_DETAILS:
                qb.setTables(NeeoDatabaseProvider.TABLE_ROOM_DETAILS);
                cursor = qb.query(db, projection, selection, selectionArgs,
                        null, null, sortOrder);
                break;
            case ROOM_DETAILS_ID:
                qb.setTables(NeeoDatabaseProvider.TABLE_ROOM_DETAILS);
                qb.appendWhere("_id=");
                qb.appendWhere(uri.getPathSegments().get(1));
                cursor = qb.query(db, projection, selection, selectionArgs,
                        null, null, sortOrder);
                break;
            case CHATS:
                qb.setTables(NeeoDatabaseProvider.TABLE_CHATS);
                cursor = qb.query(db, projection, selection, selectionArgs,
                        null, null, sortOrder);
                break;
            case CHATS_ID:
                qb.setTables(NeeoDatabaseProvider.TABLE_CHATS);
                qb.appendWhere("_id=");
                qb.appendWhere(uri.getPathSegments().get(1));
                cursor = qb.query(db, projection, selection, selectionArgs,
                        null, null, sortOrder);
                break;
            case LOAD_MORE:
                // Loads the last <limit> messages of the chat named by the last path segment
                if (!isChatsOrderBy(sortOrder)) {
                    throw new IllegalArgumentException("Invalid sort order: " + sortOrder);
                }
                qb.setTables(NeeoDatabaseProvider.TABLE_CHATS);
                // appendWhereEscapeString quotes the jid, so the count query can use it without
                // bound arguments.
                qb.appendWhere("jid=");
                qb.appendWhereEscapeString(uri.getLastPathSegment());
                // Builds a COUNT(_id) query over the rows of this jid, giving how many messages
                // the chat holds.
                Cursor c= db.rawQuery(qb.buildQuery(new String[]{"COUNT(_id)"},null,null,null,null,null),null);
                // The limit becomes "offset,count" so that only the newest rows under the sort
                // order are kept. With 120 messages and limit 50 the start is 70, giving "70,50":
                // skip 70, return the last 50. With limit 200 the start stays 0, giving "0,200",
                // which returns all 120.
                if(c!=null && c.moveToFirst()){
                    String chatsLimitStartValue= "0";
                    int chatsLimit_count= c.getInt(0);
                    // Integer.parseInt throws NumberFormatException when the limit parameter is
                    // missing or not a number.
                    int limitEndValue= Integer.parseInt(limit);
                    if(limitEndValue<chatsLimit_count){
                        chatsLimitStartValue=(chatsLimit_count-limitEndValue)+"";
                    }
                    limit=chatsLimitStartValue+ "," +limitEndValue ;
                }
                // Closing the count cursor before the main query keeps it from being held open.
                if(c!=null){
                    c.close();
                }
                // The final limit must be "digits,digits"; if the count cursor was absent the
                // limit was never rewritten, so a plain "50" is rejected here.
                if (!limit.matches("\\d+,\\d+")) {
                    throw new IllegalArgumentException("Invalid limit: " + limit);
                }
                // The inner query sorts and pages the chat's rows, and the outer query picks the
                // named columns; the jid is bound as the single "?" argument.
                String query ="SELECT _id, pid, jid, message, tr_message, from_me, read, date, ori_trans, file_size, file_width, file_height, server_media_url, local_media_url, thumbnail, msg_type, isfrom_me, group_chat, room_admin, room_title, from_name," +
                       "file_name,duration, is_downloading, video_thumbnail,  langcode"
                        +" FROM (SELECT * "
                        +" FROM "+ NeeoDatabaseProvider.TABLE_CHATS+" WHERE"
                        + " (jid=?)"
                        + " ORDER BY " + sortOrder
                        + " LIMIT " + limit
                        + " )";
                cursor = db.rawQuery(query,new String[]{uri.getLastPathSegment()});
                break;
            default:

                throw new IllegalArgumentException("Unknown URL " + uri);
        }

        if (cursor == null) {
            NeeoLogger.LogError(TAG, "NeeoDatabaseProvider,Query: failed");
        } else {
            // The cursor watches the URI it was requested with, so changes notified for that URI
            // can make it refresh.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {

        // The code is computed once and the writable database opened before the switch, so an
        // unknown URI still opens the database before it throws.
        final int matchUri = URI_MATCHER.match(uri);
        int retValue = 0;
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        switch (matchUri) {
            case CONTACTS:
                retValue = db.update(TABLE_CONTACTS, values, selection,
                        selectionArgs);
                break;
            case CONTACT_ID:
                // "#" lets only digits through, so parsing fails only for a value past the long
                // range. chats_table/7 with "read=0" updates where "_id=7 AND (read=0)".
                final long id = Long.parseLong(uri.getPathSegments().get(1));
                retValue = db.update(TABLE_CONTACTS, values, TextUtils.isEmpty(selection)
                        ? "_id=" + id : "_id=" + id + " AND (" + selection + ")", selectionArgs);
                break;
            case RECENTS_CONTACTS:
                retValue = db.update(TABLE_RECENTS_CONTACTS, values, selection,
                        selectionArgs);
                break;
            case RECENTS_CONTACT_ID:
                final long rid = Long.parseLong(uri.getPathSegments().get(1));
                retValue = db.update(TABLE_RECENTS_CONTACTS, values,
                        TextUtils.isEmpty(selection) ? "_id=" + rid
                                : "_id=" + rid + " AND (" + selection + ")", selectionArgs);
                break;
            case ROOM_DETAILS:
                retValue = db.update(TABLE_ROOM_DETAILS, values, selection,
                        selectionArgs);
                break;
            case ROOM_DETAILS_ID:
                final long rid1 = Long.parseLong(uri.getPathSegments().get(1));
                retValue = db.update(TABLE_ROOM_DETAILS, values,
                        TextUtils.isEmpty(selection) ? "_id=" + rid1
                                : "_id=" + rid1 + " AND (" + selection + ")",
                        selectionArgs);
                break;
            case CHATS:
                retValue = db.update(TABLE_CHATS, values, selection,
                        selectionArgs);
                break;
            case CHATS_ID:
                final long rid2 = Long.parseLong(uri.getPathSegments().get(1));
                retValue = db.update(TABLE_CHATS, values,
                        TextUtils.isEmpty(selection) ? "_id=" + rid2
                                : "_id=" + rid2 + " AND (" + selection + ")",
                        selectionArgs);
                break;
            // LOAD_MORE and unknown URIs land here; update throws UnsupportedOperationException
            // while delete throws IllegalArgumentException for the same cases.
            default:
                throw new UnsupportedOperationException(
                        "Cannot update URL: " + uri);
        }

        // Called only when the switch did not throw, so callers are notified after each successful
        // update, even one that changed no rows.
        notifyChange();
        return retValue;
    }

    /**
     * Owns the database file: creates all four tables for a new install and, on upgrade, moves
     * chat rows in from a second database file.
     */
    public static class NeeoDatabaseHelper extends SQLiteOpenHelper {
        private final static String DATABASE_NAME = "NContacts.db";
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade on devices holding an older
         * version of the file.
         */
        private final static int DATABASE_VERSION = 6;
        /**
         * Kept for onUpgrade, which needs getDatabasePath to find the other chats file.
         */
        private Context context;
        /**
         * Shared by onCreate and onUpgrade so that fresh and upgraded databases get the same chats
         * table. Its column order matters because onUpgrade copies with INSERT ... SELECT *, which
         * matches columns by position.
         */
        private String chatsTableCreationQuery ="CREATE TABLE " + NeeoDatabaseProvider.TABLE_CHATS + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "date INTEGER,"
                + "from_me INTEGER,"
                + "jid TEXT,"
                + "message TEXT,"
                + "tr_message TEXT,"
                + "read INTEGER,"
                + "pid TEXT,"
                + "ori_trans INTEGER,"
                + "msg_type TEXT,"
                + "isfrom_me TEXT,"
                + "local_media_url TEXT,"
                + "server_media_url TEXT,"
                + "file_name TEXT,"
                + "file_size TEXT,"
                + "file_width TEXT,"
                + "file_height TEXT,"
                + "thumbnail TEXT,"
                + "group_chat TEXT,"
                + "room_admin TEXT,"
                + "room_title TEXT,"
                + "from_name TEXT,"
                + "duration TEXT,"
                + "is_downloading TEXT,"
                + "video_thumbnail TEXT,"
                + "langcode TEXT"

                + ");";

        public NeeoDatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.context = context;
        }

        /**
         * Runs only when the database file has no version yet; the jid columns of contacts and
         * recents carry UNIQUE ON CONFLICT REPLACE, so an insert with an existing jid replaces the
         * old row.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + NeeoDatabaseProvider.TABLE_CONTACTS
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "contact_orig_id INTEGER, "
                    + "contact_name TEXT, "
                    + "contact_number TEXT , "
                    + "contact_jid TEXT UNIQUE ON CONFLICT REPLACE, "
                    + "isneeo_user INTEGER, "
                    + "contact_status INTEGER, "
                    + "avatar_time TEXT);");

            db.execSQL("CREATE TABLE "
                    + NeeoDatabaseProvider.TABLE_RECENTS_CONTACTS
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "rcontact_name TEXT, "
                    + "rcontact_jid TEXT UNIQUE ON CONFLICT REPLACE, "
                    + "rmessage_timestamp TEXT, "
                    + "rlast_message TEXT, "
                    + "rlast_pid TEXT, "
                    + "rgroup_chat TEXT, "
                    + "rroom_admin TEXT, "
                    + "rroom_title TEXT, "
                    + "rcontact_status INTEGER);");

            db.execSQL("CREATE TABLE " + NeeoDatabaseProvider.TABLE_ROOM_DETAILS
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "room_jid TEXT, "
                    + "room_creator TEXT, "
                    + "room_admin TEXT, "
                    + "room_title TEXT, "
                    + "room_participants TEXT, "
                    + "room_icon_link TEXT, "
                    + "room_date TEXT, "
                    + "room_last_msg_time TEXT, "
                    + "room_joined TEXT);");

            db.execSQL(chatsTableCreationQuery);

        }

        /**
         * Runs the same steps for any older version, without checking oldVersion, and leaves the
         * contacts, recents and room tables unchanged.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            db.execSQL(chatsTableCreationQuery);
            // The source file lies in the app's own database directory, next to this database.
            String filePath = context.getDatabasePath("NChats.db").toString();
            NeeoUtils.crashOutput(filePath,"filePath");
            // ATTACH cannot run inside a transaction, so the upgrade transaction is closed and reopened around it
            db.setTransactionSuccessful();
            db.endTransaction();
            db.execSQL("ATTACH DATABASE '"+filePath+"' AS ChatsDB;");
            // A new transaction is opened because SQLiteOpenHelper, after onUpgrade returns,
            // writes the new version, marks success and ends a transaction, so the version bump
            // commits together with the copy below.
            db.beginTransaction();
            try {
                // Copies every row of nchats by column position into chats_table, so the source
                // table needs the same columns in the same order.
                String copyDataQuery="INSERT INTO "+NeeoDatabaseProvider.TABLE_CHATS+" SELECT * FROM ChatsDB.nchats;";

                db.execSQL(copyDataQuery);
                // The source table is dropped only after the copy has run without an exception.
                db.execSQL("DROP TABLE ChatsDB.nchats;");
            } catch (SQLiteException s){
                NeeoUtils.crashOutput(s.getMessage(),""+s.hashCode());
                NeeoUtils.crashOutput(s.getStackTrace().toString(),""+s.hashCode()+s.hashCode());
            }
            catch (SQLException e){
                NeeoUtils.crashOutput(e.getMessage(),""+e.hashCode());
                NeeoUtils.crashOutput(e.getStackTrace().toString(),""+e.hashCode()+e.hashCode());
            }


        }

    }

    /**
     * Splits the text on commas; each term must be one CHATS_COLUMNS name, in any letter case
     * (lowered under Locale.US), optionally followed by ASC or DESC. "date DESC, _id" passes,
     * while "date DESC NULLS LAST" (too many words) and "random()" (not a column) fail.
     */
    private static boolean isChatsOrderBy(String orderBy) {
        for (String term : orderBy.split(",")) {
            String[] parts = term.trim().split("\\s+");
            if (parts.length == 0 || parts.length > 2
                    || !CHATS_COLUMNS.contains(parts[0].toLowerCase(Locale.US))) {
                return false;
            }
            if (parts.length == 2 && !parts[1].equalsIgnoreCase("ASC")
                    && !parts[1].equalsIgnoreCase("DESC")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Throttles notifications: if over 500 ms have passed since the previous call, listeners are
     * notified at once on the caller's thread; otherwise one notification is scheduled 200 ms
     * ahead, replacing any pending one. With inserts 50 ms apart, the first notifies at once and
     * the rest collapse into one notification 200 ms after the last.
     */
    private void notifyChange(){
        // A pending delayed notification is dropped first, since either the immediate run or the
        // newly posted one takes its place.
        notifyHandler.removeCallbacks(NotifyChangeRunnable);
        long curTime=System.currentTimeMillis();
        if(curTime > lastNotify+500){
            //run immediately
            NotifyChangeRunnable.run();

        }
        else{
            notifyHandler.postDelayed(NotifyChangeRunnable,200);
        }
        // Updated on every call, so a steady stream of writes under 500 ms apart keeps deferring
        // and never runs at once.
        lastNotify =curTime;
    }
    /**
     * Notifies all four base URIs whatever table changed; getContext is checked because the
     * Runnable may run on the Handler after the provider lost its context.
     */
    private Runnable NotifyChangeRunnable = new Runnable()
    {
        public void run ()
        {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(
                        CONTACTS_CONTENT_URI, null);
                getContext().getContentResolver().notifyChange(
                        RECENT_CONTENT_URI, null);
                getContext().getContentResolver().notifyChange(
                        ROOM_CONTENT_URI, null);
                getContext().getContentResolver().notifyChange(
                        CHATS_CONTENT_URI, null);
            }
        }
    };
}
