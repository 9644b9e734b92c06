/*
 * Restores a user's chat backup into the app's own content providers. A button click starts
 * downloadWebApi, which downloads a zip on one background thread using a bearer token and a file
 * key from shared preferences, and writes it to external storage with writeResponseBodyToDisk. A
 * second thread then checks with entriesStayInside that every zip entry resolves inside the unpack
 * folder, unzips it, and calls StartLoading. StartLoading opens the three unpacked SQLite
 * databases and copies each table's rows into a provider with one bulkInsert per table. The
 * cursor, row list, row array and counter are fields shared by every table step, and each step
 * resets them before the next one.
 */
package com.dalnelin.BackUpOperations;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import ir.mahdi.mzip.zip.ZipArchive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The restore can only be started from the startBackUp button. Downloading, unzipping and copying
 * all run on threads this activity starts, and the fields used by StartLoading are written and
 * read on the last of those threads.
 */
public class BackUpActivity extends AppCompatActivity {
    /**
     * Log tag for both NeeoLogger and android.util.Log calls in this activity.
     */
    String TAG = BackUpActivity.class.getSimpleName();
    SharedPreferences mSharedPrefs;
    SharedPreferences.Editor editor;
    /**
     * Read once in onCreate. It builds backUpBase and is the value that
     * BackUpUtils.getExternalDbPath receives for each database path.
     */
    String selfPhoneNumer;
    /**
     * For a stored number 5551234 this holds "NEEO 5551234 BACKUP".
     */
    String backUpBase;
    Button backUp;
    /**
     * Created in onCreate. StartLoading dismisses it on both of its branches, whether or not a
     * restore took place.
     */
    private ProgressDialog progressDialog;

