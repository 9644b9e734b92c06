/*
 * Serves four SQLite tables (contacts, recent chats, room details and nearby recents) to other
 * components through Android content URIs. URI_MATCHER maps each base path, and each base path
 * followed by a numeric id, to a code; delete, insert, query and update switch on that code to
 * pick the table and, for item URIs, limit the work to that _id. Every write ends in notifyChange,
 * which spaces out change notifications for all four content URIs through a Handler.
 * ContactsDatabaseHelper builds and upgrades the schema, and the framework's call to onCreate must
 * come before any other method, because only onCreate sets mOpenHelper.
 */
package com.dalnelin.chatmessenger.datacontainers;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Handler;
import android.provider.BaseColumns;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * All four tables live in one database file opened by a single helper, so every method shares the
 * same SQLiteDatabase.
 */
public class NeeoContactsProvider extends ContentProvider {
    /**
     * ContentResolver routes URIs with this authority to this provider; the four content URIs
     * below are all built from it.
     */
    public static final String AUTHORITY = "com.dalnelin.chatmessenger.ui.provider.Contacts";
    private static final String BASE_PATH = "ncontacts";
    private static final String RECENT_BASE_PATH = "nrecents";
    private static final String ROOM_BASE_PATH = "room_details";
    private static final String NEARBY_RECENT_BASE_PATH = "nearby_recents";
    /**
     * Each table name equals its URI base path, and addPrefix depends on BASE_PATH naming the
     * contacts table.
     */
    public static final String TABLE_CONTACTS = "ncontacts";
    public static final String TABLE_RECENTS_CONTACTS = "nrecents";
    public static final String TABLE_ROOM_DETAILS = "room_details";
    /**
     * Chats with nearby users: the same columns as the recents, plus the state of the chat request
     * and whether the chat was deleted.
     */
    public static final String TABLE_NEARBY_RECENTS = "nearby_recents";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + BASE_PATH);
    public static final Uri RECENT_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + RECENT_BASE_PATH);
    public static final Uri ROOM_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + ROOM_BASE_PATH);
    public static final Uri NEARBY_RECENT_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + NEARBY_RECENT_BASE_PATH);
    /**
     * getType returns these MIME types: the dir type for a whole table and the item type for a URI
     * ending in an id.
     */
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/contacts";
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/contact";
    public static final String RECENT_CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/recents";
    public static final String RECENT_CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/recent";

    public static final String ROOM_CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/room_details";
    public static final String ROOM_CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/room_detail";
    private static final String TAG = "NeeoContactsProvider";
    /**
     * Codes come in list and item pairs; they only need to be distinct and different from
     * UriMatcher.NO_MATCH, which is -1.
     */
    private static final int CONTACTS = 10;
    private static final int CONTACT_ID = 20;
    private static final int RECENTS_CONTACTS = 30;
    private static final int RECENTS_CONTACT_ID = 40;
    private static final int ROOM_DETAILS = 50;
    private static final int ROOM_DETAILS_ID = 60;
    private static final int NEARBY_RECENTS = 70;
    private static final int NEARBY_RECENTS_ID = 80;
    /**
     * The root code NO_MATCH makes match return -1 for any URI not registered below, so such URIs
     * reach each method's default branch.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // The "#" wildcard matches digits only, so "ncontacts/5" gives CONTACT_ID while
        // "ncontacts/abc" matches nothing; item branches can therefore read segment 1 as a decimal
        // id.
        URI_MATCHER.addURI(AUTHORITY, BASE_PATH, CONTACTS);
        URI_MATCHER.addURI(AUTHORITY, BASE_PATH + "/#", CONTACT_ID);
        URI_MATCHER.addURI(AUTHORITY, RECENT_BASE_PATH, RECENTS_CONTACTS);
        URI_MATCHER.addURI(AUTHORITY, RECENT_BASE_PATH + "/#", RECENTS_CONTACT_ID);
        URI_MATCHER.addURI(AUTHORITY, ROOM_BASE_PATH, ROOM_DETAILS);
        URI_MATCHER.addURI(AUTHORITY, ROOM_BASE_PATH + "/#", ROOM_DETAILS_ID);
        URI_MATCHER.addURI(AUTHORITY, NEARBY_RECENT_BASE_PATH, NEARBY_RECENTS);
        URI_MATCHER.addURI(AUTHORITY, NEARBY_RECENT_BASE_PATH + "/#", NEARBY_RECENTS_ID);
    }

    /**
     * Set in onCreate and used by every data method to open the database.
     */
    private SQLiteOpenHelper mOpenHelper;

    /**
     * Android creates providers through a public no-argument constructor; all setup waits for
     * onCreate.
     */
    public NeeoContactsProvider() {
    }

    /**
     * Qualifies a column with the contacts table name, for example "contact_name" becomes
     * "ncontacts.contact_name".
     */
    public static String addPrefix(String column) {
        return BASE_PATH + "." + column;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Opening the writable database creates or upgrades it on first use, so even a delete can
        // run the helper's onCreate or onUpgrade.
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        int rowsDeleted = 0;
        switch (URI_MATCHER.match(uri)) {
            case CONTACTS:
                rowsDeleted = db.delete(TABLE_CONTACTS, selection, selectionArgs);
                break;
            case CONTACT_ID:
                // Segment 0 is the base path and segment 1 the numeric id. A caller selection is
                // wrapped in parentheses and ANDed, so deleting "ncontacts/7" with "a=1 OR b=2"
                // runs "_id=7 AND (a=1 OR b=2)" and cannot reach other rows.
                String id = uri.getPathSegments().get(1);
                rowsDeleted = db.delete(TABLE_CONTACTS,
                        TextUtils.isEmpty(selection) ? NeeoContactsConstants._ID + "=" + id :
                                NeeoContactsConstants._ID + "=" + id + " AND (" + selection + ")",
                        selectionArgs);
                break;
            case RECENTS_CONTACTS:
                rowsDeleted = db.delete(TABLE_RECENTS_CONTACTS, selection, selectionArgs);
                break;
            // List URIs pass the caller's selection straight through; a null selection deletes
            // every row of the table.
            case NEARBY_RECENTS:
                rowsDeleted = db.delete(TABLE_NEARBY_RECENTS, selection, selectionArgs);
                break;
            case RECENTS_CONTACT_ID:
                String idrecent = uri.getPathSegments().get(1);
                rowsDeleted = db.delete(TABLE_RECENTS_CONTACTS,
                        TextUtils.isEmpty(selection) ? NeeoContactsConstants._ID + "=" + idrecent :
                                NeeoContactsConstants._ID + "=" + idrecent + " AND (" + selection + ")",
                        selectionArgs);
                break;
            case NEARBY_RECENTS_ID:
                String idnearby = uri.getPathSegments().get(1);
                rowsDeleted = db.delete(TABLE_NEARBY_RECENTS,
                        TextUtils.isEmpty(selection) ? NeeoContactsConstants._ID + "=" + idnearby :
                                NeeoContactsConstants._ID + "=" + idnearby + " AND (" + selection + ")",
                        selectionArgs);
                break;
            case ROOM_DETAILS:
                rowsDeleted = db.delete(TABLE_ROOM_DETAILS, selection, selectionArgs);
                break;
            case ROOM_DETAILS_ID:
                String idroom = uri.getPathSegments().get(1);
                rowsDeleted = db.delete(TABLE_ROOM_DETAILS,
                        TextUtils.isEmpty(selection) ? NeeoContactsConstants._ID + "=" + idroom :
                                NeeoContactsConstants._ID + "=" + idroom + " AND (" + selection + ")",
                        selectionArgs);
                break;
            default:
                // Unmatched URIs throw before any notification is sent.
                throw new IllegalArgumentException("Cannot delete from URL: " + uri);
        }
        // CONTENT_URI observers are told directly whichever table changed, and notifyChange then
        // notifies all four URIs now or later; both happen even when no row was deleted.
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        notifyChange();
        return rowsDeleted;
    }

    @Override
    public String getType(Uri uri) {
        String type;
        // Unlike the other tables, the nearby recents MIME types are built inline rather than
        // taken from constants.
        switch (URI_MATCHER.match(uri)) {
            case CONTACTS:
                type = CONTENT_TYPE;
                break;
            case CONTACT_ID:
                type = CONTENT_ITEM_TYPE;
                break;
            case RECENTS_CONTACTS:
                type = RECENT_CONTENT_TYPE;
                break;
            case RECENTS_CONTACT_ID:
                type = RECENT_CONTENT_ITEM_TYPE;
                break;
            case ROOM_DETAILS:
                type = ROOM_CONTENT_TYPE;
                break;
            case ROOM_DETAILS_ID:
                type = ROOM_CONTENT_ITEM_TYPE;
                break;
            case NEARBY_RECENTS:
                type = ContentResolver.CURSOR_DIR_BASE_TYPE + "/nearby_recents";
                break;
            case NEARBY_RECENTS_ID:
                type = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/nearby_recent";
                break;
            default:
                // Unknown URIs throw instead of returning null.
                throw new IllegalArgumentException("Unknown URL");
        }
        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri inserted = null;
        // Only list URIs insert; item URIs match none of these cases and fall to the default
        // branch.
        switch (URI_MATCHER.match(uri)) {
            case RECENTS_CONTACTS:
                // Works on a copy of values, or on an empty set when values is null; with null
                // values the required-column check below always throws.
                ContentValues rvalues;
                if (values != null) {
                    rvalues = new ContentValues(values);
                } else {
                    rvalues = new ContentValues();
                }
                // Every required recent column must be present, even with a null value, or the
                // insert throws before the database is opened.
                for (String colName : NeeoContactsConstants.getRequiredRecentColumns()) {
                    if (rvalues.containsKey(colName) == false) {
                        throw new IllegalArgumentException("Missing column: " +
                                colName);
                    }
                }
                SQLiteDatabase db = mOpenHelper.getWritableDatabase();
                // rcontact_jid is UNIQUE ON CONFLICT REPLACE, so inserting a recent for a jid that
                // already exists deletes the old row and adds a new one with a fresh _id.
                long rrowId = db.insert(TABLE_RECENTS_CONTACTS, null, rvalues);
                // SQLiteDatabase.insert returns -1 when the row could not be written; that case
                // becomes an SQLException for the caller.
                if (rrowId > -1) {
                    // The returned URI is the item URI for the new row, for example
                    // ".../nrecents/42", which query, update and delete accept.
                    inserted = ContentUris.withAppendedId(RECENT_CONTENT_URI, rrowId);
                    notifyChange();
                } else {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                return inserted;
            case CONTACTS:

                ContentValues cvalues;
                if (values != null) {
                    cvalues = new ContentValues(values);
                } else {
                    cvalues = new ContentValues();
                }
                for (String colName : NeeoContactsConstants.getRequiredColumns()) {
                    if (cvalues.containsKey(colName) == false) {
                        throw new IllegalArgumentException("Missing column: " +
                                colName);
                    }
                }
                SQLiteDatabase cdb = mOpenHelper.getWritableDatabase();
                // contact_jid also replaces on conflict, so re-inserting a contact with the same
                // jid replaces that row rather than failing.
                long rowId = cdb.insert(TABLE_CONTACTS, null, cvalues);
                if (rowId > -1) {
                    inserted = ContentUris.withAppendedId(CONTENT_URI, rowId);
                    notifyChange();
                } else {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                return inserted;

            case ROOM_DETAILS:
                ContentValues room_values;
                if (values != null) {
                    room_values = new ContentValues(values);
                } else {
                    room_values = new ContentValues();
                }
                // Room details have no unique column, so inserting the same room twice adds two
                // rows.
                for (String colName : NeeoContactsConstants.getRequiredRoomColumns()) {
                    if (room_values.containsKey(colName) == false) {
                        throw new IllegalArgumentException("Missing column: " +
                                colName);
                    }
                }
                SQLiteDatabase room_db = mOpenHelper.getWritableDatabase();
                long room_rowId = room_db.insert(TABLE_ROOM_DETAILS, null, room_values);
                if (room_rowId > -1) {
                    inserted = ContentUris.withAppendedId(ROOM_CONTENT_URI, room_rowId);
                    notifyChange();
                } else {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                return inserted;
            case NEARBY_RECENTS:
                // Nearby recents skip the required-column check; whatever columns the caller gives
                // go straight to the insert, and rcontact_jid replaces on conflict as in the
                // recents table.
                long nearbyRowId = mOpenHelper.getWritableDatabase().insert(TABLE_NEARBY_RECENTS, null,
                        values != null ? new ContentValues(values) : new ContentValues());
                if (nearbyRowId > -1) {
                    inserted = ContentUris.withAppendedId(NEARBY_RECENT_CONTENT_URI, nearbyRowId);
                    notifyChange();
                } else {
                    throw new SQLException("Failed to insert row into " + uri);
                }
                return inserted;
            // Item URIs and unknown URIs insert nothing: control reaches the lines after the
            // switch, observers are still notified, and null is returned.
            default:
                break;
        }
        notifyChange();
        return inserted;
    }

    @Override
    public boolean onCreate() {
        mOpenHelper = new ContactsDatabaseHelper(getContext());
        // Returning true reports that the provider loaded.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // The builder holds the table and any _id filter; the caller's projection, selection and
        // sort are applied when the query runs.
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // If this is a row query, limit the result set to the passed in row.
        switch (URI_MATCHER.match(uri)) {
            case RECENTS_CONTACTS:
                queryBuilder.setTables(TABLE_RECENTS_CONTACTS);
                break;
            case CONTACTS:
                queryBuilder.setTables(TABLE_CONTACTS);
                break;
            case ROOM_DETAILS:
                queryBuilder.setTables(TABLE_ROOM_DETAILS);
                break;
            case NEARBY_RECENTS:
                queryBuilder.setTables(TABLE_NEARBY_RECENTS);
                break;
            case NEARBY_RECENTS_ID:
                queryBuilder.setTables(TABLE_NEARBY_RECENTS);
                // The two appendWhere calls build "_id=<id>"; SQLiteQueryBuilder then combines it
                // with any caller selection as "(_id=12) AND (selection)".
                queryBuilder.appendWhere(NeeoContactsConstants._ID + "=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;
            case CONTACT_ID:
                queryBuilder.setTables(TABLE_CONTACTS);
                // Limit query to one row at most:
                queryBuilder.appendWhere(NeeoContactsConstants._ID + "=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;
            case RECENTS_CONTACT_ID:
                queryBuilder.setTables(TABLE_RECENTS_CONTACTS);
                // Limit query to one row at most:
                queryBuilder.appendWhere(NeeoContactsConstants._ID + "=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;
            case ROOM_DETAILS_ID:
                queryBuilder.setTables(TABLE_ROOM_DETAILS);
                // Limit query to one row at most:
                queryBuilder.appendWhere(NeeoContactsConstants._ID + "=");
                queryBuilder.appendWhere(uri.getPathSegments().get(1));
                break;
            default:
                throw new IllegalArgumentException("Unknown URL " + uri);
        }
        // A writable database is used for reads as well, which can trigger creation or upgrade on
        // the first query.
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        Cursor cursor = queryBuilder.query(db, projection, selection,
                selectionArgs, null, null, sortOrder);
        // register for change notifications
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        // The cursor is registered on the request URI, so it sees the notifications that
        // notifyChange sends for that URI.
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        int updateCount = 0;
        int match = URI_MATCHER.match(uri);
        SQLiteDatabase db = mOpenHelper.getWritableDatabase();
        // When the URI matches any table and carries updateDb=true, the "query" parameter and
        // selectionArgs go to NeeoDatabaseColumns.executeUpdate; values, selection and the table
        // in the URI are not used, the URI only has to match.
        if (match != UriMatcher.NO_MATCH && "true".equals(uri.getQueryParameter("updateDb"))) {
            updateCount = NeeoDatabaseColumns.executeUpdate(db, uri.getQueryParameter("query"), selectionArgs);
            notifyChange();
            return updateCount;
        }
        switch (match) {
            case RECENTS_CONTACTS:
                updateCount = db.update(TABLE_RECENTS_CONTACTS, values, selection, selectionArgs);
                break;
            case CONTACTS:
                updateCount = db.update(TABLE_CONTACTS, values, selection, selectionArgs);
                break;

            case CONTACT_ID:
                String idStr = uri.getPathSegments().get(1);
                // "#" guarantees digits, but a run too long for a long makes parseLong throw
                // NumberFormatException.
                long id = Long.parseLong(idStr);
                updateCount = db.update(TABLE_CONTACTS,
                        values, TextUtils.isEmpty(selection) ? NeeoContactsConstants._ID + "=" + id :
                                NeeoContactsConstants._ID + "=" + id + " AND (" + selection + ")", selectionArgs);
                break;

            case ROOM_DETAILS:
                updateCount = db.update(TABLE_ROOM_DETAILS, values, selection, selectionArgs);
                break;

            case NEARBY_RECENTS:
                updateCount = db.update(TABLE_NEARBY_RECENTS, values, selection, selectionArgs);
                break;

            case NEARBY_RECENTS_ID:
                // Nearby item URIs follow the same id and selection rule as the other item cases.
                long nid = Long.parseLong(uri.getPathSegments().get(1));
                updateCount = db.update(TABLE_NEARBY_RECENTS,
                        values, TextUtils.isEmpty(selection) ? NeeoContactsConstants._ID + "=" + nid :
                                NeeoContactsConstants._ID + "=" + nid + " AND (" + selection + ")", selectionArgs);
                break;

            case ROOM_DETAILS_ID:
                String ridStr = uri.getPathSegments().get(1);
                long rid = Long.parseLong(ridStr);
                updateCount = db.update(TABLE_ROOM_DETAILS,
                        values, TextUtils.isEmpty(selection) ? NeeoContactsConstants._ID + "=" + rid :
                                NeeoContactsConstants._ID + "=" + rid + " AND (" + selection + ")", selectionArgs);
                break;
            case RECENTS_CONTACT_ID:
                String ridcStr = uri.getPathSegments().get(1);
                long ridc = Long.parseLong(ridcStr);
                updateCount = db.update(TABLE_RECENTS_CONTACTS,
                        values, TextUtils.isEmpty(selection) ? NeeoContactsConstants._ID + "=" + ridc :
                                NeeoContactsConstants._ID + "=" + ridc + " AND (" + selection + ")", selectionArgs);
                break;
            default:
                // Unmatched URIs throw UnsupportedOperationException here, while delete, getType
                // and query throw IllegalArgumentException.
                throw new UnsupportedOperationException(
                        "Cannot update URL: " + uri);
        }
        // Observers are told even when no row matched.
        notifyChange();
        return updateCount;
    }

    /**
     * A Handler built with no arguments binds to the Looper of the thread that constructs the
     * provider, so delayed notifications run on that thread.
     */
    private Handler notifyHandler = new Handler();

    /**
     * Time in milliseconds of the last notifyChange call, not of the last notification sent; 0 at
     * start, so the first call notifies at once.
     */
    long lastNotify = 0;

    /**
     * Notifies all four content URIs together, whichever table was written, so any observer of
     * this provider refreshes after any write.
     */
    private Runnable NotifyChangeRunnable = new Runnable() {

        @Override
        public void run() {
            getContext().getContentResolver().notifyChange(CONTENT_URI, null);
            getContext().getContentResolver().notifyChange(RECENT_CONTENT_URI, null);
            getContext().getContentResolver().notifyChange(ROOM_CONTENT_URI, null);
            getContext().getContentResolver().notifyChange(NEARBY_RECENT_CONTENT_URI, null);
        }
    };

    // Notifies at once unless the last notification was recent; otherwise batches into a delayed one.
    private void notifyChange() {
        // Dropping a pending run first keeps at most one delayed notification queued. Example: a
        // call at t=0 notifies now; at t=100, 100 is not past 0+500, so a run is posted for t=300;
        // at t=250 that post is dropped and a new one is set for t=450.
        notifyHandler.removeCallbacks(NotifyChangeRunnable);
        long ltime = System.currentTimeMillis();
        // Because lastNotify moves on every call, writes arriving less than 500 ms apart keep
        // pushing the delayed run back until a 200 ms gap passes with no write.
        if (ltime > lastNotify + 500) {
            NotifyChangeRunnable.run();
        } else {
            notifyHandler.postDelayed(NotifyChangeRunnable, 200);
        }
        lastNotify = ltime;
    }

    /**
     * Column names shared by the provider, the schema and callers; implementing BaseColumns
     * supplies _ID ("_id"), the primary key of every table here.
     */
    public static final class NeeoContactsConstants implements BaseColumns {

        /**
         * Holds only constants and static lists, so it is never instantiated.
         */
        private NeeoContactsConstants() {
        }

        /**
         * Each value is the column name as written in the CREATE statements of
         * ContactsDatabaseHelper.
         */
        public static final String CONTACT_ORIG_ID = "contact_orig_id";
        public static final String CONTACT_NAME = "contact_name";
        public static final String CONTACT_NUMBER = "contact_number";
        public static final String CONTACT_JID = "contact_jid";
        public static final String CONTACT_NEEO_USER = "isneeo_user";
        public static final String CONTACT_STATUS = "contact_status";
        public static final String CONTACT_AVATAR_STATE = "avatar_state";
        public static final String CONTACT_AVATAR_TIMESTAMP = "avatar_time";

        /**
         * Room columns; ROOM_CREATOR, ROOM_ICON_LINK and ROOM_LAST_MSG_TIME exist in the table but
         * are not required on insert.
         */
        public static final String ROOM_JID = "room_jid";
        public static final String ROOM_ADMIN = "room_admin";
        public static final String ROOM_TITLE = "room_title";
        public static final String ROOM_PARTICIPANTS = "room_participants";
        public static final String ROOM_ICON_LINK = "room_icon_link";
        public static final String ROOM_JOINED = "room_joined";
        public static final String ROOM_DATE = "room_date";
        public static final String ROOM_LAST_MSG_TIME = "room_last_msg_time";
        public static final String ROOM_CREATOR = "room_creator";


        /**
         * The "r" names are shared by the recents and nearby recents tables, which both have these
         * columns.
         */
        public static final String RECENT_CONTACT_NAME = "rcontact_name";
        public static final String RECENT_CONTACT_JID = "rcontact_jid";
        public static final String RECENT_MESSAGE_TIMESTAMP = "rmessage_timestamp";
        public static final String RECENT_LAST_MESSAGE = "rlast_message";
        public static final String RECENT_LAST_MESSAGE_PACKETID = "rlast_pid";
        public static final String RECENT_CONTACT_STATUS = "rcontact_status";
        public static final String RECENT_GROUP_CHAT = "rgroup_chat";
        public static final String RECENT_ROOM_ADMIN = "rroom_admin";
        public static final String RECENT_ROOM_TITLE = "rroom_title";


        /**
         * @return a list of the columns that must be specified by the user when inserting a new
         * entry.
         */
        public static ArrayList<String> getRequiredColumns() {
            // A new list on each call, so a caller may change it without affecting later checks;
            // avatar_time is optional on insert.
            ArrayList<String> tmpList = new ArrayList<String>();
            tmpList.add(CONTACT_ORIG_ID);
            tmpList.add(CONTACT_NAME);
            tmpList.add(CONTACT_NUMBER);
            tmpList.add(CONTACT_JID);
            tmpList.add(CONTACT_NEEO_USER);
            tmpList.add(CONTACT_STATUS);
            return tmpList;
        }


        /**
         * insert checks these for room details; each must be present in the values, even if its
         * value is null.
         */
        public static ArrayList<String> getRequiredRoomColumns() {
            ArrayList<String> tmpList = new ArrayList<String>();
            tmpList.add(ROOM_JID);
            tmpList.add(ROOM_ADMIN);
            tmpList.add(ROOM_TITLE);
            tmpList.add(ROOM_PARTICIPANTS);
            tmpList.add(ROOM_JOINED);
            tmpList.add(ROOM_DATE);
            return tmpList;
        }

        /**
         * Every recent column except rlast_pid must be given when inserting a recent.
         */
        public static ArrayList<String> getRequiredRecentColumns() {
            ArrayList<String> tmpList = new ArrayList<String>();
            tmpList.add(RECENT_CONTACT_NAME);
            tmpList.add(RECENT_CONTACT_JID);
            tmpList.add(RECENT_LAST_MESSAGE);
            tmpList.add(RECENT_MESSAGE_TIMESTAMP);
            tmpList.add(RECENT_CONTACT_STATUS);
            tmpList.add(RECENT_GROUP_CHAT);
            tmpList.add(RECENT_ROOM_ADMIN);
            tmpList.add(RECENT_ROOM_TITLE);

            return tmpList;
        }

    }

    /**
     * SQLiteOpenHelper calls onCreate when the file has no tables yet and onUpgrade when the
     * stored version is lower than DATABASE_VERSION.
     */
    public static class ContactsDatabaseHelper extends SQLiteOpenHelper {

        /**
         * Raising this number makes onUpgrade run on existing databases; that is the only way
         * added columns or tables reach them.
         */
        private final static int DATABASE_VERSION = 13;
        private final static String DATABASE_NAME = "NContacts.db";

        /**
         * Columns of the recents that came after its create statement. A chat is archived when
         * rarchive_status is 1, a channel when is_channel is not 0.
         */
        private static final String[] RECENTS_ADDED_COLUMNS = {
                "is_channel INTEGER DEFAULT 0",
                "message_content TEXT",
                "rchat_bg TEXT",
                "rarchive_status INTEGER DEFAULT 0",
                "rchannel_discussion_status INTEGER DEFAULT 0"
        };

        /**
         * Columns of the room details that came after its create statement.
         */
        private static final String[] ROOM_DETAILS_ADDED_COLUMNS = {
                "room_last_msg_time_milli INTEGER",
                "participants_colors TEXT",
                "channel_link TEXT"
        };

        public ContactsDatabaseHelper(Context context) {
            // The null factory makes the database return standard SQLite cursors.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

            // Contact rows are keyed by an autoincrement _id; contact_jid is unique, and a
            // duplicate jid replaces the old row.
            db.execSQL("CREATE TABLE " + TABLE_CONTACTS + " ("
                    + NeeoContactsConstants._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + NeeoContactsConstants.CONTACT_ORIG_ID + " INTEGER, "
                    + NeeoContactsConstants.CONTACT_NAME + " TEXT, "
                    + NeeoContactsConstants.CONTACT_NUMBER + " TEXT , "
                    + NeeoContactsConstants.CONTACT_JID + " TEXT UNIQUE ON CONFLICT REPLACE, "
                    + NeeoContactsConstants.CONTACT_NEEO_USER + " INTEGER, "
                    + NeeoContactsConstants.CONTACT_STATUS + " INTEGER, "
                    + NeeoContactsConstants.CONTACT_AVATAR_TIMESTAMP + " TEXT"
                    + ");");

            // Base recents table; the columns in RECENTS_ADDED_COLUMNS are added after it, by the
            // call below.
            db.execSQL("CREATE TABLE " + TABLE_RECENTS_CONTACTS + " ("
                    + NeeoContactsConstants._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + NeeoContactsConstants.RECENT_CONTACT_NAME + " TEXT, "
                    + NeeoContactsConstants.RECENT_CONTACT_JID + " TEXT UNIQUE ON CONFLICT REPLACE, "
                    + NeeoContactsConstants.RECENT_MESSAGE_TIMESTAMP + " TEXT, "
                    + NeeoContactsConstants.RECENT_LAST_MESSAGE + " TEXT, "
                    + NeeoContactsConstants.RECENT_LAST_MESSAGE_PACKETID + " TEXT, "
                    + NeeoContactsConstants.RECENT_GROUP_CHAT + " TEXT, "
                    + NeeoContactsConstants.RECENT_ROOM_ADMIN + " TEXT, "
                    + NeeoContactsConstants.RECENT_ROOM_TITLE + " TEXT, "
                    + NeeoContactsConstants.RECENT_CONTACT_STATUS + " INTEGER" + ");");

            // Room details have no unique constraint; room_creator is created here, so the
            // version-4 ALTER in onUpgrade only concerns older databases.
            db.execSQL("CREATE TABLE " + TABLE_ROOM_DETAILS + " ("
                    + NeeoContactsConstants._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + NeeoContactsConstants.ROOM_JID + " TEXT, "
                    + NeeoContactsConstants.ROOM_CREATOR + " TEXT, "
                    + NeeoContactsConstants.ROOM_ADMIN + " TEXT, "
                    + NeeoContactsConstants.ROOM_TITLE + " TEXT, "
                    + NeeoContactsConstants.ROOM_PARTICIPANTS + " TEXT, "
                    + NeeoContactsConstants.ROOM_ICON_LINK + " TEXT, "
                    + NeeoContactsConstants.ROOM_DATE + " TEXT, "
                    + NeeoContactsConstants.ROOM_LAST_MSG_TIME + " TEXT, "
                    + NeeoContactsConstants.ROOM_JOINED + " TEXT" + ");");

            // Runs after the CREATE statements, since the tables must exist first; onUpgrade makes
            // the same three calls, so new and upgraded databases get the same column lists.
            NeeoDatabaseColumns.addMissing(db, TABLE_RECENTS_CONTACTS, RECENTS_ADDED_COLUMNS);
            NeeoDatabaseColumns.addMissing(db, TABLE_ROOM_DETAILS, ROOM_DETAILS_ADDED_COLUMNS);
            createNearbyRecents(db);
        }

        /**
         * Chats with nearby users, made on create and on upgrade.
         */
        private static void createNearbyRecents(SQLiteDatabase db) {
            // IF NOT EXISTS lets this run on create and on every upgrade without failing when the
            // table already exists; message_content and rchat_bg are part of the statement itself.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NEARBY_RECENTS + " ("
                    + NeeoContactsConstants._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + NeeoContactsConstants.RECENT_CONTACT_NAME + " TEXT, "
                    + NeeoContactsConstants.RECENT_CONTACT_JID + " TEXT UNIQUE ON CONFLICT REPLACE, "
                    + NeeoContactsConstants.RECENT_MESSAGE_TIMESTAMP + " TEXT, "
                    + NeeoContactsConstants.RECENT_LAST_MESSAGE + " TEXT, "
                    + NeeoContactsConstants.RECENT_LAST_MESSAGE_PACKETID + " TEXT, "
                    + NeeoContactsConstants.RECENT_GROUP_CHAT + " TEXT, "
                    + NeeoContactsConstants.RECENT_ROOM_ADMIN + " TEXT, "
                    + NeeoContactsConstants.RECENT_ROOM_TITLE + " TEXT, "
                    + NeeoContactsConstants.RECENT_CONTACT_STATUS + " INTEGER, "
                    + "message_content TEXT, "
                    + "rchat_bg TEXT, "
                    + "nearby_request_status INTEGER DEFAULT 0, "
                    + "rdelete_status INTEGER DEFAULT 0" + ");");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Runs this ALTER for databases older than version 4, which lack room_creator. Fresh
            // installs get room_creator from onCreate instead.
            if (oldVersion < 4) {
                db.execSQL("ALTER TABLE " + TABLE_ROOM_DETAILS + " ADD COLUMN " + NeeoContactsConstants.ROOM_CREATOR + " TEXT");
            }
            // These steps run on every upgrade from any older version, so they must be harmless
            // when repeated; createNearbyRecents is, because of IF NOT EXISTS, and newVersion is
            // not read.
            NeeoDatabaseColumns.addMissing(db, TABLE_RECENTS_CONTACTS, RECENTS_ADDED_COLUMNS);
            NeeoDatabaseColumns.addMissing(db, TABLE_ROOM_DETAILS, ROOM_DETAILS_ADDED_COLUMNS);
            createNearbyRecents(db);
        }
    }

}
