/*
 * Brings the device phone book, the app's local contacts table and a remote contact service into
 * line in a background task. onPreExecute shows a blocking dialog only for a non-manual sync.
 * doInBackground normalises each phone-book number; a manual sync first deletes local rows whose
 * phone entry is gone, then inserts or updates rows one by one, while a non-manual sync
 * bulk-inserts every row. Unless a manual sync found no change, all numbers are POSTed as JSON,
 * and the reply flags matching local rows and adds roster items. onPostExecute dismisses the
 * dialog, stores a first-sync flag and hands the Boolean result to the listener.
 */
package com.dalnelin.chatmessenger.network;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.text.TextUtils;
import android.util.Log;

import com.dalnelin.chatmessenger.bo.ContactSyncListener;
import com.dalnelin.chatmessenger.bo.NeeoContacts;
import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.XMPPRosterServiceAdapter;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs through AsyncTask; the Boolean that doInBackground returns is passed to onPostExecute on
 * the main thread and from there to the listener.
 */
public class NeeoContactSync extends AsyncTask<String, String, Boolean> {

    private Context context;
    private ProgressDialog ringProgressDialog;
    private SharedPreferences.Editor editor;
    private XMPPRosterServiceAdapter rosterAdapter;
    /**
     * When true, no dialog is shown and the local table is reconciled row by row; when false, a
     * dialog is shown and every phone-book row is bulk-inserted.
     */
    private boolean isManualSync;
    private ContactSyncListener contactSyncListener;

    /**
     * Reads the user's stored number and country code once from the private preferences file; both
     * default to empty strings, and with an empty country code a leading 0 is simply dropped from
     * a number.
     */
    public NeeoContactSync(Context context,
                           XMPPRosterServiceAdapter rosterAdapter, boolean isManualSync,
                           ContactSyncListener contactSyncListener) {
        this.context = context;
        this.rosterAdapter = rosterAdapter;
        this.isManualSync = isManualSync;
        this.contactSyncListener = contactSyncListener;
        mSharedPrefs = this.context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        neeoUserId = mSharedPrefs.getString(Constants.phonenumber, "");
        neeoUserCountryCode = mSharedPrefs.getString(Constants.countrycode, "");
    }

    private String errorResponse;
    /**
     * Maps contact_orig_id to the user part of the stored jid with any '+' removed; it is filled
     * as a side effect of getLocalDBContacts, not by its return value.
     */
    private HashMap<Long, String> localDBContactsIDS;
    /**
     * Maps each phone-book Phone._ID to itself; only key membership is ever checked.
     */
    private HashMap<Long, Long> systemDBContactsIDS;
    /**
     * On success, holds the response body with '\r' after each line; either catch block overwrites
     * it with a localized message, and the result then stays false.
     */
    private String serverResponse;

