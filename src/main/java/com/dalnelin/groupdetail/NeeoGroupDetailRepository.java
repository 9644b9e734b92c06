/*
 * Reads and edits a group's local records through the ContentResolver and calls one web service.
 * getGroupGeneralInfo and removePathApi do their work on the network executor and post results to
 * LiveData. The other methods query or delete synchronously on the calling thread, and several of
 * them set LiveData values directly. The user's own jid and name are read from SharedPreferences
 * once, in the constructor, and reused to mark the user's own participant entry.
 */
package com.dalnelin.groupdetail;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dalnelin.chatmessenger.contactsyncmanager.ContactSyncManager;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.ProfileInfoRequest;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.service.RoomDetails;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoPostConstants;
import com.zenvinex.neeopost.utilities.NPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class NeeoGroupDetailRepository {
    private static final String TAG = "NeeoGroupDetailReposito";
    AppExecutors appExecutors;
    ContentResolver contentResolver;
    Application application;
    SharedPreferences sharedPreferences;
    String selfJid = "";
    String selfName;
    /**
     * Overwritten from the executor thread each time getGroupGeneralInfo finds a non-empty
     * participants string.
     */
    String alreadyParticpants = "";

    @Inject
    public NeeoGroupDetailRepository(AppExecutors appExecutors, ContentResolver contentResolver, Application application, SharedPreferences sharedPreferences) {
        this.appExecutors = appExecutors;
        this.application = application;
        this. contentResolver= contentResolver;
        this. sharedPreferences= sharedPreferences;

        selfJid = sharedPreferences.getString(Constants.phonenumber, "").trim() + "@chat.messenger.example";
        // Falls back to "You" when no edited name is stored.
        selfName = sharedPreferences.getString(Constants.editedName, "You");
    }

    /**
     * Returns at once with an empty LiveData. A value is posted later only if a room row matches,
     * so observers of an unknown group never receive one.
     */
    public MutableLiveData<NeeoGroupDetailInfoModel> getGroupGeneralInfo(final String groupJid) {
        MutableLiveData<NeeoGroupDetailInfoModel> data = new MutableLiveData<>();

        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                String where = "room_jid=?";
                // The cursor is used without a null check.
                Cursor cursor = contentResolver.query(NeeoContactsProvider.ROOM_CONTENT_URI, null, where, new String[]{groupJid}, null);
                if (cursor.moveToFirst()) {
                    NeeoGroupDetailInfoModel model;
                    // If several rows match, each one replaces model, so only the last row's
                    // values are used below.
                    do {
                        model = new NeeoGroupDetailInfoModel();
                        model.setGroupJid(groupJid);
                        model.setGroupAdmin(cursor.getString(cursor.getColumnIndex("room_admin")));
                        model.setGroupTitle(cursor.getString(cursor.getColumnIndex("room_title")));
                        // Because the string is trimmed here, the substring below removes its real
                        // last character, which is expected to be the trailing comma.
                        model.setGroupParticipants(cursor.getString(cursor.getColumnIndex("room_participants")).trim());

                        model.setGroupCreatedDate(cursor.getString(cursor.getColumnIndex("room_date")));

                        model.setGroupIconTimeStamp(cursor.getString(cursor.getColumnIndex("room_icon_link")));
                    }
                    while (cursor.moveToNext());

                    if (model.getGroupParticipants() != null && model.getGroupParticipants().length() > 0) {
                        alreadyParticpants = model.getGroupParticipants();
                        NeeoLogger.LogError(TAG, model.getGroupParticipants()+"....already participants");
                        List<NeeoGroupParticipantsModel> list = new ArrayList<>();

                        NeeoLogger.LogError(TAG, model.getGroupParticipants().substring(0, model.getGroupParticipants().length() - 1)+".....participants");
                        // The stored list ends with a trailing separator, which is dropped before splitting
                        String[] participantsList = model.getGroupParticipants().substring(0, model.getGroupParticipants().length() - 1).split(",");
                        // Example: "a@x,b@x," becomes "a@x,b@x" after the substring and splits
                        // into two entries.
                        for (int i = 0; i < participantsList.length; i++) {
                            NeeoGroupParticipantsModel contactsModel = new NeeoGroupParticipantsModel();
                            // Only the part before '@' is kept as the jid, so "a@x" is stored as
                            // "a".
                            contactsModel.setJid(participantsList[i].split("@")[0].trim());
                            NeeoLogger.LogError(TAG, participantsList[i] + "....");
                            // The user's own entry takes its name and image timestamp from
                            // preferences instead of looking up a contact.
                            if (selfJid.equalsIgnoreCase(participantsList[i].trim())) {
                                NeeoLogger.LogError(TAG, selfName + "...selfName");
                                contactsModel.setName(selfName.trim());
                                contactsModel.setTimeStamp(sharedPreferences.getString(NeeoPostConstants.profile_image_updated_time, ""));
                            } else {
                                // Other members get their name from the contact sync manager,
                                // keyed by the part before '@', and their image timestamp from
                                // NeeoUtils.
                                contactsModel.setName(getUserName(participantsList[i].split("@")[0]).trim());
                                NeeoLogger.LogError(TAG, getUserName(participantsList[i]) + "...otherName");

                                contactsModel.setTimeStamp(NeeoUtils.getUpdatedTS(contactsModel.getJid(),
                                        application));
                            }

                            NeeoLogger.LogError(TAG, model.getGroupAdmin() + "....." + participantsList[i].trim() + "......groupAdmin");

                            // Status 1 marks the admin when the parts before '@' match ignoring
                            // case. Entries that are not the admin keep the model's default
                            // status.
                            if (participantsList[i].split("@")[0].trim().equalsIgnoreCase(model.getGroupAdmin().split("@")[0].trim())) {
                                contactsModel.setStatus(1);
                            }

                            // Compares full jids without trimming the entry and sets the same
                            // status 1 as the check above.
                            if (participantsList[i].equalsIgnoreCase(selfJid) && participantsList[i].equalsIgnoreCase(model.getGroupAdmin().trim())) {
                                contactsModel.setStatus(1);
                            }

                            // The avatar URL is built from the local-part jid stored above.
                            contactsModel.setAvatarUrl(NPUtils.getThumbnailUrl(contactsModel.getJid()));
                            // The own entry is always shown first
                            if (selfJid.equalsIgnoreCase(participantsList[i].trim())) {
                                list.add(0, contactsModel);
                            } else
                                list.add(contactsModel);
                        }
                        NeeoLogger.LogError(TAG, participantsList.length + "...length");
                        // Counts the split entries, which is also the list size, because each
                        // entry is added exactly once; moving the user's entry to the front does
                        // not change the count.
                        model.setParticipantsCount(participantsList.length);
                        model.setParticipantsModels(list);
                        // postValue is used because this runs on the executor thread rather than
                        // the main thread.
                        data.postValue(model);
                    } else {
                        // An empty participants string still posts the room details, with a zero
                        // count and an empty list.
                        model.setParticipantsCount(0);
                        model.setParticipantsModels(new ArrayList<>());
                        data.postValue(model);
                    }
                }
                // Closed whether or not a row matched.
                cursor.close();

            }
        });
        return data;
    }


    /**
     * Returns "Neeo" for null or empty input. Otherwise it looks the name up by the part before
     * '@', so "a" and "a@x" resolve the same way.
     */
    private String getUserName(String resourceLine) {
        String data = "Neeo";

        if (!TextUtils.isEmpty(resourceLine)) {
            NeeoLogger.LogError(TAG, resourceLine);
            data = ContactSyncManager.getInstance(application).getNeeoUserName(resourceLine.split("@")[0]);

        }
        return data;

    }

    /**
     * Synchronous, on the caller's thread. Returns the trimmed participants of the last matching
     * row, or "" when no row matches.
     */
    public String getAlreadyParticpantsList(String groupJid) {
        String where = "room_jid=?";
        Cursor cursor = contentResolver.query(NeeoContactsProvider.ROOM_CONTENT_URI, null, where, new String[]{groupJid}, null);
        String participants = "";
        if (cursor.moveToFirst()) {

            do {
                participants = cursor.getString(cursor.getColumnIndex("room_participants")).trim();
            }
            while (cursor.moveToNext());


        }
        cursor.close();
        return participants;


    }

    /**
     * Runs on the caller's thread and uses setValue, so it must be called from the main thread.
     * The jid is matched exactly, so only this chat's messages are deleted.
     */
    public MutableLiveData<Boolean> clearConversation(String jid) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        String where = "jid = ?";
        // Deletes the chat's messages before the update and the recent-list change below.
        contentResolver.delete(NeeoChatProvider.CONTENT_URI, where, new String[]{jid});
        ContentValues values = new ContentValues();
        values.put("message",  "");
        values.put("from_me", "50");
        contentResolver.update(NeeoChatProvider.CONTENT_URI, values, "jid = ?", new String[]{jid});

        ContentValues contentValues = new ContentValues();
        contentValues.put("rlast_message", "");
        // Empties the last-message preview of the recent-list row while keeping the row itself.
        contentResolver.update(NeeoContactsProvider.RECENT_CONTENT_URI, contentValues, "rcontact_jid = ?", new String[]{jid});


        data.setValue(true);
        return data;

    }


    /**
     * Delivery rows are keyed by the member's jid with "/mobile" appended, so "a@x" is matched as
     * "a@x/mobile" within the given group.
     */
    public void deleteDeliveryRecord(String jid, String groupJid){
        String where="from_jid=? AND group_jid=?";
        contentResolver.delete(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO,where,new String[]{jid + "/mobile", groupJid});
    }

    /**
     * Synchronous and uses setValue, so it must be called from the main thread. The returned
     * LiveData already holds its value on return.
     */
    public MutableLiveData<Integer> getCurrentGroupStatus(String groupJid) {

        MutableLiveData<Integer> data = new MutableLiveData<>();

        int status = RoomDetails.roomLeft(contentResolver, groupJid);

        // 2 when the group has been left, 1 otherwise
        if (status == 1) {
            data.setValue(2);
        } else {
            data.setValue(1);
        }
        return data;
    }


    /**
     * Depends on getCurrentGroupStatus setting its value synchronously, so getValue() is set
     * before it is compared. A left group is reported as not admin without asking RoomDetails.
     */
    public MutableLiveData<Boolean> isIAdmin(String groupJid, String selfJid) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        if (getCurrentGroupStatus(groupJid).getValue() == 2)
            data.setValue(false);
        else
            data.setValue(RoomDetails.amIAdmin(contentResolver, groupJid, selfJid));
        return data;
    }

    /**
     * Removes the recent-list row first, then the messages. The argument goes to LIKE, so a '%' or
     * '_' in it acts as a wildcard.
     */
    public void exitGroup(String selfJid) {
        String where = "rcontact_jid LIKE ?";
        contentResolver.delete(NeeoContactsProvider.RECENT_CONTENT_URI, where, new String[]{selfJid});
        String where1 = "jid LIKE ?";
        contentResolver.delete(NeeoChatProvider.CONTENT_URI, where1, new String[]{selfJid});

    }

    /**
     * Performs the same two deletions as exitGroup, in the same order.
     */
    public void deleteGroup(String selfJid) {
        String where = "rcontact_jid LIKE ?";
        contentResolver.delete(NeeoContactsProvider.RECENT_CONTENT_URI, where, new String[]{selfJid});
        String where1 = "jid LIKE ?";
        contentResolver.delete(NeeoChatProvider.CONTENT_URI, where1, new String[]{selfJid});

    }

    /**
     * Asks the server to remove the group image, sent with file type "5", off the calling thread.
     * It posts the response body, which Retrofit leaves null for an unsuccessful response, or
     * posts null when the call throws IOException.
     */
    public MutableLiveData<WebResponse<Object>> removePathApi(final String groupJid) {
        MutableLiveData<WebResponse<Object>> result = new MutableLiveData<>();
        appExecutors.networkIO().execute(new Runnable() {
            @Override
            public void run() {
                ProfileInfoRequest profileInfoRequest = new ProfileInfoRequest();
                profileInfoRequest.setgID(groupJid);
                profileInfoRequest.setFileType("5");

                try {
                    Response response = WebServicesFactory.createService(NeeoWebServices.class).removeImage(profileInfoRequest).execute();
                    NeeoLogger.LogError(TAG, response.body() + "...body");
                    // Unchecked cast, because the raw Response gives no generic type for the body.
                    result.postValue((WebResponse<Object>) response.body());
                } catch (IOException e) {
                    e.printStackTrace();
                    result.postValue(null);
                }

            }
        });
        return result;
    }

    /**
     * Synchronous. Reads only the participants and admin of the first matching row, without
     * trimming them. When no row matches it returns a model whose fields are left unset.
     */
    public NeeoGroupRecordModel getCurrentParticipantsList(final String groupJid) {
        String where = "room_jid=?";
        NeeoGroupRecordModel model = new NeeoGroupRecordModel();
        String[] projection={"room_participants","room_admin"};
        Cursor cursor = contentResolver.query(NeeoContactsProvider.ROOM_CONTENT_URI, projection, where, new String[]{groupJid}, null);
        if (cursor.moveToFirst()) {
            model.setParticipants( cursor.getString(cursor.getColumnIndex("room_participants")));
             model.setGroupAdmin( cursor.getString(cursor.getColumnIndex("room_admin")));

        }

        cursor.close();
        return model;
    }

}
