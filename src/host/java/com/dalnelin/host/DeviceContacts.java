/*
 * Keeps the device's contacts in an in-memory SQLite database: a raw_contacts table, a data table
 * with generic data1 to data15 columns, and two views that derive each contact's display name and
 * phone flag from its data rows. Requests other than phone lookups go through table(), which maps
 * the uri's first path segment to a read target, a write table and an optional row id. They then
 * go through where(), which puts account, id and mimetype filters in front of the caller's
 * selection. Reads use the views and writes use the base tables, and each write that reaches the
 * database notifies the contacts authority, which every returned cursor watches.
 */
package com.dalnelin.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.List;

/**
 * The device's contacts provider (ContactsContract), which Robolectric lacks: raw contacts and
 * their data rows (names, phone numbers) in SQLite, one contact for each raw contact (no
 * aggregation), read through the contacts, raw contacts, data and phones tables and the phone
 * lookup, with the columns of ContactsContract. The contacts app and the app's own sync adapter write to it.
 */
public class DeviceContacts extends ContentProvider {

    /**
     * The mimetype strings stored in data.mimetype; the views use them to pick a raw contact's
     * name row and phone rows.
     */
    private static final String NAME = ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE;
    private static final String PHONE = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;

    /**
     * Created in onCreate and in memory only, so the contacts last exactly as long as this
     * provider object.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // contact_id is set to the row's own _id right after each insert, so each raw contact is
        // its own contact.
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER,"
                + " account_name TEXT, account_type TEXT, sourceid TEXT, version INTEGER DEFAULT 1,"
                + " dirty INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0, starred INTEGER DEFAULT 0,"
                + " sync1 TEXT, sync2 TEXT, sync3 TEXT, sync4 TEXT, contact_last_updated_timestamp INTEGER)");
        StringBuilder data = new StringBuilder("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " raw_contact_id INTEGER, mimetype TEXT, is_primary INTEGER DEFAULT 0,"
                + " is_super_primary INTEGER DEFAULT 0, data_version INTEGER DEFAULT 0");
        // With TEXT affinity, a number put into data1 to data15 (such as a phone type in data2) is
        // stored and read back as text.
        for (int i = 1; i <= 15; i++) {
            data.append(", data").append(i).append(" TEXT");
        }
        db.execSQL(data.append(", data_sync1 TEXT, data_sync2 TEXT, data_sync3 TEXT, data_sync4 TEXT)").toString());
        // The name row's data1, or the phone row's data1 when there is no name row, or NULL when
        // there is neither; with several matching rows, the scalar subquery takes the first row
        // SQLite returns.
        String displayName = "COALESCE((SELECT n.data1 FROM data n WHERE n.raw_contact_id = r._id AND n.mimetype = '" + NAME
                + "'), (SELECT p.data1 FROM data p WHERE p.raw_contact_id = r._id AND p.mimetype = '" + PHONE + "'))";
        // CAST gives the column INTEGER affinity, so that a selection argument "1" matches
        String hasPhone = "CAST(EXISTS (SELECT 1 FROM data p WHERE p.raw_contact_id = r._id AND p.mimetype = '" + PHONE
                + "') AS INTEGER)";
        // One row per raw contact not marked deleted, keyed by contact_id; the lookup key is that
        // id as text, and the photo columns and times_contacted are constants.
        db.execSQL("CREATE VIEW contacts AS SELECT r.contact_id AS _id, r._id AS name_raw_contact_id, "
                + displayName + " AS display_name, " + displayName + " AS display_name_primary, "
                + hasPhone + " AS has_phone_number, CAST(r.contact_id AS TEXT) AS lookup, r.starred AS starred,"
                + " NULL AS photo_uri, NULL AS photo_thumb_uri, NULL AS photo_id, 0 AS times_contacted,"
                + " r.contact_last_updated_timestamp AS contact_last_updated_timestamp"
                + " FROM raw_contacts r WHERE r.deleted = 0");
        // Each data row of an undeleted raw contact, joined with its raw contact's account, sync
        // and display columns, so reads of data can filter by account or contact_id.
        db.execSQL("CREATE VIEW data_view AS SELECT d.*, r.contact_id AS contact_id, r.account_name AS account_name,"
                + " r.account_type AS account_type, r.sourceid AS sourceid, r.version AS version, r.dirty AS dirty,"
                + " r.deleted AS deleted, r.starred AS starred, r.sync1 AS sync1, r.sync2 AS sync2, r.sync3 AS sync3, r.sync4 AS sync4,"
                + displayName + " AS display_name, " + displayName + " AS display_name_primary,"
                + " CAST(r.contact_id AS TEXT) AS lookup, NULL AS photo_uri, NULL AS photo_thumb_uri, NULL AS photo_id,"
                + hasPhone + " AS has_phone_number, 1 AS in_visible_group, r.contact_last_updated_timestamp AS contact_last_updated_timestamp"
                + " FROM data d JOIN raw_contacts r ON d.raw_contact_id = r._id WHERE r.deleted = 0");
        return true;
    }

    /** The table or view for a uri, and the row id it names, if any. */
    private static String[] table(Uri uri) {
        // The result is {read target, write table, id or null}, plus the phone mimetype as a
        // fourth element for phones; for example data/phones/7 gives {"data_view", "data", "7",
        // PHONE}.
        List<String> path = uri.getPathSegments();
        String first = path.isEmpty() ? "" : path.get(0);
        // Only an all-digit second segment counts as an id, so raw_contacts/abc names no row;
        // "data/phones" is handled below.
        String id = path.size() > 1 && path.get(1).matches("\\d+") ? path.get(1) : null;
        switch (first) {
            case "contacts":
                return new String[] {"contacts", "raw_contacts", id};
            case "raw_contacts":
                return new String[] {"raw_contacts", "raw_contacts", id};
            case "data":
                if (path.size() > 1 && path.get(1).equals("phones")) {
                    return new String[] {"data_view", "data", path.size() > 2 && path.get(2).matches("\\d+") ? path.get(2) : null, PHONE};
                }
                return new String[] {"data_view", "data", id};
            default:
                // An unknown or empty path gives null, which query answers with a null cursor,
                // insert with null, and update and delete with 0.
                return null;
        }
    }

