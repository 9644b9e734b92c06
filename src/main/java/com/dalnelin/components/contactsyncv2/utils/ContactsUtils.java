/*
 * Static helpers over the Android Contacts provider: they normalize phone numbers, read names, ids
 * and numbers from the PhoneLookup, Contacts and Data tables, and write structured-name rows. They
 * also insert raw contacts under the account returned by ContactSyncConstants.getAccount(). Batch
 * inserts split the list into groups of 95, and each group becomes one applyBatch call, built from
 * five operations per contact that back-reference the raw contact insert. Write failures are
 * caught and reported to Crashlytics through logNoneFatalExceptionOnfireBase. The only shared
 * state is the static logger.
 */
package com.dalnelin.components.contactsyncv2.utils;

import android.content.ContentProviderClient;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.zenvinex.neeopost.network.responseentity.contactsync.Contact;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public class ContactsUtils {
    /**
     * Shared by every method that logs. Created once per class load with the tag "ContactsUtils".
     */
    private final static NeeoLogger logger = NeeoLogger.newInstance(true, "ContactsUtils");
    /**
     * Builds the result from the digits of cc and uses number only as a prefix. A null or empty cc
     * returns "" at once. Example: number "+92" and cc "0300-1234567" give the digits
     * "03001234567". The first "0" is dropped and "92" is prefixed, giving "923001234567".
     */
    public static String getNormalizedNumber(String number, String cc) {
        if(cc == null || cc.isEmpty()) {
            logger.logv("Contact Number is Null");
            return "";
        }

        String normalizedNumber = "";

        //remove space or similar character from Normalize number
        normalizedNumber = normalizedNumber + cc.replaceAll("\\D", "");
        normalizedNumber = normalizedNumber.replaceAll(" ", "");
        normalizedNumber = normalizedNumber.replaceAll("-", "");
        normalizedNumber = normalizedNumber.replaceAll("_", "");
        normalizedNumber = normalizedNumber.replaceAll("\\s+", "");

        // String.replace removes every '+', not only the leading one.
        if (number.startsWith("+")) {
            number = number.replace("+", "");
        }

        // The branches test the raw cc, not the digit string. Example: cc "00441234" gives the
        // digits "00441234", and this branch cuts them to "441234".
        if (cc.startsWith("00")) {
            normalizedNumber = normalizedNumber.substring(2);
        } else if(cc.startsWith("+")) {
            normalizedNumber= normalizedNumber.replace("+", "");
        } else if(cc.startsWith("0")) {
            normalizedNumber = normalizedNumber.replaceFirst("0", "");
            normalizedNumber = number + normalizedNumber;
        }else {
            if (cc.startsWith(number)) {
                // TODO: no need to add number because it is already added.
            } else if (normalizedNumber.length() < 11) {
                // NOTE: if cc does not start with used Number that means country code is not in correct format
                normalizedNumber = number + normalizedNumber;
            }
        }

        return normalizedNumber.trim();
    }

    /**
     * Looks the number up through the PhoneLookup filter URI and returns the first match's display
     * name. It returns "" when nothing matches or when the query throws, because every exception
     * is swallowed. That includes the one raised by a null cursor.
     */
    public static String getContactNameByNumber(Context context, String modifiedNumber) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(modifiedNumber));
        String[] projection = new String[] { ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME };
        String contactName = "";
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,null)) {
            if (cursor.moveToFirst()) {
                contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
        } catch(Exception ignore) {}
        return contactName;
    }

    /**
     * Copies the aggregate contact's display name onto the structured-name row of the given raw
     * contact. The write goes to the plain Data URI, without the sync-adapter parameter that the
     * other writers append.
     */
    public static void updateRawContactName(Context context, int contactId, int rawContactId) {
        //get user name based on contact id
        String userName = getContactNameByContactId(context, String.valueOf(contactId));
        //update user name
        String[] whereParameter = new String[]{String.valueOf(rawContactId), ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE};
        ContentValues contentValues = new ContentValues();
        contentValues.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, userName);
        // Only the structured name row of the raw contact is changed.
        context.getContentResolver().update(ContactsContract.Data.CONTENT_URI, contentValues, (ContactsContract.Data.RAW_CONTACT_ID + " =? AND " + ContactsContract.Data.MIMETYPE + " =?"), whereParameter);
    }

    /**
     * Uses the same PhoneLookup query as getContactNameByNumber but reads _ID. It returns -1 when
     * there is no match or the query fails.
     */
    public static int getContactId(Context context, String modifiedNumber) {
        int userContactId = -1;
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(modifiedNumber));
        String[] projection = new String[] { ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME };

        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,null)) {
            if (cursor.moveToFirst()) {
                userContactId = cursor.getInt(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID));
            }
        } catch(Exception ignore) {}

        return userContactId;
    }

    /**
     * Collects every phone row of the aggregate contact. Spaces and hyphens are stripped before
     * each number goes into a HashSet, so "0300 123-4567" and "03001234567" count once. The order
     * of the returned list is not defined.
     */
    public static List<String> getContactNumbersByContactId(Context context, String contactId) {
        Set<String> contactNumbers = new HashSet<>();

        ContentResolver cr = context.getContentResolver();
        Cursor pCur = cr.query(ContactsContract.Data.CONTENT_URI, null, ContactsContract.RawContacts.CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'", new String[]{contactId}, null);
        while (pCur.moveToNext()) {
            String contactNumber = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            contactNumber=contactNumber.replace(" ", "").replace("-", "");
            contactNumbers.add(contactNumber);
        }
        pCur.close();
        return new ArrayList<>(contactNumbers);
    }

    /**
     * Returns only the first phone row of the raw contact. If there is no row, or the number is
     * null, it returns "".
     */
    public static String getContactNumbersByRawContactId(Context context, String rawContactId) {
        String contactNumber = "";
        ContentResolver cr = context.getContentResolver();
        Cursor pCur = cr.query(ContactsContract.Data.CONTENT_URI, null, ContactsContract.Data.RAW_CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'", new String[]{rawContactId}, null);

        if (pCur.moveToFirst()) {
            contactNumber = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            if (contactNumber == null)
                contactNumber = "";
        }
        pCur.close();
        return contactNumber;
    }
    /**
     * Reads the name from the raw contact's structured-name Data row. It returns "" when there is
     * no such row or the value is null.
     */
    public static String getContactNameByRawContactId(Context context, String rawContactId) {
        String contactName = "";
        ContentResolver cr = context.getContentResolver();
        Cursor pCur = cr.query(ContactsContract.Data.CONTENT_URI, null, ContactsContract.Data.RAW_CONTACT_ID + "=? AND " + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE + "'", new String[]{rawContactId}, null);

        if (pCur.moveToFirst()) {
            contactName = pCur.getString(pCur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            if (contactName == null)
                contactName = "";
        }
        pCur.close();
        return contactName;
    }

    /**
     * Queries the Contacts table by _ID, so it returns the aggregate display name. It returns ""
     * when no contact has that id.
     */
    public static String getContactNameByContactId(Context context, String contactId) {
        String contactName = "";
        ContentResolver cr = context.getContentResolver();
        Cursor pCur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, ContactsContract.Contacts._ID + "=?",
                new String[]{contactId}, null);
        int cnt = pCur.getCount();
        if (cnt > 0) {
            if (pCur.moveToFirst()) {
                contactName = pCur.getString(pCur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                if (contactName == null)
                    contactName = "";
            }
        }
        pCur.close();
        return contactName;
    }

    /**
     * The given value is bound to the CONTACT_ID column of ContactSyncConstants.selfRawContactUri.
     * A null cursor counts as zero rows, and any row at all returns true.
     */
    public static boolean isRawContactExist(Context context,String msisdn){//check whether raw contact exist or not
        String whereClause = ContactsContract.RawContacts.CONTACT_ID +" =?";

        Cursor     c= context.getContentResolver().query(ContactSyncConstants.selfRawContactUri, null,
                whereClause
                , new String[]{msisdn}, null);
        int cnt=c!=null?c.getCount():0;
        if(c!=null)
            c.close();
        return cnt!=0?true:false;
    }
    
    
    /**
     * Inserts a Settings row for the sync account with UNGROUPED_VISIBLE set, writing as the sync
     * adapter. A RemoteException is only printed.
     */
    public static void showContactAccount(Context context){
        ContentResolver resolver = context.getContentResolver();
        try {
            ContentProviderClient provider =
                    resolver.acquireContentProviderClient(ContactsContract.AUTHORITY_URI);
            ContentValues values = new ContentValues();
            values.put(ContactsContract.Settings.ACCOUNT_NAME,ContactSyncConstants.getAccount().name);
            values.put(ContactsContract.Settings.ACCOUNT_TYPE,ContactSyncConstants.getAccount().type);
            values.put(ContactsContract.Settings.UNGROUPED_VISIBLE, true);
            Uri uri = ContactsContract.Settings.CONTENT_URI.buildUpon()
                    .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
            provider.insert(uri, values);
            provider.release();
        } catch (RemoteException ex) {
            ex.printStackTrace();

        }
    }

    /**
     * Returns a text dump of every Data row of the contact, made with
     * DatabaseUtils.dumpCursorToString.
     */
    public static String dumpDataTable(Context context,String contactId) {
        String where = "contact_id=?";
        Cursor data_cursor = context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null, where, new String[]{String.valueOf(contactId)}, null);
        String dump = DatabaseUtils.dumpCursorToString(data_cursor);
        if (data_cursor != null)
            data_cursor.close();
        return dump;
    }
    /**
     * Splits on single spaces and takes the first piece. For " Ada" the first piece is "", and a
     * one-word name is returned unchanged.
     */
    public static String getFirstName(String completeName){
        if(completeName.isEmpty())
            return "";
       String[] nameCompartments =  completeName.split(" ");
       return nameCompartments[0];
    }
    /**
     * Takes the last piece after splitting on single spaces. Trailing empty pieces are dropped by
     * split, so "Ada Lovelace " gives "Lovelace", and "Ada  Lovelace" also gives "Lovelace".
     */
    public static String getLastName(String completeName){
        if(completeName.isEmpty())
            return "";
       String[] nameCompartments =  completeName.split(" ");
       return nameCompartments[nameCompartments.length -1];
    }

    /**
     * Reads RAW_CONTACT_ID from the first row of the given URI and then runs two more lookups for
     * the number and the name. It returns null when the URI yields no row.
     */
    public static Contact handleContactAction(Context context, Uri contactUri) {

        Cursor cursor = context.getContentResolver().query(contactUri, null, null, null, null, null);
        if(cursor.moveToFirst()){
           String _id = cursor.getString(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID));
           String phoneNumber = getContactNumbersByRawContactId(context, _id);
           String name = getContactNameByRawContactId(context, _id);
           cursor.close();
           return  new Contact(null, _id, name,phoneNumber);
        }

        cursor.close();
        return null;
    }

    /**
     * Compares the raw contact's current name with the name found for the number. The match
     * ignores case, so "ada" and "Ada" leave the row untouched and return the old name. Otherwise
     * the new name is written through the sync-adapter Data URI and returned.
     */
    public static String getOrUpdateRawContactName(Context context, String rawContactId, String number){
        //update user name
        String whereParameter = ContactsContract.Data.RAW_CONTACT_ID+" = ? AND "
                + ContactsContract.Data.MIMETYPE+" = '"+ ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE+"'";
        ContentValues contentValues = new ContentValues();
        String oldName = getContactNameByRawContactId(context, rawContactId);
        String newName = getContactNameByNumber(context, number);
        if(oldName.equalsIgnoreCase(newName)) {
            logger.logv("returning oldName");
            return oldName;
        } else {
            contentValues.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, newName);
            context.getContentResolver().update(contactDataWithSyncAdaptorUri(), contentValues, whereParameter, new String[]{String.valueOf(rawContactId)});
            logger.logv("returning newName");
            return newName;
        }
    }

    /*
              * Insert the user's details into the phone raw contact
              */

    public static void insertRawContacts(Context context, Contact contact) {
        // A null contact writes nothing.
        if(contact == null)
            return;
        // Both URIs carry the sync-adapter flag, so the provider treats these inserts as coming
        // from the sync adapter.
        final Uri dataUri = contactDataWithSyncAdaptorUri();
        Uri rawContactUri = contactRawWithSyncAdaptorUri();
        ArrayList<ContentProviderOperation> operationList = new ArrayList<>();

        // insert the raw contact
        operationList.add(ContentProviderOperation.newInsert(rawContactUri)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, ContactSyncConstants.getAccount().type) // use the associated account of this device.
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, ContactSyncConstants.getAccount().name).build());
        
        //insert name
        operationList.add(ContentProviderOperation.newInsert(dataUri)
                .withValueBackReference(ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,contact.getName() ).build());

        /**
         * insert Phone Number
         */

        operationList.add(ContentProviderOperation.newInsert(dataUri)
                .withValueBackReference(ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.getNumber())
                .build());

        // Two rows of the app's own mimetype follow. The first holds the bare number in DATA2, and
        // the second holds the "Message" label with the number in DATA3.
        operationList.add(ContentProviderOperation.newInsert(dataUri)
                .withValueBackReference(ContactsContract.CommonDataKinds.Note.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        "vnd.android.cursor.item/com.dalnelin.chatmessenger.ui.contact.message")
                .withValue(ContactsContract.Data.DATA2, contact.getNumber())
                .build());


        operationList.add(ContentProviderOperation.newInsert(dataUri)
                .withValueBackReference(ContactsContract.CommonDataKinds.Note.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        "vnd.android.cursor.item/com.dalnelin.chatmessenger.ui.contact.message")
                .withValue(ContactsContract.Data.DATA3, "Message  "+contact.getNumber())
                .build());
        // A failure is printed and reported to Crashlytics, never rethrown, so the caller cannot
        // tell whether the insert succeeded.
        try {

            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operationList);
        } catch (Exception e) {
            e.printStackTrace();
            logNoneFatalExceptionOnfireBase(context, "Test",
                    "event131", "insertRawContacts", "insertion failed",
                    e.fillInStackTrace());
        }


    }

    /**
     * Returns at once for a null or empty list. Otherwise it calls insertRawContactsWithNOperation
     * once per group of up to 95 contacts.
     */
    public static void insertRawContacts(Context context, List<Contact> contacts){
        if(contacts == null || contacts.size() <= 0){
            return;
        }

        // split the contacts into batches of 95, one applyBatch call per batch
        AtomicInteger index = new AtomicInteger();
        // The counter must be an AtomicInteger because the lambda cannot change a local int. The
        // stream is sequential, so the key is position / 95. Example: 200 contacts give keys 0, 1
        // and 2 with 95, 95 and 10 contacts, which means applyBatch calls of 475, 475 and 50
        // operations.
        Map<Integer, List<Contact>> groups = contacts.stream().collect(Collectors.groupingBy(it -> index.getAndIncrement() / (95)));
        Collection<List<Contact>> datas = groups.values();
        List<List<Contact>> batchContacts = new ArrayList<>(datas);

        if(batchContacts.size() > 0){
           // Each group catches its own failure inside insertRawContactsWithNOperation, so one
           // failed group does not stop the rest.
           for(List<Contact> batch: batchContacts){
               insertRawContactsWithNOperation(context, batch);
           }
        }else{
            logNoneFatalExceptionOnfireBase(context, "Test",
                    "event20", "insertRawContacts20", "failed with size: "+
                            contacts.size(), new IllegalArgumentException("Illegale argument"));
        }

    }

    /**
     * Builds five operations per contact in one list and applies them with a single applyBatch
     * call. The back-reference indexes are valid only within this list.
     */
    private static void insertRawContactsWithNOperation(Context context, List<Contact> contacts) {
        final Uri dataUri = contactDataWithSyncAdaptorUri();
        Uri rawContactUri = contactRawWithSyncAdaptorUri();
        ArrayList<ContentProviderOperation> operationList = new ArrayList<>();
        for (Contact contact : contacts) {

            // Each contact adds exactly five operations, so the raw contact inserts sit at indexes
            // 0, 5, 10 and so on. For example, the third contact's data rows point at index 10.
            int rawContactInsertIndex = operationList.size(); // This should be the subscript of the newly inserted RawContact.

            // insert the raw contact
            operationList.add(ContentProviderOperation.newInsert(rawContactUri)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, ContactSyncConstants.getAccount().type) // use the associated account of this device.
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, ContactSyncConstants.getAccount().name).build());

            //insert name
            operationList.add(ContentProviderOperation.newInsert(dataUri)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.getName()).build());

            /**
             * insert Phone Number
             */

            operationList.add(ContentProviderOperation.newInsert(dataUri)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Website.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.getNumber())
                    .build());

            // Same pair of custom-mimetype rows as in the single-contact insert, with DATA2
            // holding the number and DATA3 the labelled number.
            operationList.add(ContentProviderOperation.newInsert(dataUri)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Note.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            "vnd.android.cursor.item/com.dalnelin.chatmessenger.ui.contact.message")
                    .withValue(ContactsContract.Data.DATA2, contact.getNumber())
                    .build());


            operationList.add(ContentProviderOperation.newInsert(dataUri)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Note.RAW_CONTACT_ID, rawContactInsertIndex)
                    .withValue(ContactsContract.Data.MIMETYPE,
                            "vnd.android.cursor.item/com.dalnelin.chatmessenger.ui.contact.message")
                    .withValue(ContactsContract.Data.DATA3, "Message " + contact.getNumber())
                    .build());
        }

        // Errors are logged and sent to Crashlytics under the key "event13". The whole group is
        // reported as one failure, with no detail about which contacts were involved.
        try {
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, operationList);
        } catch (Exception e) {
            e.printStackTrace();
            NeeoLogger.LogError("ContactSyncManagerV2", "" + e.getMessage());
            logNoneFatalExceptionOnfireBase(context, "Test",
                    "event13", "insertRawContacts", "insertion failed",
                    e.fillInStackTrace());
        }
    }



    /**
     * Appends caller_is_syncadapter=1 so that writes are made as the sync adapter. The provider
     * therefore does not mark the changed rows dirty.
     */
    public static Uri contactDataWithSyncAdaptorUri(){
        return ContactsContract.Data.CONTENT_URI.buildUpon()
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER,
                        String.valueOf(1)).build();
    }

    /**
     * Same sync-adapter flag as contactDataWithSyncAdaptorUri, but on the RawContacts table.
     */
    public static Uri contactRawWithSyncAdaptorUri(){
        return ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER,
                        String.valueOf(1)).build();
    }
    /**
     * contactIds is pasted straight into IN (...), so it must already be a comma-separated id list
     * such as "12,15,20". The caller owns the returned cursor and must close it.
     */
    public static Cursor getContactNumbersByRawContactIds(Context context, String contactIds){

        String where = ContactsContract.Data.RAW_CONTACT_ID + " IN (" + contactIds +") AND "
                + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";
        return context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,null,where,null, null);
    }

    /**
     * Same IN-list rule as getContactNumbersByRawContactIds, but selects structured-name rows. The
     * cursor is returned open.
     */
    public static Cursor getContactNameByRawContactIds(Context context, String contactIds){
        String where = ContactsContract.Data.RAW_CONTACT_ID + " IN (" + contactIds +") AND "
                + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE + "'";
        return context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,null,where,null, null);

    }

    /**
     * Returns phone and structured-name rows in one cursor, so callers must tell them apart by the
     * MIMETYPE column. The parentheses matter because AND binds tighter than OR. Without them,
     * structured-name rows of every raw contact would match.
     */
    public static Cursor getContactNameAndNumberByRawContactIds(Context context, String contactIds){
        String where = ContactsContract.Data.RAW_CONTACT_ID + " IN (" + contactIds +") AND ("+ ContactsContract.Data.MIMETYPE + "='"
                + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'"+" OR "+ContactsContract.Data.MIMETYPE + "='"+
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE+"')";
        return context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,null,where,null, null);
    }

    /**
     * Filters on aggregate CONTACT_ID rather than raw contact id. It returns only DATA1, which
     * holds the number for phone rows, and CONTACT_ID. The caller closes the cursor.
     */
    public static Cursor getNumberByContactIdsString(Context context, String contactIds){
        String inString = ContactsContract.Data.CONTACT_ID + " IN (" + contactIds +") AND "
                + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'";
       return context.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.DATA1, ContactsContract.Data.CONTACT_ID}, inString, null, null);

    }

    /**
     * Same as getOrUpdateRawContactName, but the caller supplies the current name, which saves one
     * query. oldName must not be null because equalsIgnoreCase is called on it.
     */
    public static String getOrUpdateRawContactNameV2(Context context, String rawContactId,
                                                     String number, String oldName){
        //update user name
        String whereParameter = ContactsContract.Data.RAW_CONTACT_ID+" = ? AND "
                + ContactsContract.Data.MIMETYPE+" = '"+ ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE+"'";
        ContentValues contentValues = new ContentValues();
        String newName = getContactNameByNumber(context, number);
        if(oldName.equalsIgnoreCase(newName)) {
            logger.logv("returning oldName");
            return oldName;
        } else {
            contentValues.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, newName);
            context.getContentResolver().update(contactDataWithSyncAdaptorUri(), contentValues, whereParameter, new String[]{String.valueOf(rawContactId)});
            logger.logv("returning newName");
            return newName;
        }
    }


    /**
     * Sets user_id, method_name (key2), error_type (key3) and the default locale's language on the
     * shared Crashlytics instance before recording. That way the recorded exception carries these
     * values. Any exception thrown by Crashlytics itself is only printed.
     */
    public static void  logNoneFatalExceptionOnfireBase(Context context, String userId,String key1, String key2, String key3, Throwable throwable) {

        try {
            String langCode = Locale.getDefault().getLanguage();
            FirebaseCrashlytics.getInstance().setCustomKey("user_id", userId);
            FirebaseCrashlytics.getInstance().setCustomKey("method_name", key2);
            FirebaseCrashlytics.getInstance().setCustomKey("error_type", key3);
            FirebaseCrashlytics.getInstance().setCustomKey("lang_code", langCode);
            FirebaseCrashlytics.getInstance().recordException(throwable);

        }catch (Exception ex){
            ex.printStackTrace();
        }


    }

    /**
     * Strips only spaces, hyphens and underscores, and keeps '+' and every other character.
     * Example: "+92 300-123_4567" becomes "+923001234567". Unlike getNormalizedNumber, no country
     * code is added.
     */
    public static String getOriginalNumberModified(String number) {
        number=number.replace(" ", "");
        number=number.replace("-", "");
        number=number.replace("_", "");
        return number;
    }

}
