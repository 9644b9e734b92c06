/*
 * Serves the calling screens with data from three sources: Retrofit calls to the web service (call
 * endpoints, participant adds, VoIP pushes), queries on the contacts content provider, and the
 * contact map held by ContactSyncManagerV2. Each public getter returns a LiveData that a Retrofit
 * callback or an AppExecutors networkIO task fills later, so callers must observe it rather than
 * read it at once. Two pieces of state outlive a call. The result field is set by
 * loadGroupParticipants and filtered by getFilterList. The shared contacts MediatorLiveData is
 * rewired by getUsersListV2 and guarded by a generation counter. Call-pick state and the user's
 * own number live in SharedPreferences.
 */
package com.dalnelin.webrtccalling;

import android.app.Application;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.components.contactsyncv2.ContactSyncManagerV2;
import com.dalnelin.components.contactsyncv2.utils.ContactsUtils;
import com.dalnelin.webrtccalling.voipgenericpush.NeeoVoipGenericPushModel;
import com.dalnelin.webrtccalling.voipgenericpush.NeeoVoipGenericUserList;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.R;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.network.responseentity.contactsync.Contact;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebRtcRepository extends BaseRepository {

    private static final String TAG = "WebRtcRepository";

    NeeoWebServices webServices;
    ContentResolver contentResolver;
    /**
     * Filled once in the constructor from the stored phone number; loadGroupParticipants uses it
     * to leave the user out of a group's participants.
     */
    String selfNumber = "";
    AppExecutors appExecutors;
    Application application;
    SharedPreferences sharedPreferences;
    /**
     * Replaced on every loadGroupParticipants call and read by getFilterList, so filtering always
     * works on the most recent group load.
     */
    MutableLiveData<Resource<List<NeeoRoomDetailModel>>> result;
    String filterString = "";
    Uri CONTENT_URI = NeeoContactsProvider.CONTENT_URI;
    /**
     * Passed to the provider query in getUsersList: rows are ordered by contact_name, with a
     * case-insensitive comparison as the second key.
     */
    String SORT_ORDER = "contact_name ASC, contact_name COLLATE NOCASE";
    String SELECTION_NEEO = "isneeo_user = 1";
    /**
     * Every getUsersListV2 call returns this same object and swaps its source. Its monitor also
     * guards usersListV2Generation.
     */
    MediatorLiveData<List<NeeoRoomDetailModel>> contacts = new MediatorLiveData<>();
    /**
     * Raised by one on each getUsersListV2 call. A background task posts its list only while the
     * value it captured is still the current one.
     */
    private int usersListV2Generation = 0;

    @Inject
    public WebRtcRepository(NeeoWebServices webServices, ContentResolver contentResolver,
                            SharedPreferences sharedPreferences, AppExecutors appExecutors, Application application) {
        super(sharedPreferences, appExecutors, (NeeoBaseApp) application, webServices);
        this.webServices = webServices;
        this.contentResolver = contentResolver;
        selfNumber = sharedPreferences.getString(Constants.phonenumber, "");
        this.appExecutors = appExecutors;
        this.application = application;
        this.sharedPreferences = sharedPreferences;
    }


    /**
     * Sends a decline as a VoIP generic push that names the callee as the only recipient. isNearby
     * travels as the string "true" or "false", and the caller observes the Boolean LiveData from
     * voipGenericPush.
     */
    public MutableLiveData<Boolean> declineCallRestEndPoint(String callerName, String calleenumber, String mUsername, String isMuc, boolean isNearby) {
        NeeoVoipGenericPushModel model = new NeeoVoipGenericPushModel();
        model.setPnid("9");
        model.setDialer(mUsername);
        model.setFromName(callerName);
        model.setIsMuc(isMuc);
        List<NeeoVoipGenericUserList> userList = new ArrayList<>();
        userList.add(new NeeoVoipGenericUserList(calleenumber));
        model.setUserListList(userList);
        model.setIsNearby(String.valueOf(isNearby));
        return voipGenericPush(model);

    }

    /**
     * Asks the server for a call endpoint, with type "video" or "audio" taken from isVideo. On
     * HTTP 200 the JSON object under "response" supplies fqdn, port, call_id and
     * from_user_timezone, which are copied into a WebRtcCrendential. A missing key or an
     * unreadable body ends in the server_error string. Any other status ends in the HTTP message.
     */
    public MutableLiveData<Resource<WebRtcCrendential>> getWebRtcCrendial(String selfNumber, List<NeeoCallDestinationNumber> callDesinationNumbers, Boolean isVideo, String displayname) {
        MediatorLiveData<Resource<WebRtcCrendential>> result = new MediatorLiveData<>();
        WebRtcConnectionInputBodyModel webRtcConnectionInputBodyModel = new WebRtcConnectionInputBodyModel();
        webRtcConnectionInputBodyModel.fromNumber = selfNumber;
        webRtcConnectionInputBodyModel.type = isVideo ? "video" : "audio";
        webRtcConnectionInputBodyModel.destinationUserList = callDesinationNumbers;
        webRtcConnectionInputBodyModel.nearByUserName = displayname;
        webRtcConnectionInputBodyModel.isProd = true;
        webServices.getwebRtcConnectionUrl(webRtcConnectionInputBodyModel).enqueue(new Callback<ResponseBody>() {
            // Retrofit delivers Android callbacks on the main thread, which is why setValue rather
            // than postValue is used here.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.isSuccessful() && response.code() == 200) {
                        JSONObject json = new JSONObject(response.body().string());
                        String fqdn = json.getJSONObject("response").getString("fqdn");
                        String port = json.getJSONObject("response").getString("port");
                        String dial = json.getJSONObject("response").getString("call_id");
                        String timeFormat = json.getJSONObject("response").getString("from_user_timezone");
                        WebRtcCrendential crendential = new WebRtcCrendential();
                        crendential.setFdqn(fqdn);
                        crendential.setPort(port);
                        crendential.setDial(dial);
                        crendential.setOtherUserTime(timeFormat);
                        result.setValue(Resource.success(crendential));
                    } else {
                        result.setValue(Resource.error(response.message(), null));
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    result.setValue(Resource.error(application.getResources().getString(R.string.server_error), null));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                result.setValue(Resource.error(application.getResources().getString(R.string.server_error), null));
            }
        });
        return result;
    }


    /**
     * On a networkIO thread, reads the room's comma-separated room_participants and turns each
     * entry except the user's own into a participant with name, avatar and number. Posts success
     * with the list, or the txt_no_participants error when no one remains. If the query returns no
     * cursor, nothing is posted.
     */
    public MutableLiveData<Resource<List<NeeoRoomDetailModel>>> loadGroupParticipants(String roomJid) {
        NeeoLogger.LogError(TAG, "load Group Participants");
        // A new instance on each call, stored in the field so that getFilterList sees this load.
        result = new MutableLiveData<>();
        List<NeeoRoomDetailModel> participants = new ArrayList<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                String membersList = "";
                String selection = "room_jid=?";
                Cursor cursor =
                        contentResolver.query(NeeoContactsProvider.ROOM_CONTENT_URI, null, selection, new String[]{roomJid}, null);
                if (cursor != null) {
                    // If several rows match, only the last row's list is kept. With no rows,
                    // membersList stays "", its single empty entry is skipped, and the error
                    // branch follows.
                    if (cursor.moveToFirst()) {
                        do {
                            membersList = cursor.getString(cursor.getColumnIndex("room_participants"));
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    // An emptied group stores " " (UpdateRoomDetailsTask "no_more").
                    String members[] = membersList.split(",");
                    // Example: "111@host, 222@host" with selfNumber "111" trims to "111@host" and
                    // "222@host". The first is skipped as self; the second yields number "222"
                    // with its looked-up name and avatar.
                    for (int i = 0; i < members.length; i++) {
                        members[i] = members[i].trim();
                        // The part before "@" is compared exactly with selfNumber. Empty entries
                        // are skipped.
                        if (!members[i].isEmpty() && !members[i].split("@")[0].equals(selfNumber)) {
                            NeeoRoomDetailModel participant = new NeeoRoomDetailModel();
                            participant.setParticipantName(getUserName(members[i].split("@")[0]));
                            participant.setAvatar(getAvatarUrl(members[i].split("@")[0]).trim());
                            participant.setNumber(members[i].split("@")[0]);
                            participants.add(participant);
                        }
                    }

                    if (!participants.isEmpty())
                        result.postValue(Resource.success(participants));
                    else
                        result.postValue(Resource.error(application.getResources().getString(R.string.
                                txt_no_participants), null));
                }
            }
        });
        return result;
    }


    /**
     * Looks the bare number (the part before "@") up through the ContactSyncManager singleton.
     */
    public String getUserName(String number) {
        return ContactSyncManager.getInstance(application).getNeeoUserName(number);
    }

    /*
     * method to get the avatar thumbnail url for a phone number
     * @param number
     * */
    public String getAvatarUrl(String number) {
        // Any throw, such as a number that Long.parseLong rejects, leaves number as passed in,
        // because it is reassigned only after parsing succeeds. Example: "12345" becomes the
        // thumbnail URL plus "?ts=" and the current millis, so each call yields a different query
        // string. Null or empty input is returned unchanged.
        try {
            if (number != null && number.length() > 0) {
                String avatarUrl = NPUtils.getThumbnailUrl(number);
                ContactSyncManager.getInstance(application).getTimeStamp(Long.parseLong(number));
                number = avatarUrl + "?ts=" + System.currentTimeMillis();
            }
        } catch (Throwable th) {

        }
        return number;
    }

    /**
     * Filters the participants last posted to result, keeping those whose name contains
     * filterString ignoring case or whose number contains it exactly. When result holds no value
     * yet, for example while the participant query is still running, the returned LiveData is left
     * empty.
     */
    public MutableLiveData<Resource<List<NeeoRoomDetailModel>>> getFilterList(String filterString) {
        MutableLiveData<Resource<List<NeeoRoomDetailModel>>> resource = new MutableLiveData<>();
        List<NeeoRoomDetailModel> mcontactList = new ArrayList<>();
        if (result.getValue() != null) {
            for (int i = 0; i < result.getValue().data.size(); i++) {
                if (result.getValue().data.get(i).participantName.toLowerCase().contains(filterString.toLowerCase()) ||
                        result.getValue().data.get(i).number.contains(filterString)) {
                    mcontactList.add(result.getValue().data.get(i));
                }
            }
            resource.setValue(Resource.success(mcontactList));
        }
        return resource;
    }

    /**
     * On a networkIO thread, queries the contacts provider, narrowed by filterString when it is
     * non-empty, and posts the rows as success. An empty match posts an empty list.
     */
    public LiveData<Resource<List<NeeoRoomDetailModel>>> getUsersList(String filterString) {
        NeeoLogger.LogError(TAG, filterString + "....filterString");
        MediatorLiveData<Resource<List<NeeoRoomDetailModel>>> usersList = new MediatorLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                List<NeeoRoomDetailModel> rooList = new ArrayList<>();
                String[] selectionArgs = null;
                String contactSelection;
                if (filterString != null && filterString.length() > 0) {
                    NeeoLogger.LogError(TAG, "filterString");
                    contactSelection = "contact_name LIKE LOWER (?) OR  LOWER ( contact_name)  LIKE LOWER (?)  OR  LOWER ( contact_name)  LIKE LOWER (?)";
                    // Example: "ann" gives "ann%", "% ann%" and " ann%". These match names that
                    // start with ann, names with a space-separated word starting with ann, and
                    // names that start with a space followed by ann.
                    selectionArgs = new String[]{filterString + "%", "% " + filterString + "%", " " + filterString + "%"};
                } else {
                    contactSelection = null;
                    NeeoLogger.LogError(TAG, "allRecord" + contactSelection);
                }
                // try-with-resources closes the cursor before the list is posted.
                try (Cursor cursor = contentResolver.
                        query(CONTENT_URI, null, contactSelection, selectionArgs, SORT_ORDER, null)) {
                    rooList.addAll(getUserList(cursor));
                }
                usersList.postValue(Resource.success(rooList));
            }
        });
        return usersList;
    }

    /**
     * Maps each row to a model with name, number and avatar URL. The caller owns the cursor and
     * closes it. A row whose number equals the stored phone number, ignoring case, is marked
     * isSelf.
     */
    private List<NeeoRoomDetailModel> getUserList(Cursor cursor) {
        List<NeeoRoomDetailModel> rooList = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                NeeoRoomDetailModel roomDetailModel = new NeeoRoomDetailModel();
                roomDetailModel.setParticipantName(cursor.getString(cursor.getColumnIndex("contact_name")));
                String number = cursor.getString(cursor.getColumnIndex("contact_number"));
                roomDetailModel.setNumber(number);
                roomDetailModel.setAvatar(getAvatarUrl(number));
                if (sharedPreferences.getString(Constants.phonenumber, "").equalsIgnoreCase(number)) {
                    roomDetailModel.isSelf = true;
                }
                rooList.add(roomDetailModel);
            } while (cursor.moveToNext());
        }
        return rooList;


    }

    /**
     * Builds the picker list from ContactSyncManagerV2's account contacts instead of the provider.
     * Every call returns the same contacts LiveData, which gets a recomputed list each time the
     * contact map changes.
     */
    public LiveData<List<NeeoRoomDetailModel>> getUsersListV2(String filterString) {
        // MediatorLiveData rejects adding a source that is already present with a different
        // observer, so the previous observer is removed before addSource.
        contacts.removeSource(ContactSyncManagerV2.getInstance().getAccountContacts());
        final int generation;
        synchronized (contacts) {
            generation = ++usersListV2Generation;
        }
        contacts.addSource(ContactSyncManagerV2.getInstance().getAccountContacts(), new Observer<Map<String, Contact>>() {
            @Override
            public void onChanged(Map<String, Contact> contactMap) {
                // Each map change starts its own background task. Tasks may finish out of order,
                // which the generation check below handles.
                appExecutors.networkIO().execute(() ->
                {
                    List<NeeoRoomDetailModel> rooList = new ArrayList<>();
                    // This local shadows the contacts field, so the field is reached below as
                    // WebRtcRepository.this.contacts.
                    List<Contact> contacts = new ArrayList(contactMap.values());
                    if (filterString == null || filterString.isEmpty()) {
                        for (Contact contact : contacts) {
                            // The number is normalized with the stored country code before the
                            // avatar lookup and before the comparison with the stored phone
                            // number.
                            String normalizedNumber =
                                    ContactsUtils.getNormalizedNumber(sharedPreferences.getString(Constants.countrycode, ""), contact.getNumber());
                            NeeoRoomDetailModel roomDetailModel = new NeeoRoomDetailModel();
                            roomDetailModel.setAvatar(getAvatarUrl(normalizedNumber));
                            roomDetailModel.setNumber(normalizedNumber);
                            roomDetailModel.setParticipantName(contact.getName());
                            if (sharedPreferences.getString(Constants.phonenumber, "").equalsIgnoreCase(normalizedNumber)) {
                                roomDetailModel.setSelf(true);
                            }
                            rooList.add(roomDetailModel);
                        }
                    } else {
                        for (Contact contact : contacts) {
                            // Only names are matched here, as a case-insensitive substring;
                            // numbers are not searched.
                            if (contact.getName().toLowerCase().contains(filterString.toLowerCase())) {
                                String normalizedNumber =
                                        ContactsUtils.getNormalizedNumber(sharedPreferences.getString(Constants.countrycode, ""), contact.getNumber());
                                NeeoRoomDetailModel roomDetailModel = new NeeoRoomDetailModel();
                                roomDetailModel.setAvatar(getAvatarUrl(normalizedNumber));
                                roomDetailModel.setNumber(normalizedNumber);
                                roomDetailModel.setParticipantName(contact.getName());
                                if (sharedPreferences.getString(Constants.phonenumber, "").equalsIgnoreCase(normalizedNumber)) {
                                    roomDetailModel.setSelf(true);
                                }
                                rooList.add(roomDetailModel);
                            }
                        }
                    }
                    synchronized (WebRtcRepository.this.contacts) {
                        // A task of an earlier filter posts nothing once a newer call was made.
                        if (generation != usersListV2Generation) {
                            return;
                        }
                        // While an initial sync is still due, null is posted rather than a list.
                        // Observers therefore get null, not an empty list.
                        if (ContactSyncManagerV2.getInstance().shouldInitialSync()) {
                            WebRtcRepository.this.contacts.postValue(null);
                        }
                        else {
                            // Sorted by name ignoring case; a copy is posted so the list handed to
                            // observers is not this task's working list.
                            Collections.sort(rooList, (roomDetailModel, t1) -> roomDetailModel.getParticipantName().compareToIgnoreCase(t1.getParticipantName()));
                            WebRtcRepository.this.contacts.postValue(new ArrayList<>(rooList));
                        }
                    }
                });
            }
        });
        return contacts;
    }


    /**
     * The LiveData gets true only when the call succeeds with HTTP 200. Any other status or a
     * network failure gives false.
     */
    public MutableLiveData<Boolean> addNewParticipants(NeeoAddMoreParticipantsModel neeoAddMoreParticipantsModel) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        webServices.addNewParticipants(neeoAddMoreParticipantsModel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    result.setValue(true);
                } else {
                    result.setValue(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                result.setValue(false);
            }
        });
        return result;
    }

    /**
     * The LiveData gets true only for a successful HTTP 200 response. Every other status and any
     * network failure give false.
     */
    public MutableLiveData<Boolean> voipGenericPush(NeeoVoipGenericPushModel voipGenericPushModel) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        webServices.voipGenericPush(voipGenericPushModel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    if (response.isSuccessful()) {
                        result.setValue(true);
                    } else {
                        result.setValue(false);
                    }
                } else {
                    result.setValue(false);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                result.setValue(false);
            }
        });
        return result;
    }

    /**
     * Two separate edits, each committed synchronously. The flag is set, and the incoming call
     * record is cleared to an empty string.
     */
    public void callPicked() {
        sharedPreferences.edit().putBoolean("is_picked_call", true).commit();
        sharedPreferences.edit().putString("incoming_call_record","").commit();
    }

    /**
     * Returns false when callPicked has never stored the flag.
     */
    public boolean getIsPickedCall() {
        return sharedPreferences.getBoolean("is_picked_call",false);
    }

    /**
     * Stores the call through NeeoUtils.insertCallDetailsInDB under the fixed name "Group Call",
     * passing the given ids, date, duration and direction along.
     */
    public void saveConferenceCallRecord(String callId, String callDate, String duration, String parentcallId, String callDirection) {
        NeeoUtils.insertCallDetailsInDB(application, callId, "Group Call", callDate, duration, parentcallId, callDirection, false, "1");
    }
}
