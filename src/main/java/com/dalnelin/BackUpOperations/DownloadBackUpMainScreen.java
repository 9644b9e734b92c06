/*
 * Restores a messenger backup from cloud storage into the app's content providers. A Google
 * account token is obtained through AccountManager and stored in SharedPreferences. downloadWebApi
 * then fetches, on a worker thread, the zip named by the stored drive file key, writes it to
 * external storage, checks its entry paths and unzips it. getRoomDetailsFromApi clears the local
 * tables, recreates group rooms from the server list and calls StartLoading, which copies rows
 * from the extracted chat, call and contacts databases before starting DownloadBackUpService and
 * HomeActivity. The fields writtenToDisk, backupUnzipFile, userAccount and attemp, plus the
 * DRIVE_EMAIL, DRIVE_FILE_KEY and ACCESS_TOKEN preferences, carry state between these steps.
 */
package com.dalnelin.BackUpOperations;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.ui.activities.HomeActivity;
import com.dalnelin.chatmessenger.ui.activities.SettingUpNeeoActivity;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.NetworkUtil;
import com.zenvinex.neeopost.utilities.NPLogger;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import ir.mahdi.mzip.zip.ZipArchive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.ResponseBody;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Activity behind the restore screen. Restore starts the token and download path, Skip empties the
 * restored tables and moves on to setup, and the permission layout retries the token request. Most
 * work after the first click runs on short-lived worker threads that post view changes back
 * through runOnUiThread.
 */
