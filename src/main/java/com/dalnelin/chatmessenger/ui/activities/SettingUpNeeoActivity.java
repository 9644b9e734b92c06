/*
 * Loads the signed-in user's chat groups from the server, stores them on the device and then opens
 * the dashboard. When the activity is created it reads the saved phone number from private shared
 * preferences and starts FetchGroupsTask with it. In the background the task syncs server time,
 * calls the groups web service and reduces the reply to a JSON array string, "no_data" or "error".
 * Back on the UI thread, each complete group entry is turned into chat IDs, saved through
 * UpdateRoomDetailsTask and given a recent-chats row by updateChatMessageInRecentDB. Success or an
 * empty list opens the dashboard and finishes; any failure shows a retry button that runs a new
 * task.
 */
package com.dalnelin.chatmessenger.ui.activities;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.service.UpdateRoomDetailsTask;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the user's groups from the server, stores them locally and then opens the dashboard.
 */
public class SettingUpNeeoActivity extends AppCompatActivity {

    private static final int REQUEST_CODE_SIGN_IN = 1;
    int count;
    String selfPhoneNumer;
    String TAG="BackUpActivity",chatDbPath,contactsDbPath,callDbPath,backUpBase;
    SQLiteDatabase chatsDb,contactsDb,callDb;
    ContentValues contentValues;
    ContentValues[] contentValuesArray;
    List<ContentValues> contentValuesList;

