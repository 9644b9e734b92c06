/*
 * Loads call history from the app's call content provider and contacts from the device address
 * book or a contact-sync DAO, and returns them as LiveData lists of model objects. Each public
 * loader builds a SQL selection, runs the query on the networkIO executor, maps the cursor with a
 * private helper, and then publishes the list with setValue on the main thread or with postValue.
 * Recent calls are collapsed into grouped entries that carry a repeat count, and the detail
 * loaders later expand one grouped entry back into its individual calls. Shared preferences supply
 * the country code, the blocked-user list, the user's own phone number and a JSON map from contact
 * id to JID, and most methods reread them on each call. loadNeeoUsersV2 reuses one
 * MediatorLiveData field and swaps its DAO source on each call, while the other loaders return a
 * new LiveData each time.
 */
package com.dalnelin.dashboard.calls;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.service.ContactSyncIntentService;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.components.contactsyncv2.utils.ContactsUtils;
import com.dalnelin.dashboard.calls.devicecontacts.NeeoDeviceContactsModel;
import com.dalnelin.dashboard.setting.settingoptions.NeeoBlockedUserModel;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.network.responseentity.contactsync.Contact;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.inject.Inject;

import org.json.JSONObject;

public class NeeoCallInfomationRepository {

    /**
     * Tag passed to NeeoLogger.LogError for the debug output of cursor counts, selections and
     * numbers.
     */
    private static final String TAG = "NeeoCallInfomationRepos";
    ContentResolver contentResolver;
    AppExecutors appExecutors;
    SharedPreferences sharedPreferences;
    /**
     * Read only once, in the constructor, and used by getNumber for phone rows that have no
     * normalized number; loadNeeoUsersV2 rereads the preference on every emission instead.
     */
    String neeoUserCountryCode = "";
    /**
     * One instance serves every loadNeeoUsersV2 call, so anything that observes a LiveData
     * returned earlier also receives the results of later filters.
     */
    MediatorLiveData<List<NeeoDeviceContactsModel>> userList = new MediatorLiveData<>();

    Application application;

    @Inject
    public NeeoCallInfomationRepository(ContentResolver contentResolver, AppExecutors appExecutors, SharedPreferences sharedPreferences, Application application) {
        this.contentResolver = contentResolver;
        this.appExecutors = appExecutors;
        this.sharedPreferences = sharedPreferences;
        // A country code changed in preferences after construction is not seen here until a new
        // repository is created.
        this.neeoUserCountryCode = sharedPreferences.getString(Constants.countrycode, "");
        this.application = application;
    }