    /**
     * Opened read-write at the start of StartLoading. closeDatabases closes them and sets them
     * back to null in StartLoading's finally block.
     */
    SQLiteDatabase chatsDb,callDb,contactsDb;
    /**
     * Each table step assigns its query result here, and closeCursor closes it before the next
     * query is made, so at most one cursor is open at a time.
     */
    Cursor cursor;
    /**
     * Collects the rows of the table being copied. It is cleared after each bulkInsert so that one
     * table's rows never reach the next table's insert.
     */
    List<ContentValues> contentValuesList;
    /**
     * A new instance is made for each row, so every list entry is a distinct object. clear() at
     * the end of a step only empties the last row object.
     */
    ContentValues contentValues;
    /**
     * Array copy of contentValuesList, because bulkInsert takes an array. It is set to null
     * between steps.
     */
    ContentValues[] contentValuesArray;
    /**
     * Write index used while copying the list into contentValuesArray. It ends equal to the number
     * of rows.
     */
    int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_up);
        backUp=findViewById(R.id.startBackUp);
        backUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click starts a new download thread. The download thread in turn starts the
                // unzip-and-load thread.
                downloadWebApi();
            }
        });
        // Created once here and reused by every table step in StartLoading.
        contentValuesList=new ArrayList<>();
        contentValues=new ContentValues();
        // The same private preferences supply the phone number here, and the token and drive file
        // key in downloadWebApi.
        mSharedPrefs = getSharedPreferences(Constants.prefs_name, MODE_PRIVATE);
        editor = mSharedPrefs.edit();
        // If no number is stored, the default "" is what both backUpBase and the database paths
        // are built from.
        selfPhoneNumer=mSharedPrefs.getString(Constants.phonenumber,"");
        backUpBase="NEEO "+selfPhoneNumer+" BACKUP";
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Loading....");



    }
    /**
     * Assigned on the restore thread in downloadWebApi just before StartLoading runs. StartLoading
     * dereferences it at once, so it must be set before any call to StartLoading.
     */
    private File backupUnzipFile;
    /**
     * Assigned at the start of StartLoading from BackUpUtils. Only callDbPath is logged.
     */
    String callDbPath,chatDbPath,contactsDbPath;
    /**
     * Runs on a background thread started from downloadWebApi, so no query or bulkInsert below
     * blocks the UI. Tables are copied in a fixed order: all calls, recent calls, chats, delivery
     * info, contacts, nearby recents, recents and rooms.
     */
    private void StartLoading() throws IOException {
        // A restore happens only when the unpack folder exists and has a nonzero length. Otherwise
        // the only action is to dismiss the dialog.
        if(backupUnzipFile.exists() && backupUnzipFile.length()>0) {
            // All three paths come from BackUpUtils.getExternalDbPath, keyed by a database name
            // constant and the user's own number.
            callDbPath = BackUpUtils.getExternalDbPath(BackUpUtils.NCALLDB, selfPhoneNumer);
            NeeoLogger.LogDebug(TAG, callDbPath + ",callDbPath");
            chatDbPath = BackUpUtils.getExternalDbPath(BackUpUtils.NCHATS, selfPhoneNumer);
            contactsDbPath = BackUpUtils.getExternalDbPath(BackUpUtils.NCONTACTS, selfPhoneNumer);
            try {
            // openDatabase fails with an SQLiteException when the path is missing, which ends the
            // restore below instead of creating an empty database.
            callDb = SQLiteDatabase.openDatabase(callDbPath, null, SQLiteDatabase.OPEN_READWRITE);
            chatsDb = SQLiteDatabase.openDatabase(chatDbPath, null, SQLiteDatabase.OPEN_READWRITE);
            contactsDb=SQLiteDatabase.openDatabase(contactsDbPath, null, SQLiteDatabase.OPEN_READWRITE);
            // Only the call and chat steps sit inside this check. The contacts steps that follow
            // run after it.
            if (callDb != null) {
                // Columns are read back by name, so the SELECT built by BackUpUtils.SelectQuery
                // must return every column named below.
                cursor = callDb.rawQuery(BackUpUtils.SelectQuery("nallcalls"), null);
                // The copy runs only on a non-empty cursor. The inner count check repeats the same
                // condition.
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.getCount() != 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                contentValues = new ContentValues();
                                // Every call column is read with getString and stored as text, so
                                // the provider receives string values for these keys.
                                contentValues.put("rcall_name", cursor.getString(cursor.getColumnIndex("rcall_name")));
                                contentValues.put("rcall_number", cursor.getString(cursor.getColumnIndex("rcall_number")));
                                contentValues.put("rcall_timestamp", cursor.getString(cursor.getColumnIndex("rcall_timestamp")));
                                contentValues.put("rcall_duration", cursor.getString(cursor.getColumnIndex("rcall_duration")));
                                contentValues.put("rcall_status", cursor.getString(cursor.getColumnIndex("rcall_status")));
                                contentValues.put("rcall_recents_id", cursor.getString(cursor.getColumnIndex("rcall_recents_id")));
                                contentValuesList.add(contentValues);

                            } while (cursor.moveToNext());
                            // The array is sized from the list. With 3 rows it has length 3, the
                            // loop fills indexes 0 to 2, and count ends at 3.
                            contentValuesArray = new ContentValues[contentValuesList.size()];
                            count = 0;
                            for (ContentValues value : contentValuesList) {
                                contentValuesArray[count] = value;
                                count++;
                            }
                            // There is a single bulkInsert per table. Whether all of a table's
                            // rows are inserted as one unit depends on NeeoCallProvider.
                            getContentResolver().bulkInsert(NeeoCallProvider.ALL_CALLS_CONTENT_URI, contentValuesArray);
                        }
                    }
                }
                // Resets the shared state so that the recent-calls step starts with no cursor and
                // an empty list.
                closeCursor();
                contentValuesList.clear();
                contentValuesArray = null;
                contentValues.clear();


                // This second query reuses the same callDb connection.
                cursor = callDb.rawQuery(BackUpUtils.SelectQuery("nrecentscalls"), null);
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.getCount() != 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                contentValues = new ContentValues();
                                contentValues.put("rcall_name", cursor.getString(cursor.getColumnIndex("rcall_name")));
                                contentValues.put("rcall_number", cursor.getString(cursor.getColumnIndex("rcall_number")));
                                contentValues.put("rcall_timestamp", cursor.getString(cursor.getColumnIndex("rcall_timestamp")));
                                contentValues.put("rcall_date", cursor.getString(cursor.getColumnIndex("rcall_date")));
                                contentValues.put("rcall_duration", cursor.getString(cursor.getColumnIndex("rcall_duration")));
                                contentValues.put("rcall_status", cursor.getString(cursor.getColumnIndex("rcall_status")));
                                // String concatenation turns a stored NULL into the text "null",
                                // while a stored 2 becomes "2".
                                contentValues.put("rcall_status_count", "" + cursor.getString(cursor.getColumnIndex("rcall_status_count")));
                                contentValuesList.add(contentValues);

                            } while (cursor.moveToNext());
                            contentValuesArray = new ContentValues[contentValuesList.size()];
                            count = 0;
                            for (ContentValues value : contentValuesList) {
                                contentValuesArray[count] = value;
                                count++;
                            }
                            getContentResolver().bulkInsert(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, contentValuesArray);
                        }
                    }
                }
                closeCursor();
                contentValuesList.clear();
                contentValuesArray = null;
                contentValues.clear();


                // The chat messages come from chatsDb, which was opened in the same try block.
                cursor = chatsDb.rawQuery(BackUpUtils.SelectQuery("nchats"), null);
                if (cursor != null && cursor.getCount() > 0) {
                    if (cursor.getCount() != 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                // Every message is logged at error level, once before and once
                                // after it is put into the row.
                                NeeoLogger.LogError(TAG, cursor.getString(cursor.getColumnIndex("message")) + "..message");
                                contentValues = new ContentValues();
                                // getInt is used for flag and counter columns and getString for
                                // the rest, matching how each value is put into the row.
                                contentValues.put("from_me", cursor.getInt(cursor.getColumnIndex("from_me")));
                                contentValues.put("jid", cursor.getString(cursor.getColumnIndex("jid")));
                                contentValues.put("message", cursor.getString(cursor.getColumnIndex("message")));
                                contentValues.put("tr_message", cursor.getString(cursor.getColumnIndex("tr_message")));
                                contentValues.put("read", cursor.getInt(cursor.getColumnIndex("read")));
                                contentValues.put("pid", cursor.getString(cursor.getColumnIndex("pid")));
                                contentValues.put("langcode", cursor.getString(cursor.getColumnIndex("langcode")));
                                contentValues.put("ori_trans", cursor.getInt(cursor.getColumnIndex("ori_trans")));
                                contentValues.put("file_name", cursor.getString(cursor.getColumnIndex("file_name")));
                                contentValues.put("file_size", cursor.getString(cursor.getColumnIndex("file_size")));
                                contentValues.put("file_height", cursor.getString(cursor.getColumnIndex("file_height")));
                                contentValues.put("file_width", cursor.getString(cursor.getColumnIndex("file_width")));
                                contentValues.put("server_media_url", cursor.getString(cursor.getColumnIndex("server_media_url")));
                                contentValues.put("local_media_url", cursor.getString(cursor.getColumnIndex("local_media_url")));
                                contentValues.put("thumbnail", cursor.getString(cursor.getColumnIndex("thumbnail")));
                                contentValues.put("msg_type", cursor.getString(cursor.getColumnIndex("msg_type")));
                                contentValues.put("isfrom_me", cursor.getString(cursor.getColumnIndex("isfrom_me")));
                                // As with rcall_status_count, a NULL group_chat is stored as the
                                // text "null".
                                contentValues.put("group_chat", "" + cursor.getString(cursor.getColumnIndex("group_chat")));
                                contentValues.put("room_admin", cursor.getString(cursor.getColumnIndex("room_admin")));
                                contentValues.put("room_title", cursor.getString(cursor.getColumnIndex("room_title")));
                                contentValues.put("from_name", cursor.getString(cursor.getColumnIndex("from_name")));
                                contentValues.put("reply_packet_id", cursor.getString(cursor.getColumnIndex("reply_packet_id")));
                                contentValues.put("reply_packet_type", cursor.getString(cursor.getColumnIndex("reply_packet_type")));
                                contentValues.put("reply_packet_body", cursor.getString(cursor.getColumnIndex("reply_packet_body")));
                                contentValues.put("reply_packet_no", cursor.getString(cursor.getColumnIndex("reply_packet_no")));
                                contentValues.put("is_nearby_me", cursor.getInt(cursor.getColumnIndex("is_nearby_me")));
                                contentValues.put("date", cursor.getString(cursor.getColumnIndex("date")));
                                contentValues.put("upload_progress", cursor.getInt(cursor.getColumnIndex("upload_progress")));
                                contentValues.put("translation_state", cursor.getInt(cursor.getColumnIndex("translation_state")));
                                // Only media messages get is_back_up and is_downloading set to
                                // "0". Other rows leave both keys out, so the provider decides
                                // their values.
                                if (NeeoUtils.isMediaTypeMessage(cursor.getString(cursor.getColumnIndex("msg_type")))) {
                                    contentValues.put("is_back_up", "0");
                                    contentValues.put("is_downloading", "0");
                                }
                                NeeoLogger.LogError(TAG, contentValues.get("message") + " loop");
                                contentValuesList.add(contentValues);
                                NeeoLogger.LogError(TAG, cursor.getInt(cursor.getColumnIndex("date")) + " list size");

                            } while (cursor.moveToNext());
                            // This copy loop also logs each message and index while it fills the
                            // array.
                            contentValuesArray = new ContentValues[contentValuesList.size()];
                            count = 0;
                            for (ContentValues value : contentValuesList) {
                                NeeoLogger.LogError(TAG, contentValuesList.get(count).get("message") + " content message");
                                contentValuesArray[count] = value;
                                NeeoLogger.LogError(TAG, "count" + count);
                                count++;
                            }
                            NeeoLogger.LogError(TAG, contentValuesArray.length + " content length");
                            // The chat rows go to NeeoChatProvider.CONTENT_URI in a single call,
                            // after the whole cursor has been read into memory.
                            getContentResolver().bulkInsert(NeeoChatProvider.CONTENT_URI, contentValuesArray);
                        }
                    }
                }
                closeCursor();
                contentValuesArray = null;
                contentValuesList.clear();
                contentValues.clear();


                // Delivery info is also read from chatsDb. This step checks only that the cursor
                // is non-null before checking the count.
                cursor = chatsDb.rawQuery(BackUpUtils.SelectQuery("messagedeliveryinfo"), null);
                if (cursor != null) {
                    if (cursor.getCount() != 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                contentValues = new ContentValues();
                                contentValues.put("from_jid", cursor.getString(cursor.getColumnIndex("from_jid")));
                                contentValues.put("message_packet_id", cursor.getInt(cursor.getColumnIndex("message_packet_id")));
                                contentValues.put("is_group", cursor.getString(cursor.getColumnIndex("is_group")));
                                contentValues.put("delivery_time", cursor.getInt(cursor.getColumnIndex("delivery_time")));
                                contentValues.put("group_jid", cursor.getString(cursor.getColumnIndex("group_jid")));
                                contentValues.put("read_time", cursor.getInt(cursor.getColumnIndex("read_time")));
                                contentValuesList.add(contentValues);

                            } while (cursor.moveToNext());
                            contentValuesArray = new ContentValues[contentValuesList.size()];
                            count = 0;
                            for (ContentValues value : contentValuesList) {
                                contentValuesArray[count] = value;
                                count++;
                            }
                            // Delivery rows go to a separate URI on the same chat provider.
                            getContentResolver().bulkInsert(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO, contentValuesArray);
                        }
                    }
                }
            }
            // These lines are outside the callDb check and are reached after the chat steps.
            // openDatabase has already thrown if any of the three databases failed to open.
            closeCursor();
            contentValuesArray = null;
            contentValuesList.clear();
            contentValues.clear();
                // The contacts table is read from contactsDb, which is the third database opened
                // above.
                cursor = contactsDb.rawQuery(BackUpUtils.SelectQuery("ncontacts"), null);
                    if (cursor.getCount() != 0) {
                        if (cursor.moveToFirst()) {
                            do {
                                contentValues = new ContentValues();
                                contentValues.put("contact_orig_id", cursor.getInt(cursor.getColumnIndex("contact_orig_id")));
                                contentValues.put("contact_name", cursor.getString(cursor.getColumnIndex("contact_name")));
                                contentValues.put("contact_jid", cursor.getString(cursor.getColumnIndex("contact_jid")));
                                contentValues.put("contact_number", cursor.getString(cursor.getColumnIndex("contact_number")));
                                contentValues.put("isneeo_user", cursor.getInt(cursor.getColumnIndex("isneeo_user")));
                                contentValues.put("contact_status", cursor.getInt(cursor.getColumnIndex("contact_status")));
                                contentValues.put("avatar_time", cursor.getString(cursor.getColumnIndex("avatar_time")));
                                contentValuesList.add(contentValues);

                            } while (cursor.moveToNext());
                            contentValuesArray = new ContentValues[contentValuesList.size()];
                            count = 0;
                            for (ContentValues value : contentValuesList) {
                                contentValuesArray[count] = value;
                                count++;
                            }
                            // Contacts rows go to NeoContactsProvider's main URI. contact_orig_id,
                            // isneeo_user and contact_status are copied as integers.
                            getContentResolver().bulkInsert(NeeoContactsProvider.CONTENT_URI, contentValuesArray);
                        }
                    }

            closeCursor();
            contentValuesArray = null;
            contentValuesList.clear();
            contentValues.clear();

            // The remaining three contact steps share this contactsDb check.
            if (contactsDb != null) {
                // nearby_recents and nrecents are read with the same nine columns but inserted at
                // different provider URIs.
                cursor = contactsDb.rawQuery(BackUpUtils.SelectQuery("nearby_recents"), null);
                if (cursor != null && cursor.getCount() != 0) {
                    if (cursor.moveToFirst()) {
                        do {
                            contentValues = new ContentValues();
                            contentValues.put("rcontact_name", cursor.getString(cursor.getColumnIndex("rcontact_name")));
                            contentValues.put("rcontact_jid", cursor.getString(cursor.getColumnIndex("rcontact_jid")));
                            contentValues.put("rlast_message", cursor.getString(cursor.getColumnIndex("rlast_message")));
                            contentValues.put("rlast_pid", cursor.getString(cursor.getColumnIndex("rlast_pid")));
                            contentValues.put("rmessage_timestamp", cursor.getString(cursor.getColumnIndex("rmessage_timestamp")));
                            contentValues.put("rcontact_status", cursor.getInt(cursor.getColumnIndex("rcontact_status")));
                            // A NULL rgroup_chat becomes the text "null", as with group_chat in
                            // the chat step.
                            contentValues.put("rgroup_chat", "" + cursor.getString(cursor.getColumnIndex("rgroup_chat")));
                            contentValues.put("rroom_admin", cursor.getString(cursor.getColumnIndex("rroom_admin")));
                            contentValues.put("rroom_title", cursor.getString(cursor.getColumnIndex("rroom_title")));
                            contentValuesList.add(contentValues);

                        } while (cursor.moveToNext());
                        contentValuesArray = new ContentValues[contentValuesList.size()];
                        count = 0;
                        for (ContentValues value : contentValuesList) {

                            contentValuesArray[count] = value;
                            count++;
                        }
                        getContentResolver().bulkInsert(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, contentValuesArray);
                    }
                }
            closeCursor();
            contentValuesList.clear();
            contentValuesArray = null;
            contentValues.clear();

            // Same column mapping as the nearby step, but the rows are inserted at
            // RECENT_CONTENT_URI.
            cursor = contactsDb.rawQuery(BackUpUtils.SelectQuery("nrecents"), null);
            if (cursor != null && cursor.getCount() != 0) {
                if (cursor.moveToFirst()) {
                    do {
                        contentValues = new ContentValues();
                        contentValues.put("rcontact_name", cursor.getString(cursor.getColumnIndex("rcontact_name")));
                        contentValues.put("rcontact_jid", cursor.getString(cursor.getColumnIndex("rcontact_jid")));
                        contentValues.put("rlast_message", cursor.getString(cursor.getColumnIndex("rlast_message")));
                        contentValues.put("rlast_pid", cursor.getString(cursor.getColumnIndex("rlast_pid")));
                        contentValues.put("rmessage_timestamp", cursor.getString(cursor.getColumnIndex("rmessage_timestamp")));
                        contentValues.put("rcontact_status", cursor.getInt(cursor.getColumnIndex("rcontact_status")));
                        contentValues.put("rgroup_chat", "" + cursor.getString(cursor.getColumnIndex("rgroup_chat")));
                        contentValues.put("rroom_admin", cursor.getString(cursor.getColumnIndex("rroom_admin")));
                        contentValues.put("rroom_title", cursor.getString(cursor.getColumnIndex("rroom_title")));
                        contentValuesList.add(contentValues);

                    } while (cursor.moveToNext());
                    contentValuesArray = new ContentValues[contentValuesList.size()];
                    count = 0;
                    for (ContentValues value : contentValuesList) {
                        contentValuesArray[count] = value;
                        count++;
                    }
                    getContentResolver().bulkInsert(NeeoContactsProvider.RECENT_CONTENT_URI, contentValuesArray);
                }
            }

            closeCursor();
            contentValuesList.clear();
            contentValuesArray = null;
            contentValues.clear();

            // Room details is the last table copied. After it, the finally block releases the
            // cursor and the databases.
            cursor = contactsDb.rawQuery(BackUpUtils.SelectQuery("room_details"), null);
            if (cursor != null && cursor.getCount() != 0) {
                if (cursor.moveToFirst()) {
                    do {
                        contentValues = new ContentValues();
                        contentValues.put("room_jid", cursor.getString(cursor.getColumnIndex("room_jid")));
                        contentValues.put("room_title", cursor.getString(cursor.getColumnIndex("room_title")));
                        contentValues.put("room_creator", cursor.getString(cursor.getColumnIndex("room_creator")));
                        contentValues.put("room_admin", cursor.getString(cursor.getColumnIndex("room_admin")));
                        contentValues.put("room_participants", cursor.getString(cursor.getColumnIndex("room_participants")));
                        contentValues.put("room_icon_link", cursor.getString(cursor.getColumnIndex("room_icon_link")));
                        contentValues.put("room_joined", cursor.getString(cursor.getColumnIndex("room_joined")));
                        contentValues.put("room_date", cursor.getString(cursor.getColumnIndex("room_date")));
                        contentValues.put("room_last_msg_time", cursor.getString(cursor.getColumnIndex("room_last_msg_time")));
                        contentValuesList.add(contentValues);
                    } while (cursor.moveToNext());
                    contentValuesArray = new ContentValues[contentValuesList.size()];
                    count = 0;
                    for (ContentValues value : contentValuesList) {
                        contentValuesArray[count] = value;
                        count++;
                    }
                    getContentResolver().bulkInsert(NeeoContactsProvider.ROOM_CONTENT_URI, contentValuesArray);
                }
            }
            }
            } catch (SQLiteException e) {
                // An SQLiteException from opening or querying ends the restore here. Tables
                // already bulk-inserted keep their rows, and later tables are skipped. Exceptions
                // of other types propagate, and the finally block still runs for them.
                NeeoLogger.LogError(TAG, "restore stopped: " + e.getMessage());
            } finally {
                // Runs on every exit from the try block, so the cursor and all three databases are
                // closed even after a failure partway through.
                closeCursor();
                closeDatabases();
                contentValuesList.clear();
                contentValuesArray = null;
            }
            // The dialog is dismissed only after all steps, or the catch, have finished.
            progressDialog.dismiss();
        }
        else {
            progressDialog.dismiss();
        }
        }
    /**
     * Setting the field to null makes a second call a no-op. This matters because the last table
     * step and the finally block both call it.
     */
    private void closeCursor() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    /**
     * Each database is closed at most once and then set to null, so a later call does nothing.
     */
    private void closeDatabases() {
        if (callDb != null) {
            callDb.close();
            callDb = null;
        }
        if (chatsDb != null) {
            chatsDb.close();
            chatsDb = null;
        }
        if (contactsDb != null) {
            contactsDb.close();
            contactsDb = null;
        }
    }
    private String accessToken;
    private static final int REQUEST_CODE_SIGN_IN = 1;
    /**
     * Downloads the backup zip off the main thread, because Call.execute() is synchronous. It then
     * unpacks and loads on a second background thread. The bearer token and the backup file key both
     * come from shared preferences.
     */
    private void downloadWebApi() {
                // Both values are read on the UI thread at click time, before the background
                // thread starts.
                final String authorization = "Bearer "+mSharedPrefs.getString(CONSTANTS.ACCESS_TOKEN,"");
                final String idd = mSharedPrefs.getString(CONSTANTS.DRIVE_FILE_KEY, "");
        NeeoLogger.LogError(TAG,"drive file key: "+idd);
        new Thread(new Runnable() {
            @Override
            public void run() {

                // A new service instance is created for each download.
                WebServices wenApi = WebServicesFactory.createService(WebServices.class);
                // The request carries the bearer header and the stored drive file key, and the
                // response body is the zip itself.
                Call<ResponseBody> call= wenApi.downloadingBackUpZip(authorization, idd);
                // Stays false unless writeResponseBodyToDisk reports a complete write. It decides
                // whether the unzip thread starts at all.
                boolean downloaded = false;
                try {
                    // Any failure here, including a null body reaching writeResponseBodyToDisk, is
                    // only printed, and the unzip step below is then skipped.
                    ResponseBody mResponseBody = call.execute().body();
                    if (writeResponseBodyToDisk(mResponseBody)) {
                        Log.d("response", "download");
                        downloaded = true;
                    } else {
                        Log.d("response", "failed");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                if (!downloaded) {
                    return;
                }

                // Started after the download finishes, so the zip is complete before it is read.
                // StartLoading is called from here and therefore runs off the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // ZipArchive comes from the mzip library and is used for the extract step.
                        ZipArchive zipArchive = new ZipArchive();
                        // Assigned here, before StartLoading, as the field's comment requires.
                        backupUnzipFile=new File(Environment.getExternalStorageDirectory()+"/neeobackupfolder");
                        // The same file path that writeResponseBodyToDisk writes the download to.
                        String zipPath = Environment.getExternalStorageDirectory() + "/neeoBackup.zip";
                        boolean entriesInside;
                        try {
                            // An IOException, for example from a zip that cannot be opened, counts
                            // as failing the check.
                            entriesInside = entriesStayInside(zipPath, backupUnzipFile);
                        } catch (IOException e) {
                            e.printStackTrace();
                            entriesInside = false;
                        }
                        if (entriesInside) {
                            // Unzipping happens only when every entry passed the check. Without
                            // it, StartLoading still runs and restores only if the unpack folder
                            // already exists and is non-empty.
                            zipArchive.unzip(zipPath,
                                    backupUnzipFile.getAbsolutePath(),
                                    "");
                        }
                        try {
                            // StartLoading declares IOException. It is printed here and the thread
                            // ends.
                            StartLoading();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }).start();

    }

    /**
     * Returns true only when every entry name, resolved against targetDir and canonicalized, lands
     * inside targetDir. For target /sdcard/neeobackupfolder, entry "db/chats.db" resolves to
     * /sdcard/neeobackupfolder/db/chats.db and passes, while "../x.db" resolves to /sdcard/x.db
     * and makes the method return false.
     */
    private static boolean entriesStayInside(String zipPath, File targetDir) throws IOException {
        String basePath = targetDir.getCanonicalPath();
        // The trailing separator stops a sibling such as /sdcard/neeobackupfolder2/a from matching
        // the prefix /sdcard/neeobackupfolder.
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // The finally block closes the archive on every path, including the early false return.
        ZipFile archive = new ZipFile(zipPath);
        try {
            Enumeration<? extends ZipEntry> entries = archive.entries();
            while (entries.hasMoreElements()) {
                // getCanonicalPath collapses ".." and "." segments and, where the platform
                // supports it, resolves symbolic links before the comparison.
                String outPath = new File(targetDir, entries.nextElement().getName()).getCanonicalPath();
                // An entry that resolves to the folder itself, such as "./", is allowed.
                if (!outPath.equals(basePath) && !outPath.startsWith(basePrefix)) {
                    return false;
                }
            }
            // A zip with no entries also returns true.
            return true;
        } finally {
            archive.close();
        }
    }

    /**
     * Returns true when the whole body was copied to neeoBackup.zip, and false on any IOException.
     * A null body throws NullPointerException at contentLength, which is not caught here and
     * reaches the catch in downloadWebApi.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {

        File zipFile =null;

        try {
            // The neeoBackup folder is created if it does not exist, and is then zipped to the
            // same path the download uses.
            File backUpFile=new File(Environment.getExternalStorageDirectory()+"/neeoBackup");
            if(!backUpFile.exists())
                backUpFile.mkdirs();
            ZipArchive zipArchive = new ZipArchive();
            zipFile = new File(Environment.getExternalStorageDirectory()+"/neeoBackup.zip");
            // The zip written here is truncated when FileOutputStream opens zipFile below, so the
            // downloaded bytes replace it.
            zipArchive.zip(backUpFile.getAbsolutePath(),
                    zipFile.getAbsolutePath(),
                    "");
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Data is copied in chunks of up to 4096 bytes.
                byte[] fileReader = new byte[4096];

                // OkHttp returns -1 when the length is unknown. The value is only logged and is
                // never checked against the bytes read.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(zipFile);

                while (true) {
                    // read returns the number of bytes filled, from 1 to 4096, or -1 at the end of
                    // the stream.
                    int read = inputStream.read(fileReader);

                    if (read != -1) {
                        outputStream.write(fileReader, 0, read);

                        // For a 10000-byte body the reads are 4096, 4096 and 1808, so the running
                        // total ends at 10000.
                        fileSizeDownloaded += read;

                        Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                    } else {
                        Log.d(TAG, "file download:ww " + fileSizeDownloaded + " of " + fileSize);
                        // The output is flushed before leaving the loop, and both streams are
                        // closed in the finally block.
                        outputStream.flush();
                        break;

                    }
                }

                return true;
            } catch (IOException e) {
                // A read or write failure returns false. An IOException thrown while closing the
                // streams in finally reaches the outer catch, which also returns false.
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // This catch also covers IOException from the zip step and from closing the streams.
            return false;
        }
    }
}