    /**
     * Bound in onCreate to the preferences file Constants.prefs_name; the phone number for every
     * fetch is read from it.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Shown together with textViewWait while a fetch is running, and hidden when buttonRetry is
     * shown after a failure.
     */
    private RelativeLayout layout_settingUp;
    private TextView textViewWait;
    private Button buttonRetry;
    private boolean allow_backUp;
    Cursor cursor;
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_up_neeo);
        layout_settingUp=(RelativeLayout) findViewById(R.id.layout_settingUp);
        textViewWait=(TextView) findViewById(R.id.textView_wait);
        buttonRetry=(Button) findViewById(R.id.button_retry);
        sharedPreferences = this.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Must run after the views and preferences above are bound, because the retry listener and
        // the task's onPostExecute use them.
        ignoreBackupCallFun();
    }

    private void addChatMessageToDB(final int fromMe, String roomAdmin,String roomTitle,int isgroupChat,
                                    String fromName,final String jid, String text,
                                    final int notspam, final long date,
                                    final String pid, String langcode,String fileSize,
                                   String fileWidth,String fileHeight, String serverMediaUrl,
                                    String localMediaUrl, String messagePicture,String messageType,
                                    String isFromMe, String timeToDestroy) {


        // Maps each argument to a chat provider column. text goes into both message and
        // tr_message, notspam into read, timeToDestroy into file_name, ori_trans is always 0, and
        // isgroupChat is stored as text, so 1 becomes "1".
        ContentValues values = new ContentValues();
        values.put("from_me", fromMe);
        values.put("jid", jid);
        values.put("message", text);
        values.put("tr_message", text);
        values.put("read", notspam);
        values.put("date", date);
        values.put("pid", pid);
        values.put("langcode", langcode);
        values.put("ori_trans", 0);
        values.put("file_name", timeToDestroy);
        values.put("file_size", fileSize);
        values.put("file_height", fileHeight);
        values.put("file_width", fileWidth);
        values.put("server_media_url", serverMediaUrl);
        values.put("local_media_url", localMediaUrl);
        values.put("thumbnail", messagePicture);
        values.put("msg_type", messageType);
        values.put("isfrom_me", isFromMe);
        values.put("group_chat", "" + isgroupChat);
        values.put("room_admin", roomAdmin);
        values.put("room_title", roomTitle);
        values.put("from_name", fromName);
        getContentResolver().insert(NeeoChatProvider.CONTENT_URI, values);
    }

    /**
     * Keeps one recent-chats row per jid: it updates the row if one exists, and otherwise inserts
     * a new row with a display name and contact status.
     */
    private void updateChatMessageInRecentDB(String roomAdmin,String roomTitle,int isgroupChat,
                                             String jid,String lastMessage,long timeStamp,String lastPid){


        // Logging happens only for group chats, where isgroupChat is 1.
        if(isgroupChat==1)
            android.util.Log.d("RecentsTimeEntery","UPDATING : "+timeStamp);

        ContentValues values=new ContentValues();
        values.put("rlast_message",lastMessage);
        values.put("rmessage_timestamp",timeStamp);
        values.put("rlast_pid",lastPid);
        values.put("rgroup_chat", "" + isgroupChat);
        values.put("rroom_admin", roomAdmin);
        values.put("rroom_title", roomTitle);



        // update returns the number of rows matched by rcontact_jid, so 0 means this jid has no
        // recent row yet.
        int numberOfRowsUpDated=getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI,values, "rcontact_jid = ?",new String[]{jid});
        if(numberOfRowsUpDated==0) {
            // No recent entry yet: create one, named after the contact, the room title or the number
            String contactname="";
            int status_index=0;
            String[] projection = {
                    "contact_name",
                    "contact_jid",
                    "contact_status"
            };
            Cursor cursor = getContentResolver().query(
                    NeeoContactsProvider.CONTENT_URI,
                    projection,             // The columns to return for each row
                    "contact_jid = ?",                   // Selection criteria
                    new String[]{jid},
                    null);
            // Only the first matching contact is used. Column 0 is contact_name and column 2 is
            // contact_status, which is read as an int.
            if ((cursor!=null) && (cursor.getCount() > 0)) {
                cursor.moveToFirst();
                contactname = cursor.getString(0);
                status_index = cursor.getInt(2);
            }else{
                // The room title is used only when both admin and title are non-empty. Otherwise
                // the name is "+" plus the part before "@", so "15551234567@host" becomes
                // "+15551234567", and a jid without "@" is used whole.
                if(!TextUtils.isEmpty(roomAdmin) && !TextUtils.isEmpty(roomTitle)) {
                    contactname = roomTitle;
                }else{
                    contactname = "+"+jid.split("@")[0];
                }
            }
            if(cursor!=null)
                cursor.close();
            // The new row carries the same fields as the update plus name, jid and status. Status
            // stays 0 when no contact was found.
            ContentValues values1=new ContentValues();
            values1.put("rcontact_name",contactname);
            values1.put("rcontact_jid",jid);
            values1.put("rlast_message",lastMessage);
            values1.put("rlast_pid",lastPid);
            values1.put("rmessage_timestamp",timeStamp);
            values1.put("rcontact_status",status_index);
            values1.put("rgroup_chat",""+isgroupChat);
            values1.put("rroom_admin",roomAdmin);
            values1.put("rroom_title",roomTitle);

            getContentResolver().insert(
                    NeeoContactsProvider.RECENT_CONTENT_URI,
                    values1                          // the values to insert
            );
        }
    }

    private void ignoreBackupCallFun(){
        // Retry builds a new FetchGroupsTask each time, because an AsyncTask instance can be
        // executed only once.
        buttonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts the screen back into its waiting state before the new fetch starts.
                buttonRetry.setVisibility(View.GONE);
                textViewWait.setVisibility(View.VISIBLE);
                layout_settingUp.setVisibility(View.VISIBLE);
                // The number is read again on each retry and falls back to "" when it is not
                // saved.
                String phoneNumber =   sharedPreferences.getString(Constants.phonenumber,"");
                new FetchGroupsTask(SettingUpNeeoActivity.this).execute(phoneNumber);
            }
        });
        String phoneNumber =   sharedPreferences.getString(Constants.phonenumber,"");
        new FetchGroupsTask(this).execute(phoneNumber);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For request code 111 the loop stops at the first permission that was not granted, and
        // the method does nothing further whether or not all were granted.
        switch (requestCode)
        {
            case 111:

                for(int i=0;i<permissions.length;i++)
                {
                    if(grantResults[i]!=PackageManager.PERMISSION_GRANTED)
                    {
                        return;
                    }
                }

        }


    }

    /**
     * Takes the phone number as its single parameter. The result is the groups as JSON array text,
     * "no_data", "error" or null, and onPostExecute branches on which one it gets.
     */
    private class FetchGroupsTask extends AsyncTask<String, String, String> {
        Context context;
        private int responseStatusCode;
        String responseString;
        String uid;

        ProgressDialog ringProgressDialog;

        public FetchGroupsTask(Context context){
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ringProgressDialog = new ProgressDialog(SettingUpNeeoActivity.this);
            ringProgressDialog.setMessage(getResources().getString(R.string.fetching_groups));

        }

        @Override
        protected String doInBackground(String... params) {
            uid =  params[0];

            try {
                // A failed time sync is only logged, and the group fetch still goes ahead.
                ServerDateManager.getInstance(context.getApplicationContext()).syncTimeWithServer();
            }catch (Exception e){
                e.printStackTrace();
            }
            try {
                // This stays the result when the HTTP call fails, the body is null or the reply's
                // code is not 1.
                responseString = "no_data";
                try {

                    WebServices webServices = WebServicesFactory.createService(WebServices.class);
                    Call<ResponseBody> call = webServices.getGroups(uid);
                    // execute() blocks until the reply arrives, which is why this runs in
                    // doInBackground and not on the UI thread.
                    Response<ResponseBody> response = call.execute();
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            String responseJsonString = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseJsonString);
                            int code = jsonObject.getInt("code");
                            if(code == 1) {
                                // If "data" is missing or is not an object, getJSONObject throws,
                                // and the catch below turns that into "error".
                                if (jsonObject.getJSONObject("data") != null) {
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                    JSONArray jsonArray = jsonObject1.getJSONArray("returnValue");
                                    // The array is turned back into text so it can be passed as
                                    // the String result to onPostExecute, where it is parsed
                                    // again.
                                    responseString = jsonArray.toString();

                                }
                            }
                        }
                    }
                }catch(Exception e){
                    e.printStackTrace();
                    // Any failure in the request, reading the body or parsing sets "error", which
                    // leads to the retry view.
                    responseString = "error";
                }
            }catch (Exception e){
                e.printStackTrace();
                // A null result counts as empty in onPostExecute and also leads to the retry view.
                responseString = null;
            }

            return responseString;
        }

        @Override
        protected void onPostExecute(String result) {
            // The string markers are compared without regard to case. Anything other than null,
            // empty, "error" or "no_data" is treated as group data.
            if(!TextUtils.isEmpty(result) && !result.equalsIgnoreCase("error") && !result.equalsIgnoreCase("no_data")) {
                NeeoLogger.LogError(TAG, "" + result);
                try {
                    JSONArray jsonArray = new JSONArray(result);
                    int len = jsonArray.length();
                    for (int k = 0; k < len; k++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(k);
                        // Entries where any of these four keys is missing or null are skipped, and
                        // the dashboard still opens after the loop.
                        if (!jsonObject.isNull("participants") && !jsonObject.isNull("admin") && !jsonObject.isNull("name") && !jsonObject.isNull("subject")) {
                            //ADD CHAT
                            String members = "";
                            JSONArray jsonArray1 = jsonObject.getJSONArray("participants");
                            // Builds a comma-terminated JID list, so participants ["111","222"]
                            // become "111@host,222@host," with the chat host suffix.
                            for (int l = 0; l < jsonArray1.length(); l++) {
                                String member = jsonArray1.getString(l);
                                members += member + "@chat.messenger.example,";

                            }
                            // The admin gets the chat host suffix, while the group id gets the
                            // conference host suffix.
                            String admin = jsonObject.getString("admin") + "@chat.messenger.example";
                            String groupId = jsonObject.getString("name") + "@conference.messenger.chatservice.example";
                            String roomTitle = jsonObject.getString("subject");
                            // creationDate is expected to be epoch milliseconds written as text. A
                            // missing key throws a JSONException, which ends in the retry view.
                            String createdTimeString = jsonObject.getString("creationDate");
                            NeeoLogger.LogError(TAG, "" + roomTitle);
                            // The milliseconds are first formatted with this pattern and then
                            // parsed back below, to be shown in the user's clock style.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault());
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTimeInMillis(Long.parseLong(createdTimeString));
                            String createdTime = sdf.format(calendar.getTime());
                            SimpleDateFormat timeFormat = null;
                            boolean is24Hour = android.text.format.DateFormat.is24HourFormat(SettingUpNeeoActivity.this);
                            // The 24-hour pattern gives times like "14:30 " with a trailing space,
                            // and the 12-hour pattern gives "02:30 PM".
                            if (is24Hour) {
                                timeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm ", Locale.getDefault());
                            } else {
                                timeFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault());
                            }
                            if (!TextUtils.isEmpty(createdTime)) {
                                try {
                                    createdTime = createdTime.trim();
                                    Date createdTimeDate = sdf.parse(createdTime);
                                    createdTime = timeFormat.format(createdTimeDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                createdTime = "Not Available";
                            }
                            // The admin's JID is added last, with the same trailing comma as the
                            // other members.
                            members += admin + ",";
                            String creatorId = "";
                            // The admin JID is used as creator when creatorId is missing, null or
                            // empty.
                            if (!jsonObject.isNull("creatorId") && !TextUtils.isEmpty(jsonObject.getString("creatorId"))) {
                                creatorId = jsonObject.getString("creatorId");
                            } else {
                                creatorId = admin;
                            }
                            // This one timestamp is used as formatted text for the room details
                            // and as the raw value for the recent row.
                            long updatedMilis = ServerDateManager.getInstance(context.getApplicationContext()).getRealTimeStampIfChange();
                            Date date = new Date(updatedMilis);
                            // No Locale is given here, so the device default locale applies.
                            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
                            String formatted_timestamp = format1.format(date);
                            UpdateRoomDetailsTask detailsTask = new UpdateRoomDetailsTask(getContentResolver(), groupId, admin, creatorId, roomTitle, members,
                                    "0", "_joined", createdTime, formatted_timestamp, updatedMilis);
                            // Colors are worked out from the group id and the full member list,
                            // admin included, before the task is executed.
                            detailsTask.setGroupColors(NeeoUtils.attachColorsToGroup(groupId,members,getApplication()));
                            detailsTask.execute();
                            // Creates or refreshes the group's recent row with an empty last
                            // message and pid "0". Because admin is non-empty, a group with no
                            // matching contact is named by its room title.
                            updateChatMessageInRecentDB(admin, roomTitle, 1, groupId, "", updatedMilis, "0");


                        }
                    }

                    // The dashboard opens only after every entry has been handled. finish removes
                    // this screen so Back does not return to it.
                    Intent dash_intent = new Intent(SettingUpNeeoActivity.this, NeeoDashboardActivity.class);
                    startActivity(dash_intent);
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Groups handled before the failing entry are already stored. A retry fetches
                    // everything again, and existing recent rows are updated rather than inserted
                    // a second time.
                    layout_settingUp.setVisibility(View.INVISIBLE);
                    textViewWait.setVisibility(View.GONE);
                    buttonRetry.setVisibility(View.VISIBLE);
                }


            }else if(!TextUtils.isEmpty(result) && result.equalsIgnoreCase("no_data")){
                    // An empty or unusable server reply is not treated as an error, and the user
                    // goes straight to the dashboard.
                    Intent dash_intent = new Intent(SettingUpNeeoActivity.this, NeeoDashboardActivity.class);
                    startActivity(dash_intent);
                    finish();
            }else{
                // Covers "error" and null results by hiding the wait views and showing the retry
                // button.
                layout_settingUp.setVisibility(View.INVISIBLE);
                textViewWait.setVisibility(View.GONE);
                buttonRetry.setVisibility(View.VISIBLE);
            }
            // Runs after every branch, so the dialog is dismissed whenever it is showing.
            if (ringProgressDialog != null) {
                if (ringProgressDialog.isShowing()) {
                    ringProgressDialog.dismiss();
                }
            }
            super.onPostExecute(result);

        }
    }
}
