/*
 * Serves chat messages, per-file media items and per-member delivery times from one SQLite
 * database through a content provider. Each call matches the URI against a static matcher, takes
 * the table from the path (and a row id from its second segment), runs SQL through the helper
 * created in onCreate, and notifies observers of the URI. A text segment after nchats names one
 * chat: query returns a page of it, either its last "limit" rows or, with "nearby", the page
 * loadPage builds from the caller's selection. The nested helper builds and upgrades the schema,
 * and the constants class names the chat columns and keeps a static per-id pagination counter.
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
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class NeeoChatProvider extends ContentProvider {
	private static final String TAG = "NEEO-ChatProvider";
	public static final String AUTHORITY = "com.dalnelin.chatmessenger.ui.provider.Chats";
	private static final String BASE_PATH = "nchats";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + BASE_PATH);
	public final static String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/chat";
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/chats";
	public static final String TABLE_CHATS = "nchats";

	/** The items of multimedia messages, one row per file, keyed by the message's pid */
	public static final String TABLE_MEDIA_INFO = "media_info";
	/**
	 * The path is the table name itself, which is what lets getTable read the table back from the
	 * first path segment.
	 */
	public static final Uri CONTENT_URI_MEDIA_INFO = Uri.parse("content://" + AUTHORITY + "/" + TABLE_MEDIA_INFO);

	/** When each member of a group got and read a message */
	public static final String TABLE_DELIVERY_INFO = "messagedeliveryinfo";
	public static final Uri CONTENT_URI_DELIVERY_INFO = Uri.parse("content://" + AUTHORITY + "/" + TABLE_DELIVERY_INFO);
	
	/** Matcher for Uri's */
	private static final int CHATS 	 = 10;
	/**
	 * Only distinctness matters: each code selects one switch branch in delete, getType, insert,
	 * query and update.
	 */
	private static final int CHATS_ID 	 = 20;
	private static final int LOAD_MORE = 30;
	private static final int MEDIA_INFO = 40;
	private static final int MEDIA_INFO_ID = 50;
	private static final int DELIVERY_INFO = 60;
	private static final int DELIVERY_INFO_ID = 70;

	private static final UriMatcher URI_MATCHER;
	/**
	 * Set in onCreate; every other method assumes it is non-null, so none may run before the
	 * provider is created.
	 */
	private SQLiteOpenHelper mOpenHelper;
	
	static {
		// Creates and initializes the URI matcher
		URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		URI_MATCHER.addURI(AUTHORITY, BASE_PATH, CHATS);
		// UriMatcher tries a node's children in the order they were added, so a segment of digits
		// is caught here by "#" before the "*" pattern below; a chat id made only of digits is
		// therefore treated as a row id.
		URI_MATCHER.addURI(AUTHORITY, BASE_PATH + "/#", CHATS_ID);
		// Any other single segment after nchats is a chat id whose page query returns, e.g.
		// nchats/a with ?limit=20.
		URI_MATCHER.addURI(AUTHORITY, BASE_PATH + "/*", LOAD_MORE);
		URI_MATCHER.addURI(AUTHORITY, TABLE_MEDIA_INFO, MEDIA_INFO);
		URI_MATCHER.addURI(AUTHORITY, TABLE_MEDIA_INFO + "/#", MEDIA_INFO_ID);
		URI_MATCHER.addURI(AUTHORITY, TABLE_DELIVERY_INFO, DELIVERY_INFO);
		URI_MATCHER.addURI(AUTHORITY, TABLE_DELIVERY_INFO + "/#", DELIVERY_INFO_ID);
	}

	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {
		int count;
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();

		switch (URI_MATCHER.match(uri)) {
		case CHATS: {
			count = db.delete(TABLE_CHATS, where, whereArgs);
			break;
		}
		case CHATS_ID: {
			// The second path segment is the row id, e.g. nchats/7 gives "7"; a caller's where
			// clause is ANDed to it rather than replacing it.
			String noteId = uri.getPathSegments().get(1);
			count = db.delete(TABLE_CHATS, NeeoChatConstants._ID + "=" + noteId
					+ (!TextUtils.isEmpty(where) ? " AND (" + where + ")" : ""),
					whereArgs);
			break;
		}
		case MEDIA_INFO:
		case DELIVERY_INFO:
			count = db.delete(getTable(uri), where, whereArgs);
			break;
		case MEDIA_INFO_ID:
		case DELIVERY_INFO_ID:
			// Same row-id form as above, with the table taken from the first path segment, e.g.
			// media_info/5 deletes _id=5 from media_info.
			count = db.delete(getTable(uri), NeeoChatConstants._ID + "=" + uri.getPathSegments().get(1)
					+ (!TextUtils.isEmpty(where) ? " AND (" + where + ")" : ""),
					whereArgs);
			break;
		default:
			// The chat-page path (LOAD_MORE) lands here too, so a whole chat cannot be deleted
			// through its text URI; callers use the nchats URI with a where clause.
			throw new IllegalArgumentException("Cannot delete from URL: " + uri);
		}

		// Observers of the given URI are notified even when count is 0.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public String getType(Uri uri) {
		String type;
		switch (URI_MATCHER.match(uri)) {
		case CHATS:
		// A chat page returns many rows, so it shares the directory type with the full table.
		case LOAD_MORE:
			type = CONTENT_TYPE;
			break;
		case CHATS_ID:
			type = CONTENT_ITEM_TYPE;
			break;
		case MEDIA_INFO:
		case DELIVERY_INFO:
			// The MIME subtype is the table name, e.g. "vnd.android.cursor.dir/media_info".
			type = "vnd.android.cursor.dir/" + getTable(uri);
			break;
		case MEDIA_INFO_ID:
		case DELIVERY_INFO_ID:
			type = "vnd.android.cursor.item/" + getTable(uri);
			break;
		default:
			throw new IllegalArgumentException("Unknown URL");
		}
		return type;
	}

	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {
		int match = URI_MATCHER.match(uri);
		// Info-table rows skip the required-column check that nchats inserts go through.
		if (match == MEDIA_INFO || match == DELIVERY_INFO) {
			long infoRowId = mOpenHelper.getWritableDatabase().insert(getTable(uri), null,
					initialValues != null ? new ContentValues(initialValues) : new ContentValues());
			// SQLiteDatabase.insert returns -1 when the row could not be written.
			if (infoRowId < 0)
				throw new SQLException("Failed to insert row into " + uri);
			// The returned URI is the incoming one plus the row id, e.g. media_info/5, which
			// matches MEDIA_INFO_ID.
			Uri infoUri = ContentUris.withAppendedId(uri, infoRowId);
			getContext().getContentResolver().notifyChange(infoUri, null);
			return infoUri;
		}

		// Validates the incoming URI. Only the full provider URI is allowed for
		// inserts.
		if (match != CHATS)
			throw new IllegalArgumentException("Cannot insert into URL: " + uri);

		// A map to hold the new record's values.
		ContentValues values;

		// If the incoming values map is not null, uses it for the new values.
		if (initialValues != null)
			values = new ContentValues(initialValues);
		// Otherwise, create a new value map
		else
			values = new ContentValues();

		// Make sure that the required columns are present
		for (String colName : NeeoChatConstants.getRequiredColumns()) {
			// All five columns from getRequiredColumns must be present, even with null values, or
			// the insert stops here before the database is opened.
			if (values.containsKey(colName) == false)
				throw new IllegalArgumentException("Missing column: " + colName);
		}

		// inserting data here
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();

		// CHAT_DATETIME is passed as the null-column hack that SQLiteDatabase.insert uses when the
		// value set is empty.
		long rowId = db
				.insert(TABLE_CHATS, NeeoChatConstants.CHAT_DATETIME, values);

		// If the insert succeeded, the row ID exists.
		if (rowId >= 0) {
			// Creates a URI with the note ID pattern and the new row ID
			// appended to it.
			Uri noteUri = ContentUris.withAppendedId(CONTENT_URI, rowId);

			// Notifies observers registered against this provider that the data
			// changed.
			getContext().getContentResolver().notifyChange(noteUri, null);
			
			//Tell activity that a new row is inserted.
			Intent intent = new Intent("insert");
			// Only nchats inserts send this local broadcast with action "insert"; receivers must
			// be in the same process and registered for that action.
			LocalBroadcastManager.getInstance(getContext()).sendBroadcast(
					intent);
			return noteUri;
		}
		// If the insert didn't succeed, then throw exception
		throw new SQLException("Failed to insert row into " + uri);
	}

	@Override
	public boolean onCreate() {
		// Constructing the helper does not open the file; SQLiteOpenHelper opens, creates or
		// upgrades the database on the first getReadableDatabase or getWritableDatabase call.
		mOpenHelper = new NeeoChatDatabaseHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri,
			String[] projectionIn,
			String selection,
			String[] selectionArgs,
			String sortOrder) {

		// Constructs a new query builder and sets its table name
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		SQLiteDatabase db;
		db = mOpenHelper.getReadableDatabase();

		Cursor c;
		int indicator = URI_MATCHER.match(uri);
		// Read here but used only by the non-nearby chat-page branch below.
		String limit = uri.getQueryParameter("limit");
		SQLiteQueryBuilder qb0 = new SQLiteQueryBuilder();
		// The default "_id ASC" applies to every branch, including both raw chat-page queries,
		// which splice sortOrder into their SQL.
		if (TextUtils.isEmpty(sortOrder)) {
			sortOrder = NeeoChatConstants.DEFAULT_SORT_ORDER;
		}

		switch (indicator) {
		case CHATS:
			qb.setTables(TABLE_CHATS);
			c = qb.query(db, projectionIn, selection, selectionArgs, null, null,
					sortOrder);
			break;

		case CHATS_ID:
			qb.setTables(TABLE_CHATS);

			// The two appendWhere calls join into "_id=7" for nchats/7, ANDed with any caller
			// selection.
			qb.appendWhere(NeeoChatConstants._ID + "=");
			qb.appendWhere(uri.getPathSegments().get(1));
			
			c = qb.query(db, projectionIn, selection, selectionArgs, null, null,
					sortOrder);
			break;

		case LOAD_MORE:
			// With "nearby" present the page comes entirely from loadPage and "limit" is ignored.
			if (uri.getQueryParameter("nearby") != null) {
				c = loadPage(db, uri, projectionIn, selection, selectionArgs, sortOrder);
				break;
			}
			String innerQuery = null;
			qb.setTables(TABLE_CHATS);
			qb.appendWhere(NeeoChatConstants.CHAT_CONTACT_JID + "=");
			qb.appendWhereEscapeString(uri.getLastPathSegment());

			// build the count query
			qb0.setTables(TABLE_CHATS);
			qb0.appendWhere(NeeoChatConstants.CHAT_CONTACT_JID + "=");
			qb0.appendWhereEscapeString(uri.getLastPathSegment());
			
			// Builds "SELECT COUNT(_id) FROM nchats WHERE (jid='<chat>')" to learn how many rows
			// the chat has.
			innerQuery = qb0.buildQuery(
					new String[] { "COUNT(" + NeeoChatConstants._ID + ")" }, null,
					null, null, null, null);

			// Only the last "limit" rows of the chat are returned
			int numLimit = Integer.parseInt(limit);
			// If the count query yields no row, limit stays the plain number and the first
			// numLimit rows in sort order are returned.
			limit = String.valueOf(numLimit);
			Cursor rawCursor = db.rawQuery(innerQuery, null);
			// The offset skips older rows so only the last numLimit remain, e.g. 50 rows with
			// limit 20 gives "30,20" (rows 31 to 50 under _id ASC); 15 rows gives "0,20".
			if (rawCursor != null && rawCursor.moveToFirst()) {
				int numRows = rawCursor.getInt(0);

				if (numRows <= numLimit)
					limit = "0" + "," + numLimit;
				else
					limit = (numRows - numLimit) + "," + numLimit;
			}
			if (rawCursor != null) {
				rawCursor.close();
			}
			
			// The inner query sorts and limits one chat, with the jid bound as a parameter; the
			// outer SELECT fixes the column list, so projectionIn and selection are not applied on
			// this path.
			c = db.rawQuery("SELECT _id, pid, jid, message, tr_message, from_me, read, date, ori_trans, file_size, file_width, file_height, server_media_url, local_media_url, thumbnail, msg_type, isfrom_me, group_chat, room_admin, room_title, from_name,file_name,duration, langcode FROM (SELECT *  FROM "
					+ TABLE_CHATS + " WHERE (" + NeeoChatConstants.CHAT_CONTACT_JID + "=?) ORDER BY "
					+ sortOrder + " LIMIT " + limit + " )",
					new String[] { uri.getLastPathSegment() });
			break;

		case MEDIA_INFO:
		case DELIVERY_INFO:
			// "groupby" (a column) lets callers count rows per value.
			qb.setTables(getTable(uri));
			// The "groupby" query parameter becomes the GROUP BY clause, e.g. ?groupby=pid with a
			// COUNT(*) projection yields one row per pid.
			c = qb.query(db, projectionIn, selection, selectionArgs,
					uri.getQueryParameter("groupby"), null, sortOrder);
			break;

		case MEDIA_INFO_ID:
		case DELIVERY_INFO_ID:
			qb.setTables(getTable(uri));
			qb.appendWhere(NeeoChatConstants._ID + "=");
			// Restricts to the row id from the path, ANDed with the caller's selection.
			qb.appendWhere(uri.getPathSegments().get(1));
			c = qb.query(db, projectionIn, selection, selectionArgs, null, null,
					sortOrder);
			break;

		default:
			// If the URI doesn't match any of the known patterns, throw an
			// exception.
			throw new IllegalArgumentException("Unknown URL " + uri);
		}

		// A null cursor is logged and returned as is; callers must handle null.
		if (c == null) {
			NeeoLogger.LogError(TAG, "ChatProvider.query: failed");
		} else {
			// Lets a cursor-based loader re-query when notifyChange is later called for this URI.
			c.setNotificationUri(getContext().getContentResolver(), uri);
		}
		return c;
	}

	@Override
	public int update(Uri uri,
			ContentValues values,
			String where,
			String[] whereArgs) {
		// Stays 0 except on row-id paths; it is only used in the log line below.
		long rowId = 0;
		int uriType = URI_MATCHER.match(uri);

		// Opens the database object in "write" mode.
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		String finalWhere;
		int count;

		// When updateDb=true on any recognised URI, the values and where arguments are ignored:
		// the "query" parameter and whereArgs go to NeeoDatabaseColumns.executeUpdate and the
		// switch below is skipped.
		if (uriType != UriMatcher.NO_MATCH && "true".equals(uri.getQueryParameter("updateDb"))) {
			count = NeeoDatabaseColumns.executeUpdate(db, uri.getQueryParameter("query"), whereArgs);
			getContext().getContentResolver().notifyChange(uri, null);
			return count;
		}

		switch (uriType) {
		case CHATS:
			count = db.update(TABLE_CHATS, values, where, whereArgs);
			break;

		case CHATS_ID:
			String id = uri.getPathSegments().get(1);
			// The matcher sends only digit segments here, so the parse sees digits.
			rowId = Long.parseLong(id);
			finalWhere = NeeoChatConstants._ID + "=" + rowId;
			// Unlike delete, row-id updates drop the caller's where and whereArgs and match on _id
			// alone.
			count = db.update(TABLE_CHATS, values, finalWhere, null);
			break;

		case MEDIA_INFO:
		case DELIVERY_INFO:
			count = db.update(getTable(uri), values, where, whereArgs);
			break;

		case MEDIA_INFO_ID:
		case DELIVERY_INFO_ID:
			rowId = Long.parseLong(uri.getPathSegments().get(1));
			count = db.update(getTable(uri), values, NeeoChatConstants._ID + "=" + rowId, null);
			break;

		default:
			// If the incoming pattern is invalid, throws an exception.
			throw new UnsupportedOperationException("Cannot update URL: " + uri);
		}
		/*
		 * Gets a handle to the content resolver object for the current context,
		 * and notifies it that the incoming URI changed. The object passes this
		 * along to the resolver framework, and observers that have registered
		 * themselves for the provider are notified.
		 */
		NeeoLogger.LogInfo(TAG, "*** notifyChange() rowId: " + rowId + " url "
						+ uri);

		// Observers are notified on the incoming URI whichever branch ran.
		getContext().getContentResolver().notifyChange(uri, null);

		return count;
	}
	
	/**
	 * The page of one chat (the last path segment) that NeeoChatMessagesRepository asks for.
	 * "nearby" picks the nearby or the normal messages, "p_pid" the replies to one message
	 * together with that message; without it only top-level messages count. The caller's
	 * selection closes the inner query with its own order and limit and opens the outer filter,
	 * e.g. "(jid='a')) ORDER BY date DESC Limit 20) WHERE ((jid='a' AND is_nearby_me='0')".
	 */
	private static Cursor loadPage(SQLiteDatabase db, Uri uri, String[] projectionIn,
			String selection, String[] selectionArgs, String sortOrder) {
		// Arguments are added in placeholder order: jid, nearby value, the parent pid twice when
		// given, then the caller's selectionArgs for any "?" in selection.
		ArrayList<String> args = new ArrayList<String>();
		args.add(uri.getLastPathSegment());
		args.add(uri.getQueryParameter("nearby"));
		// Without p_pid only top-level messages qualify; with it, the replies to that message and
		// the message itself.
		String thread = "parent_packet_id IS NULL";
		String parentPid = uri.getQueryParameter("p_pid");
		if (!TextUtils.isEmpty(parentPid)) {
			thread = "(parent_packet_id=? OR " + NeeoChatConstants.CHAT_PACKET_ID + "=?)";
			args.add(parentPid);
			args.add(parentPid);
		}
		if (selectionArgs != null)
			args.addAll(Arrays.asList(selectionArgs));
		// A null projection selects every column of the inner query.
		String columns = projectionIn != null ? TextUtils.join(",", projectionIn) : "*";
		// With the selection from the comment above, the SQL becomes "... AND parent_packet_id IS
		// NULL AND ((jid='a')) ORDER BY date DESC Limit 20) WHERE ((jid='a' AND is_nearby_me='0'))
		// ORDER BY _id ASC": the newest 20 by date, re-sorted by sortOrder. With an empty
		// selection, ")" closes the subquery and sortOrder sorts the whole result.
		return db.rawQuery("SELECT " + columns + " FROM (SELECT * FROM " + TABLE_CHATS + " WHERE "
				+ NeeoChatConstants.CHAT_CONTACT_JID + "=? AND is_nearby_me=? AND " + thread
				+ (TextUtils.isEmpty(selection) ? ")" : " AND (" + selection + ")")
				+ " ORDER BY " + sortOrder, args.toArray(new String[args.size()]));
	}

	/** The table behind a media info or delivery info URI */
	private static String getTable(Uri uri) {
		// Works because the info URIs use the table name as their first path segment, e.g.
		// delivery info URIs give "messagedeliveryinfo".
		return uri.getPathSegments().get(0);
	}

	private static class NeeoChatDatabaseHelper extends SQLiteOpenHelper {
		private static final String DATABASE_NAME = "NChats.db";
		/**
		 * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases with their
		 * stored version.
		 */
		private static final int DATABASE_VERSION = 15;

		/** Columns of nchats that came after its create statement */
		private static final String[] CHATS_ADDED_COLUMNS = {
				"is_downloading TEXT",
				"video_thumbnail TEXT",
				"is_nearby_me INTEGER DEFAULT 0",
				"is_back_up INTEGER DEFAULT 1",
				"reply_packet_id TEXT",
				"reply_packet_type TEXT",
				"reply_packet_body TEXT",
				"reply_packet_no TEXT",
				"upload_progress INTEGER DEFAULT 0",
				"translation_state INTEGER DEFAULT 0",
				"audio_langcode TEXT",
				"message_caption TEXT",
				"view_count INTEGER DEFAULT 0",
				"parent_packet_id TEXT",
				"is_discussion INTEGER DEFAULT 0",
				"comment_count INTEGER DEFAULT 0"
		};

		/**
		 * Passes a null cursor factory, so the default SQLite cursors are used.
		 */
		public NeeoChatDatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * Creates the underlying database
		 * 
		 * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.SQLiteDatabase)
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			final String SQL_STMTS_CREATE_CHATS = 
					"CREATE TABLE " + TABLE_CHATS + " (" 
							+ NeeoChatConstants._ID + " INTEGER PRIMARY KEY AUTOINCREMENT," 
							+ NeeoChatConstants.CHAT_DATETIME + " INTEGER,"
							+ NeeoChatConstants.CHAT_DIRECTION + " INTEGER," 
							+ NeeoChatConstants.CHAT_CONTACT_JID + " TEXT," 
							+ NeeoChatConstants.CHAT_MESSAGE + " TEXT," 
							+ NeeoChatConstants.CHAT_TRANS_MESSAGE + " TEXT," 
							+ NeeoChatConstants.CHAT_DELIVERY_STATUS + " INTEGER," 
							+ NeeoChatConstants.CHAT_PACKET_ID + " TEXT,"
							+ NeeoChatConstants.CHAT_ORIGINAL_TRANSLATE + " INTEGER,"
							+ NeeoChatConstants.MESSAGE_TYPE + " TEXT,"
							+ NeeoChatConstants.IS_FROM_ME + " TEXT,"
							+ NeeoChatConstants.LOCAL_MEDIA_URL + " TEXT,"
							+ NeeoChatConstants.SERVER_MEDIA_URL + " TEXT,"
							
							+ NeeoChatConstants.FILE_NAME + " TEXT,"
							+ NeeoChatConstants.FILE_SIZE + " TEXT,"
							+ NeeoChatConstants.FILE_WIDTH + " TEXT,"
							+ NeeoChatConstants.FILE_HEIGHT + " TEXT,"
							
							+ NeeoChatConstants.THUMBNAIL + " TEXT,"
							+ NeeoChatConstants.GROUP_CHAT + " TEXT,"
							+ NeeoChatConstants.ROOM_ADMIN + " TEXT,"
							+ NeeoChatConstants.ROOM_TITLE + " TEXT,"
							+ NeeoChatConstants.FROM_NAME + " TEXT,"
							+ NeeoChatConstants.FILE_DURATION + " TEXT,"
							+ NeeoChatConstants.CHAT_TRANSLATE_LANGCODE + " TEXT"
							+ ");";
			
			// The base table is created first because the next call alters nchats.
			db.execSQL(SQL_STMTS_CREATE_CHATS);
			// onCreate ends with the same two calls as onUpgrade, so new and upgraded databases
			// are finished from the same added-column list and table statements.
			NeeoDatabaseColumns.addMissing(db, TABLE_CHATS, CHATS_ADDED_COLUMNS);
			createInfoTables(db);
		}

		/** The media info and delivery info tables, made on create and on upgrade */
		private static void createInfoTables(SQLiteDatabase db) {
			// IF NOT EXISTS lets these statements run on every upgrade without failing when the
			// tables already exist.
			db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_MEDIA_INFO + " ("
					+ NeeoChatConstants._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "pid TEXT,"
					+ "parent_id INTEGER,"
					+ "msg_direction INTEGER,"
					+ "upload_state INTEGER DEFAULT 0,"
					+ "download_state INTEGER DEFAULT 0,"
					+ "file_type INTEGER,"
					+ "local_media_url TEXT,"
					+ "server_media_url TEXT,"
					+ "file_name TEXT,"
					+ "file_size TEXT,"
					+ "file_width TEXT,"
					+ "file_height TEXT,"
					+ "thumbnail TEXT,"
					+ "video_thumbnail TEXT,"
					+ "duration TEXT,"
					+ "is_back_up INTEGER DEFAULT 1"
					+ ");");

			// delivery_time and read_time start at -1 on each new row until an update sets them.
			db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_DELIVERY_INFO + " ("
					+ NeeoChatConstants._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "from_jid TEXT,"
					+ "group_jid TEXT,"
					+ "message_packet_id TEXT,"
					+ "is_group TEXT,"
					+ "delivery_time INTEGER DEFAULT -1,"
					+ "read_time INTEGER DEFAULT -1,"
					+ "parent_packet_id TEXT"
					+ ");");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// Databases from before version 5 lack the duration column that the current create
			// statement already has, so only those get it added here.
			if (oldVersion < 5)
				db.execSQL("ALTER TABLE " + TABLE_CHATS + " ADD COLUMN " + NeeoChatConstants.FILE_DURATION + " TEXT");
			NeeoDatabaseColumns.addMissing(db, TABLE_CHATS, CHATS_ADDED_COLUMNS);
			createInfoTables(db);
		}
		
	}

	/** Columns for "nchats" table */
	public static final class NeeoChatConstants implements BaseColumns {
		/**
		 * Holds constants and static helpers only, so it is never instantiated.
		 */
		private NeeoChatConstants() {}
		
		public static final String CHAT_DIRECTION 			= "from_me";
		public static final String CHAT_MESSAGE 			= "message";
		public static final int INCOMING = 0;
		public static final int OUTGOING = 1;
		
		public static final String CHAT_TRANS_MESSAGE 			= "tr_message";

		public static final String CHAT_PACKET_ID 			= "pid";

		public static final String CHAT_DATETIME 			= "date";

		public static final String CHAT_DELIVERY_STATUS 	= "read";
		public static final int DS_NEW = 0;
		public static final int DS_SENT_OR_READ = 1;
		public static final int DS_ACKED = 2;
		public static final int DS_FAILED = 3;

		public static final String CHAT_CONTACT_JID 		= "jid";

		public static final String CHAT_ORIGINAL_TRANSLATE  = "ori_trans";
		/**
		 * Used by query whenever the caller passes no sort order.
		 */
		public static final String DEFAULT_SORT_ORDER 		= "_id ASC";

		public static final String MESSAGE_TYPE 			= "msg_type";
		
		public static final String MUC_TXT_MESSAGE = "9";
		public static final String MUC_TXT_MESSAGE_ME = "9-1";
		
		public static final String MUC_IMAGE_MESSAGE = "10";
		public static final String MUC_IMAGE_MESSAGE_ME = "10-1";
		
		public static final String MUC_AUDIO_FILE 	= "21";
		public static final String MUC_AUDIO_REC 	= "22";
		
		public static final String MUC_ICON_CHANGED		  = "11";
		public static final String MUC_ICON_CHANGED_ME	  = "11-1";
		
		public static final String MUC_ICON_REMOVED		 = "12";
		public static final String MUC_ICON_REMOVED_ME	 = "12-1";
		
		public static final String MUC_SUBJECT_CHANGED		 = "13";
		public static final String MUC_SUBJECT_CHANGED_ME	 = "13-1";
		
		public static final String MUC_INVITATION	  	 = "4";
		public static final String MUC_INVITATION_ME	 = "4-1";
		
		public static final String MUC_OTHER_JOINED	  	 = "5";
		public static final String MUC_OTHER_JOINED_ME	 = "5-1";
		
		public static final String MUC_LEFT	 	  	 = "6";
		public static final String MUC_LEFT_ME 	 = "6-1";
		
		public static final String MUC_ADMIN_CHANGED    = "8";
		public static final String MUC_ADMIN_CHANGED_ME = "8-1";
		
		public static final String MUC_KICKED 	  = "7";
		public static final String MUC_KICKED_ME  = "7-1";
		
		public static final String SERVER_MEDIA_URL = "server_media_url";
		public static final String LOCAL_MEDIA_URL = "local_media_url";

		public static final String IS_FROM_ME 	 = "isfrom_me";
		
		public static final String FILE_NAME = "file_name";
		public static final String FILE_SIZE = "file_size";

		public static final String FILE_WIDTH = "file_width";
		public static final String FILE_HEIGHT = "file_height";
		public static final String FILE_DURATION = "duration";
		
		public static final String ROOM_ADMIN = "room_admin";
		public static final String ROOM_TITLE = "room_title";
		
		public static final String GROUP_CHAT = "group_chat";
		public static final String FROM_NAME = "from_name";
		public static final String THUMBNAIL = "thumbnail";
		public static final String FINSIHED = "1";
		public static final String UPLOADING = "0";
		public static final String FAILED = "100";
		
		public static final String TXT_MESSAGE 	 = "1";
		public static final String IMAGE_MESSAGE = "2";
		
		public static final String AUDIO_FILE 	 = "18";
		public static final String AUDIO_REC 	 = "19";
		
		//translate message field
		public static final String CHAT_TRANSLATE_LANGCODE = "langcode";
		
		//hint for adapter pagination
		public static HashMap<String, Integer> mAdapterPagination = new HashMap<String, Integer>();
		
		/**
		 * A fresh list on each call; insert into nchats rejects values missing any of these five
		 * columns.
		 */
		public static ArrayList<String> getRequiredColumns() {
			ArrayList<String> tmpList = new ArrayList<String>();
			tmpList.add(CHAT_DATETIME);
			tmpList.add(CHAT_DIRECTION);
			tmpList.add(CHAT_CONTACT_JID);
			tmpList.add(CHAT_MESSAGE);
			tmpList.add(CHAT_TRANS_MESSAGE);
			return tmpList;
		}
		/**
		 * Resets the counters for every id at once; the map is static, so it otherwise persists
		 * across callers for the life of the process.
		 */
		public static void clear() {
			mAdapterPagination.clear();
		}
		public static int getPagination(String id){
			// An id never increased reads as 1.
			return mAdapterPagination.containsKey(id) ? mAdapterPagination.get(id) : 1;
		}
		public static void increasePagination(String id) {
			// An unknown id jumps straight to 2, the step after the default 1; a known id goes up
			// by one, e.g. 2 becomes 3.
			int start = 2;
			if(mAdapterPagination.containsKey(id)){
				start = mAdapterPagination.get(id);
				start++;
			}
			mAdapterPagination.put(id, start);
		}
	}
}
