/*
 * Builds the lists of contacts offered for picking and returns each one as LiveData that a
 * background executor fills once the data has been read. getUsersList and addParticipantsList
 * query the contacts content provider with an optional name filter and convert the rows through
 * getUserList. They then look up a group's participant list and mark members with
 * isAlreadySelected. getUsersListV2 instead follows the synced account contacts and rebuilds and
 * sorts the list each time they change; it tags every build with a generation number so only the
 * newest call's results are posted. isUserIsblocked checks a jid against a comma-separated list
 * kept in preferences.
 */
package com.dalnelin.dashboard.choosecontact;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.components.contactsyncv2.utils.ContactsUtils;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.network.responseentity.contactsync.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NeeoChooseContactRepository {

    private static final String TAG = "NeeoChooseContactReposi";
    AppExecutors appExecutors;

    ContentResolver contentResolver;

    Uri CONTENT_URI = NeeoContactsProvider.CONTENT_URI;
    /**
     * contact_name with the default collation is the first key; the COLLATE NOCASE term only
     * decides ties left by it.
     */
    String SORT_ORDER = "contact_name ASC, contact_name COLLATE NOCASE";
    String SELECTION_NEEO = "isneeo_user = 1";

    SharedPreferences sharedPreferences;
    /**
     * The user's own jid, built once in the constructor from the stored phone number and used to
     * mark the user as already selected.
     */
    String selfJid="";
    /**
     * Shared by every getUsersListV2 call, so observers of an earlier call also receive later
     * results; getUsersList and addParticipantsList each use a fresh local result instead.
     */
    MediatorLiveData<List<NeeoChooseContactModel>> result = new MediatorLiveData<>();
    /**
     * Raised by each getUsersListV2 call under the result lock; a build posts its list only if the
     * value it captured still equals this counter.
     */
    private int usersListV2Generation = 0;

    @Inject
    public NeeoChooseContactRepository(AppExecutors appExecutors, ContentResolver contentResolver, SharedPreferences sharedPreferences) {
        this.appExecutors = appExecutors;
        this.contentResolver = contentResolver;
        this.sharedPreferences = sharedPreferences;
        selfJid= sharedPreferences.getString(Constants.phonenumber, "") + "@chat.messenger.example";
    }


    /**
     * Returns at once with an empty LiveData; the query runs on the networkIO executor and the
     * list arrives through postValue.
     */
    public LiveData<List<NeeoChooseContactModel>> getUsersList(String filterString, String groupjid) {

        NeeoLogger.LogError(TAG, filterString + "....filterString");

        MediatorLiveData<List<NeeoChooseContactModel>> result = new MediatorLiveData<>();

        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {

                List<NeeoChooseContactModel> mainContacts = new ArrayList<>();
                String[] selectionArgs = null;
                String contactSelection;

                // query when filterString is not null
                if (filterString != null && filterString.length() > 0) {
                    NeeoLogger.LogError(TAG, "filterString");
                    // Three patterns per filter: the name starts with it, a later word starts with
                    // it, or the name starts with a space followed by it. Example: filter "an"
                    // gives "an%", "% an%" and " an%", so "andy" and "John andrews" both match.
                    contactSelection = "contact_name LIKE LOWER (?) OR  LOWER ( contact_name)  LIKE LOWER (?)  OR  LOWER ( contact_name)  LIKE LOWER (?)";
                    selectionArgs = new String[]{filterString + "%", "% " + filterString + "%", " " + filterString + "%"};

                } else { // query when filterString is null

                    contactSelection = null;
                    NeeoLogger.LogError(TAG, "allRecord" + contactSelection);

                }

                // try-with-resources closes the cursor even if the conversion throws.
                try (Cursor cursor = contentResolver.query(CONTENT_URI, null, contactSelection, selectionArgs, SORT_ORDER, null)) {
                    mainContacts.addAll(getUserList(cursor));
                }

                // Mark contacts that are already participants of the group (and the user itself).
                if (groupjid != null && !groupjid.isEmpty()){
                    if (groupjid.length() > 0) {

                        String selection = "room_jid LIKE ?";

                        String[] projection = { "room_participants" };

                        Cursor  cursor = contentResolver.query(NeeoContactsProvider.ROOM_CONTENT_URI, projection, selection, new String[]{groupjid}, null, null);

                        // When several rooms match, each row overwrites participantsString, so
                        // only the last row's list is used.
                        String participantsString="";
                        if (cursor.moveToFirst()) {
                            do {
                                participantsString = cursor.getString(cursor.getColumnIndex("room_participants"));
                                NeeoLogger.LogError(TAG, participantsString + "...participant");
                            } while (cursor.moveToNext());
                        }
                        cursor.close();

                        // An empty participant list leaves every flag at 0, including the user's
                        // own entry, because the self check runs only inside the participant loop.
                        if (!participantsString.isEmpty()){
                            String [] participantArray = participantsString.split(",");
                            for (int x = 0; x < participantArray.length; x++) {
                                for (int i = 0; i < mainContacts.size(); i++) {
                                    // Jids are compared trimmed and ignoring case, so a
                                    // participant entry with surrounding spaces or different
                                    // letter case still counts as the same member.
                                    if (participantArray[x].trim().equalsIgnoreCase(mainContacts.get(i).contactJid.trim())){
                                        NeeoLogger.LogError(TAG, "isAlreadySelected");
                                        mainContacts.get(i).isAlreadySelected = 1;
                                    }
                                    if (selfJid.equalsIgnoreCase(mainContacts.get(i).contactJid)){
                                        mainContacts.get(i).isAlreadySelected = 1;
                                    }
                                }
                            }
                        }

                    }
                }

                result.postValue(mainContacts);
            }
        });

        return result;
    }

    /**
     * Detaches the earlier observer of the account contacts before attaching a new one, so only
     * this call's filter and group react to later contact changes.
     */
    public LiveData<List<NeeoChooseContactModel>> getUsersListV2(String filterString, String groupJid){

        result.removeSource(ContactSyncManagerV2.getInstance().getAccountContacts());
        final int generation;
        // The generation is captured at call time; builds started by earlier calls find a higher
        // counter when they finish and drop their results.
        synchronized (result) {
            generation = ++usersListV2Generation;
        }

        // Runs on every change of the synced contact map, and each run hands the rebuild to the
        // networkIO executor.
        result.addSource(ContactSyncManagerV2.getInstance().getAccountContacts(), contactHashMap ->

                appExecutors.networkIO().execute(() -> {

                    List<NeeoChooseContactModel> mainContacts = new ArrayList<>();
                    ArrayList<Contact> serverContacts = new ArrayList<>(contactHashMap.values());

                    // query when filterString is not null
                    if (filterString != null && !filterString.isEmpty()) {

                        for (Contact serverContact : serverContacts) {

                            // Unlike the provider query, this matches the filter anywhere in the
                            // name: "dre" finds "Andrew".
                            if (serverContact.getName().toLowerCase().contains(filterString.toLowerCase())) {


                                // The number is normalized with the stored country code before it
                                // becomes both the model's number and the prefix of its jid.
                                String normalizedContactNumber = ContactsUtils.getNormalizedNumber(sharedPreferences.getString(Constants.countrycode, ""), serverContact.getNumber());

                                NeeoChooseContactModel neeoChooseContactModel = new NeeoChooseContactModel();
                                neeoChooseContactModel.setContactJid(normalizedContactNumber + "@chat.messenger.example");
                                // avatarTime is the time of this build, not a value taken from the
                                // server contact.
                                neeoChooseContactModel.setAvatarTime(String.valueOf(System.currentTimeMillis()));
                                neeoChooseContactModel.setContactName(serverContact.getName());
                                neeoChooseContactModel.setContactNumber(normalizedContactNumber);

                                // Compares the stored own number with the normalized one, ignoring
                                // case, to flag the user's own row.
                                if (sharedPreferences.getString(Constants.phonenumber, "").equalsIgnoreCase(normalizedContactNumber)) {
                                    neeoChooseContactModel.isSelfNumber = true;
                                }

                                mainContacts.add(neeoChooseContactModel);
                            }
                        }


                    } else { // query when filterString is null

                        for (Contact serverContact : serverContacts) {

                            String normalizedContactNumber = ContactsUtils.getNormalizedNumber(sharedPreferences.getString(Constants.countrycode, ""), serverContact.getNumber());

                            NeeoChooseContactModel neeoChooseContactModel = new NeeoChooseContactModel();
                            neeoChooseContactModel.setContactJid(normalizedContactNumber + "@chat.messenger.example");
                            neeoChooseContactModel.setAvatarTime(String.valueOf(System.currentTimeMillis()));
                            neeoChooseContactModel.setContactName(serverContact.getName());
                            neeoChooseContactModel.setContactNumber(normalizedContactNumber);

                            if (sharedPreferences.getString(Constants.phonenumber, "").equalsIgnoreCase(normalizedContactNumber)) {
                                neeoChooseContactModel.isSelfNumber = true;
                            }

                            mainContacts.add(neeoChooseContactModel);
                        }

                    }

                    // Mark contacts that are already participants of the group (and the user itself).
                    if (groupJid != null && !groupJid.isEmpty()){
                        if (groupJid.length() > 0) {

                            String selection = "room_jid LIKE ?";

                            String[] projection = { "room_participants" };

                            Cursor cursor = contentResolver.query(NeeoContactsProvider.ROOM_CONTENT_URI, projection, selection, new String[]{groupJid}, null, null);

                            String participantsString="";
                            if (cursor.moveToFirst()) {
                                do {
                                    participantsString = cursor.getString(cursor.getColumnIndex("room_participants"));
                                    NeeoLogger.LogError(TAG, participantsString + "...participant");
                                } while (cursor.moveToNext());
                            }
                            cursor.close();

                            if (!participantsString.isEmpty()){
                                String [] participantArray = participantsString.split(",");
                                for (String participant : participantArray) {
                                    for (NeeoChooseContactModel contactModel : mainContacts) {
                                        if (participant.trim().equalsIgnoreCase(contactModel.contactJid.trim())){
                                            NeeoLogger.LogError(TAG, "isAlreadySelected");
                                            contactModel.isAlreadySelected = 1;
                                        }
                                        if (selfJid.equalsIgnoreCase(contactModel.contactJid)){
                                            contactModel.isAlreadySelected = 1;
                                        }
                                    }
                                }
                            }

                        }
                    }

                    // The check and the post run under the same lock that raises the counter, so
                    // no newer call can raise it between the check and the post.
                    synchronized (result) {
                        if (generation != usersListV2Generation) {
                            return;
                        }
                        // While the initial sync is still pending, null is posted instead of a
                        // list, so observers must handle null.
                        if (ContactSyncManagerV2.getInstance().shouldInitialSync()){
                            result.postValue(null);
                        }else {

                            // Sorted by name ignoring case, so the order does not depend on how
                            // the map iterates its values.
                            Collections.sort(mainContacts, (o1, o2) -> {
                                return o1.contactName.compareToIgnoreCase(o2.contactName);
                            });
                            result.postValue(mainContacts);

                        }
                    }


                }));

        return result;
    }



    /**
     * Converts every row of the cursor into a model, reading columns by name; an empty cursor
     * yields an empty list. The caller owns the cursor and closes it.
     */
    private List<NeeoChooseContactModel> getUserList(Cursor cursor) {

        List<NeeoChooseContactModel> userList = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                NeeoChooseContactModel neeoChooseContactModel = new NeeoChooseContactModel();
                neeoChooseContactModel.setContactName(cursor.getString(cursor.getColumnIndex("contact_name")));
                String numberS = cursor.getString(cursor.getColumnIndex("contact_number"));
                neeoChooseContactModel.setContactNumber(numberS);
                neeoChooseContactModel.setContactJid(cursor.getString(cursor.getColumnIndex("contact_jid")));
                neeoChooseContactModel.setIsNeeo(cursor.getString(cursor.getColumnIndex("isneeo_user")));
                neeoChooseContactModel.setContactStatus(cursor.getString(cursor.getColumnIndex("contact_status")));
                neeoChooseContactModel.setAvatarTime(cursor.getString(cursor.getColumnIndex("avatar_time")));

                // The stored phone number is compared with contact_number exactly as stored in the
                // row, ignoring case.
                if (sharedPreferences.getString(Constants.phonenumber, "").equalsIgnoreCase(numberS)){
                    neeoChooseContactModel.isSelfNumber=true;
                }

                userList.add(neeoChooseContactModel);
            } while (cursor.moveToNext());
        }

        return userList;
    }


    /**
     * Same provider query and filter as getUsersList, but the group lookup always runs, and a null
     * groupJid becomes the text "null" through String.valueOf. Participant jids are compared
     * without trimming, and the user's own row is not marked.
     */
    public LiveData<List<NeeoChooseContactModel>> addParticipantsList(String filterString, String groupJid) {

        NeeoLogger.LogError(TAG, filterString + "....filterString");

        MediatorLiveData<List<NeeoChooseContactModel>> result = new MediatorLiveData<>();

        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {

                List<NeeoChooseContactModel> mainContacts = new ArrayList<>();
                String[] selectionArgs = null;
                String contactSelection;

                // query when filterString is not null
                if (filterString != null && filterString.length() > 0) {
                    NeeoLogger.LogError(TAG, "filterString");
                    contactSelection = "contact_name LIKE LOWER (?) OR  LOWER ( contact_name)  LIKE LOWER (?)  OR  LOWER ( contact_name)  LIKE LOWER (?)";
                    selectionArgs = new String[]{filterString + "%", "% " + filterString + "%", " " + filterString + "%"};

                } else { // query when filterString is null

                    contactSelection = null;
                    NeeoLogger.LogError(TAG, "allRecord" + contactSelection);

                }

                try (Cursor cursor = contentResolver.query(CONTENT_URI, null, contactSelection, selectionArgs, SORT_ORDER, null)) {
                    mainContacts.addAll(getUserList(cursor));
                }

                // Mark contacts that are already participants of the group.

                String selection = "room_jid LIKE ?";
                String[] projection = { "room_participants" };
                Cursor cursor = contentResolver.query(NeeoContactsProvider.ROOM_CONTENT_URI, projection, selection, new String[]{String.valueOf(groupJid)}, null, null);
                String participantsString="";
                if (cursor.moveToFirst()) {
                    do {
                        participantsString = cursor.getString(cursor.getColumnIndex("room_participants"));
                        NeeoLogger.LogError(TAG, participantsString + "...participant");
                    } while (cursor.moveToNext());
                }
                cursor.close();

                if (!participantsString.isEmpty()){
                    String [] participantArray = participantsString.split(",");
                    for (int x = 0; x < participantArray.length; x++) {
                        for (int i = 0; i < mainContacts.size(); i++) {
                            if (participantArray[x].equalsIgnoreCase(mainContacts.get(i).contactJid)){
                                mainContacts.get(i).isAlreadySelected = 1;
                            }
                        }
                    }
                }

                result.postValue(mainContacts);
            }
        });

        return result;
    }

    /**
     * Returns true only when jid exactly equals one entry of the comma-separated blocked list in
     * preferences. Matching is case-sensitive and entries are not trimmed, and an empty preference
     * gives false.
     */
    public Boolean isUserIsblocked(String jid) {
        Boolean isBlocked = false;
        String blockusers = sharedPreferences.getString(Constants.BLOCKED_USERS_PREF_NAME, "");
        if (!TextUtils.isEmpty(blockusers)) {
            List<String> userJid = new ArrayList<>();
            String[] jidArray = blockusers.split(",");

            for (String jid1 : jidArray) {
                userJid.add(jid1);
            }

            if (userJid.contains(jid)) {
                isBlocked=true;
            }
        }

        return isBlocked;
    }
}
