/*
 * Fetches the user's group and channel list from the server on a background thread and writes each
 * entry into the local room and recent-chat tables through the content resolver. syncData returns
 * a LiveData that first holds loading, then receives success after every entry has been processed,
 * or error when the request, the JSON or the processing fails. For each usable entry it builds
 * participant JIDs, turns the creation time into a display string, maps the channel flags onto
 * ChannelMemberType values, runs an UpdateRoomDetailsTask, and then updates or inserts the
 * recent-chat row through one of the two recent-DB methods. The phone number kept in shared
 * preferences identifies the user, both in the request and when deciding room ownership.
 */
package com.dalnelin.gettingready;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalnelin.channel.util.ChannelMemberType;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.service.UpdateRoomDetailsTask;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.network.Resource;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * With javax.inject Singleton scope the component hands out one shared instance, so every caller
 * works with the same preferences, context and executors.
 */
@Singleton
public class SettingUpRepository {
    private NeeoWebServices webService;
    private SharedPreferences preferences;
    private AppExecutors appExecutors;
    /**
     * Application object; it supplies the content resolver, the 24-hour clock setting and the
     * ServerDateManager instance.
     */
    private Context context;

    @Inject
    public SettingUpRepository(SharedPreferences preferences, NeeoWebServices webService, NeeoBaseApp context, AppExecutors appExecutors) {
        this.preferences = preferences;
        this.webService = webService;
        this.context = context;
        this.appExecutors = appExecutors;
    }

    /**
     * Returns an empty string when no number has been saved, so the request then goes out with an
     * empty number and no admin can match the user.
     */
    String phoneNumber(){
        return preferences.getString(Constants.phonenumber, "");
    }