public class DownloadBackUpMainScreen extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "DownloadingBackUpMainScreen";
    Button restore, skip;
    /**
     * Counts requestToken calls for the life of this activity. Values 1 and 2 fetch a token, and
     * the call that makes it 3 performs a Skip click instead.
     */
    private int attemp = 0;
    /**
     * OAuth scope that requestTokenForDownloading prefixes with "oauth2:"; requestToken and
     * isGoogleAccountFound build the same scope string inline.
     */
    private final String SCOPE = "https://www.googleapis.com/auth/drive.file";
    private static final int REQUEST_CODE_SIGN_IN = 1;
    /**
     * Holds the group list JSON array text after a successful groups call. Otherwise it holds the
     * marker "no_data" (nothing usable returned) or "error" (the call threw).
     */
    String responseString;
    /**
     * Folder the archive is unzipped into. It is assigned in downloadWebApi just before the unzip
     * and read by StartLoading, so StartLoading depends on that assignment having happened first.
     */
    private File backupUnzipFile;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Paths of the three extracted databases, resolved in StartLoading from BackUpUtils database
     * names and the user's phone number.
     */
    String callDbPath;
    String chatDbPath;
    String contactsDbPath;
    int count;
    private int responseStatusCode;
    /**
     * A single cursor field shared by every query in StartLoading. Each block closes it and sets
     * it to null before the next query reuses it, and the finally blocks close whatever is still
     * open.
     */
    Cursor cursor;
    private ProgressDialog progressDialog;
    /**
     * Set from writeResponseBodyToDisk. Once true, later downloadWebApi calls (for example from
     * another Wi-Fi broadcast) skip the download and restore from the files already on disk.
     */
    boolean writtenToDisk;
    private TextView timeAndDateTv;
    LinearLayout backUpLayout,buttonLayout;
    TextView errorMessage;
    /**
     * Google account matched by e-mail. Lookups assign it only on a match and never reset it, so
     * an earlier match stays in place when a later lookup finds none.
     */
    Account userAccount = null;
    /**
     * E-mail of the Drive account, reloaded from DRIVE_EMAIL before each account lookup.
     */
    String backUpEmail = "";
    private AccountManager accountManager;
    ProgressBar downloadingProgress;
    private String accessToken;
    boolean showDialog = false;
    private ImageView crossBtn,driveIcon;
    private RelativeLayout permissionLayout;
    /**
     * Set true once requestToken receives a token directly, without a consent screen.
     */
    private boolean allowPermissions = false;
    /**
     * Time of the last accepted Restore click, used to drop clicks that come within 500 ms. It
     * starts at construction time, so a Restore click within 500 ms of the activity's creation is
     * also ignored.
     */
    long currentTime = System.currentTimeMillis();

    // Starts the download once the device is on Wi-Fi, otherwise shows the no-internet message
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs for every connectivity broadcast received while the receiver is registered.
            // Each broadcast that reports Wi-Fi calls downloadWebApi again.
            if (NetworkUtil.getConnectivityStatus(context) == NetworkUtil.TYPE_WIFI) {
                downloadWebApi();
            } else {
                // Any non-Wi-Fi state, mobile data included, only shows the red no-internet text;
                // the download waits for a later Wi-Fi broadcast.
                errorMessage.setVisibility(View.VISIBLE);
                errorMessage.setTextColor(getResources().getColor(R.color.red));
                errorMessage.setText(getString(R.string.txt_no_internet));
            }
        }
    };

    /**
     * Request code for the account chooser opened by chooseAccount; onActivityResult handles its
     * result.
     */
    private static final int ACCOUNT_CODE = 1601;
    private static final int AUTHORIZATION_CODE = 1993;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_back_up_main_screen);
        // AccountManager shared by the token and account lookup methods, most of which run on
        // worker threads.
        accountManager = AccountManager.get(this);
        initViews();
    }

    /**
     * Binds the views and click handlers, loads preferences and fills the backup summary text. It
     * runs from onCreate before any handler can fire, and the other methods use the fields it
     * sets.
     */
    private void initViews(){
        restore = findViewById(R.id.restore);
        skip = findViewById(R.id.skip);
        restore.setOnClickListener(this);
        skip.setOnClickListener(this);
        buttonLayout = findViewById(R.id.buttonLayout);
        timeAndDateTv = findViewById(R.id.timeAndDateTv);
        sharedPreferences = getSharedPreferences(com.dalnelin.chatmessenger.ui.Constants.prefs_name, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        backUpLayout = findViewById(R.id.backUpLayout);
        errorMessage = findViewById(org.jitsi.meet.sdk.R.id.errorMessage);
        progressDialog = new ProgressDialog(DownloadBackUpMainScreen.this);
        progressDialog.setMessage("Loading....");
        downloadingProgress = findViewById(R.id.downloadingProgress);
        downloadingProgress.setIndeterminate(true);
        errorMessage.setText("Calculating...");
        errorMessage.setTextColor(getResources().getColor(R.color.black));
        // Consent prompt that requestTokenForDownloading shows when the account needs user
        // approval. Tapping it calls requestToken, while the cross button only hides it.
        permissionLayout = findViewById(R.id.allowPermissionsActivity);
        permissionLayout.setOnClickListener(this);
        crossBtn = findViewById(R.id.crossBtn);
        crossBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionLayout.setVisibility(View.GONE);
            }
        });
        // The stored upload time and size are shown only when both are non-empty; otherwise dotted
        // placeholders stand in. The account line falls back to "---" when no e-mail is stored.
        if(sharedPreferences.getString(CONSTANTS.UPLOAD_BACK_UP_TIME,"").length()>0 && sharedPreferences.getString(CONSTANTS.UPLOAD_BACK_UP_SIZE,"").length()>0) {
            timeAndDateTv.setText(getString(com.zenvinex.neeopost.R.string.txt_date) + ": " + sharedPreferences.getString(CONSTANTS.UPLOAD_BACK_UP_TIME, "") + "\n"
                    + getString(com.zenvinex.neeopost.R.string.txt_size) + sharedPreferences.getString(CONSTANTS.UPLOAD_BACK_UP_SIZE, "---") + "\n"
                    + getString(com.zenvinex.neeopost.R.string.txt_account) + sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL, "---"));
        }else {
            timeAndDateTv.setText(getString(com.zenvinex.neeopost.R.string.txt_date) + ": ........" + "\n"
                    + getString(com.zenvinex.neeopost.R.string.txt_size) + " ........" + "\n"
                    + getString(com.zenvinex.neeopost.R.string.txt_account) + sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL, "---"));
        }
        driveIcon = findViewById(R.id.driveIcon);
        backUpEmail = sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL,"");
        editor = sharedPreferences.edit();
        // The phone number read here is later used for the extracted database paths and for the
        // groups request.
        selfPhoneNumer = sharedPreferences.getString(com.dalnelin.chatmessenger.ui.Constants.phonenumber, "");

    }

    String selfPhoneNumer;

    /**
     * Dispatches the three clickable views; the cross button has its own listener, set in
     * initViews.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.restore:
                {
                    // Debounce example: with the last accepted click at 1000 ms, a click at 1300
                    // ms differs by 300 and returns. A click at 1600 ms is accepted and becomes
                    // the new reference. Math.abs also rejects a clock that has moved back by less
                    // than 500 ms.
                    if (Math.abs(System.currentTimeMillis() - currentTime) < 500) {
                        return;
                    } else {
                        currentTime = System.currentTimeMillis();
                        // Restore proceeds here only when the permission helper returns true.
                        // Otherwise the flow resumes in onRequestPermissionsResult for request
                        // code 111.
                        if (NeeoUtils.downloadBackUpPermission(this, DownloadBackUpMainScreen.this)) {
                            startRestoringBackUp();
                        }
                    }
                }
           break;
            case R.id.skip:
                // Skip empties all seven restored tables before opening setup, so nothing partly
                // restored stays behind. requestToken also reaches this branch programmatically
                // after two attempts.
                clearDb();
                Intent intent = new Intent(this, SettingUpNeeoActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.allowPermissionsActivity:
                // Retries the token request from the consent prompt; the retry counts toward the
                // attempt limit in requestToken.
                requestToken();
                break;
        }
    }
    /**
     * Starts the token request on its own thread and registers the network receiver at once.
     * requestTokenForDownloading calls startWorking again after it receives a token, so
     * registration can happen both before and after the token is stored.
     */
    private void downloadingBackUpFunction(){
        requestTokenForDownloading();
        startWorking();
    }

    /**
     * Copies the extracted backup into the providers. isForMuc is true when the groups request
     * failed, and rooms then come from the backup's room_details table instead of from the server.
     * The method runs on a worker thread and switches to the UI thread only for navigation. The
     * temporary files are deleted once either branch has posted its navigation.
     */
    private void StartLoading(boolean isForMuc) throws IOException {
        NeeoLogger.LogError(TAG,isForMuc+"....muc api value");
        // Restore proceeds only when the unzip folder exists and File.length reports more than
        // zero. Otherwise the UI runnable further down sends the user to setup.
        if(backupUnzipFile.exists() && backupUnzipFile.length()>0) {
            this.callDbPath = BackUpUtils.getExternalDbPath(BackUpUtils.NCALLDB, selfPhoneNumer);
            NeeoLogger.LogDebug(TAG,callDbPath+",callDbPath");
            this.chatDbPath = BackUpUtils.getExternalDbPath(BackUpUtils.NCHATS, selfPhoneNumer);
            this.contactsDbPath = BackUpUtils.getExternalDbPath(BackUpUtils.NCONTACTS, selfPhoneNumer);
            // openOrCreateDatabase opens the file at this path, or creates an empty database
            // there, so a missing table makes the query throw. The chat block has no catch: the
            // exception leaves StartLoading after the finally closes the cursor and database, and
            // the caller shows the download error.
            SQLiteDatabase neeoChatDB = SQLiteDatabase.openOrCreateDatabase(new File(chatDbPath), null);
            try {
            if (chatDbPath != null  && neeoChatDB != null) {
                // BackUpUtils builds the select for each table name. The row copy assumes every
                // named column exists in the backup's table.
                cursor = neeoChatDB.rawQuery(BackUpUtils.SelectQuery("nchats"), null);
                if (cursor != null && cursor.getCount() > 0
                        && cursor.moveToFirst()) {
                    List<ContentValues> chatMessage = new ArrayList<ContentValues>();
                    do {
                        NeeoLogger.LogError(TAG, "" + cursor.getString(cursor.getColumnIndex("message")) + "..message");
                        ContentValues chatColumns = new ContentValues();
                        chatColumns.put("from_me", cursor.getInt(cursor.getColumnIndex("from_me")));
                        chatColumns.put("jid", cursor.getString(cursor.getColumnIndex("jid")));
                        chatColumns.put("message", cursor.getString(cursor.getColumnIndex("message")));
                        chatColumns.put("tr_message", cursor.getString(cursor.getColumnIndex("tr_message")));
                        chatColumns.put("read", cursor.getInt(cursor.getColumnIndex("read")));
                        chatColumns.put("pid", cursor.getString(cursor.getColumnIndex("pid")));
                        chatColumns.put("langcode", cursor.getString(cursor.getColumnIndex("langcode")));
                        chatColumns.put("ori_trans", cursor.getInt(cursor.getColumnIndex("ori_trans")));
                        chatColumns.put("file_name", cursor.getString(cursor.getColumnIndex("file_name")));
                        chatColumns.put("file_size", cursor.getString(cursor.getColumnIndex("file_size")));
                        chatColumns.put("file_height", cursor.getString(cursor.getColumnIndex("file_height")));
                        chatColumns.put("file_width", cursor.getString(cursor.getColumnIndex("file_width")));
                        chatColumns.put("server_media_url", cursor.getString(cursor.getColumnIndex("server_media_url")));
                        chatColumns.put("local_media_url", cursor.getString(cursor.getColumnIndex("local_media_url")));
                        chatColumns.put("thumbnail", cursor.getString(cursor.getColumnIndex("thumbnail")));
                        chatColumns.put("msg_type", cursor.getString(cursor.getColumnIndex("msg_type")));
                        chatColumns.put("isfrom_me", cursor.getString(cursor.getColumnIndex("isfrom_me")));
                        // String concatenation turns a null group_chat into the text "null", so
                        // the inserted value is never null. The same "" prefix is used for
                        // rcall_status_count, the nearby rgroup_chat and the recent rcontact_name
                        // further down.
                        chatColumns.put("group_chat", "" + cursor.getString(cursor.getColumnIndex("group_chat")));
                        chatColumns.put("room_admin", cursor.getString(cursor.getColumnIndex("room_admin")));
                        chatColumns.put("room_title", cursor.getString(cursor.getColumnIndex("room_title")));
                        chatColumns.put("from_name", cursor.getString(cursor.getColumnIndex("from_name")));
                        chatColumns.put("reply_packet_id", cursor.getString(cursor.getColumnIndex("reply_packet_id")));
                        chatColumns.put("reply_packet_type", cursor.getString(cursor.getColumnIndex("reply_packet_type")));
                        chatColumns.put("reply_packet_body", cursor.getString(cursor.getColumnIndex("reply_packet_body")));
                        chatColumns.put("reply_packet_no", cursor.getString(cursor.getColumnIndex("reply_packet_no")));
                        chatColumns.put("is_nearby_me", cursor.getInt(cursor.getColumnIndex("is_nearby_me")));
                        chatColumns.put("date", cursor.getString(cursor.getColumnIndex("date")));
                        chatColumns.put("upload_progress", cursor.getInt(cursor.getColumnIndex("upload_progress")));
                        chatColumns.put("translation_state", cursor.getInt(cursor.getColumnIndex("translation_state")));
                        chatColumns.put("is_back_up", cursor.getInt(cursor.getColumnIndex("is_back_up")));
                        chatColumns.put("is_downloading", cursor.getString(cursor.getColumnIndex("is_downloading")));
                        // a holds the download flag as text, so a null is_downloading becomes
                        // "null". For a media msg_type, is_downloading of "1" or null both
                        // overwrite is_back_up with "0". With "0", the copied is_back_up value
                        // stays.
                        String a = ""+cursor.getString(cursor.getColumnIndex("is_downloading"));
                        cursor.getString(cursor.getColumnIndex("is_back_up"));
                        // Media messages that are not fully downloaded are marked as not backed up
                        if(NeeoUtils.isMediaTypeMessage(cursor.getString(cursor.getColumnIndex("msg_type"))) && !a.equals("0")){
                            chatColumns.put("is_back_up", "0");
                            NeeoLogger.LogError(TAG,cursor.getString(cursor.getColumnIndex("msg_type")));
                        }
                        NeeoLogger.LogError(TAG,chatColumns.get("message")+" loop");
                        chatMessage.add(chatColumns);
                        NeeoLogger.LogError(TAG,cursor.getInt(cursor.getColumnIndex("date"))+" list size");
                    } while (cursor.moveToNext());
                    // All rows of a table are collected first and written with one bulkInsert per
                    // table, so an empty table causes no provider call.
                    if(chatMessage.size()>0) {
                        ContentValues[] messageArray = new ContentValues[chatMessage.size()];
                        messageArray = chatMessage.toArray(messageArray);
                        if (messageArray != null && messageArray.length > 0) {
                            getContentResolver().bulkInsert(NeeoChatProvider.CONTENT_URI, messageArray);
                        }
                    }else {
                        NeeoLogger.LogError(TAG, "else case");
                    }
                }
                // Closing before reassigning the shared field keeps the first cursor from staying
                // open once the field points at the delivery-info query.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                cursor = null;
                // Delivery and read times are copied next, read as int, into the provider's
                // delivery-info URI.
                cursor = neeoChatDB.rawQuery(BackUpUtils.SelectQuery("messagedeliveryinfo"), null);
                if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
                    List<ContentValues> deliveryTimeMessgeList = new ArrayList<ContentValues>();
                    do {
                        ContentValues deliveryTimeColumns = new ContentValues();
                        deliveryTimeColumns.put("from_jid", cursor.getString(cursor.getColumnIndex("from_jid")));
                        deliveryTimeColumns.put("message_packet_id", cursor.getString(cursor.getColumnIndex("message_packet_id")));
                        deliveryTimeColumns.put("is_group", cursor.getString(cursor.getColumnIndex("is_group")));
                        deliveryTimeColumns.put("delivery_time", cursor.getInt(cursor.getColumnIndex("delivery_time")));
                        deliveryTimeColumns.put("group_jid", cursor.getString(cursor.getColumnIndex("group_jid")));
                        deliveryTimeColumns.put("read_time", cursor.getInt(cursor.getColumnIndex("read_time")));
                        deliveryTimeMessgeList.add(deliveryTimeColumns);
                    } while (cursor.moveToNext());
                    ContentValues[] messageArray = new ContentValues[deliveryTimeMessgeList.size()];
                    messageArray = deliveryTimeMessgeList.toArray(messageArray);
                    if (messageArray != null && messageArray.length > 0) {
                        getContentResolver().bulkInsert(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO, messageArray);
                    }
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                cursor = null;
            }
            } finally {
                // Runs whether the chat copy finished or threw. It releases the shared cursor and
                // the chat database before the call database is opened.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                if(neeoChatDB != null && neeoChatDB.isOpen()) {
                    neeoChatDB.close();
                }
            }
            SQLiteDatabase neeoCallDB = SQLiteDatabase.openOrCreateDatabase(new File(callDbPath), null);
            // Unlike the chat and contacts blocks, failures inside this try are only printed. A
            // broken call database leaves the call tables empty, and the contacts copy still runs.
            try {
                if (callDbPath != null &&  neeoCallDB != null) {
                    cursor = neeoCallDB.rawQuery(BackUpUtils.SelectQuery("nallcalls"), null);
                    if (cursor != null && cursor.getCount() > 0 && cursor.getCount() != 0 && cursor.moveToFirst()) {
                        List<ContentValues> contentValues = new ArrayList<>();
                        do {
                            ContentValues contentCount = new ContentValues();
                            contentCount.put("rcall_name", cursor.getString(cursor.getColumnIndex("rcall_name")));
                            contentCount.put("rcall_number", cursor.getString(cursor.getColumnIndex("rcall_number")));
                            contentCount.put("rcall_timestamp", cursor.getString(cursor.getColumnIndex("rcall_timestamp")));
                            contentCount.put("rcall_duration", cursor.getString(cursor.getColumnIndex("rcall_duration")));
                            contentCount.put("rcall_status", cursor.getString(cursor.getColumnIndex("rcall_status")));
                            contentCount.put("rcall_recents_id", cursor.getString(cursor.getColumnIndex("rcall_recents_id")));
                            contentValues.add(contentCount);
                        } while (cursor.moveToNext());
                        ContentValues[] callsCount = new ContentValues[contentValues.size()];
                        callsCount = contentValues.toArray(callsCount);
                        if (callsCount != null && callsCount.length > 0) {
                            getContentResolver().bulkInsert(NeeoCallProvider.ALL_CALLS_CONTENT_URI, callsCount);
                        }
                    }
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                    cursor = null;
                    // Recent calls carry rcall_date and rcall_status_count on top of the all-calls
                    // columns.
                    cursor = neeoCallDB.rawQuery(BackUpUtils.SelectQuery("nrecentscalls"), null);
                    if (cursor != null && cursor.getCount() > 0 && cursor.getCount() != 0 && cursor.moveToFirst()) {
                        List<ContentValues> mainImageSize1 = new ArrayList<>();
                        do {
                            ContentValues contactMainImageColumns = new ContentValues();
                            contactMainImageColumns.put("rcall_name", cursor.getString(cursor.getColumnIndex("rcall_name")));
                            contactMainImageColumns.put("rcall_number", cursor.getString(cursor.getColumnIndex("rcall_number")));
                            contactMainImageColumns.put("rcall_timestamp", cursor.getString(cursor.getColumnIndex("rcall_timestamp")));
                            contactMainImageColumns.put("rcall_date", cursor.getString(cursor.getColumnIndex("rcall_date")));
                            contactMainImageColumns.put("rcall_duration", cursor.getString(cursor.getColumnIndex("rcall_duration")));
                            contactMainImageColumns.put("rcall_status", cursor.getString(cursor.getColumnIndex("rcall_status")));
                            contactMainImageColumns.put("rcall_status_count", "" + cursor.getString(cursor.getColumnIndex("rcall_status_count")));
                            mainImageSize1.add(contactMainImageColumns);
                        } while (cursor.moveToNext());
                        ContentValues[] mainImageSize = new ContentValues[mainImageSize1.size()];
                        mainImageSize = mainImageSize1.toArray(mainImageSize);
                        if (mainImageSize != null && mainImageSize.length > 0) {
                            getContentResolver().bulkInsert(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, mainImageSize);
                        }
                    }
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                    cursor = null;
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                if(neeoCallDB != null && neeoCallDB.isOpen()) {
                    neeoCallDB.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // Cleared so the contacts block starts without a reference to a cursor from the call
            // block.
            cursor = null;
            SQLiteDatabase nContactsDb = SQLiteDatabase.openOrCreateDatabase(new File(contactsDbPath),null);
            try {
            // getVersion reads the database's user_version header, and that number decides which
            // optional columns are read below.
            NeeoLogger.LogError(TAG,nContactsDb.getVersion()+"...version number");
            if (contactsDbPath != null &&  nContactsDb != null) {
                cursor = nContactsDb.rawQuery(BackUpUtils.SelectQuery("nearby_recents"), null);
                if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
                    List<ContentValues> contactMainImageColumns = new ArrayList<>();
                    do {
                        ContentValues nearBy = new ContentValues();
                        // A trailing space is appended to every nearby contact name, so a null
                        // name is stored as "null ".
                        nearBy.put("rcontact_name", cursor.getString(cursor.getColumnIndex("rcontact_name")) + " ");
                        nearBy.put("rcontact_jid", cursor.getString(cursor.getColumnIndex("rcontact_jid")));
                        nearBy.put("rlast_message", cursor.getString(cursor.getColumnIndex("rlast_message")));
                        nearBy.put("rlast_pid", cursor.getString(cursor.getColumnIndex("rlast_pid")));
                        nearBy.put("rmessage_timestamp", cursor.getString(cursor.getColumnIndex("rmessage_timestamp")));
                        nearBy.put("rcontact_status", cursor.getInt(cursor.getColumnIndex("rcontact_status")));
                        nearBy.put("rgroup_chat", "" + cursor.getString(cursor.getColumnIndex("rgroup_chat")));
                        nearBy.put("rroom_admin", cursor.getString(cursor.getColumnIndex("rroom_admin")));
                        nearBy.put("rroom_title", cursor.getString(cursor.getColumnIndex("rroom_title")));
                        // Only contacts databases at version 8 or later have these two columns.
                        // Older backups insert nearby rows without those keys.
                        if(nContactsDb.getVersion() >= 8){
                            nearBy.put("nearby_request_status", cursor.getString(cursor.getColumnIndex("nearby_request_status")));
                            nearBy.put("rdelete_status", cursor.getString(cursor.getColumnIndex("rdelete_status")));
                        }
                        contactMainImageColumns.add(nearBy);
                    } while (cursor.moveToNext());
                    ContentValues[] nearByValues = new ContentValues[contactMainImageColumns.size()];
                    nearByValues = contactMainImageColumns.toArray(nearByValues);
                    if (nearByValues != null && nearByValues.length > 0) {
                        getContentResolver().bulkInsert(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, nearByValues);
                    }
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                cursor = null;
                // Regular recents are filtered: group rows are kept only when their room already
                // exists in the local room table.
                cursor = nContactsDb.rawQuery(BackUpUtils.SelectQuery("nrecents"), null);
                if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
                    List<ContentValues> nearBy = new ArrayList<>();
                    do {
                        ContentValues nearByColumns = new ContentValues();
                        nearByColumns.put("rcontact_name", "" + cursor.getString(cursor.getColumnIndex("rcontact_name")));
                        String jid = cursor.getString(cursor.getColumnIndex("rcontact_jid"));
                        nearByColumns.put("rcontact_jid", jid);
                        nearByColumns.put("rlast_message", cursor.getString(cursor.getColumnIndex("rlast_message")));
                        nearByColumns.put("rlast_pid", cursor.getString(cursor.getColumnIndex("rlast_pid")));
                        nearByColumns.put("rmessage_timestamp", cursor.getString(cursor.getColumnIndex("rmessage_timestamp")));
                        nearByColumns.put("rcontact_status", cursor.getInt(cursor.getColumnIndex("rcontact_status")));
                        String rGroup_chat  = cursor.getString(cursor.getColumnIndex("rgroup_chat"));
                        nearByColumns.put("rgroup_chat", rGroup_chat);
                        nearByColumns.put("rroom_admin", cursor.getString(cursor.getColumnIndex("rroom_admin")));
                        nearByColumns.put("rroom_title", cursor.getString(cursor.getColumnIndex("rroom_title")));
                        // Group recents are only restored when the room exists locally
                        if ("1".equalsIgnoreCase(rGroup_chat)) {
                            NeeoLogger.LogDebug(TAG, jid + "...responseJid   ");
                            // At this point the room table holds only what this restore inserted
                            // after clearDb, because room_details from the backup is copied after
                            // this loop. In the isForMuc case no rooms have been inserted yet, so
                            // no group recents pass.
                            Cursor cursor1 = getContentResolver().query(NeeoContactsProvider.ROOM_CONTENT_URI, null, "room_jid = ?", new String[]{String.valueOf(jid)}, null);
                            NeeoLogger.LogDebug(TAG, cursor1 + ".... ");
                            if(cursor1 != null && cursor1.getCount() > 0){
                                NeeoLogger.LogDebug(TAG, "group does not exist");
                                nearBy.add(nearByColumns);
                            }
                            if (cursor1 != null) {
                                cursor1.close();
                            }
                        } else {
                            nearBy.add(nearByColumns);
                        }
                        NeeoLogger.LogError(TAG,""+cursor.getString(cursor.getColumnIndex("rlast_message"))+"..last message");
                    } while (cursor.moveToNext());
                    ContentValues[] mainImageSize1 = new ContentValues[nearBy.size()];
                    mainImageSize1 = nearBy.toArray(mainImageSize1);
                    if (mainImageSize1 != null && mainImageSize1.length > 0) {
                        getContentResolver().bulkInsert(NeeoContactsProvider.RECENT_CONTENT_URI, mainImageSize1);
                    }
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                cursor = null;
                // Rooms are copied from the backup only when the server list was not available;
                // otherwise getRoomDetailsFromApi has already inserted them.
                if(isForMuc){
                    cursor = nContactsDb.rawQuery(BackUpUtils.SelectQuery("room_details"), null);
                    if(cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
                        List<ContentValues> contentValuesList1 = new ArrayList<>();
                        do {
                            ContentValues mainImageColumns1 = new ContentValues();
                            mainImageColumns1.put("room_jid", cursor.getString(cursor.getColumnIndex("room_jid")));
                            mainImageColumns1.put("room_title", cursor.getString(cursor.getColumnIndex("room_title")));
                            mainImageColumns1.put("room_creator", cursor.getString(cursor.getColumnIndex("room_creator")));
                            mainImageColumns1.put("room_admin", cursor.getString(cursor.getColumnIndex("room_admin")));
                            mainImageColumns1.put("room_participants", cursor.getString(cursor.getColumnIndex("room_participants")));
                            mainImageColumns1.put("room_icon_link", cursor.getString(cursor.getColumnIndex("room_icon_link")));
                            mainImageColumns1.put("room_joined", cursor.getString(cursor.getColumnIndex("room_joined")));
                            mainImageColumns1.put("room_date", cursor.getString(cursor.getColumnIndex("room_date")));
                            mainImageColumns1.put("room_last_msg_time", cursor.getString(cursor.getColumnIndex("room_last_msg_time")));
                            // room_last_msg_time_milli exists from contacts database version 7.
                            // Older backups get the server-adjusted current time, or the device
                            // clock when no application context is available.
                            if(nContactsDb.getVersion() >= 7){
                                mainImageColumns1.put("room_last_msg_time_milli", cursor.getString(cursor.getColumnIndex("room_last_msg_time_milli")));
                            }else{
                                long time = System.currentTimeMillis();
                                if (getApplicationContext() != null) {
                                    time = ServerDateManager.getInstance(getApplicationContext()).getRealTimeStampIfChange();
                                }
                                mainImageColumns1.put("room_last_msg_time_milli", time);
                            }
                            contentValuesList1.add(mainImageColumns1);
                        } while (cursor.moveToNext());
                        ContentValues[] contVal1 = new ContentValues[contentValuesList1.size()];
                        contVal1 = contentValuesList1.toArray(contVal1);
                        if (contVal1 != null && contVal1.length > 0) {
                            getContentResolver().bulkInsert(NeeoContactsProvider.ROOM_CONTENT_URI, contVal1);
                        }
                    }
                }
            }
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                if(nContactsDb != null && nContactsDb.isOpen()) {
                    nContactsDb.close();
                }
            }
            // On the UI thread, the last selected tab is reset to 0, DownloadBackUpService is
            // started and the home screen replaces this one.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    editor.putInt("lasttabselected", 0);
                    editor.commit();
                    // create download back up service here.....
                    Intent serviceIntent = new Intent(DownloadBackUpMainScreen.this,
                            DownloadBackUpService.class);
                    // From Android 8.0, ContextCompat.startForegroundService starts the service as
                    // a foreground service; older versions use plain startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(
                                DownloadBackUpMainScreen.this, serviceIntent);
                    } else {
                        DownloadBackUpMainScreen.this.startService(serviceIntent);
                    }
                    Intent homeIntent = new Intent(DownloadBackUpMainScreen.this, HomeActivity.class);
                    startActivity(homeIntent);
                    finish();
                }
            });
        }else {
            // No usable unzip folder: the progress dialog is dismissed and the user continues to
            // setup without restored data.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissProgress(progressDialog);
                    Intent intent = new Intent(DownloadBackUpMainScreen.this, SettingUpNeeoActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
        }
        // Runs on the worker thread after a navigation runnable has been posted. It removes the
        // extracted folder, the zip and the neeoBackup folder, each only if it exists.
        String path = Environment.getExternalStorageDirectory() + "/neeoBackup";
        File file = new File(path);
        if(file.exists()) {
            deleteFileOrDir(file);
        }

        String path1 = Environment.getExternalStorageDirectory() + "/neeoBackup.zip";
        File file1 = new File(path1);
        if(file1.exists()){
            deleteFileOrDir(file1);
        }

        String path2 = Environment.getExternalStorageDirectory() + "/neeobackupfolder";
        File file2 = new File(path2);
        if(file2.exists()){
            deleteFileOrDir(file2);
        }
    }

    /**
     * Handles the account chooser result (ACCOUNT_CODE) and the token consent result (9999). The
     * two checks are independent, and the superclass is called afterwards.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == RESULT_OK && requestCode == ACCOUNT_CODE){
            String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            String selectedAccount = sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL,"");
            // The chosen account is compared case-insensitively with the stored Drive e-mail. A
            // match re-runs Restore through performClick, which still goes through the 500 ms
            // debounce.
            if(accountName.equalsIgnoreCase(selectedAccount)){
                editor.putString(CONSTANTS.DRIVE_EMAIL,accountName);
                editor.commit();
                NeeoLogger.LogError(TAG,"Account Confiqure");
                restore.performClick();
            }else {
                // A different account replaces the stored e-mail and clears the file key. The
                // alert's OK button then clears e-mail, key and token and leaves for setup, so no
                // backup is restored with the new account.
                editor.putString(CONSTANTS.DRIVE_EMAIL,accountName);
                editor.putString(CONSTANTS.DRIVE_FILE_KEY,"");
                editor.commit();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                AlertDialog accountChoosenAlert = builder.create();
                accountChoosenAlert.setTitle("BackUp Error!");
                accountChoosenAlert.setMessage("Couldn't restore the backup \n" +
                        "Reason: Incorrect account selected");
                accountChoosenAlert.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                editor.putString(CONSTANTS.DRIVE_EMAIL,"");
                                editor.putString(CONSTANTS.DRIVE_FILE_KEY,"");
                                editor.putString(CONSTANTS.ACCESS_TOKEN,"");
                                editor.commit();
                                Intent intent = new Intent(DownloadBackUpMainScreen.this,SettingUpNeeoActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
                accountChoosenAlert.show();
            }
        }
        // 9999 is the request code used when requestToken launches the consent intent. A result
        // carrying another KEY_INTENT is launched again; otherwise its extras hold the token.
        if (resultCode == RESULT_OK && requestCode == 9999) {
            Intent launchIntent = (Intent) data.getExtras().get(AccountManager.KEY_INTENT);
            if (launchIntent != null) {
                startActivityForResult(launchIntent, 9999);
            } else {
                permissionLayout.setVisibility(View.GONE);
                // The token is stored under ACCESS_TOKEN because downloadWebApi reads it from
                // preferences, not from this method.
                String token = data.getExtras().getString(AccountManager.KEY_AUTHTOKEN);
                NeeoLogger.LogError("DownloadingBackUpMainScreen","...token received");
                editor.putString(CONSTANTS.ACCESS_TOKEN,token);
                editor.commit();
                downloadWebApi();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver was never
        // registered, for example when startWorking was never reached; the catch absorbs that.
        try {
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
    }

    /**
     * Entry point for download and restore. It touches views, so its callers invoke it on the UI
     * thread (the receiver, runOnUiThread or onActivityResult), and it hands network and database
     * work to a new thread.
     */
    private void downloadWebApi(){
        NeeoLogger.LogError(TAG,"downloadWebApi");
        buttonLayout.setVisibility(View.INVISIBLE);
        backUpLayout.setVisibility(View.VISIBLE);
        downloadingProgress.setIndeterminate(true);
        errorMessage.setVisibility(View.VISIBLE);
        // With the archive already on disk from an earlier call, only the restore runs again,
        // reusing the backupUnzipFile set by that call.
        if(writtenToDisk){
            downloadingProgress.setIndeterminate(true);
            errorMessage.setTextColor(getResources().getColor(R.color.colorBlack));
            errorMessage.setText("Restoring Message");
            // getRoomDetailsFromApi makes network calls and provider writes, so it runs off the UI
            // thread. Any exception shows the error text and brings the buttons back.
            new Thread(() -> {
            try {
                getRoomDetailsFromApi();
            }catch (Exception e){
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        errorMessage.setTextColor(getResources().getColor(R.color.red));
                        errorMessage.setText("Error in Downloading BackUp");
                        buttonLayout.setVisibility(View.VISIBLE);
                        downloadingProgress.setIndeterminate(true);
                    }
                });
            }
            }).start();
        }else {
            errorMessage.setTextColor(getResources().getColor(R.color.colorBlack));
            errorMessage.setText(getString(com.zenvinex.neeopost.R.string.txt_calculating));
            // Header and file id are read on the UI thread before the worker starts. An empty
            // stored token gives the header "Bearer " with nothing after it.
            String auth = "Bearer " + sharedPreferences.getString(CONSTANTS.ACCESS_TOKEN, "");
            String driveId = sharedPreferences.getString(CONSTANTS.DRIVE_FILE_KEY, "");
            NeeoLogger.LogError(TAG,",,,"+driveId);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Leftovers from an earlier run are removed before the new download; a failure
                    // here is only printed, and the download still starts.
                    try {
                        String path = Environment.getExternalStorageDirectory() + "/neeoBackup";
                        File file = new File(path);
                        deleteFileOrDir(file);
                        String path1 = Environment.getExternalStorageDirectory() + "/neeoBackup.zip";
                        File file1 = new File(path1);
                        deleteFileOrDir(file1);
                        String path2 = Environment.getExternalStorageDirectory() + "/neeobackupfolder";
                        File file2 = new File(path2);
                        deleteFileOrDir(file2);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Retrofit's execute blocks this worker thread until the response arrives.
                    Call<ResponseBody> downloadingCall = WebServicesFactory.createService(WebServices.class).downloadingBackUpZip(auth, driveId);
                    try {
                        // body() is null for an unsuccessful HTTP response.
                        // writeResponseBodyToDisk then fails with an exception other than
                        // IOException, which reaches the catch below and shows the download error.
                        ResponseBody response = downloadingCall.execute().body();
                        // Stored in the field so later calls can go straight to the restore. It
                        // stays true even if the unzip or the restore below fails.
                        writtenToDisk = writeResponseBodyToDisk(response);
                        if (writtenToDisk) {
                            NeeoLogger.LogDebug("response", "download");
                            ZipArchive zipArchive = new ZipArchive();
                            backupUnzipFile = new File(Environment.getExternalStorageDirectory() + "/neeobackupfolder");
                            File backupZip = new File(Environment.getExternalStorageDirectory() + "/neeoBackup.zip");
                            // Every entry path is checked before anything is extracted. An archive
                            // with even one entry resolving outside neeobackupfolder is rejected
                            // as a whole, and the outer catch shows the download error.
                            if (!entriesStayWithin(backupZip, backupUnzipFile)) {
                                throw new IOException("Invalid backup archive");
                            }
                            // Extracts neeoBackup.zip into neeobackupfolder, the folder
                            // StartLoading later reads.
                            zipArchive.unzip(backupZip.getAbsolutePath(),backupUnzipFile.getAbsolutePath(), "");
                            // This inner catch handles restore failures, so they do not also reach
                            // the outer catch; both show the same error text.
                            try {
                                getRoomDetailsFromApi();
                            }catch (Exception e){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        errorMessage.setTextColor(getResources().getColor(R.color.red));
                                        errorMessage.setText(getString(com.zenvinex.neeopost.R.string.txt_error_indowning));
                                        downloadingProgress.setIndeterminate(true);
                                        buttonLayout.setVisibility(View.VISIBLE);
                                    }
                                });
                                e.printStackTrace();
                            }
                        } else {
                            NeeoLogger.LogDebug("response", "failed");
                            // as for an invalid archive: the outer catch shows the download error
                            throw new IOException("Backup download failed");
                        }
                    } catch (Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                errorMessage.setTextColor(getResources().getColor(R.color.red));
                                errorMessage.setText(getString(com.zenvinex.neeopost.R.string.txt_error_indowning));
                                downloadingProgress.setIndeterminate(true);
                                buttonLayout.setVisibility(View.VISIBLE);
                            }
                        });
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Returns true when every zip entry, resolved against destDir and canonicalized, lies inside
     * destDir; an archive with no entries passes. Try-with-resources closes the ZipFile even when
     * canonicalization throws.
     */
    private static boolean entriesStayWithin(File zip, File destDir) throws IOException {
        // The separator is appended so a sibling folder such as neeobackupfolder2 cannot match by
        // prefix alone. An entry that resolves to destDir itself also fails.
        String base = destDir.getCanonicalPath() + File.separator;
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // getCanonicalPath collapses ".." and resolves symlinks. For destDir /base/out,
                // the entry ../x.db resolves to /base/x.db and fails, while db/chat.db resolves to
                // /base/out/db/chat.db and passes.
                String target = new File(destDir, entry.getName()).getCanonicalPath();
                if (!target.startsWith(base)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Writes the response stream to neeoBackup.zip and returns true once the stream ends, or false
     * on an IOException. It runs on the download worker and posts progress to the UI after each
     * read of up to 4096 bytes.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            // The neeoBackup folder is created and zipped into neeoBackup.zip first. The
            // FileOutputStream below opens that same file without append, so those contents are
            // truncated and replaced by the downloaded bytes.
            File backUpFolder = new File(Environment.getExternalStorageDirectory() + "/neeoBackup");
            if(!backUpFolder.exists()){
                backUpFolder.mkdirs();
            }
            ZipArchive zipArchive = new ZipArchive();
            File filesDir = new File(Environment.getExternalStorageDirectory()+"/neeoBackup.zip");
            zipArchive.zip(backUpFolder.getAbsolutePath(),filesDir.getAbsolutePath(), "");
            InputStream inputStream = null;
            OutputStream outputStream = null;
            // Progress switches to determinate before the first chunk, so the setProgress values
            // below are displayed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downloadingProgress.setIndeterminate(false);
                }
            });
            try {
                byte[] fileReader = new byte[4096];
                // contentLength is -1 when the server sends no length, which makes every
                // percentage negative. A length of 0 makes the long divisions throw
                // ArithmeticException; that is not an IOException, so it leaves this method for
                // the caller's catch.
                final long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(filesDir);
                while (true) {
                    // read returns the number of bytes placed in the buffer, or -1 at end of
                    // stream. Only that many bytes are written.
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        long percentage = fileSizeDownloaded/fileSize;
                        outputStream.flush();
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    final long finalFileSizeDownloaded = fileSizeDownloaded;
                    // The integer percentage is truncated: with fileSize 10000, 4096 bytes
                    // received gives 4096*100/10000 = 40, and 8192 bytes gives 81.
                    final long percentage = (finalFileSizeDownloaded*100)/fileSize;
                    // Each chunk posts its own runnable with final copies of the counters, so the
                    // UI shows that chunk's values even after the loop has moved on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            downloadingProgress.setProgress((int) (percentage));
                            String totalSize = NeeoUtils.readableFileSize(fileSize);
                            String downloadedSize = NeeoUtils.readableFileSize(finalFileSizeDownloaded);
                            NeeoLogger.LogError("uploading", downloadedSize + "," + totalSize + ",," + percentage);
                            errorMessage.setText("Downloading:"+downloadedSize+" of "+totalSize+"(" + percentage + " %)");
                            // When the posted count equals the declared length, the text switches
                            // to restoring and DOWNLOAD_MEDIA is stored as true. With a length of
                            // -1 this never matches.
                            if(finalFileSizeDownloaded == fileSize){
                                downloadingProgress.setIndeterminate(true);
                                errorMessage.setText(getString(com.zenvinex.neeopost.R.string.txt_restoring_message));
                                editor.putBoolean(CONSTANTS.DOWNLOAD_MEDIA,true);
                                editor.commit();
                            }
                        }
                    });
                    NeeoLogger.LogError(TAG,"file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                // Reached only after the stream ended; the flush ran before the break, and the
                // finally closes both streams.
                return true;
            } catch (IOException e) {
                // A read or write IOException returns false, which downloadWebApi turns into the
                // download error.
                return false;
            } finally {
                // An IOException while closing escapes to the outer catch, which returns false,
                // even if the inner block was about to return true.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean admitPermissions = false;
        // Only request code 111 is handled. admitPermissions is overwritten on each pass, so only
        // the last grant result decides: [granted, denied] gives false, [denied, granted] gives
        // true, and an empty array gives false.
        if (requestCode ==111){// restoring permission
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    admitPermissions = true;
                } else {
                    admitPermissions = false;
                }
            }
            // A grant restarts the same path the Restore button uses, including the network type
            // check.
            if (admitPermissions) {
                startRestoringBackUp();
            }
        }
    }

    /**
     * Deletes from the chat, delivery, all-calls, recent-calls, nearby, recent and room URIs,
     * passing null selection and arguments each time. It runs on Skip and at the start of
     * getRoomDetailsFromApi.
     */
    private void clearDb() {
        getContentResolver().delete(NeeoChatProvider.CONTENT_URI, null, null);
        getContentResolver().delete(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO, null, null);
        getContentResolver().delete(NeeoCallProvider.ALL_CALLS_CONTENT_URI, null, null);
        getContentResolver().delete(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, null, null);
        getContentResolver().delete(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, null, null);
        getContentResolver().delete(NeeoContactsProvider.RECENT_CONTENT_URI, null, null);
        getContentResolver().delete(NeeoContactsProvider.ROOM_CONTENT_URI, null, null);
    }


    /**
     * Deletes a directory recursively or a single file. Any exception is printed and swallowed, so
     * callers never learn that a delete failed.
     */
    private void deleteFileOrDir(File file) {
        try {
            if (file.exists()) {
                if (file.isDirectory()) {
                    deleteDirectoryRec(file);
                }else {
                    // FileUtils.forceDelete throws an IOException when the file cannot be removed,
                    // and the catch below absorbs it.
                    FileUtils.forceDelete(file);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Depth-first delete: children go before their parent because File.delete fails on a non-empty
     * directory. Only the top-level result is returned, and failures of children are ignored.
     */
    public boolean deleteDirectoryRec(File path) {
        // listFiles returns null for a plain file, so a file skips the loop and is deleted
        // directly.
        File[] files = path.listFiles();
        if(files != null) {
            for (File file : files) {
                deleteDirectoryRec(file);
            }
        }
        // False when this path could not be removed, including when a child it contained is still
        // there.
        return path.delete();
    }

    /**
     * Dismiss is wrapped so a thrown exception is printed and the navigation that follows still
     * runs.
     */
    private void dismissProgress(ProgressDialog progressDialog) {
        try {
            progressDialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Drops the stored token both from AccountManager's cache and from preferences, leaving
     * ACCESS_TOKEN empty.
     */
    private void invalidateToken() {
        AccountManager accountManager = AccountManager.get(this);
        accountManager.invalidateAuthToken("com.google", sharedPreferences.getString(CONSTANTS.ACCESS_TOKEN, ""));
        editor.putString(CONSTANTS.ACCESS_TOKEN, "");
        editor.commit();
    }

    /**
     * Gets a fresh token for the stored Drive account on a worker thread and, on success, starts
     * the download on the UI thread. If consent is needed it launches the consent screen; with no
     * matching account it opens the account chooser.
     */
    private void requestToken() {
        // Pre-increment: the first and second calls make attemp 1 and 2 and proceed. The third
        // makes it 3 and skips the restore.
        if (++attemp <= 2) {
            backUpEmail = sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL, "");
            NeeoLogger.LogError(TAG,backUpEmail+"....");
            new Thread(() -> {
                // new Handler() further down needs a Looper on the current thread, so one is
                // prepared for this worker thread first.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                NeeoLogger.LogError(TAG,((AccountManager) getSystemService(ACCOUNT_SERVICE)).getAccounts().length+"...list length");
                NeeoLogger.LogError(TAG,accountManager.getAccountsByType("com.google").length+"....managerLength");
                // The e-mail match here is exact and case-sensitive, while onActivityResult
                // compares the chosen account case-insensitively.
                for (Account account : accountManager.getAccountsByType("com.google")) {
                    NeeoLogger.LogError("response_account",account.name+" ..account name");
                    if (account.name.equals(backUpEmail)) {
                        userAccount = account;
                        break;
                    }
                }
                if (userAccount != null) {
                    Handler mainThreadHandler = new Handler();
                    // The old token is invalidated first so getAuthToken does not return the
                    // cached one. getResult blocks until the request completes, which is why this
                    // runs off the main thread.
                    accountManager.invalidateAuthToken("com.google", sharedPreferences.getString(CONSTANTS.ACCESS_TOKEN, ""));
                    String scope = "oauth2:" + "https://www.googleapis.com/auth/drive.file";
                    // With notifyAuthFailure true and no activity passed, a needed consent comes
                    // back as KEY_INTENT in the result instead of a token.
                    AccountManagerFuture<Bundle> newRequest = accountManager.getAuthToken(userAccount, scope, null, true, null, mainThreadHandler);
                    try {
                        Bundle result = newRequest.getResult();
                        // A null bundle falls back to the account chooser.
                        if (result == null) {
                            chooseAccount();
                        } else {
                            Intent launch = (Intent) result.get(AccountManager.KEY_INTENT);
                            // A launch intent means the user must approve the scope. Its result
                            // returns to onActivityResult with request code 9999.
                            if (launch != null) {
                                NeeoLogger.LogError("DownloadingBackUpMainScreen", "Launcher is not null");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        NPLogger.LogError(TAG, "launch is not null");
                                        startActivityForResult(launch, 9999);
                                    }
                                });
                            } else {
                                // A token received without any prompt is stored under
                                // ACCESS_TOKEN, and the download then starts on the UI thread.
                                allowPermissions = true;
                                String token = result.getString(AccountManager.KEY_AUTHTOKEN);
                                NeeoLogger.LogError("DownloadingBackUpMainScreen", "...token received");
                                editor.putString(CONSTANTS.ACCESS_TOKEN, token);
                                editor.commit();
                                runOnUiThread(() -> downloadWebApi());
                            }
                        }

                    } catch (OperationCanceledException e) {
                        // Each of the three failures only shows a short error toast. Nothing is
                        // reset, so Restore or the permission layout can try again while attempts
                        // remain.
                        e.printStackTrace();
                        runOnUiThread(() -> Toast.makeText(DownloadBackUpMainScreen.this, getString(com.zenvinex.neeopost.R.string.txt_error_indowning), Toast.LENGTH_SHORT).show());
                    } catch (IOException e) {
                        e.printStackTrace();
                        runOnUiThread(() -> Toast.makeText(DownloadBackUpMainScreen.this, getString(com.zenvinex.neeopost.R.string.txt_error_indowning), Toast.LENGTH_SHORT).show());
                    } catch (AuthenticatorException e) {
                        e.printStackTrace();
                        runOnUiThread(() -> Toast.makeText(DownloadBackUpMainScreen.this, getString(com.zenvinex.neeopost.R.string.txt_error_indowning), Toast.LENGTH_SHORT).show());
                    }
                } else {
                    NeeoLogger.LogError("DownloadingBackUpMainScreen", "account is null");
                    // No installed Google account matches the stored e-mail, so the user picks
                    // one; onActivityResult checks the choice.
                    runOnUiThread(() -> chooseAccount());
                }
            }).start();
        }else {
            // Limit reached: same action as tapping Skip, which clears the tables and moves to
            // setup.
            skip.performClick();
        }
    }

    /**
     * Token request used by downloadingBackUpFunction. Unlike requestToken, a consent requirement
     * shows the permission layout instead of launching consent, and a received token registers the
     * network receiver rather than starting the download directly. There is no attempt limit, and
     * failures are only printed.
     */
    private void requestTokenForDownloading() {
        backUpEmail = sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL, "");
        NeeoLogger.LogError(TAG,backUpEmail+"....");
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                Handler mainThreadHandler = new Handler();
                ((AccountManager) getSystemService(ACCOUNT_SERVICE)).getAccounts();
                for (Account account : accountManager.getAccountsByType("com.google")) {
                    NeeoLogger.LogError("response_account", account.name + " ..account name");
                    if (account.name.equals(backUpEmail)) {
                        userAccount = account;
                        break;
                    }
                }
                if (userAccount != null) {
                    NeeoLogger.LogError(TAG,"user Account not found ");
                    accountManager.invalidateAuthToken("com.google", sharedPreferences.getString(CONSTANTS.ACCESS_TOKEN, ""));
                    String scope = "oauth2:" + SCOPE;
                    AccountManagerFuture<Bundle> newRequest = accountManager.getAuthToken(userAccount, scope, null, true, null, mainThreadHandler);
                    try {
                        Bundle result = newRequest.getResult();
                        Intent launch = (Intent) result.get(AccountManager.KEY_INTENT);
                        // Consent needed: the prompt and buttons become visible, while the
                        // progress area and status text are hidden until the user taps the prompt.
                        if (launch != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    permissionLayout.setVisibility(View.VISIBLE);
                                    buttonLayout.setVisibility(View.VISIBLE);
                                    backUpLayout.setVisibility(View.GONE);
                                    errorMessage.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            String token = result.getString(AccountManager.KEY_AUTHTOKEN);
                            NeeoLogger.LogError("DownloadingBackUpMainScreen", "...token received");
                            editor.putString(CONSTANTS.ACCESS_TOKEN, token);
                            editor.commit();
                            // Registers the receiver from this worker thread; the download then
                            // starts with the first broadcast reporting Wi-Fi.
                            startWorking();
                        }

                    } catch (OperationCanceledException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (AuthenticatorException e) {
                        e.printStackTrace();
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            chooseAccount();
                        }
                    });

                }

            }
        }).start();
    }

    /**
     * Looks up the stored account. If found, it clears the stored token and requests a new one on
     * a worker thread; otherwise it opens the chooser. The Bundle from getResult is never read, so
     * this method saves no token.
     */
    private void isGoogleAccountFound() {
        backUpEmail = sharedPreferences.getString(CONSTANTS.DRIVE_EMAIL, "");
        for (Account account : accountManager.getAccountsByType("com.google")) {
            if (account.name.equals(backUpEmail)) {
                userAccount = account;
                break;
            }
        }
        if (userAccount != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    accountManager.invalidateAuthToken("com.google", sharedPreferences.getString(CONSTANTS.ACCESS_TOKEN, ""));
                    editor.putString(CONSTANTS.ACCESS_TOKEN, "");
                    editor.commit();
                    Handler mainThreadHandler = new Handler();
                    String scope = "oauth2:" + "https://www.googleapis.com/auth/drive.file";
                    AccountManagerFuture<Bundle> newRequest = accountManager.getAuthToken(userAccount, scope, null, true, null, mainThreadHandler);
                    if(newRequest != null){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });

                        try {
                            Bundle futureResult = newRequest.getResult();
                        } catch (AuthenticatorException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (OperationCanceledException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();

        } else {
            chooseAccount();
        }
    }

    /**
     * Opens the system account chooser limited to Google accounts, preselecting userAccount when
     * one was matched. The choice comes back to onActivityResult with ACCOUNT_CODE.
     */
    private void chooseAccount() {
        Intent chooser = AccountManager.newChooseAccountIntent(userAccount, null, new String[]{"com.google"}, false, null, null, null, null);
        startActivityForResult(chooser, ACCOUNT_CODE);
    }

    /**
     * Registers networkChangeReceiver for connectivity changes. From then on, Wi-Fi broadcasts
     * drive downloadWebApi until onDestroy unregisters the receiver.
     */
    private void startWorking() {
        NeeoLogger.LogError(TAG,"startworking");
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // From API 33 the overload taking an export flag is used, and it marks the receiver as
        // exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkChangeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkChangeReceiver, filter);
        }
    }


    /**
     * Clears the local tables, rebuilds group rooms from the server list and then calls
     * StartLoading. StartLoading(false) runs when the server list was read and StartLoading(true)
     * when it was not, so rooms come from exactly one source. It runs on the download worker
     * thread.
     */
    private void getRoomDetailsFromApi() throws  IOException{
        // Clearing first keeps the inserts that follow, from the server and from the backup, from
        // adding to rows already on the device.
        clearDb();
        try {
            // A failed server time sync is only printed, and the restore continues.
            ServerDateManager.getInstance(getApplicationContext()).syncTimeWithServer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isDownloadFailed = true;
        responseString = "no_data";
        try {
            Call<ResponseBody> roomDetailsCall = WebServicesFactory.createService(WebServices.class).getGroups(selfPhoneNumer);
            Response<ResponseBody> groupsResponse = roomDetailsCall.execute();
            // Success needs an HTTP success with a body, a JSON code of 1 and a data object
            // holding returnValue. getJSONObject and getJSONArray throw on missing keys, and the
            // catch turns that into a failed download.
            if(groupsResponse.isSuccessful() && groupsResponse.body() != null) {
                JSONObject jsonObject = new JSONObject(groupsResponse.body().string());
                int code = jsonObject.getInt("code");
                if (code == 1 && jsonObject.getJSONObject("data") != null) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = jsonObject1.getJSONArray("returnValue");
                    responseString = jsonArray.toString();
                    isDownloadFailed = false;
                }
            }else {
                isDownloadFailed = true;
            }
        } catch (Exception e) {
            isDownloadFailed = true;
            e.printStackTrace();
            responseString = "error";
        }
        if (!isDownloadFailed) {
            // The "error" and "no_data" markers are excluded here. When the download did not fail,
            // responseString already holds the array text, so any array passes, including "[]".
            if(!TextUtils.isEmpty(responseString) && !responseString.equalsIgnoreCase("error") && !responseString.equalsIgnoreCase("no_data")) {
                NeeoLogger.LogError("BackUpActivity", "onPost");
                try {
                    JSONArray responseJsonArray = new JSONArray(responseString);
                    int length = responseJsonArray.length();
                    for (int k = 0; k < length; k++) {
                        JSONObject jsonObject = responseJsonArray.getJSONObject(k);
                        // Groups missing participants, admin, name, subject or creationDate are
                        // skipped.
                        if (!jsonObject.isNull("participants") && !jsonObject.isNull("admin") && !jsonObject.isNull("name") && !jsonObject.isNull("subject") && !jsonObject.isNull("creationDate")) {
                            JSONArray participants = jsonObject.getJSONArray("participants");
                            String allParticipants = "";
                            for (int pi = 0; pi < participants.length(); pi++) {
                                allParticipants = allParticipants + participants.getString(pi) + "@chat.messenger.example,";
                            }
                            String admin = jsonObject.getString("admin") + "@chat.messenger.example";

                            // The room jid is the group name with the conference domain.
                            String room_jid = jsonObject.getString("name")
                                    + "@conference.messenger.chatservice.example";
                            String subject = jsonObject.getString("subject");

                            String created_at = jsonObject.getString("creationDate");
                            NeeoLogger.LogError(TAG,subject+"....subject");
                            SimpleDateFormat defaultFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault());
                            Calendar calendar = Calendar.getInstance();
                            // creationDate is read as epoch milliseconds. A non-numeric value
                            // throws NumberFormatException, which the JSONException catch does not
                            // handle, so it leaves this method for the caller's error handling.
                            long neeoTime = Long.parseLong(created_at);
                            calendar.setTimeInMillis(neeoTime);
                            // The time is formatted with the default pattern, then parsed back and
                            // reformatted for display. That gives "dd-MM-yyyy HH:mm " (with a
                            // trailing space) on 24-hour devices and "dd-MM-yyyy hh:mm a"
                            // otherwise; a parse failure keeps the default-pattern text.
                            String current_date_time = defaultFormatter.format(calendar.getTime());
                            SimpleDateFormat stf;
                            if (DateFormat.is24HourFormat(this)) {
                                stf = new SimpleDateFormat("dd-MM-yyyy HH:mm ", Locale.getDefault());
                            } else {
                                stf = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault());
                            }
                            if (!TextUtils.isEmpty(current_date_time)) {
                                try {
                                    current_date_time = current_date_time.trim();
                                    SimpleDateFormat parseFormat = defaultFormatter;
                                    Date date = parseFormat.parse(current_date_time);
                                    current_date_time = stf.format(date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                current_date_time = "Not Available";
                            }
                            allParticipants = allParticipants + admin + ",";
                            String userJid = admin;
                            // creatorId, when present and non-empty, becomes the room creator;
                            // otherwise the admin jid is used.
                            if (!jsonObject.isNull("creatorId") && !TextUtils.isEmpty(jsonObject.getString("creatorId"))) {
                                userJid = jsonObject.getString("creatorId");
                            }else{
                                userJid = admin;
                            }

                            // The current server-adjusted time is stored both as text in the
                            // default pattern and as milliseconds.
                            long nowTimestamp = ServerDateManager.getInstance(getApplicationContext()).getRealTimeStampIfChange();
                            Date nowDate = new Date(nowTimestamp);
                            SimpleDateFormat nowSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
                            String roomDate = nowSdf.format(nowDate);
                            ContentValues values = new ContentValues();
                            if (room_jid != null && !room_jid.equalsIgnoreCase("empty")) {
                                values.put("room_jid", room_jid);
                            }
                            if (subject != null && !subject.equalsIgnoreCase("empty")) {
                                values.put("room_title", subject);
                            }
                            if (userJid != null && !userJid.equalsIgnoreCase("empty")) {
                                values.put("room_creator",userJid);
                            }
                            if (admin != null && !admin.equalsIgnoreCase("empty")) {
                                values.put("room_admin", admin);
                            }
                            if (allParticipants != null && allParticipants.equalsIgnoreCase("no_more")) {
                                values.put("room_participants", " ");
                            } else if (allParticipants != null && !allParticipants.equalsIgnoreCase("empty")) {
                                values.put("room_participants", allParticipants);
                            }
                            values.put("room_icon_link", "0");
                            values.put("room_joined", "_joined");
                            if (current_date_time != null && !current_date_time.equalsIgnoreCase("empty")) {
                                values.put("room_date", current_date_time);
                            }
                            if (roomDate != null && !roomDate.equalsIgnoreCase("empty")) {
                                values.put("room_last_msg_time", roomDate);
                            }
                            values.put("room_last_msg_time_milli",nowTimestamp);
                            NeeoLogger.LogDebug("ADMIN", "Failed !");

                            // The inserted row carries every room column, including the
                            // participant list and the display date built above.
                            ContentValues valuesForUpdateRecent = new ContentValues();
                            valuesForUpdateRecent.put("room_jid", room_jid);
                            valuesForUpdateRecent.put("room_title", subject);
                            valuesForUpdateRecent.put("room_creator",userJid);
                            valuesForUpdateRecent.put("room_admin", admin);
                            valuesForUpdateRecent.put("room_participants", allParticipants);
                            valuesForUpdateRecent.put("room_icon_link", "0");
                            valuesForUpdateRecent.put("room_joined", "_joined");
                            valuesForUpdateRecent.put("room_date", current_date_time);
                            valuesForUpdateRecent.put("room_last_msg_time", roomDate);
                            valuesForUpdateRecent.put("room_last_msg_time_milli",nowTimestamp);
                            // One insert per group, so each valid entry in the server list becomes
                            // one room row.
                            getContentResolver().insert(
                                    NeeoContactsProvider.ROOM_CONTENT_URI, valuesForUpdateRecent);
                            NeeoLogger.LogDebug("ADMIN", "Inserted.");
                            // Creates or updates the group's recent entry with an empty last
                            // message, last pid "0" and the current timestamp.
                            updateChatMessageInRecentDB(admin, subject, 1, room_jid, "", nowTimestamp,"0");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Server rooms were inserted, so StartLoading does not copy the backup's room_details.
            StartLoading(false);
        } else {
            // The groups request failed or returned a code other than 1, so StartLoading takes
            // rooms from the backup.
            StartLoading(true);
        }

    }


    /**
     * Updates the recent entry whose rcontact_jid equals rosterJid, and inserts one when no row
     * matched. isGroupChat is stored as text, and its only other use is a log line.
     */
    private void updateChatMessageInRecentDB(String roomAdmin, String roomTitle, int isGroupChat,
                                             String rosterJid, String lastMessage, long timestamp,
                                             String lastPid) {
        if (isGroupChat == 1) {
            NeeoLogger.LogDebug("RecentsTimeEntery", "UPDATING :" + timestamp);
        }

        ContentValues updateValues = new ContentValues();
        updateValues.put("rlast_message", lastMessage);
        updateValues.put("rmessage_timestamp", timestamp);
        updateValues.put("rlast_pid", lastPid);
        updateValues.put("rgroup_chat", "" + isGroupChat);
        updateValues.put("rroom_admin", roomAdmin);
        updateValues.put("rroom_title", roomTitle);

        // update returns the number of rows changed; 0 means no recent entry exists yet for this
        // jid.
        int updateStatus = getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, updateValues,
                "rcontact_jid = ?", new String[]{rosterJid});
        // No existing recent entry: insert a new one, named after the contact, the room title or the number
        if (updateStatus == 0) {
            String[] PROJECT2 = new String[]{"contact_name", "contact_jid", "contact_status"};
            String contact_name;
            int contact_status;
            Cursor cursor = getContentResolver().query(NeeoContactsProvider.CONTENT_URI, PROJECT2, "contact_jid = ?", new String[]{rosterJid}, null);
            // Name and status come from the contacts provider when the jid is a known contact.
            // Otherwise a room with both admin and title uses the title, with status 0.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                contact_name = cursor.getString(0);
                contact_status = cursor.getInt(2);
            } else if (!TextUtils.isEmpty(roomAdmin) && !TextUtils.isEmpty(roomTitle)) {
                contact_name = roomTitle;
                contact_status = 0;
            } else {
                // The fallback name is "+" plus the part before "@": jid 12345@host gives
                // "+12345". A room reaches this branch only when its admin or title is empty.
                contact_name = "+" + rosterJid.split("@")[0];
                contact_status = 0;
            }
            if (cursor != null) {
                cursor.close();
            }
            ContentValues values = new ContentValues();
            values.put("rcontact_name", contact_name);
            values.put("rcontact_jid", rosterJid);
            values.put("rlast_message", lastMessage);
            values.put("rlast_pid", lastPid);
            values.put("rmessage_timestamp", timestamp);
            values.put("rcontact_status", contact_status);
            values.put("rgroup_chat", "" + isGroupChat);
            values.put("rroom_admin", roomAdmin);
            values.put("rroom_title", roomTitle);

            getContentResolver().insert(NeeoContactsProvider.RECENT_CONTENT_URI, values);
        }
    }

    /**
     * Restore entry point after the debounce and permission checks. Wi-Fi requests a token, mobile
     * data shows a warning and does nothing more, and no connection shows a toast.
     */
    private void startRestoringBackUp(){
        if (NetworkUtil.getConnectivityStatus(this) == NetworkUtil.TYPE_MOBILE){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Warning!");
            builder.setMessage("You are not connected with Wifi " +
                    "Please Connect with Wifi to Download Backup");
            builder.setPositiveButton("Ok", ((dialog, which) -> {
                dialog.dismiss();
            }));
            builder.show();

        }else if(NetworkUtil.getConnectivityStatus(this) == NetworkUtil.TYPE_WIFI){
            // Each start on Wi-Fi counts as a requestToken attempt. After two earlier calls from
            // Restore or the permission layout, the next one clears the tables and opens setup.
            requestToken();

        }else {
            Toast.makeText(this,"No Internet Found!",Toast.LENGTH_SHORT).show();
        }
    }

}
