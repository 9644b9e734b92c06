/*
 * Holds contact-sync helpers as an IntentService whose onHandleIntent does nothing with the
 * intents it receives. loadNeoContactsWithTimeStamp reads the app's contacts provider into a map
 * from contact number to avatar timestamp. getModifiedContactNumber turns a raw phone number into
 * a digits-only international form, and refreshImageCache evicts one image URL from Universal
 * Image Loader's caches. The static isSyncInProgress flag is shared state:
 * ContactSyncUpdateIntentService returns without doing any work while it is true.
 */
package com.dalnelin.chatmessenger.service;

import android.app.IntentService;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import com.dalnelin.chatmessenger.bo.ContactSyncListener;
import com.dalnelin.chatmessenger.bo.NeeoContacts;
import com.dalnelin.chatmessenger.datacontainers.NeeoDatabaseProvider;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.HashMap;
import java.util.Hashtable;

import org.json.JSONObject;

public class ContactSyncIntentService extends IntentService {
    String TAG = ContactSyncIntentService.class.getName();
    public final static int SERVICE_RUNNING = 1;
    public final static int SERVICE_STOP = 2;
    public final static int SERVICE_ERROR = 3;
    public static final String RECEIVER_PARAM = "receiver";
    /**
     * Process-wide flag that starts false; ContactSyncUpdateIntentService.onHandleIntent checks it
     * first and skips its whole run when it is true.
     */
    public static boolean isSyncInProgress = false;
    private SharedPreferences mSharedPrefs;
    private SharedPreferences.Editor editor;
    private String neeoUserCountryCode;
    private String neeoUserId;
    private String errorResponse;
    private JSONObject numberIdJson;
    private JSONObject idNameJson;
    private JSONObject requestParams = null;
    private Hashtable<Long, NeeoContacts> localDBContactsHash;
    private HashMap<Long, String> localDBContactsIDS;
    private HashMap<Long, Long> systemDBContactsIDS;
    private HashMap<Long, Long> numberTimeStampMap;
    private HashMap<Long, Long> numberKeyMap;
    private String serverResponse;
    private String contactsWhereClause;
    private ContactSyncListener contactSyncListener;
    private Context context;
    private boolean anyChange = false;
    private boolean isManualSync;
    private ProgressDialog ringProgressDialog;
    private JSONObject idJidJson;
    JSONObject jidNameJson;

    public ContactSyncIntentService() {
        // The name passed to IntentService labels the worker thread on which onHandleIntent runs.
        super(ContactSyncIntentService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {

    }

    private void loadNeoContactsWithTimeStamp() {
        Cursor cursor = null;
        try {
            // The map is replaced on every call, so entries from an earlier call never survive; it
            // stays empty when the query returns a null cursor or no rows.
            numberTimeStampMap = new HashMap<Long, Long>();

            cursor = getApplicationContext()
                    .getContentResolver()
                    .query(NeeoDatabaseProvider.CONTACTS_CONTENT_URI, null,
                            null, null, null);
            if (cursor != null && cursor.getCount() > 0) {

                while (cursor.moveToNext()) {
                    // lastOnline holds the contact_number column, which becomes the map key;
                    // avatar_time becomes the value.
                    String lastOnline = cursor
                            .getString(cursor
                                    .getColumnIndex("contact_number"));
                    String timeStamp = cursor.getString(cursor
                            .getColumnIndex("avatar_time"));

                    // Both columns must parse as long: a null or non-numeric value throws
                    // NumberFormatException, and the catch below ends the loop, so the map keeps
                    // only the rows read before that one.
                    numberTimeStampMap.put(Long.parseLong(lastOnline),
                            Long.parseLong(timeStamp));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure alike, so the cursor is released even when parsing
            // stops early.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Static, so it needs no service instance. Example with userCountryCode "92": "0300-1234567"
     * becomes "03001234567" after the digit filter, then the leading 0 is replaced to give
     * "923001234567"; "0044 20 7946" becomes "0044207946", then the "00" is stripped to give
     * "44207946".
     */
    public static String getModifiedContactNumber(String phoneNumber,
                                                  String userCountryCode) {


        if (!TextUtils.isEmpty(phoneNumber)) {

            //Replace non numerical characters
            phoneNumber = phoneNumber.replaceAll("\\D", "");

            // Replace white spaces from the contact number
            phoneNumber = phoneNumber.replaceAll(" ", "");

            // Replace dashes from the contact number
            phoneNumber = phoneNumber.replaceAll("-", "");

            // If current contact number has '00' or '+' prefix strip it;
            // if it has a '0' prefix replace it with the CountryCode
            if (phoneNumber.startsWith("00")) {
                // The "00" test comes before the "0" test, so an international prefix loses both
                // zeros instead of having the country code put in front of it.
                phoneNumber = phoneNumber.substring(2);
            } else if (phoneNumber.startsWith("+")) {
                phoneNumber = phoneNumber.substring(1);
            } else if (phoneNumber.startsWith("0")) {
                phoneNumber = userCountryCode + phoneNumber.substring(1);
            }
        }

        // Null input and input with no digits at all, such as "+--", both end here and return the
        // fixed value "123".
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = "123";
        }

        return phoneNumber;
    }

    /**
     * Removes the URL's entries from the loader's memory cache and its file from the disk cache,
     * so the next request for that URL fetches the image again instead of showing the cached copy.
     */
    public void refreshImageCache(String imageUrl) {
        MemoryCacheUtils.removeFromCache(imageUrl, ImageLoader.getInstance()
                .getMemoryCache());
        DiskCacheUtils.removeFromCache(imageUrl, ImageLoader.getInstance()
                .getDiskCache());
    }

}
