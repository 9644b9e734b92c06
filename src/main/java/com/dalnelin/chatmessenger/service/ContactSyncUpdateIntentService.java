/*
 * Reconciles the device address book with four JSON maps that the app keeps as strings in shared
 * preferences: contact id to JID, contact id to name, JID to name, and number to id.
 * onHandleIntent loads those maps, then getContactsFromDevice lists each device contact's id and
 * display name. For stored ids still on the device whose name changed, it rewrites the maps and
 * the name columns of the recent-calls, recent-contacts and contacts providers. Stored ids no
 * longer on the device are dropped from the maps and their names are blanked. All four maps are
 * then saved and a ContactSyncedEvent is posted.
 */
package com.dalnelin.chatmessenger.service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.provider.ContactsContract;

import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoDatabaseProvider;
import com.dalnelin.chatmessenger.models.ContactSyncedEvent;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactSyncUpdateIntentService extends IntentService {
    private static final String TAG = "ContactSyncUpdateIntentService";
    private SharedPreferences mSharedPrefs;
    private SharedPreferences.Editor editor;
    private JSONObject id_jid_json_object;
    private JSONObject jid_name_json_object;
    private JSONObject id_name_json_object;
    private JSONObject number_id_json_object;
    private List<String> contactsIds;
    private List<String> nameList;
    private List<String> deletionList;
    private String id_jid_json_string;
    private String id_name_json_string;
    private String jid_name_json_String;
    private String number_id_json_String;
    private String where;
    private ContentValues contentValues;
    private String neeoUserCountryCode;
    private String neeoUserId;
    private String contactJid;
    private String serverResponse;
    private String errorResponse;

    public ContactSyncUpdateIntentService() {
        super(ContactSyncUpdateIntentService.class.getName());

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        NeeoLogger.LogError(TAG, "ContactSyncUpdateIntentService STarted");
        // Checked before any work: while ContactSyncIntentService reports a sync in progress, this
        // run reads nothing, writes nothing and posts no event.
        if (ContactSyncIntentService.isSyncInProgress) {
            return;
        }
        NeeoLogger.LogError(TAG, "ContactSyncUpdateIntentService STarted----------");

        // Mode 0 is Context.MODE_PRIVATE.
        mSharedPrefs = getApplicationContext().getSharedPreferences(
                Constants.prefs_name, 0);
        editor = mSharedPrefs.edit();
        // One ContentValues instance is reused for every provider update below and cleared before
        // each one.
        contentValues = new ContentValues();
        neeoUserCountryCode = mSharedPrefs.getString(
                Constants.countrycode, "");
        neeoUserId = mSharedPrefs.getString(
                Constants.phonenumber, "");
        id_jid_json_string = mSharedPrefs.getString(
                Constants.id_jid_json, "");

        id_name_json_string = mSharedPrefs.getString(
                Constants.id_name_json, "");

        jid_name_json_String = mSharedPrefs.getString(
                Constants.jid_name_json, "");
        number_id_json_String = mSharedPrefs.getString(
                Constants.number_id_json, "");

        // The maps are parsed in this order inside one try. A preference that is missing or is not
        // JSON object text makes its constructor throw, and the maps after it are not assigned on
        // this run. If id_jid_json_object ends up null, getContactsFromDevice throws
        // NullPointerException at keys() and the catch around it swallows it, so nothing is saved
        // and no event is posted.
        try {
            number_id_json_object = new JSONObject(number_id_json_String);
            jid_name_json_object = new JSONObject(jid_name_json_String);
            id_name_json_object = new JSONObject(id_name_json_string);

            id_jid_json_object = new JSONObject(id_jid_json_string);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rebuilt on each run and filled side by side, so contactsIds.get(i) and nameList.get(i)
        // always describe the same device contact.
        contactsIds = new ArrayList<String>();
        nameList = new ArrayList<String>();

        try {
            getContactsFromDevice();
        } catch (Exception e) {
            e.printStackTrace();
        }

        NeeoLogger.LogError(TAG, "ContactSyncUpdateIntentService Ended------");
    }

    private void getContactsFromDevice() throws JSONException {

        NeeoLogger.LogError(TAG, "getContactsFrom Device");
        // Reads ContactsContract.Contacts with no selection, so every contact visible to the app
        // is collected; ids come back as strings to match the JSON keys.
        Cursor cursor = getApplicationContext().getContentResolver().query(
                ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor
                        .getColumnIndex(ContactsContract.Contacts._ID));
                String name = cursor
                        .getString(cursor
                                .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                contactsIds.add(id);
                nameList.add(name);
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        // Every stored contact id is a deletion candidate until found on the device
        deletionList = new ArrayList<String>();
        Iterator keys = id_jid_json_object.keys();
        while (keys.hasNext()) {
            // Loop to get the dynamic key
            String currentDynamicKey = (String) keys.next();
            deletionList.add(currentDynamicKey);
        }
        for (int i = 0; i < contactsIds.size(); i++) {
            // Only device contacts already present in the id-to-JID map are handled; a device
            // contact without a JID entry is neither updated nor added.
            if (id_jid_json_object.has(contactsIds.get(i))) {
                contactJid = id_jid_json_object.getString(contactsIds.get(i));
                // A rename is applied only when an old name is stored and differs ignoring case,
                // so a stored "home" against a device "Home" causes no update. A null device name
                // makes the comparison false, so the branch runs, and JSONObject.put with a null
                // value removes the key.
                if (id_name_json_object.has(contactsIds.get(i)) && !id_name_json_object.getString(contactsIds.get(i)).equalsIgnoreCase(nameList.get(i))) {
                    NeeoLogger.LogError(TAG,"ContactSyncUpdateIntentService if");
                    id_name_json_object.put(contactsIds.get(i), nameList.get(i));
                    jid_name_json_object.put(contactJid, nameList.get(i));

                    contentValues.clear();
                    // Recent calls and the contacts table are matched on the JID's user part,
                    // while recent contacts use the full JID; "923001234567@server" matches
                    // rcall_number and contact_number "923001234567". sqlEscapeString wraps the
                    // value in quotes so it is compared as a literal string.
                    contentValues.put("rcall_name",
                            nameList.get(i));
                    where = "rcall_number" + "="
                            + DatabaseUtils.sqlEscapeString(contactJid.split("@")[0]);
                    getContentResolver().update(
                            NeeoCallProvider.RECENT_CALLS_CONTENT_URI,
                            contentValues, where, null);

                    contentValues.clear();
                    contentValues.put("rcontact_name",
                            nameList.get(i));
                    where = "rcontact_jid" + "="
                            + DatabaseUtils.sqlEscapeString(contactJid);
                    getContentResolver().update(
                            NeeoContactsProvider.RECENT_CONTENT_URI,
                            contentValues, where, null);

                    contentValues.clear();
                    contentValues.put("contact_name",
                            nameList.get(i));
                    where = "contact_number" + "="
                            + DatabaseUtils.sqlEscapeString(contactJid.split("@")[0]);
                    getContentResolver().update(
                            NeeoDatabaseProvider.CONTACTS_CONTENT_URI,
                            contentValues, where, null);
                }
                // This sits outside the rename check, so every stored id found on the device
                // leaves the deletion list whether or not its name changed.
                deletionList.remove(contactsIds.get(i));
            }
        }

        // Whatever remains is a stored id with no matching device contact.
        if (deletionList.size() > 0) {
            for (int i = 0; i < deletionList.size(); i++) {
                if (id_jid_json_object.has(deletionList.get(i))) {
                    contactJid = id_jid_json_object
                            .getString(deletionList.get(i));
                    // The id leaves both id-keyed maps, its JID leaves the JID-to-name map, and
                    // its user part leaves the number-keyed map, so all four maps drop the contact
                    // together.
                    if (id_jid_json_object.has(deletionList.get(i))) {
                        id_jid_json_object.remove(deletionList.get(i));
                    }
                    if (id_name_json_object.has(deletionList.get(i))) {
                        id_name_json_object.remove(deletionList.get(i));
                    }
                    if (jid_name_json_object.has(contactJid)) {
                        jid_name_json_object.remove(contactJid);
                    }
                    if (number_id_json_object.has(contactJid.split("@")[0])) {
                        number_id_json_object.remove(contactJid.split("@")[0]);
                    }

                    // The provider rows are kept and only their name column is set to an empty
                    // string, so call history, recent chats and contact rows survive the removal.
                    contentValues.clear();
                    contentValues.put("rcall_name",
                            "");
                    where = "rcall_number" + "="
                            + DatabaseUtils.sqlEscapeString(contactJid.split("@")[0]);
                    getContentResolver().update(
                            NeeoCallProvider.RECENT_CALLS_CONTENT_URI,
                            contentValues, where, null);

                    contentValues.clear();
                    contentValues.put("rcontact_name",
                            "");
                    where = "rcontact_jid" + "="
                            + DatabaseUtils.sqlEscapeString(contactJid);
                    getContentResolver().update(
                            NeeoContactsProvider.RECENT_CONTENT_URI,
                            contentValues, where, null);

                    contentValues.clear();
                    contentValues.put("contact_name",
                            "");
                    where = "contact_number" + "="
                            + DatabaseUtils.sqlEscapeString(contactJid.split("@")[0]);
                    getContentResolver().update(
                            NeeoDatabaseProvider.CONTACTS_CONTENT_URI,
                            contentValues, where, null);
                }
            }
        }

        // All four maps are written back on every run that gets this far, even when nothing
        // changed.
        editor.putString(Constants.id_jid_json,
                id_jid_json_object.toString());

        editor.putString(
                Constants.number_id_json,
                number_id_json_object.toString());

        editor.putString(
                Constants.id_name_json,
                id_name_json_object.toString());
        editor.putString(Constants.jid_name_json,
                jid_name_json_object.toString());
        // commit() writes synchronously, so the preferences are stored before the event below is
        // posted.
        editor.commit();

        // Posted on EventBus's default bus for ContactSyncedEvent subscribers; it is reached only
        // when the whole method finished without an exception.
        EventBus.getDefault().post(new ContactSyncedEvent());
    }
}
