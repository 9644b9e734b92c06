/*
 * Keeps the app's contact table and a set of lookup maps in step with the device address book, and
 * asks a contact-sync web service which phone numbers belong to app users. Work arrives through
 * ContactSyncHandler: message 1 runs a full server sync through getContactDetails and
 * updateDbContents, and any other message runs the local rename-and-delete pass in
 * updateContactDetailsIfRequire. These methods share the maps (contact id to name, jid to name,
 * number to id, id to jid, number to name) and the avatar timestamp map, and each pass saves the
 * maps as JSON strings in SharedPreferences. Progress is broadcast as ContactSyncEvent codes 1
 * (started), 2 (finished) and 3 (local pass done) on EventBus. Name, timestamp and lookup queries
 * are handed to ContactSyncManagerV2.
 */
package com.dalnelin.chatmessenger.contactsyncmanager;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoDatabaseProvider;
import com.dalnelin.chatmessenger.models.ContactAddedEvent;
import com.dalnelin.chatmessenger.models.ContactSyncEvent;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ContactSyncManager {
    private Context applicationContext;
    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static ContactSyncManager contactSyncInst;
    /**
     * Read from preferences; getModifiedContactNumber puts it in place of a leading 0 when the
     * address book gives no normalized number.
     */
    private String neeoUserCountryCode;
    private SharedPreferences mSharedPrefs;
    /**
     * Address-book contact id to display name; filled in getContactDetails and read when
     * updateDbContents builds contact rows.
     */
    private Map<String, String> idNameMap;
    private Map<String, String> jidNameMap;
    /**
     * Number to address-book contact id for numbers the server reported as app users; entries are
     * dropped when the contact leaves the address book.
     */
    private Map<String, Long> numberIdMap;
    /**
     * Contact id to jid for confirmed app users; its keys decide which local contacts get renamed
     * or deleted in updateContactDetailsIfRequire.
     */
    private Map<String, String> idJidMap;
    /**
     * Number (without "+") to the name shown in the UI, seeded with the bots entry and restored
     * from the number_name_map preference.
     */
    private Map<String, String> numberNameMap;
    private String TAG = "ContactSyncManager";
    SharedPreferences.Editor editor;
    private Looper looper;
    /**
     * Number to contact id for the numbers sent in the current sync; rebuilt by every
     * getContactDetails call and used by updateDbContents to map each server entry back to its
     * contact.
     */
    private HashMap<Long, Long> numberKeyMap;
    /**
     * Set when the handler starts a server sync and cleared in syncingComplete.
     */
    public static boolean isSyncing;
    private ContactSyncHandler handler;
    /**
     * Number to avatar timestamp read from the contacts table; updateDbContents compares server
     * timestamps against it to spot changed avatars.
     */
    private Map<Long, Long> numberTimeStampMap;
    /**
     * Set when updateContactDetailsIfRequire starts a server sync, so that the pass starts at most
     * one until syncingComplete clears it.
     */
    boolean autoSyncContact = false;
    /**
     * True while updateContactDetailsIfRequire runs, so that getContactDetails, when called from
     * it, does not call back into it.
     */
    boolean isLocalCallExecuted = false;
    /**
     * The bot's number; NEEO_BOTS_JID adds the chat domain to it, and getNeeoUserName answers
     * NEEO_BOTS_NAME for any jid containing it.
     */
    public final static String NEEO_BOTS_NUMBER = "001110000000";
    public final static String NEEO_BOTS_NAME = "Neeo Messenger";
    public final static String NEEO_BOTS_JID = NEEO_BOTS_NUMBER + "@chat.messenger.example";
    public static final boolean isV2 = true;

    private ContactSyncManager(Context context) {
    }

    /**
     * Comma-separated ids of contacts that have a phone number; built in getContactDetails and
     * placed inside an SQL IN (...) selection.
     */
    String contactsid = "";

    /**
     * Loads preferences, creates the maps, restores the number-to-name map and reads stored avatar
     * timestamps; the maps must exist before any sync method touches them.
     */
    private void init() {
        this.mSharedPrefs = applicationContext.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = mSharedPrefs.edit();
        neeoUserCountryCode = mSharedPrefs.getString(Constants.countrycode, "");
        this.idNameMap = new HashMap<>();
        this.jidNameMap = new HashMap<>();
        this.numberIdMap = new HashMap<>();
        this.idJidMap = new HashMap<String, String>();
        this.numberNameMap = Collections.synchronizedMap(new HashMap<String, String>());
        String numberNameJson = mSharedPrefs.getString(Constants.number_name_map, "");
        try {
            // Neeo Bots name shown in Recents
            numberNameMap.put(NEEO_BOTS_NUMBER, NEEO_BOTS_NAME);
            if (!numberNameJson.isEmpty()) {
                this.numberNameMap = new ObjectMapper().readValue(numberNameJson, new TypeReference<HashMap<String, String>>() {
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fills numberTimeStampMap, which getContactDetails and updateDbContents read without a
        // null check.
        loadNeoContactsWithTimeStamp();
    }

    /**
     * Synchronized so that two threads calling at once cannot create two instances.
     */
    public static synchronized ContactSyncManager getInstance(Application application) {
        if (contactSyncInst == null) {
            contactSyncInst = new ContactSyncManager(application);
        }
        return contactSyncInst;
    }

    public synchronized void startSyncing(boolean report) {
    }

    /**
     * Local pass: reads the address book's ids and names, renames known app-user contacts whose
     * names changed, and removes those no longer present. If the device now has more contacts than
     * idNameMap knows, it first runs a full server sync once. Maps are saved and event 3 is posted
     * at the end.
     */
    public void updateContactDetailsIfRequire(boolean report) throws JSONException, IOException {
        NeeoLogger.LogError(TAG, "local call");
        isLocalCallExecuted = true;
        List<String> parsedIdsList = new ArrayList<String>();
        List<String> contactOriName = new ArrayList<String>();
        Cursor phones = null;
        ContentValues contentValues = new ContentValues();
        // Without contacts permission the pass only reports completion (event 3).
        if (!NeeoUtils.checkContactsPermissionGranted(applicationContext)) {
            EventBus.getDefault().post(new ContactSyncEvent(3, report));
            return;
        }
        phones = ContactSyncUtils.queryLocalContacts(applicationContext);
        if (phones != null && phones.getCount() > 0) {
            // parsedIdsList and contactOriName grow together, so index i in one matches index i in
            // the other.
            while (phones.moveToNext()) {
                try {
                    String id = phones.getString(phones.getColumnIndex(ContactsContract.Contacts._ID));
                    String modifiedContactName = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    parsedIdsList.add(id);
                    contactOriName.add(modifiedContactName);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            phones.close();

            // An empty in-memory id-to-jid map is reloaded from preferences; if the saved JSON
            // parses to an empty map, the pass ends here without posting an event.
            if (idJidMap.size() == 0) {
                String json = mSharedPrefs.getString(Constants.id_jid_json, "");
                if (!json.isEmpty()) {
                    idJidMap = new ObjectMapper().readValue(json, new TypeReference<HashMap<String, String>>() {
                    });
                    if (idJidMap.size() == 0) {
                        return;
                    }
                }
            }

            NeeoLogger.LogError(TAG, idNameMap.size() + "...map size " + parsedIdsList.size() + "..");

            // Example: 120 local contacts against 100 known names means new contacts, so a server
            // sync runs synchronously here; a size of 0 means nothing was loaded yet and no sync
            // is started.
            if (parsedIdsList.size() > idNameMap.size() && idNameMap.size() != 0 && !autoSyncContact) {
                autoSyncContact = true;
                getContactDetails(true);
            }
            Set<String> keys = idJidMap.keySet();
            NeeoLogger.LogError(TAG, keys.size() + "...size");
            // Copy of every known app-user id; each id still found in the address book is removed
            // below, so what remains are the contacts that were deleted.
            List<String> values = new ArrayList<>();
            for (String s : keys) {
                values.add(s);
            }

            for (int i = 0; i < parsedIdsList.size(); i++) {
                // Only contacts already matched to a jid are looked at; ids are strings on both
                // sides.
                if (idJidMap.containsKey(parsedIdsList.get(i) + "")) {
                    String jid = idJidMap.get(parsedIdsList.get(i) + "");
                    // Only a name that differs, ignoring case, from the stored one triggers
                    // updates.
                    if (idNameMap.containsKey(parsedIdsList.get(i) + "") && !idNameMap.get(parsedIdsList.get(i) + "").equalsIgnoreCase(contactOriName.get(i))) {
                        idNameMap.put(parsedIdsList.get(i) + "", contactOriName.get(i));
                        jidNameMap.put(jid, contactOriName.get(i));
                        // The number-to-name entry is written only if the number has none yet; an
                        // existing entry is kept.
                        if (!numberNameMap.containsKey(jid.split("@")[0])) {
                            numberNameMap.put(jid.split("@")[0], contactOriName.get(i));
                        }
                        NeeoLogger.LogError(TAG, "response before update");
                        // Contact name in CallDetails Page
                        contentValues.put("rcall_name", contactOriName.get(i));

                        contentValues.clear();
                        // Contact name in Recents Page
                        contentValues.put("rcontact_name", contactOriName.get(i));
                        String whereClause = "rcontact_jid=?";
                        // Recent-chat rows are matched by the full jid.
                        applicationContext.getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, contentValues, whereClause, new String[]{jid});
                        contentValues.clear();
                        // Contact name in Contacts Page
                        contentValues.put("contact_name", contactOriName.get(i));
                        String whereClause2 = "contact_number=?";
                        // Contact rows are matched by the bare number, the part of the jid before
                        // "@".
                        applicationContext.getContentResolver().update(NeeoDatabaseProvider.CONTACTS_CONTENT_URI, contentValues,
                                whereClause2, new String[]{jid.split("@")[0]});
                        NeeoLogger.LogError(TAG, "response after update");
                    }
                    values.remove(parsedIdsList.get(i) + "");
                }
            }

            NeeoLogger.LogError(TAG, values.size() + "..deletion size");
            if (values.size() > 0) {
                for (int i = 0; i < values.size(); i++) {
                    if (idJidMap.containsKey(values.get(i))) {
                        String jid = idJidMap.get(values.get(i));
                            String whereClause2 = "contact_number=?";
                            applicationContext.getContentResolver().delete(NeeoDatabaseProvider.CONTACTS_CONTENT_URI,
                                    whereClause2, new String[]{jid.split("@")[0]});

                        // The "+" is removed before the number-to-name lookup, because the keys of
                        // that map are stored without it.
                        if (jid.contains("+")) {
                            jid = jid.replace("+", "");
                        }
                        if (numberNameMap.containsKey(jid.split("@")[0])) {
                            if (!jid.split("@")[0].contains("+")) {
                                numberNameMap.put(jid.split("@")[0], "+" + jid.split("@")[0]);

                            } else {
                                numberNameMap.put(jid.split("@")[0], jid.split("@")[0]);
                            }
                        }
                        // Reads the jid again from the map, so the removals below use the jid as
                        // stored rather than the copy edited above.
                        String DeletjId = idJidMap.get(values.get(i));

                            if (idJidMap.containsKey(values.get(i))) {
                                idJidMap.remove(values.get(i));
                            }

                            if (idNameMap.containsKey(values.get(i))) {
                                idNameMap.remove(values.get(i));
                            }

                            if (jidNameMap.containsKey(DeletjId)) {
                                jidNameMap.remove(DeletjId);
                            }

                            // numberIdMap is keyed by the bare number, not by the jid.
                            if (numberIdMap.containsKey(DeletjId.split("@")[0])) {
                                numberIdMap.remove(DeletjId.split("@")[0]);
                                NeeoLogger.LogError(TAG, "number_id_map " + DeletjId.split("@")[0] + "..response");
                            }
                            
                    }
                }
            }

            NeeoLogger.LogError(TAG, ContactSyncUtils.convertHashMapToJsonString(idJidMap).toString() + "......idJidJson");
            // All five maps are saved together; commit writes synchronously before the completion
            // event is posted.
            editor.putString(Constants.id_jid_json, ContactSyncUtils.convertHashMapToJsonString(idJidMap).toString());
            editor.putString(Constants.number_id_json, ContactSyncUtils.convertHashMapToJsonString(numberIdMap).toString());
            editor.putString(Constants.id_name_json, ContactSyncUtils.convertHashMapToJsonString(idNameMap).toString());
            editor.putString(Constants.jid_name_json, ContactSyncUtils.convertHashMapToJsonString(jidNameMap).toString());
            editor.putString(Constants.number_name_map, ContactSyncUtils.convertHashMapToJsonString(numberNameMap).toString());
            editor.commit();
            // Event 3 tells listeners the local pass has finished; report is passed through
            // unchanged.
            EventBus.getDefault().post(new ContactSyncEvent(3, report));
            NeeoLogger.LogError(TAG, "local call complete");
            isLocalCallExecuted = false;
            return;
        }
        // Reached when the address book query returns no rows; no event is posted on this path.
        if (phones != null) {
            phones.close();
        }
        NeeoLogger.LogError(TAG, "update contact else");

    }

    /**
     * When Syncing completed
     */
    private void syncingComplete() {
        NeeoLogger.LogError(TAG, "sync Complete");
        // Clearing autoSyncContact allows a later local pass to start another server sync.
        isSyncing = false;
        autoSyncContact = false;
        EventBus.getDefault().post(new ContactSyncEvent(2));
    }

    /**
     * Full sync: collects every contact with a phone number, normalizes each number and, when
     * isServerReq is true, posts the list with the user's own number to the contactSync service
     * and passes a 200 reply to updateDbContents. Every other path ends in syncingComplete.
     */
    private void getContactDetails(boolean isServerReq) throws JSONException, IOException {
        // A fresh map per call, so a reply is matched only against the numbers sent in this call.
        numberKeyMap = new HashMap<>();
        // When called from the handler, the local pass runs first; when called from the local
        // pass, the flag skips this and prevents a loop.
        if (!isLocalCallExecuted) {
            updateContactDetailsIfRequire(true);
        }
        NeeoLogger.LogError(TAG, "getContactDetails");
        contactsid = "";
        List<ContactSyncModelArray> contactListTem = new ArrayList<>();
        Cursor phones = null;
        if (!NeeoUtils.checkContactsPermissionGranted(applicationContext)) {
            syncingComplete();
            return;
        }
        phones = ContactSyncUtils.queryLocalContacts(applicationContext);
        if (phones != null && phones.getCount() > 0) {
            while (phones.moveToNext()) {
                String id = phones.getString(phones.getColumnIndex(ContactsContract.Contacts._ID));
                String name = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                idNameMap.put(id, name);
                // HAS_PHONE_NUMBER is read as a string and parsed; only contacts with at least one
                // number go into the id list.
                if (Integer.parseInt(phones.getString(phones.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                    contactsid = contactsid + id + ",";
                }
            }
            if (!phones.isClosed()) {
                phones.close();
            }
            if (contactsid != "") {
                // Example: "12,15," becomes "12,15", giving the selection "contact_id IN (12,15)".
                if (contactsid.endsWith(",")) {
                    contactsid = contactsid.substring(0, contactsid.length() - 1);
                    NeeoLogger.LogError(TAG, contactsid + "....contactDetails");
                }
                String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " IN (" + contactsid
                        + ")";
                phones = applicationContext.getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, selection, null, null);
                if (phones != null) {
                    while (phones.moveToNext()) {
                        String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        String phoneNumbernormal = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER));
                        String contactId = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                        String contactOriName = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        // With no normalized number, one is built from the raw number and the
                        // user's country code; otherwise only the "+" is removed, so
                        // "+923001234567" becomes "923001234567".
                        if (TextUtils.isEmpty(phoneNumbernormal) || phoneNumbernormal.equalsIgnoreCase("null")) {
                            phoneNumbernormal = getModifiedContactNumber(phoneNumber, neeoUserCountryCode);
                        } else {
                            if (phoneNumbernormal.contains("+")) {
                                phoneNumbernormal = phoneNumbernormal.replace("+", "");
                            }
                        }

                        if (jidNameMap.size() != 0 && !jidNameMap.containsKey(phoneNumbernormal + "@chat.messenger.example")) {
                            jidNameMap.put(phoneNumbernormal + "@chat.messenger.example", contactOriName);
                        }
                        // Both branches store the name, so for a number found under several
                        // contacts the last row read sets the name.
                        if (numberNameMap.size() != 0 && !numberNameMap.containsKey(phoneNumbernormal)) {
                            numberNameMap.put(phoneNumbernormal, contactOriName);
                        } else {
                            numberNameMap.put(phoneNumbernormal, contactOriName);
                        }
                        try {
                            long number;
                            try {
                                // Numbers that do not parse as a long are skipped from the
                                // request, although the name maps above already hold them.
                                number = Long.parseLong(phoneNumbernormal);
                            } catch (NumberFormatException ex) {
                                continue;
                            }

                            NeeoLogger.LogError(TAG, number + "...number");
                            // Only the first row for a number is sent; later duplicates keep the
                            // first contact id.
                            if (!numberKeyMap.containsKey(number)) {
                                ContactSyncModelArray contactDetailsList = new ContactSyncModelArray();
                                if (phoneNumbernormal.contains("+")) {
                                    phoneNumbernormal = phoneNumbernormal.replace("+", "");
                                }
                                contactDetailsList.setContactNumber(phoneNumbernormal);
                                // Every number is sent with avatar timestamp "0", and numbers
                                // already in the contacts table are also marked with
                                // isAlreadySubscribe "0".
                                contactDetailsList.setAvatarTimeStamp("0");
                                if (numberTimeStampMap.containsKey(Long.parseLong(phoneNumbernormal))) {
                                    contactDetailsList.setIsAlreadySubscribe("0");
                                }
                                contactListTem.add(contactDetailsList);
                                numberKeyMap.put(number, Long.parseLong(contactId));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    if (!phones.isClosed()) {
                        phones.close();
                    }
                }
            }
            // The user's own number identifies the request; it is empty if the preference was
            // never set.
            String mobileNo = mSharedPrefs.getString(Constants.phonenumber, "");

            ContactSyncModel contactSyncModel = new ContactSyncModel();
            contactSyncModel.setUserId(mobileNo);
            contactSyncModel.setContactList(contactListTem);
            if (isServerReq) {
                NeeoLogger.LogError(TAG, "server Call");
                Call<ResponseBody> call = WebServicesFactory.createService(WebServices.class).contactSync(contactSyncModel);
                // execute() is a blocking call, so this method holds its calling thread until the
                // server replies or the call fails with IOException.
                Response<ResponseBody> response = call.execute();
                // Only a successful HTTP 200 body is parsed; any other status just ends the sync.
                if (response.isSuccessful() && response.code() == 200) {
                    String response_string = response.body().string();
                    if (response_string != null) {
                        updateDbContents(response_string);
                    } else {
                        syncingComplete();
                    }
                } else {
                    syncingComplete();
                }
            } else {
                NeeoLogger.LogError(TAG, "not server call ");
                syncingComplete();
            }

        } else {
            NeeoLogger.LogError(TAG, "....could not read contact");
            if (phones != null) {
                phones.close();
            }
            // An empty or unreadable address book ends the sync with no request sent.
            syncingComplete();
        }
    }

    /**
     * Example with country code "92": "0300-1234567" has its non-digits removed to give
     * "03001234567", then its leading 0 replaced, giving "923001234567"; "0044 20 7946" gives
     * "44207946". Null, empty, or input without digits returns "123".
     */
    private String getModifiedContactNumber(String contactNumber, String neeoUserCountryCode) {
        if (!TextUtils.isEmpty(contactNumber)) {
            contactNumber = contactNumber.replaceAll("\\D", "");
            contactNumber = contactNumber.replaceAll(" ", "");
            contactNumber = contactNumber.replaceAll("-", "");
            if (contactNumber.startsWith("00")) {
                // remove "00"
                contactNumber = contactNumber.substring(2);
            } else if (contactNumber.startsWith("+")) {
                // remove "+"
                contactNumber = contactNumber.substring(1);
            } else if (contactNumber.startsWith("0")) {
                //  "0" replaced by our country code
                contactNumber = neeoUserCountryCode + contactNumber.substring(1);
            } else if (contactNumber.contains("+")) {
                // strip any remaining "+"
                contactNumber = contactNumber.replace("+", "");
            }
        }
        return TextUtils.isEmpty(contactNumber) ? "123" : contactNumber;
    }

    private void updateDbContents(String response) throws JSONException, IOException {
        NeeoLogger.LogError(TAG, "updateDBContact");
        // A reply without "code" or "data" throws JSONException, which the handler turns into
        // syncingComplete.
        JSONObject jObject = new JSONObject(response);
        int resultCode = jObject.getInt("code");
        // Rows are written only when the reply code is 1 and data holds a non-null returnValue;
        // anything else just ends the sync.
        if (resultCode == 1 && jObject.getJSONObject("data") != null
                && !jObject.getJSONObject("data").isNull("returnValue")) {

            ArrayList<ContentValues> contentsCommited = new ArrayList<>();

            JSONArray jArray = jObject.getJSONObject("data").getJSONArray(Constants.JSONResponseTags.syncContactsResult);
            StringBuilder myNumSb = new StringBuilder();
            if (jArray.length() > 0) {
                for (int i = 0; i < jArray.length(); i++) {

                    JSONObject response_1 = jArray.getJSONObject(i);
                    // Each entry carries the number, whether it is an app user, whether it was
                    // already subscribed, and its avatar timestamp.
                    int isAlreadySubscribed = response_1.getInt(Constants.JSONResponseTags.isAlreadySubscribed);
                    boolean isNeeoUser = response_1.getBoolean(Constants.JSONResponseTags.isNeeoUser);
                    String orignumber = response_1.getString(Constants.JSONResponseTags.contactPhoneNumber);
                    long avatarTimestamp = response_1.getLong(Constants.JSONResponseTags.avatarTimestamp);

                    long orignumbernew;
                    try {
                        // Entries whose number is not numeric are skipped entirely.
                        orignumbernew = Long.parseLong(orignumber);
                    } catch (Exception ex) {
                        continue;
                    }

                    if (isNeeoUser) {
                        // An app user not yet subscribed is announced as a newly added contact
                        // with its jid.
                        if (isAlreadySubscribed == 0) {
                            String number = orignumber + "@chat.messenger.example";
                            EventBus.getDefault().post(new ContactAddedEvent(number));
                        }
                    }
                    /**
                     * timestamp change detection and image cache update
                     */
                    if (isNeeoUser) {

                        // Example: stored timestamp 100, server timestamp 250, so the cached
                        // avatar for that number is dropped; only numbers already in the contacts
                        // table are compared, and new numbers are not added to this map.
                        if (numberTimeStampMap.containsKey(orignumbernew)) {
                            if (avatarTimestamp != numberTimeStampMap.get(orignumbernew)) {
                                refreshImageCache("http://files.service.example//GetAvatar.ashx?uid="
                                        + orignumbernew);
                            }
                        }

                        if (numberTimeStampMap.containsKey(orignumbernew)) {
                            numberTimeStampMap.put(orignumbernew, avatarTimestamp);
                        }
                        ContentValues cValues = new ContentValues();
                        // Rows are built only for numbers sent in this sync, using the contact id
                        // saved for that number.
                        if (numberKeyMap.containsKey(orignumbernew)) {
                            String UserJidWithDomain = orignumber + "@chat.messenger.example";

                            cValues.put("contact_orig_id", "" + String.valueOf(numberKeyMap.get(orignumbernew)));
                            cValues.put("contact_jid", UserJidWithDomain);
                            cValues.put("contact_number", orignumber);
                            // The name comes from the contact id through idNameMap, which
                            // getContactDetails filled for every address-book contact.
                            cValues.put("contact_name", idNameMap.get("" + String.valueOf(numberKeyMap.get(orignumbernew))).toString());
                            cValues.put("isneeo_user", "1");
                            cValues.put("contact_status", "1");
                            cValues.put("avatar_time", "" + avatarTimestamp);
                            contentsCommited.add(cValues);

                            if (!numberIdMap.containsValue(orignumber)) {
                                // Records the number and contact id, maps the id to the jid, and
                                // adds the id to the list saved as the contacts where-clause.
                                numberIdMap.put(orignumber, numberKeyMap.get(orignumbernew));
                                idJidMap.put("" + String.valueOf(numberKeyMap.get(orignumbernew)), UserJidWithDomain);
                                myNumSb.append(String.valueOf(numberKeyMap.get(orignumbernew)) + ",");
                                ContentValues cvals = new ContentValues();
                                cvals.put("rcall_name", idNameMap.get("" + String.valueOf(numberKeyMap.get(orignumbernew))).toString());
                                ContentValues cv = new ContentValues();
                                cv.put("rcontact_name", idNameMap.get("" + String.valueOf(numberKeyMap.get(orignumbernew))).toString());
                                // Recent-chat rows for this jid take the address-book name.
                                applicationContext.getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, cv, "rcontact_jid" + "=?",
                                        new String[]{UserJidWithDomain});
                            }
                        }
                    }
                }
            }
            String contactIDS = myNumSb.toString();
            // The collected ids go through RoomDetails.removeLastComma before being saved under
            // contacts_where_clause.
            contactIDS = RoomDetails.removeLastComma(contactIDS);
            editor.putString(Constants.number_id_json, ContactSyncUtils.convertHashMapToJsonString(numberIdMap).toString());
            editor.putString(Constants.id_name_json, ContactSyncUtils.convertHashMapToJsonString(idNameMap).toString());
            editor.putString(Constants.id_jid_json, ContactSyncUtils.convertHashMapToJsonString(idJidMap).toString());
            NeeoLogger.LogError(TAG, ContactSyncUtils.convertHashMapToJsonString(idJidMap).toString() + "......idJidJson");
            editor.putString(Constants.contacts_where_clause, contactIDS);
            editor.putString(Constants.number_name_map, ContactSyncUtils.convertHashMapToJsonString(numberNameMap).toString());
            int size = contentsCommited.size();
            // bulkInsert takes an array, so the list is copied into one; the insert is skipped
            // when no row was built.
            ContentValues[] contentValues = new ContentValues[size];
            int j = 0;
            for (ContentValues c : contentsCommited) {
                contentValues[j] = c;
                j++;
            }
            if (size > 0) {
                applicationContext.getContentResolver().bulkInsert(NeeoDatabaseProvider.CONTACTS_CONTENT_URI, contentValues);
            }
            editor.putString(Constants.jid_name_json, ContactSyncUtils.convertHashMapToJsonString(jidNameMap).toString());
            // Marks that a server sync has completed at least once.
            editor.putBoolean(Constants.firstsynccontacts, true);
            editor.commit();
            syncingComplete();
        } else {
            NeeoLogger.LogError(TAG, "response null");
            syncingComplete();
        }
    }


    /**
     * Thread Handler
     */
    public class ContactSyncHandler extends Handler {
        public ContactSyncHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 runs a full server sync; any other value runs only the local
            // rename-and-delete pass.
            switch (msg.what) {
                case 1:
                    NeeoLogger.LogError(TAG, "onhandlerMessage");
                    try {
                        // The flag and event 1 are set before the network work, so listeners know
                        // a sync is running.
                        isSyncing = true;
                        EventBus.getDefault().post(new ContactSyncEvent(1));
                        getContactDetails(true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        syncingComplete();
                    } catch (MalformedURLException e1) {
                        e1.printStackTrace();
                        syncingComplete();
                    } catch (IOException e) {
                        e.printStackTrace();
                        syncingComplete();
                        NeeoLogger.LogError("exception ", e.getLocalizedMessage());
                    }
                    break;
                // The local pass runs with report false; a failure here also posts event 2 through
                // syncingComplete.
                default:
                    try {
                        updateContactDetailsIfRequire(false);
                    } catch (JSONException e) {
                        syncingComplete();
                    } catch (IOException e) {
                        e.printStackTrace();
                        syncingComplete();
                    }
                    break;
            }

        }
    }

    /**
     * Reads every row of the contacts table into a synchronized number-to-timestamp map; a row
     * whose number or timestamp does not parse ends the loop, keeping the rows read so far.
     */
    private void loadNeoContactsWithTimeStamp() {
        Cursor phones = null;
        try {
            numberTimeStampMap = Collections.synchronizedMap(new HashMap<Long, Long>());
            phones = applicationContext.getApplicationContext().getContentResolver().query(
                    NeeoDatabaseProvider.CONTACTS_CONTENT_URI, null, null, null, null);
            if (phones != null && phones.getCount() > 0) {
                while (phones.moveToNext()) {
                    String phoneNumbernormal = phones.getString(phones.getColumnIndex("contact_number"));
                    String timestamp = phones.getString(phones.getColumnIndex("avatar_time"));
                    numberTimeStampMap.put(Long.parseLong(phoneNumbernormal), Long.parseLong(timestamp));
                }
                phones.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the cursor on the exception path too, since the close inside the try is then
            // skipped.
            if (phones != null && !phones.isClosed()) {
                phones.close();
            }
        }
    }


    /**
     * Removes the avatar URL from Universal Image Loader's memory and disk caches, so the next
     * display downloads the image again.
     */
    private void refreshImageCache(String imgUri) {
        NeeoLogger.LogError(TAG, "refreshImageCache " + imgUri);

        MemoryCacheUtils.removeFromCache(imgUri, ImageLoader.getInstance().getMemoryCache());
        DiskCacheUtils.removeFromCache(imgUri, ImageLoader.getInstance().getDiskCache());

    }

    /**
     * The checks and updates from here on are handled by ContactSyncManagerV2.
     */
    public boolean hasContactNo(String number) {
        return ContactSyncManagerV2.getInstance().hasContactNo(number);
    }

    public void updateTimeStamp(String number, String time) {
        ContactSyncManagerV2.getInstance().updateTimeStamp(number, time);
    }

    public String getTimeStamp(Long number) {
        return ContactSyncManagerV2.getInstance().getTimeStamp(number);
    }

    public String getNeeoUserName(String jid) {
        if (jid == null || jid.length() == 0) {
            return "";
        }
        if (jid.contains(" ")) {
            jid = jid.replace(" ", "");
        }
        // Neeo Bots name shown in Recents
        if (jid.contains(NEEO_BOTS_NUMBER) || jid.equalsIgnoreCase(NEEO_BOTS_NUMBER)) {
            return NEEO_BOTS_NAME;
        }
        if (jid.contains("@")) {
            if (jid.contains("/")) {
                jid = jid.split("/")[0];
            }
            jid = jid.split("@")[0];
        }
        return ContactSyncManagerV2.getInstance().getContactName(jid);
    }

    /**
     * Same jid trimming as getNeeoUserName but without the bot check, followed by a blocked-user
     * name lookup.
     */
    public String getNearByBlockedUserName(String jid) {
        if (jid == null || jid.length() == 0) {
            return "";
        }
        if (jid.contains(" ")) {
            jid = jid.replace(" ", "");
        }
        if (jid.contains("@")) {
            if (jid.contains("/")) {
                jid = jid.split("/")[0];
            }
            jid = jid.split("@")[0];
        }
        return ContactSyncManagerV2.getInstance().getNearByBlockedUserName(jid);
    }

    public void updateItemName(String Id, String name) {
        ContactSyncManagerV2.getInstance().updateContactName(Id, name);
    }

    /**
     * Linear scan of the id-to-jid map; if several ids share the jid, the last one iterated is
     * returned, and "" when none match.
     */
    public String getIdWithJid(String jid) {
        String key = "";
        if (idJidMap != null) {
            for (Map.Entry entry : idJidMap.entrySet()) {
                if (entry.getValue().equals(jid)) {
                    key = (String) entry.getKey();
                }
            }
            return key;
        } else {
            // With no map in memory, the map is parsed from the saved JSON and scanned the same
            // way; a parse failure returns "".
            if (idJidMap == null) {
                String json = mSharedPrefs.getString(Constants.id_jid_json, "");
                if (!json.isEmpty()) {
                    try {
                        idJidMap = new ObjectMapper().readValue(json, new TypeReference<HashMap<String, String>>() {
                        });
                        if (idJidMap != null) {
                            for (Map.Entry entry : idJidMap.entrySet()) {
                                if (entry.getValue().equals(jid)) {
                                    key = (String) entry.getKey();
                                }
                            }
                            return key;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        return "";
    }
}
