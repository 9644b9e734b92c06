/*
 * Exposes two SQLite tables of call records, a recents table and an all-calls table, through a
 * content provider under one authority. A static UriMatcher maps each request URI either to a
 * table or to a single row by numeric id, and query, insert, update, delete and getType each
 * switch on that code. Before writing, inserts are checked against per-table lists of required
 * columns from NeeoCallConstants. Each successful write notifies observers. Cursors returned by
 * query are registered on the request URI so they pick up those changes.
 */
package com.dalnelin.chatmessenger.datacontainers;

import android.content.ContentProvider;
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
import android.provider.BaseColumns;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class manages the provider for call logs for Recents Call Tables.
 */

public class NeeoCallProvider extends ContentProvider {
	private static final String TAG = "NEEO-CallProvider";
	/**
	 * Resolver URIs must use this authority to be routed here, and both content URIs below are
	 * built from it.
	 */
	public static final String AUTHORITY = "com.dalnelin.chatmessenger.ui.provider.Calls";
	// Tables
	public static final String RECENT_CALLS_TABLE = "nrecentscalls";
	public static final String ALL_CALLS_TABLE = "nallcalls";
	// Base Path
	private static final String RECENT_CALLS_BASE_PATH = "nrecentscalls";
	private static final String ALL_CALLS_BASE_PATH = "nallcalls";
	// MIME Types
	public static final String RECENT_CALL_CONTENT_TYPE = "vnd.android.cursor.dir/recentcalls";
	// MIME Types
	public static final String ALL_CALL_CONTENT_TYPE = "vnd.android.cursor.dir/allcalls";

	// Content Types
	public static final String RECENT_CALLS_CONTENT_ITEM_TYPE =
			"vnd.android.cursor.item/recentcall";
	// Content Types
	public static final String ALL_CALLS_CONTENT_ITEM_TYPE =
			"vnd.android.cursor.item/allcall";
	// Content URIs
	public static final Uri RECENT_CALLS_CONTENT_URI =
			Uri.parse("content://" + AUTHORITY + "/" + RECENT_CALLS_BASE_PATH);

	// Content URIs
	public static final Uri ALL_CALLS_CONTENT_URI =
			Uri.parse("content://" + AUTHORITY + "/" + ALL_CALLS_BASE_PATH);

	/**
	 * Match codes returned by URI_MATCHER; they only need to be distinct from each other.
	 */
	private static final int RECENT_CALLS = 10;
	private static final int RECENT_CALLS_ID = 20;
	private static final int ALL_CALLS = 30;
	private static final int ALL_CALLS_ID = 40;

	private static final UriMatcher URI_MATCHER;
	/**
	 * Set in onCreate, which the platform runs before any other provider call.
	 */
	private SQLiteOpenHelper mOpenHelper;

	static {
		// URIs not registered below match as NO_MATCH and fall into the default branch of each
		// switch.
		URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		URI_MATCHER.addURI(AUTHORITY, RECENT_CALLS_BASE_PATH, RECENT_CALLS);
		// The # wildcard matches only a numeric segment, so an item URI such as nrecentscalls/5
		// carries a digit-only id, which later code reads from path segment 1.
		URI_MATCHER.addURI(AUTHORITY, RECENT_CALLS_BASE_PATH + "/#",
				RECENT_CALLS_ID);
		URI_MATCHER.addURI(AUTHORITY, ALL_CALLS_BASE_PATH, ALL_CALLS);
		URI_MATCHER.addURI(AUTHORITY, ALL_CALLS_BASE_PATH + "/#", ALL_CALLS_ID);
	}


	/**
	 * Columns from the Calls database table.
	 */
	public static final class NeeoCallConstants implements BaseColumns {
		/**
		 * The private constructor keeps this a holder of constants. Several constants map to the
		 * same column: the three RECENTS status names and ALL_CALL_STATUS all resolve to
		 * rcall_status. Each ALL_CALL name also shares its string with its RECENTS counterpart, so
		 * both tables use the same column names.
		 */
		private NeeoCallConstants() {
		}