    /**
     * Returns at once with a loading value; the fetch runs on the networkIO executor and reports
     * through postValue, so observers see results later on the main thread. Each call creates a
     * new LiveData and starts an independent fetch.
     */
    LiveData<Resource<Boolean>> syncData(){
        MutableLiveData<Resource<Boolean>> s = new MutableLiveData<>();
        s.setValue(Resource.loading(null));
        appExecutors.networkIO().execute(()->{
            String phonenumber = phoneNumber();
            String responseStr = null;
            try {
                // The client is built here on each run, and execute() blocks this worker thread
                // until the response arrives.
                WebServices params = WebServicesFactory.createService(WebServices.class);
                Call<ResponseBody> _s = params.getGroups(phonenumber);
                Response<ResponseBody> response = _s.execute();
                if (response.isSuccessful() && response.body() != null) {
                    // The body must be a JSON object whose code is 1; any other code, a failed
                    // HTTP status or a missing body posts an error.
                    JSONObject object = new JSONObject(response.body().string());
                    if (object.getInt("code") == 1) {
                        if (object.getJSONObject("data") != null) {
                            //no error
                            JSONObject dataJSON = object.getJSONObject("data");
                            // Only the returnValue array is kept, as a string, and it is parsed
                            // again in the processing stage below.
                            JSONArray jsonArray = dataJSON.getJSONArray("returnValue");
                            responseStr = jsonArray.toString();
                        } else {
                            //set error
                            s.postValue(Resource.error(null, false));
                        }
                    } else {
                        //set error
                        s.postValue(Resource.error(null, false));
                    }
                } else {
                    //set error
                    s.postValue(Resource.error(null, false));
                }
            } catch (Exception e){
                //set error
                s.postValue(Resource.error(null, false));
                // Returning here skips the processing stage once a request or parsing exception
                // has already posted an error.
                e.printStackTrace();
                return;
            }

            try {
                // Processing runs only when an array string was obtained; the literals error and
                // no_data are treated as failures, not as data.
                if (responseStr != null && !TextUtils.isEmpty(responseStr) && !responseStr.equalsIgnoreCase("error") && !responseStr.equalsIgnoreCase("no_data")) {
                    JSONArray groupJSONArray = new JSONArray(responseStr);
                    int count = groupJSONArray.length();
                    JSONObject json= null;
                    for (int i=0; i< count; i++){
                        json = groupJSONArray.getJSONObject(i);
                        // Entries lacking participants, admin, name or subject are skipped without
                        // failing the sync.
                        if (!json.isNull("participants") && !json.isNull("admin") && !json.isNull("name")
                                && !json.isNull("subject")){
                            /*
                              Extract all values from json object
                                i) extract participants
                                ii) extract room admin
                                iii) extract group chat jid
                                iv) extract group title
                                v) extract creation date
                            */

                            //extract all values from json object
                            JSONArray jsonArray = json.getJSONArray("participants");
                            // Builds a comma-terminated JID list: each participant number gets the
                            // chat domain suffix and a trailing comma, so two numbers give two
                            // JIDs, each followed by a comma.
                            String partis = "";
                            for (int j = 0; j < jsonArray.length(); j++){
                                partis = partis + jsonArray.getString(j) + "@chat.messenger.example" + ",";
                            }

                            // The admin gets the same chat suffix, while roomAdminPhoneNumber
                            // keeps the bare number for comparison with the stored phone number;
                            // the room JID uses the conference suffix instead.
                            String admin = json.getString("admin") + "@chat.messenger.example";
                            String roomAdminPhoneNumber = json.getString("admin");
                            String groupChatJid = json.getString("name") + "@conference.messenger.chatservice.example";
                            String groupChatTitle = json.getString("subject");
                            // creationDate must be epoch milliseconds as text; a non-numeric value
                            // makes Long.parseLong throw, and the outer catch then fails the whole
                            // sync.
                            String timestamp = json.getString("creationDate");
                            // These keys are not covered by the isNull check above, so a missing
                            // channelName, is_public, is_channel or isAllow also throws and fails
                            // the whole sync.
                            String channelLink = json.getString("channelName");

                            boolean isPublic = json.getBoolean("is_public");
                            int isChannelInt = json.getInt("is_channel");
                            boolean isAllowed = json.getBoolean("isAllow");
                            // Stored as rchannel_discussion_status when a channel row is inserted.
                            int allow = isAllowed ? 1 : 0;

                            //timestamp conversion
                            SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault());
                            Calendar ic = Calendar.getInstance();
                            ic.setTimeInMillis(Long.parseLong(timestamp));
                            String lastupdatedTime = serverFormat.format(ic.getTime());
                            SimpleDateFormat sdf;
                            if (DateFormat.is24HourFormat(context)) {
                                sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm ", Locale.getDefault());
                            } else {
                                sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault());
                            }
                            try {
                                if (TextUtils.isEmpty(lastupdatedTime))
                                    lastupdatedTime = "Not Available";
                                else {
                                    lastupdatedTime = lastupdatedTime.trim();
                                    lastupdatedTime = sdf.format(serverFormat.parse(lastupdatedTime));
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            //start preparing data for updating database
                            partis = partis + admin + ",";
                            // creatorId stays the admin JID unless a non-empty creatorId field is
                            // present, and that field is used as given, with no domain suffix.
                            String creatorId = admin;
                            if (json.isNull("creatorId"))
                                creatorId = admin;
                            else {
                                String creatorId1 = json.getString("creatorId");
                                if (!TextUtils.isEmpty(creatorId1))
                                    creatorId = creatorId1;
                                else
                                    creatorId = admin;
                            }

                            ServerDateManager serverDateManager = ServerDateManager.getInstance(context.getApplicationContext());
                            // The ServerDateManager value is used for the room timestamp and for
                            // the recent row's message time; strTS is its server-style text.
                            long currentTimeStamp = serverDateManager.getRealTimeStampIfChange();

                            String strTS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z").format(new Date(currentTimeStamp));
                            // A positive is_channel is replaced by a member type: owner when the
                            // stored phone number equals the admin number ignoring case,
                            // subscriber otherwise, each split by the public flag.
                            if (isChannelInt > 0){
                                if (phoneNumber().equalsIgnoreCase(roomAdminPhoneNumber)){
                                    if (isPublic)
                                        isChannelInt = ChannelMemberType.PUBLIC_OWNER.getValue();
                                    else
                                        isChannelInt = ChannelMemberType.PRIVATE_OWNER.getValue();
                                } else {
                                    if (isPublic)
                                        isChannelInt = ChannelMemberType.PUBLIC_SUBSCRIBER.getValue();
                                    else
                                        isChannelInt = ChannelMemberType.PRIVATE_SUBSCRIBER.getValue();
                                }

                            }

                            // Room details are written with unread count "0" and the "_joined"
                            // state; the display time and both timestamps come from the steps
                            // above.
                            UpdateRoomDetailsTask task1 = new UpdateRoomDetailsTask(context.getContentResolver(), groupChatJid, admin, creatorId, groupChatTitle, partis, "0", "_joined", lastupdatedTime, strTS, currentTimeStamp);
                            // Colours are derived from the room JID and the full participant list,
                            // admin included.
                            task1.setGroupColors(NeeoUtils.attachColorsToGroup(groupChatJid, partis, (Application) context.getApplicationContext()));
                            if (isChannelInt > 0)
                                task1.setChannelLink(channelLink);
                            task1.execute();
                            // Channels go to the static variant, which also stores the member type
                            // and discussion flag; plain groups use the instance method. Both pass
                            // group chat 1, an empty last message and pid "0".
                            if (isChannelInt > 0)
                                SettingUpRepository.updateChatMessageInChannelRecentDB(context, admin, groupChatTitle, 1, groupChatJid, "", currentTimeStamp, "0", isChannelInt, allow);
                            else
                                updateChatMessageInRecentDB(admin, groupChatTitle, 1, groupChatJid, "", currentTimeStamp, "0");
                        }
                    }
                    // Success is posted after the loop even if some entries were skipped.
                    s.postValue(Resource.success(true));
                } else {
                    // Both branches post the same error value, so observers cannot tell no_data
                    // apart from other failures.
                    if (!TextUtils.isEmpty(responseStr) && responseStr.equalsIgnoreCase("no_data")){
                        //group_chat_error
                        s.postValue(Resource.error(null, false));
                    } else {
                        //set error
                        s.postValue(Resource.error(null, false));
                    }
                }
            } catch (Exception e){
                //set error
                s.postValue(Resource.error(null, false));
                // Returning after the error keeps the lambda from falling through to any later
                // step.
                e.printStackTrace();
                return;
            }
        });
        return s;
    }