    private SharedPreferences mSharedPrefs;
    private String neeoUserId;
    private String neeoUserCountryCode;
    /**
     * Local rows keyed by contact_orig_id, so a phone-book row can be compared with the stored
     * name and original number.
     */
    private Hashtable<Long, NeeoContacts> localDBContactsHash;
    private JSONObject requestParams = null;
    String TAG = "NeeoContactSync";
    /**
     * Set whenever a manual sync inserts or changes a local row; if it is still false after a
     * manual pass, the network request is skipped.
     */
    private boolean anyChange = false;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A manual sync leaves ringProgressDialog null, which is why onPostExecute checks it for
        // null before dismissing.
        if (!isManualSync) {
            ringProgressDialog = new ProgressDialog(context);
            // Set progress dialog message
            ringProgressDialog.setMessage(context.getResources().getString(
                    R.string.syncing_contacts));
            ringProgressDialog.setIndeterminate(true);
            ringProgressDialog.setCancelable(false);
            ringProgressDialog.show();

        }
    }

    @Override
    protected Boolean doInBackground(String... params) {
        Boolean syncfinished = false;


        try {

            // Deletion pass: local rows whose contact id no longer appears among the visible phone
            // entries are removed.
            if (isManualSync) {
                this.localDBContactsHash = new Hashtable<Long, NeeoContacts>();
                // The map has to exist before getLocalDBContacts runs, because that method puts
                // entries into it directly; if the local table is empty it stays empty and the
                // deletion pass is skipped.
                this.localDBContactsIDS = new HashMap<Long, String>();
                this.localDBContactsHash = getLocalDBContacts();
                if (localDBContactsIDS != null && !localDBContactsIDS.isEmpty())
                {
                    this.systemDBContactsIDS = new HashMap<Long, Long>();
                    // Null means no matching phone entries; the empty map then makes every local
                    // row count as removed, so clearing the phone book clears the local table.
                    this.systemDBContactsIDS = getSystemDBContactsIds();
                    if (systemDBContactsIDS == null)
                        systemDBContactsIDS = new HashMap<Long, Long>();
                    for (Long key : localDBContactsIDS.keySet())
                    {
                        if (!systemDBContactsIDS.containsKey(key))
                            {
                            String phoneNumber = localDBContactsIDS.get(key);
                            // Before the row goes, recent-call, all-call and recent-chat entries
                            // for this number get the bare number as their name.
                            updateInOtherTable(phoneNumber);

                            // Contact was removed from the phone book, drop it locally too
                            String where = "contact_orig_id="
                                    + DatabaseUtils.sqlEscapeString(String
                                    .valueOf(key));
                            // The id is escaped and quoted, so the where clause reads
                            // contact_orig_id='<id>'.
                            context.getContentResolver().delete(
                                    NeeoContactsProvider.CONTENT_URI,
                                    where, null);

                        }
                    }
                }
            }
            // A single cursor feeds both the local table and the request list; its row count sizes
            // contactValuesArray, giving bulkInsert one entry per row.
            Cursor sysContactsCursor = getSystemPhoneBookCursor(context.getContentResolver());
            ContentValues[] contactValuesArray = new ContentValues[sysContactsCursor
                    .getCount()];
            int i = 0;
            requestParams = new JSONObject();

            JSONArray jArrayBefore = new JSONArray();
            // Request body shape: {"userID": <stored number>, "contacts": [{"ContactPhoneNumber":
            // <normalised>, "AvatarTimeStamp": "0"}, ...]}; the array is attached just before
            // sending.
            requestParams.put("userID", neeoUserId);

            while (sysContactsCursor.moveToNext()) {
                // Column indexes follow the projection in getSystemPhoneBookCursor: 0 is
                // Phone._ID, 1 the display name, 2 the raw number.
                long contactOid = sysContactsCursor.getLong(0);
                String contactName = sysContactsCursor.getString(1);
                String contactOriginalNumber = sysContactsCursor.getString(2);
                // With country code "92", a raw "0300-1234567" becomes "923001234567"; that form
                // is used in the jid and sent to the server.
                String contactPhoneNumber = getModifiedContactNumber(contactOriginalNumber, neeoUserCountryCode);

                // A row is built for every contact in both modes, but the array is used only by
                // the non-manual bulk insert.
                contactValuesArray[i] = getContentValuesFromContactCursor(
                        contactOid, contactName, contactPhoneNumber, contactOriginalNumber);

                JSONObject jObj = new JSONObject();
                jObj.put("ContactPhoneNumber", contactPhoneNumber);
                jObj.put("AvatarTimeStamp", "0");
                jArrayBefore.put(jObj);
                i++;

                if (isManualSync)
                {
                    if (localDBContactsIDS != null ) {
                        // Contact already stored: its name and original number are compared
                        // case-insensitively with the phone book to choose one of three updates.
                        if (localDBContactsIDS.containsKey(contactOid) || localDBContactsIDS.containsKey(contactPhoneNumber.replace("+", ""))) {
                            NeeoContacts neeoContact = localDBContactsHash.get(contactOid);

                            boolean isNumberchanged = false;
                            boolean isNameChanged = false;
                            if (!neeoContact.contactOriginalNumber.equalsIgnoreCase(contactOriginalNumber)) {
                                isNumberchanged = true;
                                anyChange = true;
                            }

                            if (!neeoContact.contactName.equalsIgnoreCase(contactName)) {
                                isNameChanged = true;
                                anyChange = true;
                            }
                            // Name and number both changed: the whole row is rewritten with the
                            // flag, status and avatar columns reset to 0 so the server reply can
                            // set them again, and the old number's call and chat entries are
                            // renamed to the bare old number.
                            if (isNameChanged && isNumberchanged) {
                                // Update Contact here
                                String selection = "contact_orig_id=" + contactOid;
                                ContentValues values = new ContentValues();
                                values.put("contact_number", contactOriginalNumber);
                                values.put("contact_name", contactName);
                                values.put("contact_jid", contactPhoneNumber + "@" + "chat.messenger.example");
                                values.put("isneeo_user", 0);
                                values.put("contact_status", 0);
                                values.put("avatar_time", "0");
                                context.getContentResolver().update(NeeoContactsProvider.CONTENT_URI, values,
                                        selection, null);
                                // The old raw number goes through the same normalisation so it
                                // matches the form in which the other tables were keyed.
                                String oldNumber = getModifiedContactNumber(neeoContact.contactOriginalNumber, neeoUserCountryCode);
                                updateInOtherTable(oldNumber);
                            } else if (isNameChanged) {
                                String selection = "contact_orig_id=" + contactOid;
                                ContentValues values = new ContentValues();
                                values.put("contact_name", contactName);
                                context.getContentResolver().update(NeeoContactsProvider.CONTENT_URI, values,
                                        selection, null);

                                updateNameInOtherTable(contactPhoneNumber,
                                        contactPhoneNumber + "@" + "chat.messenger.example",
                                        contactName);

                            } else if (isNumberchanged) {
                                String selection = "contact_orig_id='" + contactOid + "'";
                                ContentValues values = new ContentValues();
                                values.put("contact_number", contactOriginalNumber);
                                values.put("contact_name", contactName);
                                values.put("contact_jid", contactPhoneNumber + "@" + "chat.messenger.example");
                                values.put("isneeo_user", 0);
                                values.put("contact_status", 0);
                                values.put("avatar_time", "0");
                                context.getContentResolver().update(NeeoContactsProvider.CONTENT_URI, values,
                                        selection, null);
                                String oldNumber = getModifiedContactNumber(neeoContact.contactOriginalNumber, neeoUserCountryCode);
                                updateInOtherTable(oldNumber);
                            }
                        }
                        else
                        {
                            // The local table has rows but none with this id: the contact is
                            // inserted and its name is copied into the call and chat tables.
                            ContentValues values = getContentValuesFromContactCursor(
                                    contactOid, contactName, contactPhoneNumber, contactOriginalNumber);
                            context.getContentResolver().insert(NeeoContactsProvider.CONTENT_URI, values);

                            updateNameInOtherTable(contactPhoneNumber,
                                    contactPhoneNumber + "@"
                                            + "chat.messenger.example",
                                    contactName);
                            anyChange = true;
                        }
                    }
                    else
                    {
                        // The local table was empty, so each phone-book row is inserted as new and
                        // logged.
                        Log.e("NEWCONT ::: ", ":" + contactOid + " : " + contactName + " : " + contactPhoneNumber + " : " + contactOriginalNumber);
                        ContentValues values = getContentValuesFromContactCursor(
                                contactOid, contactName, contactPhoneNumber, contactOriginalNumber);
                        context.getContentResolver().insert(NeeoContactsProvider.CONTENT_URI, values);

                        updateNameInOtherTable(contactPhoneNumber,
                                contactPhoneNumber + "@"
                                        + "chat.messenger.example",
                                contactName);
                        anyChange = true;
                    }
                }

            }


            // Closed here on the normal path; when an exception is thrown inside the loop, this
            // line is not reached.
            sysContactsCursor.close();

            // A manual sync with nothing inserted or changed returns true without contacting the
            // server.
            if (!anyChange && isManualSync)
                syncfinished = true;
            else {

                if (!isManualSync) {
                    // The non-manual path adds every phone-book row without checking for rows
                    // already stored.
                    context.getContentResolver().bulkInsert(
                            NeeoContactsProvider.CONTENT_URI,
                            contactValuesArray);
                }
                requestParams.put("contacts", jArrayBefore);

                URL url = new URL("https://sync.chat.example/Service/SyncingService.svc/SyncUpContacts");
                HttpURLConnection requestObj = (HttpURLConnection) url
                        .openConnection();
                DataOutputStream wr = null;
                BufferedReader rd = null;
                boolean responseOk = false;
                try {
                    requestObj.setRequestMethod("POST");
                    requestObj.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                    requestObj.setDoInput(true);
                    requestObj.setDoOutput(true);

                    wr = new DataOutputStream(requestObj
                            .getOutputStream());
                    wr.writeBytes(requestParams.toString());
                    wr.flush();
                    wr.close();

                    // A non-200 reply fills errorResponse and leaves serverResponse untouched. Parsing
                    // is then skipped, and syncfinished stays false.
                    responseOk = requestObj.getResponseCode() == HttpURLConnection.HTTP_OK;
                    if (responseOk) {
                        // success
                        rd = new BufferedReader(new InputStreamReader(requestObj
                                .getInputStream()));
                        String line;
                        while ((line = rd.readLine()) != null) {
                            // Lines are joined with '\r', which the JSON parser skips as
                            // whitespace.
                            serverResponse = (serverResponse == null ? "" : serverResponse) + line + '\r';
                        }
                    } else {
                        // failure
                        rd = new BufferedReader(new InputStreamReader(requestObj
                                .getErrorStream()));

                        String line;
                        while ((line = rd.readLine()) != null) {
                            // Only the last line of the error body is kept.
                            errorResponse = line + '\r';
                        }
                    }
                    // The reader is closed here and again in finally; closing a BufferedReader a
                    // second time does nothing.
                    rd.close();
                } finally {
                    closeQuietly(wr);
                    closeQuietly(rd);
                    // The connection is released whatever happened while writing or reading.
                    requestObj.disconnect();
                }
                if (serverResponse != null) {

                    // Expected reply: {"SyncUpContactsResult": [{"AvatarState": int,
                    // "ContactPhoneNumber": str, "IsAlreadySubscribed": int, "IsNeeoUser": bool},
                    // ...]}; a missing key throws JSONException, which the general catch turns
                    // into a false result.
                    JSONObject jObj = new JSONObject(serverResponse);

                    JSONArray jArray = jObj
                            .getJSONArray("SyncUpContactsResult");

                    if (jArray != null && jArray.length() > 0) {
                        for (i = 0; i < jArray.length(); i++) {
                            JSONObject parseJObj = jArray.getJSONObject(i);

                            int avatarState = parseJObj.getInt("AvatarState");
                            String contactPhoneNumber = parseJObj.getString("ContactPhoneNumber");
                            int alreadySubscribed = parseJObj.getInt("IsAlreadySubscribed");
                            // The local row is found by rebuilding its jid from the returned
                            // number, so it matches only if the server echoes the number in the
                            // normalised form that was sent.
                            if (parseJObj.getBoolean("IsNeeoUser"))
                            {
                                // Update the database
                                ContentValues values = new ContentValues();
                                values.put("isneeo_user", 1);
                                // The integer AvatarState is stored in the avatar_time column.
                                values.put("avatar_time", avatarState);
                                String msg_host = contactPhoneNumber + "@" + "chat.messenger.example";
                                context.getContentResolver().update(
                                        NeeoContactsProvider.CONTENT_URI,
                                        values,
                                        "contact_jid = ?",
                                        new String[]{msg_host});
                            }
                            // Only entries reported with IsAlreadySubscribed of 0 get a roster
                            // item, passed with empty strings for its other two arguments.
                            if (alreadySubscribed == 0) {

                                if (rosterAdapter != null)
                                    rosterAdapter.addRosterItem(contactPhoneNumber + "@" + "chat.messenger.example", "", "");

                            }
                        }
                    }


                }
                // True whenever the server answered HTTP 200, even if the result array was empty.
                syncfinished = responseOk;
            }


        }

        catch (IOException ioe) {
            // Connection, write or read failures end up here; syncfinished keeps whatever value it
            // had, false on every path that reaches the network.
            final StringWriter errors = new StringWriter();
            ioe.printStackTrace(new PrintWriter(errors));
            Log.d("ContactSync_Exception", errors.toString());
            serverResponse = context.getResources().getString(R.string.network_error_trylater);
            ioe.printStackTrace();
        } catch (Exception e) {
            final StringWriter errors = new StringWriter();
            e.printStackTrace(new PrintWriter(errors));
            Log.d("ContactSync_Exception", errors.toString());
            serverResponse = context.getResources().getString(R.string.an_error_occured);
            e.printStackTrace();
        }
        return syncfinished;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);

        // Only a non-manual sync created the dialog; a manual sync skips this.
        if (ringProgressDialog != null && ringProgressDialog.isShowing())
            ringProgressDialog.dismiss();
        editor = mSharedPrefs.edit();
        // The first-sync flag is stored whatever the result, so a failed sync still marks it done.
        editor.putBoolean(Constants.firstsynccontacts, true);
        editor.commit();


        // The listener receives the raw result: true for a manual sync with no changes or for an
        // HTTP 200 reply, false otherwise.
        if (contactSyncListener != null)
            contactSyncListener.onSuccessSync(result);

    }

    /**
     * Closes a stream while ignoring a null stream and any IOException, so cleanup in finally
     * cannot hide an earlier exception.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable == null)
            return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Normalises a raw number to digits only: "0044207946" becomes "44207946", and with country
     * code "92" "0300 1234567" becomes "923001234567"; a number with no digits falls back to the
     * fixed value "123".
     */
    private String getModifiedContactNumber(String contactNumber,
                                            String neeoUserCountryCode) {
        String realNumber;
        // Every non-digit character is removed here, including spaces, dashes and '+'.
        realNumber = contactNumber.replaceAll("\\D", "");
        realNumber = realNumber.replaceAll(" ", "");
        realNumber = realNumber.replaceAll("-", "");

        // "00" is checked before "0" so that an international prefix is dropped instead of being
        // treated as a local leading 0.
        if (realNumber.startsWith("00"))
            realNumber = realNumber.substring(2);
        else if (realNumber.startsWith("+")) {
            realNumber = realNumber.substring(1);
        } else if (realNumber.startsWith("0")) {
            realNumber = realNumber.substring(1);
            realNumber = neeoUserCountryCode + realNumber;
        }
        // An empty result, for example from a raw number made only of symbols, is replaced with
        // the fixed fallback value.
        if (TextUtils.isEmpty(realNumber))
            realNumber = "123";

        return realNumber;
    }

    /**
     * Uses the number itself as the display name in recent calls, all calls and recent chats; call
     * rows match the number with or without a leading '+', and chat rows match both jid forms.
     */
    private void updateInOtherTable(String tempNumber) {
        // Update recent calls
        String selection = "rcall_number" + "="
                + DatabaseUtils.sqlEscapeString(tempNumber) + " OR "
                + "rcall_number" + "="
                + DatabaseUtils.sqlEscapeString("+" + tempNumber);
        ContentValues values = new ContentValues();

        values.put("rcall_name", tempNumber);

        context.getContentResolver().update(
                NeeoCallProvider.RECENT_CALLS_CONTENT_URI, values,
                selection, null);

        // Update allcall
        String selectionAllCalls = "rcall_number" + "="
                + DatabaseUtils.sqlEscapeString(tempNumber) + " OR "
                + "rcall_number" + "="
                + DatabaseUtils.sqlEscapeString("+" + tempNumber);
        ContentValues allCallsValues = new ContentValues();

        allCallsValues.put("rcall_name",
                tempNumber);

        context.getContentResolver().update(
                NeeoCallProvider.ALL_CALLS_CONTENT_URI, allCallsValues,
                selectionAllCalls, null);

        // Update recent
        String selectionRecents = "rcontact_jid"
                + "="
                + DatabaseUtils.sqlEscapeString(("+" + tempNumber + "" + "@" + "chat.messenger.example"))
                + " OR "
                + "rcontact_jid"
                + "="
                + DatabaseUtils
                .sqlEscapeString(("" + tempNumber + "" + "@" + "chat.messenger.example"));
        ContentValues valuesRecents = new ContentValues();

        valuesRecents.put("rcontact_name",
                tempNumber);

        context.getContentResolver().update(
                NeeoContactsProvider.RECENT_CONTENT_URI, valuesRecents,
                selectionRecents, null);
    }

    /**
     * Writes a contact's name into recent calls and all calls, matching the number with or without
     * '+', and into recent chats, matching only the exact jid given.
     */
    private void updateNameInOtherTable(String tempNumber, String tempJID, String tempName) {

        // Update recent calls
        String selection = "rcall_number" + "="
                + DatabaseUtils.sqlEscapeString(tempNumber) + " OR "
                + "rcall_number" + "="
                + DatabaseUtils.sqlEscapeString("+" + tempNumber);
        ContentValues values = new ContentValues();

        values.put("rcall_name", tempName);

        context.getContentResolver().update(
                NeeoCallProvider.RECENT_CALLS_CONTENT_URI, values,
                selection, null);

        // Update allcall
        String selectionAllCalls = "rcall_number" + "="
                + DatabaseUtils.sqlEscapeString(tempNumber) + " OR "
                + "rcall_number" + "="
                + DatabaseUtils.sqlEscapeString("+" + tempNumber);
        ContentValues allCallsValues = new ContentValues();

        allCallsValues.put("rcall_name",
                tempName);

        context.getContentResolver().update(
                NeeoCallProvider.ALL_CALLS_CONTENT_URI, allCallsValues,
                selectionAllCalls, null);

        // Update recent
        String selectionRecents = "rcontact_jid"
                + "=" + DatabaseUtils.sqlEscapeString(tempJID);
        ContentValues valuesRecents = new ContentValues();

        valuesRecents.put("rcontact_name",
                tempName);
        context.getContentResolver().update(
                NeeoContactsProvider.RECENT_CONTENT_URI, valuesRecents,
                selectionRecents, null);
    }


    private HashMap<Long, String> getLocalDBContactsIds() {
        String[] PROJECTION = new String[]{
                "contact_orig_id",
                "contact_jid"
        };
        Cursor cursor = context.getContentResolver().query(
                NeeoContactsProvider.CONTENT_URI, PROJECTION, null,
                null, null);

        HashMap<Long, String> hash = null;

        if (cursor != null && cursor.getCount() > 0) {
            hash = new HashMap<Long, String>();

            while (cursor.moveToNext()) {
                long contactOriginalId = cursor.getLong(0);
                String[] bid = cursor.getString(1).split("@");
                String number = bid[0];
                number = number.replace("+", "");
                hash.put(contactOriginalId, number);
            }
            return hash;
        }
        return hash;

    }

    /**
     * Collects the ids of phone entries that have a non-empty name and number and sit in a visible
     * group; returns null when none match, closing the cursor on both paths.
     */
    private HashMap<Long, Long> getSystemDBContactsIds() {
        Uri CONTENT_URI = Phone.CONTENT_URI; //Contact Content URI
        String[] PROJECTION = new String[]{
                Phone._ID

        };
        Cursor cursor = context.getContentResolver().query(
                CONTENT_URI, PROJECTION,
                Phone.DISPLAY_NAME + " NOTNULL "
                        + " AND " + Phone.DISPLAY_NAME + "<>'' "
                        + " AND " + Contacts.IN_VISIBLE_GROUP + "=1"
                        + " AND " + Phone.NUMBER + " NOTNULL "
                        + " AND " + Phone.NUMBER + "<>''" + " ", null,
                null);

        HashMap<Long, Long> hash = null;
        if (cursor != null && cursor.getCount() > 0) {
            hash = new HashMap<Long, Long>();

            while (cursor.moveToNext()) {
                long contactOriginalId = cursor.getLong(0);

                hash.put(contactOriginalId, contactOriginalId);
            }
            cursor.close();
            return hash;
        }
        if (cursor != null)
            cursor.close();
        return hash;

    }

    /**
     * Queries the same visible phone entries, also leaving out numbers equal to 0, sorted by
     * display name; each row is one phone number, so a contact with two numbers gives two rows.
     * The caller has to close the cursor.
     */
    private Cursor getSystemPhoneBookCursor(ContentResolver contentResolver) {
        Uri uri = Phone.CONTENT_URI; //Contact Content URI
        String[] projection = new String[]{
                Phone._ID, Contacts.DISPLAY_NAME, Phone.NUMBER
        };
        String selection = Phone.DISPLAY_NAME + " NOTNULL "
                + " AND " + Phone.DISPLAY_NAME + "!='' "
                + " AND " + Contacts.IN_VISIBLE_GROUP + "=1"
                + " AND " + Phone.NUMBER + " NOTNULL "
                + " AND " + Phone.NUMBER + " != 0 "
                + " AND " + Phone.NUMBER + " !=? ";
        String[] selectionArgs = {""};
        String sortOrder = Phone.DISPLAY_NAME; // Order in which to display the results

        Cursor result = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
        return result;
    }

    /**
     * Builds a local row for a phone entry: the raw number is kept in contact_number, the jid is
     * the normalised number plus the fixed host suffix, and flag, status and avatar start at 0.
     */
    private ContentValues getContentValuesFromContactCursor(long contactOid,
                                                            String contactName, String contactPhoneNumber, String contactOriginalNumber) {

        ContentValues values = new ContentValues();
        values.put("contact_orig_id",
                contactOid);
        values.put("contact_name", contactName);
        values.put("contact_number",
                contactOriginalNumber);
        values.put("contact_jid", contactPhoneNumber
                + "@" + "chat.messenger.example");
        values.put("isneeo_user", 0);
        values.put("contact_status", 0);
        values.put("avatar_time", "0");

        return values;
    }

    /**
     * Loads all local rows keyed by contact_orig_id and also puts each id with its jid number into
     * localDBContactsIDS, so that map must be created beforehand; returns null when the table is
     * empty.
     */
    public Hashtable<Long, NeeoContacts> getLocalDBContacts() {
        String[] PROJECTION = new String[]{
                "contact_orig_id",
                "contact_name",
                "contact_number",
                "avatar_time",
                "contact_jid"};
        Cursor cursor = context.getContentResolver().query(
                NeeoContactsProvider.CONTENT_URI, PROJECTION, null,
                null, null);

        Hashtable<Long, NeeoContacts> hash = null;

        if (cursor != null && cursor.getCount() > 0) {
            hash = new Hashtable<Long, NeeoContacts>();

            while (cursor.moveToNext()) {
                NeeoContacts neeoContact = new NeeoContacts();
                neeoContact.contactOriginalId = cursor.getLong(0);
                neeoContact.contactName = cursor.getString(1);
                neeoContact.contactOriginalNumber = cursor.getString(2);
                neeoContact.contactAvatarTimeStamp = cursor.getString(3);
                // The user part of the jid, without '+', is what gets stored; "923001234567@host"
                // gives "923001234567".
                String[] bid = cursor.getString(4).split("@");
                String number = bid[0];
                number = number.replace("+", "");
                localDBContactsIDS.put(neeoContact.contactOriginalId, number);


                hash.put(neeoContact.contactOriginalId, neeoContact);
            }
            cursor.close();
            return hash;
        }
        if (cursor != null)
            cursor.close();
        return hash;

    }

}
