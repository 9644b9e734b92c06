package com.dalnelin.chatmessenger.contactsyncmanager;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import org.json.JSONObject;

import java.util.Map;

/**
 * Helpers of the contact sync: the device contact list and the JSON form of the sync maps.
 */
public class ContactSyncUtils {

    private static final String[] CONTACTS_PROJECTION = new String[]{
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
    };

    /**
     * All device contacts with id, display name and whether they have a phone number, in name
     * order. The caller closes the cursor.
     */
    public static Cursor queryLocalContacts(Context context) {
        return context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                CONTACTS_PROJECTION, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");
    }

    /**
     * The map as a JSON object, key for key; null maps give an empty object.
     */
    public static JSONObject convertHashMapToJsonString(Map<String, ?> map) {
        if (map == null) {
            return new JSONObject();
        }
        return new JSONObject(map);
    }
}