    /**
     * Updates the recent row whose rcontact_jid equals user; only when no row matches does it
     * insert one. The inserted name comes from the contacts table (with its status), otherwise
     * from roomTitle when both admin and title are non-empty, otherwise from "+" plus the part of
     * user before "@", so "123@host" becomes "+123".
     */
    void updateChatMessageInRecentDB(String roomAdmin, String roomTitle, int groupChat, String user, String lastMessage, long timestamp, String last_pid) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("rlast_message", lastMessage);
        contentValues.put("rmessage_timestamp", timestamp);
        contentValues.put("rlast_pid", last_pid);
        contentValues.put("rgroup_chat", groupChat + "");
        contentValues.put("rroom_admin", roomAdmin);
        contentValues.put("rroom_title", roomTitle);
        // The update path leaves the existing row's name and status as they are.
        int updatedRows = context.getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, contentValues, "rcontact_jid = ?", new String[]{user});
        if (updatedRows == 0) {
            int status = 0;
            String name;
            String[] columns = {"contact_name", "contact_jid", "contact_status"};
            Cursor cursor = context.getContentResolver().query(NeeoContactsProvider.CONTENT_URI, columns, "contact_jid = ?", new String[]{user}, null);
            // Only the first matching contact row is read; column 0 is the name and column 2 the
            // status.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                name = cursor.getString(0);
                status = cursor.getInt(2);
            } else if (!TextUtils.isEmpty(roomAdmin) && !TextUtils.isEmpty(roomTitle)) {
                name = roomTitle;
            } else {
                String phoneNumber = user.split("@")[0];
                name = "+" + phoneNumber;
            }
            // The cursor is closed before the insert on every path, including when it was empty.
            if (cursor != null)
                cursor.close();

            ContentValues recentValue = new ContentValues();
            recentValue.put("rcontact_name", name);
            recentValue.put("rcontact_jid", user);
            recentValue.put("rlast_message", lastMessage);
            recentValue.put("rlast_pid", last_pid);
            recentValue.put("rmessage_timestamp", timestamp);
            recentValue.put("rcontact_status", status);
            recentValue.put("rgroup_chat", groupChat + "");
            recentValue.put("rroom_admin", roomAdmin);
            recentValue.put("rroom_title", roomTitle);
            context.getContentResolver().insert(NeeoContactsProvider.RECENT_CONTENT_URI, recentValue);
        }
    }

    /**
     * Same update-or-insert logic as updateChatMessageInRecentDB, plus the is_channel and
     * discussion columns; those two are written only on insert, so an existing row keeps its
     * earlier values. Static so it can be called with just a Context.
     */
    public static void updateChatMessageInChannelRecentDB(Context context, String roomAdmin, String roomTitle, int groupChat, String user, String lastMessage, long timestamp, String last_pid, int isChannel, int allowDiscussion) {
        // Logs the timestamp only for group chats.
        if (groupChat == 1)
            Log.d("RecentsTimeEntery", "UPDATING : " + timestamp);
        ContentValues contentValues = new ContentValues();
        contentValues.put("rlast_message", lastMessage);
        contentValues.put("rmessage_timestamp", timestamp);
        contentValues.put("rlast_pid", last_pid);
        contentValues.put("rgroup_chat", groupChat + "");
        contentValues.put("rroom_admin", roomAdmin);
        contentValues.put("rroom_title", roomTitle);
        int updatedRows = context.getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, contentValues, "rcontact_jid = ?", new String[]{user});
        if (updatedRows == 0) {
            int status = 0;
            String name;
            String[] columns = {"contact_name", "contact_jid", "contact_status"};
            Cursor cursor = context.getContentResolver().query(NeeoContactsProvider.CONTENT_URI, columns, "contact_jid = ?", new String[]{user}, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                name = cursor.getString(0);
                status = cursor.getInt(2);
            } else if (!TextUtils.isEmpty(roomAdmin) && !TextUtils.isEmpty(roomTitle)) {
                name = roomTitle;
            } else {
                String phoneNumber = user.split("@")[0];
                name = "+" + phoneNumber;
            }
            if (cursor != null)
                cursor.close();

            ContentValues recentValue = new ContentValues();
            recentValue.put("rcontact_name", name);
            recentValue.put("rcontact_jid", user);
            recentValue.put("rlast_message", lastMessage);
            recentValue.put("rlast_pid", last_pid);
            recentValue.put("rmessage_timestamp", timestamp);
            recentValue.put("rcontact_status", status);
            recentValue.put("rgroup_chat", groupChat + "");
            recentValue.put("rroom_admin", roomAdmin);
            recentValue.put("rroom_title", roomTitle);
            recentValue.put("is_channel", isChannel);
            recentValue.put("rchannel_discussion_status", allowDiscussion);
            context.getContentResolver().insert(NeeoContactsProvider.RECENT_CONTENT_URI, recentValue);
        }
    }


}