    /**
     * Each filter is put in front and wraps what came before in parentheses. For example,
     * raw_contacts/5?account_name=a&account_type=t with the selection deleted=0 becomes _id = 5
     * AND ((account_name = 'a' AND account_type = 't') AND (deleted=0)).
     */
    private static String where(Uri uri, String[] table, String selection) {
        String where = selection;
        // a uri that names an account reads that account's raw contacts and data only
        String accountName = uri.getQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME);
        String accountType = uri.getQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE);
        // The contacts view has no account columns, so it is never filtered by account; the filter
        // needs both parameters.
        if (accountName != null && accountType != null && !table[0].equals("contacts")) {
            // The data table has no account columns, so its rows are matched through their raw
            // contact; sqlEscapeString quotes the values as SQL literals.
            String account = (table[1].equals("data") ? "raw_contact_id IN (SELECT _id FROM raw_contacts WHERE " : "(")
                    + "account_name = " + DatabaseUtils.sqlEscapeString(accountName)
                    + " AND account_type = " + DatabaseUtils.sqlEscapeString(accountType) + ")";
            where = account + (where == null ? "" : " AND (" + where + ")");
        }
        if (table[2] != null) {
            where = "_id = " + Long.parseLong(table[2]) + (where == null ? "" : " AND (" + where + ")");
        }
        // Only phones uris have a fourth element, so their reads, updates and deletes touch phone
        // rows only.
        if (table.length > 3) {
            where = "mimetype = '" + table[3] + "'" + (where == null ? "" : " AND (" + where + ")");
        }
        return where;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> path = uri.getPathSegments();
        // A lookup is not a table, so it is answered before table(); phone_lookup with no number
        // falls through and gets null.
        if (path.size() > 1 && path.get(0).equals("phone_lookup")) {
            return lookup(path.get(1), projection);
        }
        String[] table = table(uri);
        if (table == null) {
            return null;
        }
        // The prepended filters carry literal values, so selectionArgs bind only to placeholders
        // in the caller's selection.
        Cursor cursor = db.query(table[0], projection, where(uri, table, selection), selectionArgs, null, null, sortOrder);
        // Watching the authority uri that changed() notifies makes any later write reload this
        // cursor.
        cursor.setNotificationUri(getContext().getContentResolver(), ContactsContract.AUTHORITY_URI);
        return cursor;
    }

    /**
     * The contacts with a phone number that matches the given one in another format (PhoneLookup):
     * its last ten digits, whatever the separators; named contacts first; the projection's columns
     * (all without one).
     */
    private Cursor lookup(String number, String[] projection) {
        // For example, "+1 (202) 555-2202" gives the digits 12025552202 and the tail 2025552202; a
        // stored "+12025552202" normalises to 12025552202, which LIKE '%2025552202' matches. A
        // tail shorter than ten digits matches any stored number ending in it.
        String digits = number.replaceAll("\\D", "");
        String tail = digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
        String stored = "replace(replace(replace(replace(replace(data1, '+', ''), ' ', ''), '-', ''), '(', ''), ')', '')";
        // The inner query renames the columns to the PhoneLookup names (_id is the contact id,
        // number, type). The ORDER BY key is 0 for rows with a non-empty name, so those rows come
        // first.
        Cursor cursor = db.rawQuery("SELECT " + (projection == null ? "*" : String.join(", ", projection))
                + " FROM (SELECT contact_id AS _id, data1 AS number, data2 AS type, display_name, lookup,"
                + " photo_uri, photo_thumb_uri, photo_id, starred, has_phone_number FROM data_view"
                + " WHERE mimetype = ? AND " + stored + " LIKE ?) ORDER BY (display_name IS NULL OR display_name = '')",
                new String[] {PHONE, "%" + tail});
        cursor.setNotificationUri(getContext().getContentResolver(), ContactsContract.AUTHORITY_URI);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String[] table = table(uri);
        // Contacts exist only through their raw contacts, so an insert through the contacts uri is
        // refused.
        if (table == null || table[0].equals("contacts")) {
            return null;
        }
        // Columns are added to a copy, so the caller's values stay as they were passed.
        ContentValues row = new ContentValues(values);
        long now = System.currentTimeMillis();
        if (table[1].equals("raw_contacts")) {
            row.put("contact_last_updated_timestamp", now);
            // The account from the uri is used only when the values carry no account_name;
            // account_type is copied even when the uri lacks it.
            if (!row.containsKey("account_name") && uri.getQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME) != null) {
                row.put("account_name", uri.getQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME));
                row.put("account_type", uri.getQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE));
            }
        } else if (table.length > 3) {
            row.put("mimetype", table[3]);
        }
        long id = db.insert(table[1], null, row);
        if (table[1].equals("raw_contacts")) {
            // With no aggregation, a contact's id equals its raw contact's id, which the contacts
            // view and delete by contact id rely on.
            db.execSQL("UPDATE raw_contacts SET contact_id = _id WHERE _id = ?", new Object[] {id});
        } else if (row.containsKey("raw_contact_id")) {
            db.execSQL("UPDATE raw_contacts SET contact_last_updated_timestamp = ? WHERE _id = ?",
                    new Object[] {now, row.getAsLong("raw_contact_id")});
        }
        changed();
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String[] table = table(uri);
        if (table == null || table[0].equals("contacts")) {
            return 0;
        }
        // Unlike insert, an update changes no timestamp, version or dirty column.
        int count = db.update(table[1], values, where(uri, table, selection), selectionArgs);
        changed();
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] table = table(uri);
        if (table == null) {
            return 0;
        }
        // contacts/<id> deletes the raw contacts with that contact_id. Rows are removed, not
        // marked deleted, and data rows of a removed raw contact drop out of data_view through its
        // join.
        int count = table[1].equals("raw_contacts")
                ? db.delete("raw_contacts", table[0].equals("contacts") && table[2] != null
                        ? "contact_id = " + Long.parseLong(table[2]) : where(uri, table, selection), selectionArgs)
                : db.delete("data", where(uri, table, selection), selectionArgs);
        changed();
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private void changed() {
        // One notification for the whole authority covers every table and view, whichever one
        // changed.
        getContext().getContentResolver().notifyChange(ContactsContract.AUTHORITY_URI, null);
    }
}