    /**
     * Returns at once with a LiveData that has no value yet and fills it later from a background
     * query. A non-empty filter matches names that start with it, or that contain a space followed
     * by it; for example "an" matches "Anna" through the first pattern and "Mary Ann" through the
     * second. The result is grouped and sorted by getUsersList.
     */
    public LiveData<List<NeeoRecentCallsModel>> loadRecentCallUser(String filteredString) {
        MediatorLiveData<List<NeeoRecentCallsModel>> result = new MediatorLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                // With no resolver the method returns without a value, so observers of the
                // returned LiveData never receive one.
                if (contentResolver == null)
                    return;
                List<NeeoRecentCallsModel> list = new ArrayList<>();
                String selection = null;
                if (filteredString != null && filteredString.length() > 0) {
                    // quotes are doubled so the filter stays inside the SQL literal
                    String filter = filteredString.replace("'", "''");
                    selection = " LOWER ( rcall_name ) LIKE LOWER ('" + filter + "%'  ) OR " +
                            " LOWER ( rcall_name)  LIKE LOWER ('% " + filter + "%'  ) " +
                            " OR  LOWER ( rcall_name)  LIKE LOWER (' " + filter + "%'  ) ";
                }
                // Rows arrive newest first, so the first row of each group that getUsersList
                // builds is the most recent one. The try-with-resources closes the cursor even if
                // the mapping throws.
                try (Cursor cursor = contentResolver.query(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, null, selection, null, "rcall_timestamp DESC");) {
                    list.addAll(getUsersList(cursor));
                }
                // setValue may only be called on the main thread, so the finished list is handed
                // over to the mainThread executor instead of being set from the IO thread.
                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        result.setValue(list);
                    }
                });

            }
        });
        return result;
    }

    /**
     * Works like loadRecentCallUser but keeps only rows whose rcall_status is 0, with the name
     * filter added on top.
     */
    public LiveData<List<NeeoRecentCallsModel>> loadMissedCallUser(String filteredString) {
        MediatorLiveData<List<NeeoRecentCallsModel>> result = new MediatorLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                if (contentResolver == null)
                    return;
                List<NeeoRecentCallsModel> list = new ArrayList<>();
                String selection = "rcall_status = 0";
                if (filteredString != null && filteredString.length() > 0) {
                    // quotes are doubled so the filter stays inside the SQL literal
                    String filter = filteredString.replace("'", "''");
                    // The status test and the three name patterns are each wrapped in parentheses,
                    // so the ORs between the patterns cannot bypass the status condition.
                    selection = "(" + selection + " ) AND  ( LOWER ( rcall_name ) LIKE LOWER ('" + filter + "%'  ) OR " +
                            " LOWER ( rcall_name)  LIKE LOWER ('% " + filter + "%'  ) " +
                            " OR  LOWER ( rcall_name)  LIKE LOWER (' " + filter + "%'  ) )";
                }
                try (Cursor cursor = contentResolver.query(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, null, selection, null, "rcall_timestamp DESC");) {
                    list.addAll(getUsersList(cursor));
                }
                appExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        result.setValue(list);
                    }
                });

            }
        });
        return result;
    }

    /**
     * Collapses recent-call rows that agree on number, type, date, status, resolved name and
     * nearby flag into one model whose callerStatuscount counts them. For example, three matching
     * rows give one model with count "3" that keeps the id and timestamp of the first row read,
     * which is the newest because of the DESC sort. The surviving models are then ordered by the
     * TreeSet comparator.
     */
    private List<NeeoRecentCallsModel> getUsersList(Cursor cursor) {
        Map<String, NeeoRecentCallsModel> recentCalls = new HashMap<>();
        // newest call first
        TreeSet<NeeoRecentCallsModel> unique = new TreeSet<NeeoRecentCallsModel>(new Comparator<NeeoRecentCallsModel>() {
            // Compares by timestamp, newest first, and breaks ties by descending id. A result of 0
            // would make the TreeSet keep only one of the two models, which is why ties fall
            // through to the id. If a timestamp does not parse, the stack trace is printed and
            // only the id decides.
            @Override
            public int compare(NeeoRecentCallsModel o1, NeeoRecentCallsModel o2) {
                try {
                    // A null or non-numeric timestamp makes Long.parseLong throw
                    // NumberFormatException, which the catch below handles.
                    Date time1 = new Date(Long.parseLong(o1.callerTimeStamp));
                    Date time2 = new Date(Long.parseLong(o2.callerTimeStamp));
                    int byTime = time2.compareTo(time1);
                    if (byTime != 0)
                        return byTime;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return Long.compare(o2.id, o1.id);
            }
        });
        // Logs the row count at error level as debug output only; it does not stop the method.
        NeeoLogger.LogError(TAG,cursor.getCount()+"...count");
        if (cursor.moveToFirst()) {
            do {
                NeeoRecentCallsModel recentCallsModel = new NeeoRecentCallsModel();
                recentCallsModel.id = cursor.getInt(cursor.getColumnIndex("_id"));
                String nearByMeName = cursor.getString(cursor.getColumnIndex("rcall_name"));
                recentCallsModel.callerNumber = cursor.getString(cursor.getColumnIndex("rcall_number"));
                recentCallsModel.callerTimeStamp = cursor.getString(cursor.getColumnIndex("rcall_timestamp"));
                recentCallsModel.callerDate = cursor.getString(cursor.getColumnIndex("rcall_date"));
                recentCallsModel.callerDuration = cursor.getString(cursor.getColumnIndex("rcall_duration"));
                recentCallsModel.callerStatus = cursor.getString(cursor.getColumnIndex("rcall_status"));
                // Each row starts with a count of "1", so a group stored on its first row already
                // counts that row.
                recentCallsModel.callerStatuscount = "1";
                recentCallsModel.callerNearByMe = cursor.getString(cursor.getColumnIndex("rcall_nearbyme"));
                recentCallsModel.callerType = cursor.getString(cursor.getColumnIndex("rcall_type"));
                recentCallsModel.isMucCall = cursor.getInt(cursor.getColumnIndex("r_isgroupcall"));
                // A single-party call is named either from the stored rcall_name, when the nearby
                // flag is set, or by looking up the number in ContactSyncManager.
                if (recentCallsModel.isMucCall == 0) {
                    // Boolean.parseBoolean returns true only for the text "true", ignoring case,
                    // and returns false for null or any other text.
                    if (Boolean.parseBoolean(recentCallsModel.callerNearByMe)) {
                        recentCallsModel.callerName = nearByMeName;
                    } else {
                        recentCallsModel.callerName = ContactSyncManager.getInstance(application).getNeeoUserName(recentCallsModel.callerNumber);
                    }
                } else {
                    // A group call stores its participants as comma-separated numbers. Each
                    // participant name is resolved and joined with commas, and the trailing comma
                    // is then dropped; for example "111,222" becomes "NameA,NameB". split always
                    // returns at least one element, so display_name always ends in a comma and the
                    // substring is never taken from an empty string.
                    String[] call = recentCallsModel.callerNumber.split(",");
                    String display_name = "";
                    for (String participant : call
                    ) {
                        display_name = display_name + ContactSyncManager.getInstance(application).getNeeoUserName(participant) + ",";
                    }
                    recentCallsModel.callerName = display_name.substring(0, display_name.length() - 1);
                }
                // The key uses callerDate rather than the timestamp, and it includes the resolved
                // name, so rows differing only in timestamp or id share a key and are merged.
                String recentCallsKey = recentCallsModel.callerNumber + "/" + recentCallsModel.callerType + "/" + recentCallsModel.callerDate
                        + "/" + recentCallsModel.callerStatus + "/" + recentCallsModel.callerName + "/" + recentCallsModel.callerNearByMe;

                NeeoRecentCallsModel getModel = recentCalls.get(recentCallsKey);
                // The first row with a key is stored as-is; each later row with the same key only
                // increments the stored model's count and is then discarded.
                if (getModel == null || getModel.callerStatuscount == null) {
                    recentCalls.put(recentCallsKey, recentCallsModel);
                } else {
                    // The count is kept as text, so it is parsed, incremented and written back;
                    // for example "2" becomes "3".
                    int count = Integer.parseInt(getModel.callerStatuscount);
                    count++;
                    getModel.callerStatuscount = String.valueOf(count);
                }
            } while (cursor.moveToNext());
        }
        // HashMap values come back in no defined order, so the TreeSet provides the final order of
        // the list.
        unique.addAll(recentCalls.values());
        return new ArrayList<>(unique);
    }


    /**
     * Finds the one recent-call row that matches every given field, including its _id, and reads
     * its id and rcall_status_count. It then loads the rows of the all-calls table whose
     * rcall_recents_id falls in the range that entry covers and whose rcall_recent_type equals the
     * status. isMucCall is written into the SQL as a number, while the other values are bound as
     * arguments.
     */
    public LiveData<List<NeeoRecentCallsModel>> getAllCallsDetails(String number, String status, boolean isNearByMe, long id, int isMucCall) {
        MutableLiveData<List<NeeoRecentCallsModel>> allCallsDetails = new MutableLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                String selection = "rcall_number=? AND rcall_status=? AND rcall_nearbyme=? AND _id=? AND r_isgroupcall=" + isMucCall;
                String[] selectionArgs = new String[]{String.valueOf(number), String.valueOf(status),
                        String.valueOf(isNearByMe), String.valueOf(id)};
                // These locals hide the id parameter. If no recent row matches, they stay at -1
                // and the second query asks for rcall_recents_id = -1, which produces an empty
                // list.
                int id = -1;
                int count = -1;
                Cursor cursor = contentResolver.query(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, null, selection, selectionArgs,
                        "_id DESC limit 1");
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.moveToFirst()) {
                        // Both columns are read as strings and parsed, so non-numeric values there
                        // would throw NumberFormatException on this background thread.
                        id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id")));
                        count = Integer.parseInt(cursor.getString(cursor.getColumnIndex("rcall_status_count")));
                    }
                }
                if (cursor != null)
                    cursor.close();
                String selectionforrecents = "";
                List<String> recentArgs = new ArrayList<>();
                int startValue = 0;
                if (count > 1) {
                    // a grouped recent entry covers the last "count" ids up to its own id
                    startValue = (id - count);
                    // Example: with id 10 and count 3, startValue is 7, and the loop adds terms
                    // for ids 8, 9 and 10, each followed by " OR ". After trimming, the last two
                    // characters remove the final "OR". SQL binds AND more tightly than OR, so
                    // each id stays paired with its type test, and one status argument is added
                    // for each placeholder.
                    for (int i = startValue + 1; i <= id; i++) {
                        selectionforrecents = selectionforrecents + "rcall_recents_id =" + i + " AND rcall_recent_type = ? OR ";
                        recentArgs.add(String.valueOf(status));
                    }
                    selectionforrecents = selectionforrecents.trim();
                    selectionforrecents = selectionforrecents.substring(0, selectionforrecents.length() - 2);
                } else {
                    // Used when the count is 1 or less, including -1 when nothing was found, so
                    // only the recent row's own id is selected.
                    selectionforrecents = "rcall_recents_id = " + id + " And "
                            + "rcall_recent_type = ?";
                    recentArgs.add(String.valueOf(status));
                }
                List<NeeoRecentCallsModel> list = new ArrayList<>();
                NeeoLogger.LogError(TAG, selectionforrecents + ".....");
                try (Cursor all_cursor = contentResolver.query(NeeoCallProvider.ALL_CALLS_CONTENT_URI, null, selectionforrecents, recentArgs.toArray(new String[0]), "rcall_timestamp DESC");) {
                    list.addAll(getAllCallsList(all_cursor));
                }
                // postValue is used because this runs on the IO thread; the value is delivered to
                // observers later on the main thread.
                allCallsDetails.postValue(list);
            }
        });
        return allCallsDetails;
    }

    /**
     * Lists the separate recent-call rows that one grouped entry from getUsersList stands for. It
     * matches the entry's number, status, nearby flag, date, group flag and type, which are the
     * grouping key without the resolved name, and returns each row unmerged, ordered by rcall_date
     * descending.
     */
    public LiveData<List<NeeoRecentCallsModel>> getAllCallsDetailsV2(NeeoRecentCallsModel requestCallsModel) {
        MutableLiveData<List<NeeoRecentCallsModel>> allCallsDetails = new MutableLiveData<>();
        List<NeeoRecentCallsModel> list = new ArrayList<>();
        appExecutors.networkIO().execute(() -> {
            String selection = "rcall_number=? AND rcall_status=? AND rcall_nearbyme=? AND rcall_date=? AND r_isgroupcall=?"
                    + " AND rcall_type=?";
            // String.valueOf turns a null field into the text "null", which is then compared with
            // the column as literal text.
            String[] selectionArgs = new String[]{
                    String.valueOf(requestCallsModel.callerNumber),
                    String.valueOf(requestCallsModel.callerStatus),
                    String.valueOf(requestCallsModel.callerNearByMe),
                    String.valueOf(requestCallsModel.callerDate),
                    String.valueOf(requestCallsModel.isMucCall),
                    String.valueOf(requestCallsModel.callerType)};
            try (Cursor cursor = contentResolver.query(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, null, selection, selectionArgs, "rcall_date DESC ")) {
                list.addAll(getCallsListV2(cursor));
            }
            allCallsDetails.postValue(list);
        });
        return allCallsDetails;
    }

    /**
     * Resolves names in the same way as getUsersList but does no grouping, so it returns one model
     * per row and leaves callerStatuscount unset.
     */
    private List<NeeoRecentCallsModel> getCallsListV2(Cursor cursor) {
        List<NeeoRecentCallsModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                NeeoRecentCallsModel requestCallsModel = new NeeoRecentCallsModel();
                requestCallsModel.id = cursor.getInt(cursor.getColumnIndex("_id"));
                String nearByMeName = cursor.getString(cursor.getColumnIndex("rcall_name"));
                requestCallsModel.callerNumber = cursor.getString(cursor.getColumnIndex("rcall_number"));
                requestCallsModel.callerTimeStamp = cursor.getString(cursor.getColumnIndex("rcall_timestamp"));
                requestCallsModel.callerDate = cursor.getString(cursor.getColumnIndex("rcall_date"));
                requestCallsModel.callerDuration = cursor.getString(cursor.getColumnIndex("rcall_duration"));
                requestCallsModel.callerStatus = cursor.getString(cursor.getColumnIndex("rcall_status"));
                requestCallsModel.callerNearByMe = cursor.getString(cursor.getColumnIndex("rcall_nearbyme"));
                requestCallsModel.callerType = cursor.getString(cursor.getColumnIndex("rcall_type"));
                requestCallsModel.isMucCall = cursor.getInt(cursor.getColumnIndex("r_isgroupcall"));
                if (requestCallsModel.isMucCall == 0) {
                    if (Boolean.parseBoolean(requestCallsModel.callerNearByMe)) {
                        requestCallsModel.callerName = nearByMeName;
                    } else {
                        requestCallsModel.callerName = ContactSyncManager.getInstance(application).getNeeoUserName(requestCallsModel.callerNumber);
                    }
                } else {
                    String[] call = requestCallsModel.callerNumber.split(",");
                    String display_name = "";
                    for (String participant : call
                    ) {
                        display_name = display_name + ContactSyncManager.getInstance(application).getNeeoUserName(participant) + ",";
                    }
                    requestCallsModel.callerName = display_name.substring(0, display_name.length() - 1);
                }
                list.add(requestCallsModel);
            } while (cursor.moveToNext());
        }
        return list;
    }

    /**
     * Maps rows of the all-calls table, which uses its own column names for the nearby flag, the
     * call type and the group flag. A single-party row becomes one model. A group-call row is
     * replaced by one model per participant that carries only the name, number, avatar and group
     * flag, and the break then leaves the loop, so no rows after it are read.
     */
    private List<NeeoRecentCallsModel> getAllCallsList(Cursor cursor) {
        List<NeeoRecentCallsModel> list = new ArrayList<>();
        NeeoLogger.LogError(TAG,cursor.getCount()+"...count");
        if (cursor.moveToFirst()) {
            do {
                NeeoRecentCallsModel allCallsModel = new NeeoRecentCallsModel();
                allCallsModel.id = cursor.getInt(cursor.getColumnIndex("_id"));
                allCallsModel.callerName = cursor.getString(cursor.getColumnIndex("rcall_name"));
                allCallsModel.callerNumber = cursor.getString(cursor.getColumnIndex("rcall_number"));
                allCallsModel.callerTimeStamp = cursor.getString(cursor.getColumnIndex("rcall_timestamp"));
                allCallsModel.callerDuration = cursor.getString(cursor.getColumnIndex("rcall_duration"));
                allCallsModel.callerStatus = cursor.getString(cursor.getColumnIndex("rcall_status"));
                allCallsModel.callerNearByMe = cursor.getString(cursor.getColumnIndex("all_call_near_by_me"));
                allCallsModel.callerType = cursor.getString(cursor.getColumnIndex("rcall_recent_type"));
                allCallsModel.isMucCall = cursor.getInt(cursor.getColumnIndex("all_call_group_call"));
                if (allCallsModel.isMucCall == 1) {
                    // a group call is expanded into one entry per participant
                    String[] call = allCallsModel.callerNumber.split(",");
                    for (int i = 0; i < call.length; i++) {
                        NeeoLogger.LogError(TAG, call[i] + "....Name");
                        NeeoRecentCallsModel model = new NeeoRecentCallsModel();
                        // For nearby calls the participant number itself is used as the display
                        // name, with no contact lookup.
                        if (Boolean.parseBoolean(allCallsModel.callerNearByMe)) {
                            model.callerName = call[i];
                        } else {
                            model.callerName = ContactSyncManager.getInstance(application).getNeeoUserName(call[i]);
                        }
                        model.callerNumber = call[i];
                        // getAvatarUrl parses the part of the number before "@" as a long, so a
                        // non-numeric participant makes this throw.
                        model.avatarUrl = getAvatarUrl(call[i]);
                        model.isMucCall = allCallsModel.isMucCall;
                        list.add(model);
                    }
                    break;
                } else {
                    list.add(allCallsModel);
                }
            } while (cursor.moveToNext());
        }
        return list;
    }

    /**
     * Works synchronously and sets the value at once through setValue, so it must be called on the
     * main thread. The blocked list is a comma-separated list of JIDs stored in preferences. An
     * empty preference means not blocked.
     */
    public MutableLiveData<Integer> checkIsUserBlock(String number) {
        NeeoLogger.LogError(TAG,number+"...number");
        MutableLiveData<Integer> liveData = new MutableLiveData<>();
        String blocked_user = sharedPreferences.getString(Constants.BLOCKED_USERS_PREF_NAME, "");
        if (!blocked_user.isEmpty()) {
            List<String> userlist = new ArrayList<>();
            String[] getArray = blocked_user.split(",");
            for (String user : getArray) {
                userlist.add(user);
            }
            // A value that already contains "@" is compared as a full JID. A bare number has the
            // app's fixed domain suffix appended first, so "123" is looked up as "123" followed by
            // that suffix.
            if (number.contains("@")) {
                if (userlist.contains(number)) {
                    liveData.setValue(Constants.USER_BLOCKED);
                } else {
                    liveData.setValue(Constants.USER_NOT_BLOCKED);
                }
            } else {
                if (userlist.contains(number + "@chat.messenger.example")) {
                    liveData.setValue(Constants.USER_BLOCKED);
                } else {
                    liveData.setValue(Constants.USER_NOT_BLOCKED);
                }
            }
        } else {
            liveData.setValue(Constants.USER_NOT_BLOCKED);
        }
        return liveData;
    }

    /**
     * Map from contact id to JID, set by loadNeeoUsers and read by loadAllContactsList to decide
     * which contacts are app users. It stays null until a stored mapping parses.
     */
    JSONObject idJidJson;

    /**
     * Written by loadNeeoUsers and read, and in one branch rewritten, on the IO thread, so
     * overlapping calls share the same value.
     */
    String filterString = "";

    /**
     * The DAO LiveData currently attached to userList. It is removed before a new one is added, so
     * only the latest filter feeds userList.
     */
    LiveData<List<Contact>> source;

    /**
     * Queries the contact-sync DAO with a lower-cased, trimmed contains-pattern, so a filter of "
     * Ann " becomes "%ann%", and null is treated as empty. Each DAO emission is converted into
     * models on the IO thread and posted to the shared userList.
     */
    public LiveData<List<NeeoDeviceContactsModel>> loadNeeoUsersV2(String filter, boolean isNeeoUser) {
        if (source != null)
            userList.removeSource(source);
        String filterValue = filter;
        if (filterValue == null)
            filterValue = "";
        source = ContactSyncManagerV2.getInstance().getContactDao().findContacts(isNeeoUser, "%" + filterValue.toLowerCase().trim() + "%");
        userList.addSource(source, contacts -> appExecutors.networkIO().execute(() -> {
            List<NeeoDeviceContactsModel> list = new ArrayList<>();
            for (Contact contact : contacts
            ) {
                // Each contact number is normalized with the country code as stored at the moment
                // of emission, not with the field cached in the constructor.
                String number = ContactsUtils.getNormalizedNumber(sharedPreferences.getString(Constants.countrycode, ""), contact.getNumber());
                NeeoDeviceContactsModel deviceContactsModel = new NeeoDeviceContactsModel();
                // The contact id is parsed as a long, so a non-numeric id makes this background
                // task throw.
                deviceContactsModel.setId(Long.parseLong(contact.getContactId()));
                deviceContactsModel.setName(contact.getName());
                // App users get the normalized number and an avatar built from it. Other contacts
                // keep their raw number and an empty avatar.
                if (isNeeoUser) {
                    deviceContactsModel.setAvatar(getAvatarUrl(number));
                    deviceContactsModel.setNumber(number);
                } else {
                    deviceContactsModel.setAvatar("");
                    deviceContactsModel.setNumber(contact.getNumber());
                }
                deviceContactsModel.setNeeoUser(isNeeoUser);
                // The normalized number is compared with the bare stored phone number, ignoring
                // case.
                if (number.equalsIgnoreCase(getSelfJidV2())) {
                    deviceContactsModel.setSelfNumber(true);
                }
                list.add(deviceContactsModel);
            }
            // While the initial sync is still pending, null is posted in place of a list, so
            // observers must accept a null value.
            if (ContactSyncManagerV2.getInstance().shouldInitialSync()) {
                userList.postValue(null);
            } else {
                // Names are sorted ignoring case, and a copy of the list is posted.
                Collections.sort(list, (model1, model2) -> (model1.getName().compareToIgnoreCase(model2.getName())));
                userList.postValue(new ArrayList<>(list));
            }
        }));
        return userList;

    }


    /**
     * Refreshes idJidJson and the shared filter field, then queries the device Contacts provider
     * on the IO thread. For app users it keeps only contacts whose _ID is in the comma-separated
     * list stored under contacts_where_clause. For all other calls it keeps every contact that has
     * a phone number and marks app users through idJidJson.
     */
    public LiveData<List<NeeoDeviceContactsModel>> loadNeeoUsers(String filterString, boolean isNeeoUser) {
        try {
            // new JSONObject("") throws when no mapping is stored, so idJidJson keeps its previous
            // value, which is null on the first call.
            idJidJson = new JSONObject(sharedPreferences.getString(Constants.id_jid_json, ""));
        } catch (Exception e) {
            // a missing or invalid mapping keeps the previous one
        }
        this.filterString = filterString;
        MutableLiveData<List<NeeoDeviceContactsModel>> userList = new MutableLiveData<>();
        List<NeeoDeviceContactsModel> list = new ArrayList<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                NeeoCallInfomationRepository repository = NeeoCallInfomationRepository.this;
                String selection;
                if (isNeeoUser) {
                    // The selection opens with "( (", and both branches below add the closing
                    // parentheses: the filter branch ends with ")) ) " and the empty branch adds "
                    // ) ".
                    selection = "( (" + ContactsContract.Contacts.HAS_PHONE_NUMBER + " != '0'  ) "
                            + "AND (" + ContactsContract.Contacts._ID + " IN (" + sharedPreferences.getString(Constants.contacts_where_clause, "") + ") )";

                    if (repository.filterString != null && repository.filterString.length() > 0) {
                        // Here single quotes are removed rather than doubled, and the result is
                        // written back to the shared field; for example "O'Neil" is searched as
                        // "ONeil".
                        repository.filterString = repository.filterString.replace("'", "");
                        selection = selection + " AND " +
                                "(  LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + " ) LIKE LOWER ('" + repository.filterString + "%'  ) OR " +
                                " LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + ")  LIKE LOWER ('%" + repository.filterString + "%'  ) " +
                                " OR  LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + ")  LIKE LOWER ('" + repository.filterString + "%'  )) ) ";
                    } else {
                        selection = selection + " ) ";
                    }
                    try (Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, selection, null,
                            "LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + " ) ASC")) {
                        list.addAll(loadNeeoList(cursor));
                    }
                    userList.postValue(list);
                } else {
                    // The branch for all contacts doubles quotes instead of removing them and adds
                    // its outer closing parenthesis after the optional filter.
                    selection = "( (" + ContactsContract.Contacts.HAS_PHONE_NUMBER + " != '0') ";

                    if (repository.filterString != null && repository.filterString.length() > 0) {
                        // quotes are doubled so the filter stays inside the SQL literal
                        String filter = repository.filterString.replace("'", "''");
                        selection = selection + " AND " +
                                "(  LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + " ) LIKE LOWER ('" + filter + "%'  ) OR " +
                                " LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + ")  LIKE LOWER ('%" + filter + "%'  ) " +
                                " OR  LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + ")  LIKE LOWER ('" + filter + "%'  )) ";
                    }
                    selection = selection + " ) ";
                    NeeoLogger.LogError(TAG, selection);
                    try (Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, selection, null,
                            "LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + " ) ASC")) {
                        // Flags are set from idJidJson, as parsed at the start of this call.
                        list.addAll(loadAllContactsList(cursor));
                        userList.postValue(list);
                    }
                }

            }
        });
        return userList;
    }

    /**
     * Fills only the id and display name, leaving the number, avatar and app-user flag at their
     * defaults.
     */
    public List<NeeoDeviceContactsModel> loadNonNeeoContacts(Cursor cursor) {
        List<NeeoDeviceContactsModel> list = new ArrayList<>();

        if (cursor.moveToFirst()) {
            do {
                NeeoDeviceContactsModel deviceContactsModel = new NeeoDeviceContactsModel();
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String has_phone_number = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                deviceContactsModel.setId(Long.parseLong(contactId));
                deviceContactsModel.setName(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
                list.add(deviceContactsModel);
            } while (cursor.moveToNext());
        }
        return list;
    }

    /**
     * Each contact's number is taken from the id-to-JID map in preferences, which is reparsed for
     * each of the three getNumberFromPref calls per row. A contact that is missing from the map
     * gets an empty number and an empty avatar, yet is still flagged as an app user.
     */
    public List<NeeoDeviceContactsModel> loadNeeoList(Cursor cursor) {
        List<NeeoDeviceContactsModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                NeeoDeviceContactsModel deviceContactsModel = new NeeoDeviceContactsModel();
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String has_phone_number = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                deviceContactsModel.setId(Long.parseLong(contactId));
                deviceContactsModel.setName(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
                deviceContactsModel.setAvatar(getAvatarUrl(getNumberFromPref(contactId)));
                deviceContactsModel.setNumber(getNumberFromPref(contactId));
                deviceContactsModel.setSelfNumber(isSelfNumber(getNumberFromPref(contactId)));
                deviceContactsModel.setNeeoUser(true);
                list.add(deviceContactsModel);
            } while (cursor.moveToNext());
        }

        return list;
    }

    /**
     * Fills the same fields as loadNeeoList but sets the app-user flag from membership in
     * idJidJson. When idJidJson is null, every contact is flagged as a non-user.
     */
    private List<NeeoDeviceContactsModel> loadAllContactsList(Cursor cursor) {
        List<NeeoDeviceContactsModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                NeeoDeviceContactsModel deviceContactsModel = new NeeoDeviceContactsModel();
                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                String has_phone_number = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                deviceContactsModel.setId(Long.parseLong(contactId));
                deviceContactsModel.setNumber(getNumberFromPref(contactId));
                deviceContactsModel.setSelfNumber(isSelfNumber(getNumberFromPref(contactId)));
                deviceContactsModel.setAvatar(getAvatarUrl(getNumberFromPref(contactId)));
                deviceContactsModel.setName(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
                if (idJidJson != null && idJidJson.has(contactId)) {
                    deviceContactsModel.setNeeoUser(true);
                } else {
                    deviceContactsModel.setNeeoUser(false);
                }
                list.add(deviceContactsModel);
            } while (cursor.moveToNext());
        }
        return list;
    }

    /**
     * Parses HAS_PHONE_NUMBER as an int and, if it is positive, reads the contact's phone rows. A
     * usable normalized number is used with every "+" removed, so "+4412345" becomes "4412345".
     * Otherwise the raw number is rewritten by ContactSyncIntentService using the country code
     * cached at construction. The text "null" counts as missing, and the method returns "" when
     * the contact has no phone number.
     */
    public String getNumber(String HAS_PHONE_NUMBER, String contactId) {
        String contactNumber = "";
        int hasPhoneNumber = Integer.parseInt(HAS_PHONE_NUMBER);
        if (hasPhoneNumber > 0) {
            Cursor phones = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{String.valueOf(contactId)}, null);
            // the last phone row of the contact wins
            while (phones.moveToNext()) {
                contactNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                String normalized_number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER));
                if (TextUtils.isEmpty(normalized_number) || normalized_number.equalsIgnoreCase("null")) {
                    contactNumber = ContactSyncIntentService.getModifiedContactNumber(contactNumber, neeoUserCountryCode);
                } else {
                    contactNumber = normalized_number;
                    if (contactNumber.contains("+")) {
                        contactNumber = contactNumber.replace("+", "");
                    }
                }
            }
            phones.close();
        }
        return contactNumber;
    }

    /**
     * Filter text for getNonNeeoUserList, stored as a field so the background task reads it and
     * writes its quote-stripped form back.
     */
    String nonNeeoContacts = "";

    /**
     * Returns contacts that have a phone number and whose _ID is not in the stored
     * contacts_where_clause list, ordered by lower-cased name. It is the complement of the
     * app-user branch of loadNeeoUsers, and it strips single quotes from the filter in the same
     * way.
     */
    public MutableLiveData<List<NeeoDeviceContactsModel>> getNonNeeoUserList(String nonNeeoContacts) {
        this.nonNeeoContacts = nonNeeoContacts;
        MutableLiveData<List<NeeoDeviceContactsModel>> userList = new MutableLiveData<>();
        List<NeeoDeviceContactsModel> list = new ArrayList<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                NeeoCallInfomationRepository repository = NeeoCallInfomationRepository.this;
                String selection = "( (" + ContactsContract.Contacts.HAS_PHONE_NUMBER + " != '0'  ) "
                        + "AND (" + ContactsContract.Contacts._ID + " NOT IN (" + sharedPreferences.getString(Constants.contacts_where_clause, "") + ") )";

                if (repository.nonNeeoContacts != null && repository.nonNeeoContacts.length() > 0) {
                    repository.nonNeeoContacts = repository.nonNeeoContacts.replace("'", "");
                    selection = selection + " AND " +
                            "(  LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + " ) LIKE LOWER ('" + repository.nonNeeoContacts + "%'  ) OR " +
                            " LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + ")  LIKE LOWER ('%" + repository.nonNeeoContacts + "%'  ) " +
                            " OR  LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + ")  LIKE LOWER ('" + repository.nonNeeoContacts + "%'  )) ) ";
                } else {
                    selection = selection + " ) ";
                }
                try (Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, selection, null,
                        "LOWER ( " + ContactsContract.Contacts.DISPLAY_NAME + " ) ASC")) {
                    list.addAll(loadNonNeeoContacts(cursor));
                }
                userList.postValue(list);
            }
        });
        return userList;
    }

    /**
     * Builds the list synchronously from the comma-separated blocked JIDs, with one model per JID
     * holding the name looked up through ContactSyncManager, the part before "@" and the avatar
     * URL. The value is set with setValue, so it must be called on the main thread.
     */
    public MutableLiveData<List<NeeoBlockedUserModel>> getBlockedUserList() {
        MediatorLiveData<List<NeeoBlockedUserModel>> blocked_data = new MediatorLiveData<>();
        List<NeeoBlockedUserModel> model = new ArrayList<>();
        String blocked_user = sharedPreferences.getString(Constants.BLOCKED_USERS_PREF_NAME, "");
        if (!blocked_user.isEmpty()) {
            String[] getArray = blocked_user.split(",");
            for (String blockedusers : getArray) {
                String blocked_contact = blockedusers;
                model.add(new NeeoBlockedUserModel(ContactSyncManager.getInstance(application).getNearByBlockedUserName(blocked_contact), blocked_contact.split("@")[0], getAvatarUrl(blocked_contact)));
            }
        }
        blocked_data.setValue(model);
        return blocked_data;
    }

    /**
     * Returns "" for an empty JID. Otherwise it takes the part before "@", builds the thumbnail
     * URL through NPUtils and appends "?ts=" plus the stored timestamp for that id when one
     * exists. For example "12345" plus a suffix uses id 12345. The jid must be non-null, and its
     * number part must be numeric, or Long.parseLong throws.
     */
    public String getAvatarUrl(String jid) {
        if (jid.equalsIgnoreCase("")) {
            return "";
        }
        String number = jid.split("@")[0];
        String thumbUrl = NPUtils.getThumbnailUrl(number);
        long id = Long.parseLong(number);

        String timeStamp = ContactSyncManager.getInstance(application).getTimeStamp(id);
        if (timeStamp != null && timeStamp.length() > 0)
            thumbUrl = thumbUrl + "?ts=" + timeStamp;

        return thumbUrl;

    }

    /**
     * Returns the stored phone number with the fixed domain suffix appended, while getSelfJidV2
     * and getSelfNumber both return the bare number.
     */
    public String getSelfJid() {
        return sharedPreferences.getString(Constants.phonenumber, "") + "@chat.messenger.example";
    }

    public String getSelfJidV2() {
        return sharedPreferences.getString(Constants.phonenumber, "");
    }

    public String getSelfNumber() {
        return sharedPreferences.getString(Constants.phonenumber, "");
    }

    /**
     * Parses the stored id-to-JID map on every call and returns the part of the id's value before
     * "@"; for example, a map {"42":"123@d"} and id "42" give "123".
     */
    public String getNumberFromPref(String id) {
        String number = "";
        String id_jid_json = sharedPreferences.getString(Constants.id_jid_json, "");
        try {
            JSONObject jsonObject = new JSONObject(id_jid_json);
            number = jsonObject.get(id).toString().split("@")[0];
        } catch (Exception e) {
            // unknown id or invalid mapping: no number
        }
        return number;
    }

    /**
     * Compares the stored phone number with the given number, ignoring case.
     */
    public boolean isSelfNumber(String number) {
        String selfname = sharedPreferences.getString(Constants.phonenumber, "");
        if (selfname.equalsIgnoreCase(number)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Falls back to "en" when no translation language has been selected.
     */
    public String getTranslationLanguageCode() {
        return sharedPreferences.getString(Constants.translationLanguagecodeSelected, "en");
    }

}