		// Names
		public static final String RECENTS_CALL_CONTACT_NAME = "rcall_name";
		// Number
		public static final String RECENTS_CALL_CONTACT_NUMBER = "rcall_number";
		// Time when the call occurred
		public static final String RECENTS_CALL_TIMESTAMP = "rcall_timestamp";
		// Date
		public static final String RECENTS_CALL_DATE = "rcall_date";
		// Status
		public static final String RECENTS_CALL_STATUS = "rcall_status";
		// Status
		public static final String RECENTS_CALL_PREVIOUS = "rcall_status";
		// Status
		public static final String RECENTS_CALL_NEW = "rcall_status";
		// Call Status Count
		public static final String RECENTS_CALL_STATUS_COUNT = "rcall_status_count";
		// Call Duration
		public static final String RECENTS_CALL_DURATION = "rcall_duration";

		// Names
		public static final String ALL_CALL_CONTACT_NAME = "rcall_name";
		// Number
		public static final String ALL_CALL_CONTACT_NUMBER = "rcall_number";
		// Time when the call occurred
		public static final String ALL_CALL_TIMESTAMP = "rcall_timestamp";
		// Status
		public static final String ALL_CALL_STATUS = "rcall_status";
		// Call Duration
		public static final String ALL_CALL_DURATION = "rcall_duration";
		// Id of the related recents row
		public static final String ALL_CALL_RECENTS_ID = "rcall_recents_id";

		// The default sort order for this table
		public static final String DEFAULT_SORT_ORDER = "_id ASC";

		// Call status values
		public static final String INCOMING = "1";
		public static final String OUTGOING = "2";
		public static final String MISSED = "0";
		public static final String FAILED = "3";

		/**
		 * This method returns the list of the columns that are required for every recent call
		 * 
		 * @return an array list of columns
		 */

		public static ArrayList<String> getRecetnCallsRequiredCols() {
			// Builds a new list on every call. insert rejects values that lack any of these keys,
			// but a key set to null still counts as present.
			ArrayList<String> requiredCust = new ArrayList<String>();
			requiredCust.add(RECENTS_CALL_CONTACT_NAME);
			requiredCust.add(RECENTS_CALL_CONTACT_NUMBER);
			requiredCust.add(RECENTS_CALL_TIMESTAMP);
			requiredCust.add(RECENTS_CALL_DATE);
			requiredCust.add(RECENTS_CALL_STATUS);
			requiredCust.add(RECENTS_CALL_STATUS_COUNT);
			requiredCust.add(RECENTS_CALL_DURATION);

			return requiredCust;
		}

		/**
		 * This method returns the list of the columns that are required for every call
		 * 
		 * @return an array list of columns
		 */

		public static ArrayList<String> getAllCallsRequiredCols() {
			// Includes the recents id column, so each all-calls insert must name that key, though
			// a null value passes the key check.
			ArrayList<String> requiredCust = new ArrayList<String>();
			requiredCust.add(ALL_CALL_CONTACT_NAME);
			requiredCust.add(ALL_CALL_CONTACT_NUMBER);
			requiredCust.add(ALL_CALL_TIMESTAMP);
			requiredCust.add(ALL_CALL_STATUS);
			requiredCust.add(ALL_CALL_DURATION);
			requiredCust.add(ALL_CALL_RECENTS_ID);
			

			return requiredCust;
		}
	}

	/**
	 * Owns the NCalls.db file, which SQLiteOpenHelper creates on first open; onUpgrade runs when
	 * the stored version is below DATABASE_VERSION.
	 */
	private static class NeeoCallDatabaseHelper extends SQLiteOpenHelper {
		// Database Name
		private static final String DATABASE_NAME = "NCalls.db";

		// Database Version
		private static final int DATABASE_VERSION = 7;

		/**
		 * Columns of the recents that came after its create statement: the call type, whether
		 * the call came through nearby, and 1 for a group call.
		 */
		private static final String[] RECENT_CALLS_ADDED_COLUMNS = {
				"rcall_type TEXT",
				"rcall_nearbyme TEXT",
				"r_isgroupcall INTEGER DEFAULT 0"
		};

		/**
		 * Columns of all calls that came after its create statement.
		 */
		private static final String[] ALL_CALLS_ADDED_COLUMNS = {
				"rcall_recent_type TEXT",
				"all_call_group_call INTEGER DEFAULT 0",
				"all_call_near_by_me TEXT"
		};

		/**
		 * Constructor
		 * 
		 * @param context
		 */
		public NeeoCallDatabaseHelper(Context context) {
			// A null cursor factory means the default cursor is used.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * On create method
		 * 
		 * param: Database
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {

			// The create statements hold only the base columns; the later columns are passed to
			// NeeoDatabaseColumns.addMissing at the end of this method.
			db.execSQL("CREATE TABLE " + RECENT_CALLS_TABLE + " ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ NeeoCallConstants.RECENTS_CALL_CONTACT_NAME + " TEXT,"
					+ NeeoCallConstants.RECENTS_CALL_CONTACT_NUMBER + " TEXT,"
					+ NeeoCallConstants.RECENTS_CALL_TIMESTAMP + " TEXT,"
					+ NeeoCallConstants.RECENTS_CALL_DATE + " TEXT,"
					+ NeeoCallConstants.RECENTS_CALL_DURATION + " TEXT,"
					+ NeeoCallConstants.RECENTS_CALL_STATUS_COUNT + " TEXT,"
					+ NeeoCallConstants.RECENTS_CALL_STATUS + " TEXT" +

					");");

			// The foreign key points the recents id column of each all-calls row at _id of the
			// recents table.
			db.execSQL("CREATE TABLE " + ALL_CALLS_TABLE + " ("
					+ "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ NeeoCallConstants.ALL_CALL_CONTACT_NAME + " TEXT,"
					+ NeeoCallConstants.ALL_CALL_CONTACT_NUMBER + " TEXT,"
					+ NeeoCallConstants.ALL_CALL_TIMESTAMP + " TEXT,"
					+ NeeoCallConstants.ALL_CALL_DURATION + " TEXT,"
					+ NeeoCallConstants.ALL_CALL_RECENTS_ID + " TEXT,"
					+ NeeoCallConstants.ALL_CALL_STATUS + " TEXT , "
					+ "FOREIGN KEY(" + NeeoCallConstants.ALL_CALL_RECENTS_ID + ") REFERENCES " + RECENT_CALLS_TABLE + "("
							+ NeeoCallConstants._ID+ ")" +
					");");

			// Runs for both tables after they are created, so a new database and a rebuilt one go
			// through the same column-adding step.
			NeeoDatabaseColumns.addMissing(db, RECENT_CALLS_TABLE, RECENT_CALLS_ADDED_COLUMNS);
			NeeoDatabaseColumns.addMissing(db, ALL_CALLS_TABLE, ALL_CALLS_ADDED_COLUMNS);
		}

		/**
		 * On upgrade method
		 * 
		 * param: Database param: Old version param: New Version
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// An upgrade from any older version drops both tables and rebuilds them through
			// onCreate, so every stored call record is lost.
			db.execSQL("DROP TABLE IF EXISTS " + RECENT_CALLS_TABLE);
			db.execSQL("DROP TABLE IF EXISTS " + ALL_CALLS_TABLE);
			onCreate(db);
		}
	}

	/**
	 * Delete
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();

		int count = 0;
		switch (URI_MATCHER.match(uri)) {

			case RECENT_CALLS:
				// A null selection deletes every row of the table, as SQLiteDatabase.delete does
				// with a null where clause.
				count = db.delete(RECENT_CALLS_TABLE, selection, selectionArgs);

				break;
			case RECENT_CALLS_ID:
				// The numeric id from the path goes into the WHERE clause, and any caller
				// selection is ANDed inside brackets; for example, nrecentscalls/7 with selection
				// status=? gives _id=7 AND (status=?).
				String segment = uri.getPathSegments().get(1);

				count =
						db.delete(RECENT_CALLS_TABLE,
								TextUtils.isEmpty(selection) ? NeeoCallConstants._ID + "=" + segment
										: NeeoCallConstants._ID + "=" + segment + " AND (" + selection
												+ ")", selectionArgs);
				break;
		
			case ALL_CALLS:
				count = db.delete(ALL_CALLS_TABLE, selection, selectionArgs);
	
				break;
			case ALL_CALLS_ID:
				String segment1 = uri.getPathSegments().get(1);
	
				count =
						db.delete(ALL_CALLS_TABLE,
								TextUtils.isEmpty(selection) ? NeeoCallConstants._ID + "=" + segment1
										: NeeoCallConstants._ID + "=" + segment1 + " AND (" + selection
												+ ")", selectionArgs);
				
				break;	
			default:
				throw new IllegalArgumentException("Cannot delete from URL: " + uri);
		}

		// Observers of the request URI are notified even when no row was deleted.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	/**
	 * Get type
	 */
	@Override
	public String getType(Uri uri) {
		// Collection URIs report the dir MIME types and single-row URIs the item types; anything
		// else throws.
		int match = URI_MATCHER.match(uri);

		switch (match) {
			case ALL_CALLS:
				return ALL_CALL_CONTENT_TYPE;

			case RECENT_CALLS:
				return RECENT_CALL_CONTENT_TYPE;

			case RECENT_CALLS_ID:
				return RECENT_CALLS_CONTENT_ITEM_TYPE;
				
			case ALL_CALLS_ID:
				return ALL_CALLS_CONTENT_ITEM_TYPE;

			default:
				throw new IllegalArgumentException("Unknown URL");
		}

	}

	/**
	 * Insert
	 */
	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {
		// Stays null for item or unknown URIs, which fall to the default branch, so insert then
		// returns null.
		Uri recentsCallsUri = null;

		int match = URI_MATCHER.match(uri);
		switch (match) {
			case RECENT_CALLS:
				ContentValues values;

				if (initialValues != null) {
					// Copies the caller's values so the check and the insert work on a separate
					// object; null input becomes an empty set, which the column check then
					// rejects.
					values = new ContentValues(initialValues);
				} else {
					values = new ContentValues();
				}

				// Check that all required columns are present before writing
				Iterator<String> recentCalls =
						NeeoCallConstants.getRecetnCallsRequiredCols().iterator();
				while (recentCalls.hasNext()) {
					String col = recentCalls.next();
					if (values.containsKey(col) == false) {
						throw new IllegalArgumentException("Missing column: " + col);
					}
				}

				SQLiteDatabase db = mOpenHelper.getWritableDatabase();
				long rowId = db.insert(RECENT_CALLS_TABLE, null, values);

				// If the insert succeeded, the row ID exists.
				if (rowId < 0) {
					throw new SQLException("Failed to insert row into " + uri);
				}

				// The new row's URI is built from its id, so row 5 gives …/nrecentscalls/5.
				// Observers are notified on that item URI rather than on the request URI.
				recentsCallsUri =
						ContentUris.withAppendedId(RECENT_CALLS_CONTENT_URI, rowId);
				getContext().getContentResolver().notifyChange(recentsCallsUri, null);

				return recentsCallsUri;
			
			case ALL_CALLS:
				ContentValues values2;
	
				if (initialValues != null) {
					// Same flow as the recents branch, but against the all-calls table and its
					// required columns.
					values2 = new ContentValues(initialValues);
				} else {
					values2 = new ContentValues();
				}
	
				// Check that all required columns are present before writing
				Iterator<String> allCalls =
						NeeoCallConstants.getAllCallsRequiredCols().iterator();
				while (allCalls.hasNext()) {
					String col = allCalls.next();
					if (values2.containsKey(col) == false) {
						throw new IllegalArgumentException("Missing column: " + col);
					}
				}
	
				SQLiteDatabase db2 = mOpenHelper.getWritableDatabase();
				long rowId2 = db2.insert(ALL_CALLS_TABLE, null, values2);
	
				// If the insert succeeded, the row ID exists.
				if (rowId2 < 0) {
					throw new SQLException("Failed to insert row into " + uri);
				}
	
				recentsCallsUri =
						ContentUris.withAppendedId(ALL_CALLS_CONTENT_URI, rowId2);
				getContext().getContentResolver().notifyChange(recentsCallsUri, null);
	
				return recentsCallsUri;

			default:
				break;
		}
		if (recentsCallsUri != null) {
			getContext().getContentResolver().notifyChange(recentsCallsUri, null);
		}
		return recentsCallsUri;
	}

	/**
	 * On create
	 */
	@Override
	public boolean onCreate() {
		// Only builds the helper; the database file is opened or created on the first
		// getWritableDatabase call from an operation.
		mOpenHelper = new NeeoCallDatabaseHelper(getContext());
		return true;
	}

	/**
	 * Joins seven column names, each prefixed with ncalls and separated by commas with no trailing
	 * comma, for example ncalls._id, ncalls.rcall_number, … ncalls.rcall_status_count.
	 */
	private String getCallColumnsNames() {
		String callColumnsNames = "";
		callColumnsNames +=
				"ncalls" + "." + NeeoCallConstants._ID + ", ";
		callColumnsNames +=
				"ncalls" + "."
						+ NeeoCallConstants.RECENTS_CALL_CONTACT_NUMBER + ", ";
		callColumnsNames +=
				"ncalls" + "."
						+ NeeoCallConstants.RECENTS_CALL_TIMESTAMP + ", ";
		callColumnsNames +=
				"ncalls" + "."
						+ NeeoCallConstants.RECENTS_CALL_DATE + ", ";
		callColumnsNames +=
				"ncalls" + "."
						+ NeeoCallConstants.RECENTS_CALL_DURATION + ", ";
		callColumnsNames +=
				"ncalls" + "."
						+ NeeoCallConstants.RECENTS_CALL_STATUS + ", ";
		callColumnsNames +=
				"ncalls" + "."
						+ NeeoCallConstants.RECENTS_CALL_STATUS_COUNT;
		return callColumnsNames;
	}

	/**
	 * Query
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();

		Cursor c = null;

		int m = URI_MATCHER.match(uri);
		switch (m) {

			case RECENT_CALLS:
				qb.setTables(RECENT_CALLS_TABLE);
				// A null projection returns every column of the table.
				c =
						qb.query(db, projection, selection, selectionArgs, null, null,
								sortOrder);
				break;

			case RECENT_CALLS_ID:
				qb.setTables(RECENT_CALLS_TABLE);
				// For single-row URIs this adds _id=<segment>, and SQLiteQueryBuilder ANDs it with
				// any caller selection.
				qb.appendWhere("_id=");
				qb.appendWhere(uri.getPathSegments().get(1));
				c =
						qb.query(db, projection, selection, selectionArgs, null, null,
								sortOrder);
				break;
				
			case ALL_CALLS:
				qb.setTables(ALL_CALLS_TABLE);
				c =
						qb.query(db, projection, selection, selectionArgs, null, null,
								sortOrder);
				break;

			case ALL_CALLS_ID:
				qb.setTables(ALL_CALLS_TABLE);
				qb.appendWhere("_id=");
				qb.appendWhere(uri.getPathSegments().get(1));
				c =
						qb.query(db, projection, selection, selectionArgs, null, null,
								sortOrder);
				break;

			default:
				// Unknown URIs throw here, so the notification registration below only ever sees a
				// cursor from one of the cases above.
				throw new IllegalArgumentException("Unknown URL " + uri);

		}
		// Make sure that potential listeners are getting notified
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	/**
	 * Update
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int count = 0;
		int match = URI_MATCHER.match(uri);
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		String segment;
		long rowId;
		switch (match) {
			case RECENT_CALLS:
				// A null selection updates every row of the table.
				count = db.update(RECENT_CALLS_TABLE, values, selection, selectionArgs);
				break;
			case RECENT_CALLS_ID:
				// The # pattern means the segment holds only digits, but an id beyond the long
				// range still makes Long.parseLong throw NumberFormatException.
				segment = uri.getPathSegments().get(1);
				// For item URIs the parsed id filters rows, and any caller selection is ANDed in
				// brackets.
				rowId = Long.parseLong(segment);
				count =
						db.update(RECENT_CALLS_TABLE, values, TextUtils.isEmpty(selection)
								? NeeoCallConstants._ID + "=" + rowId
								: NeeoCallConstants._ID + "=" + rowId + " AND (" + selection + ")",
								selectionArgs);
				break;
				
			case ALL_CALLS:
				count = db.update(ALL_CALLS_TABLE, values, selection, selectionArgs);
				break;
				
			case ALL_CALLS_ID:
				segment = uri.getPathSegments().get(1);
				rowId = Long.parseLong(segment);
				count =
						db.update(ALL_CALLS_TABLE, values, TextUtils.isEmpty(selection)
								? NeeoCallConstants._ID + "=" + rowId
								: NeeoCallConstants._ID + "=" + rowId + " AND (" + selection + ")",
								selectionArgs);
				break;
				
			default:
				// Unlike delete and query, an unknown URI here throws
				// UnsupportedOperationException.
				throw new UnsupportedOperationException("Cannot update URL: " + uri);
		}
		// Observers of the request URI are notified whatever the count, including zero.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}
}
