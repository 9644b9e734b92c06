/*
 * Restores a user's chat backup on a worker thread. It downloads a zip from a web service, unpacks
 * it under the app's backup directory, rebuilds group rooms from a second web call, and then
 * copies rows from the unpacked chat, call and contact SQLite files into the app's content
 * providers. downloadWebApi starts the chain, writeResponseBodyToDisk saves the zip,
 * getRoomDetailsFromApi wipes the provider tables and adds rooms, and startLoading copies the
 * database rows, so each step depends on the one before it. Progress goes to mProgress as fixed
 * steps from 3 to 99, and the outcome goes to mBackUpRestored as a loading, error or success
 * Resource. deleteFiles removes the staging files and folders before the download and again when
 * startLoading finishes.
 */
package com.dalnelin.restorebackup;

import android.app.Application;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.lifecycle.MutableLiveData;

import com.dalnelin.BackUpOperations.BackUpUtils;
import com.dalnelin.baseclasses.BaseRepository;
import com.dalnelin.channel.util.ChannelMemberType;
import com.dalnelin.chatmessenger.datacontainers.NeeoCallProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.retrofitnetwork.NeeoWebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.gettingready.SettingUpRepository;
import com.dalnelin.utils.CommonUtils;
import com.zenvinex.neeopost.AppExecutors;
import com.zenvinex.neeopost.NeeoBaseApp;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.network.Resource;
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
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds the restore state as LiveData fields along with the backup root directory. Beyond the base
 * class, the constructor only resolves that directory, so no network or file work starts until
 * downloadWebApi is called.
 */
public class RestoreBackupRepository extends BaseRepository {

    private static final String TAG = RestoreBackupRepository.class.getName();

    /**
     * Base directory for all staging paths. The folder neeoBackup, the download target
     * neeoBackup.zip and the unzip target neeobackupfolder are each built by appending a name to
     * it.
     */
    private final File rootBackUp;
    /**
     * Outcome of a restore. It holds loading when downloadWebApi starts, an error with a possibly
     * empty message on a failure path, success(true) once startLoading has copied everything, and
     * null after clearRestoreState. Every write uses postValue, so it can be set from the worker
     * thread.
     */
    MutableLiveData<Resource<Boolean>> mBackUpRestored = new MutableLiveData<>();
    /**
     * Restore progress as a rough percentage, posted from the worker thread. LiveData's postValue
     * delivers only the latest value when several arrive before the main thread runs, so observers
     * may skip some steps.
     */
    MutableLiveData<Integer> mProgress = new MutableLiveData<>();
    /**
     * Assigned in downloadWebApi just before getRoomDetailsFromApi runs. startLoading reads it, so
     * startLoading must only run after that assignment.
     */
    private File backupUnzipFile;

    /**
     * Injected constructor that passes the shared dependencies to BaseRepository and resolves the
     * backup directory once.
     */
    @Inject
    public RestoreBackupRepository(SharedPreferences preferences, AppExecutors appExecutors, NeeoBaseApp context, NeeoWebServices neeoWebServices) {
        super(preferences, appExecutors, context, neeoWebServices);
        rootBackUp = NeeoStorageUtils.getBackUpDirectory(context);
    }

    /**
     * Deletes every row of the chat, delivery info, call, recent call, nearby recent, recent, room
     * and media info tables through their providers; a null selection matches all rows.
     * getRoomDetailsFromApi calls it first, so the restored rows are inserted into empty versions
     * of these tables.
     */
    void clearDb() {

        getContext().getContentResolver().delete(NeeoChatProvider.CONTENT_URI, null, null);
        getContext().getContentResolver().delete(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO, null, null);
        getContext().getContentResolver().delete(NeeoCallProvider.ALL_CALLS_CONTENT_URI, null, null);
        getContext().getContentResolver().delete(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, null, null);
        getContext().getContentResolver().delete(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, null, null);
        getContext().getContentResolver().delete(NeeoContactsProvider.RECENT_CONTENT_URI, null, null);
        getContext().getContentResolver().delete(NeeoContactsProvider.ROOM_CONTENT_URI, null, null);
        getContext().getContentResolver().delete(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, null);
    }

    /**
     * Writes one string preference with apply(), which commits in the background and reports no
     * failure.
     */
    void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * Entry point of a restore. It posts loading on the caller's thread and reads the access token
     * and drive key from preferences. It then runs the whole download, unzip and restore chain on
     * a new plain Thread, so it returns at once and results arrive only through mBackUpRestored
     * and mProgress.
     */
    void downloadWebApi() {
        mBackUpRestored.postValue(Resource.loading(null));
        // The authorization value in bearer form is built before the thread starts, so a token
        // stored after this call is not used.
        String nAuth = "Bearer " + getString(CONSTANTS.ACCESS_TOKEN);
        String mDriveKey = getString(CONSTANTS.DRIVE_FILE_KEY);
        NeeoLogger.LogError(TAG, mDriveKey);
        new Thread(() -> {
            try {
                // Clears leftovers of an earlier attempt so the new zip and unzip folder start
                // empty. A failure here is only printed, and the download still goes ahead.
                deleteFiles();
                setProgress(3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A fresh Retrofit service is built for this call, and execute() below runs it
            // synchronously on this worker thread.
            Call<ResponseBody> call = WebServicesFactory.createService(WebServices.class).downloadingBackUpZip(nAuth, mDriveKey);
            try {
                // The response status is not checked here; whatever body comes back is handed to
                // writeResponseBodyToDisk.
                Response<ResponseBody> response = call.execute();
                ResponseBody zipRespone = response.body();
                setProgress(10);

                // When writing fails, the error posted has an empty message, unlike the outer
                // catch, which uses a string resource.
                if (writeResponseBodyToDisk(zipRespone)) {
                    NeeoLogger.LogDebug("response", "download");
                    // Stored in the field so startLoading can test it later; nothing else in this
                    // class assigns it.
                    backupUnzipFile = new File(rootBackUp + "/" + "neeobackupfolder");
                    // Unpacks the downloaded zip into neeobackupfolder, passing an empty password
                    // argument. The database paths that startLoading opens come from
                    // BackUpUtils.getExternalDbPath on rootBackUp.
                    ZipArchive.unzip(rootBackUp + "/" + "neeoBackup.zip", backupUnzipFile.getAbsolutePath(), "");
                    try {
                        // Catches what escapes getRoomDetailsFromApi, which handles its own
                        // network and JSON errors. Unchecked errors from the room loop and
                        // exceptions thrown by startLoading land here and post an error with the
                        // exception's localized message.
                        getRoomDetailsFromApi();
                    } catch (Exception e) {
                        mBackUpRestored.postValue(Resource.error(e.getLocalizedMessage(), null));
                        e.printStackTrace();
                    }
                } else {
                    mBackUpRestored.postValue(Resource.error("", null));
                    NeeoLogger.LogDebug("response", "failed");

                }
            } catch (Exception e) {
                // Reached when execute() fails, when unzip throws, or for any other error outside
                // the inner try. It posts a generic localized message.
                mBackUpRestored.postValue(Resource.error(getResourceString(R.string.txt_something), null));
                e.printStackTrace();
            }

        }).start();
    }

    /**
     * Saves the response body to rootBackUp/neeoBackup.zip in 4096-byte chunks and reports
     * progress for each chunk. It returns true when the stream reaches its end and false on any
     * IOException, including one thrown while closing the streams. setProgress(15) runs in the
     * finally block either way.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {

        try {
            // Created if absent and used only as the source folder for the zip call below;
            // deleteFiles removes it later.
            File dir = new File(rootBackUp + "/" + "neeoBackup");
            if (!dir.exists()) {
                dir.mkdirs();
            }

            ZipArchive zipArchive = new ZipArchive();
            File futureStudioIconFile = new File(rootBackUp + "/" + "neeoBackup.zip");
            // Creates the zip file at the download path from that folder. The FileOutputStream
            // opened below uses the same path without append, so the downloaded bytes replace what
            // this call wrote.
            zipArchive.zip(dir.getAbsolutePath(), futureStudioIconFile.getAbsolutePath(), "");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                // Total size as reported by the response. It is the divisor for the percentage and
                // the target for the completion test in updateDownloadProgress.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    // read returns the number of bytes placed in the buffer, up to 4096, or -1 at
                    // the end of the stream, which is the only way out of the loop.
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    // Only the first read bytes are written, because the tail of the buffer may
                    // still hold data from the previous chunk.
                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    // Integer percentage of bytes so far. For example, 4096 bytes of an 8192-byte
                    // file gives 4096*100/8192 = 50, and 1000 of 3000 gives 33 because the
                    // division truncates.
                    long percentageDownloaded = (fileSizeDownloaded * 100) / fileSize;
                    Executor executor = appExecutors.mainThread();
                    // Copies into new locals because the lambda can only capture effectively final
                    // variables, and fileSizeDownloaded keeps changing.
                    long finalFileSizeDownloaded = fileSizeDownloaded;
                    long finalPercentageDownloaded = percentageDownloaded;
                    // Queues one main-thread task per chunk. The tasks run after the loop has
                    // moved on, each carrying the counts of its own chunk.
                    executor.execute(() -> updateDownloadProgress(fileSize, finalFileSizeDownloaded, finalPercentageDownloaded));
                    NeeoLogger.LogError(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                // Pushes buffered bytes to the file before returning true; the streams themselves
                // are closed in the finally block.
                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
                // Runs after both streams are closed, on success and on IOException alike, so the
                // progress moves to 15 even for a failed download.
                setProgress(15);

            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Runs on the main thread through appExecutors. It formats the total and remaining sizes for a
     * log line and, when the downloaded count equals the reported total, stores DOWNLOAD_MEDIA as
     * true; this method never sets that flag to false.
     */
    private void updateDownloadProgress(long fileSize, long fileSizeDownloaded, long percentageDownloaded) {
        String totalDownload = "" + NeeoUtils.readableFileSize(fileSize);
        // Remaining bytes: for example, a 10000-byte file after 4096 bytes logs the readable form
        // of 5904.
        String remainingSpace = NeeoUtils.readableFileSize(fileSize - fileSizeDownloaded);
        NeeoLogger.LogError("uploading", remainingSpace + "," +totalDownload + ",," + percentageDownloaded);
        // The test is exact equality, so the flag is set only when the final chunk brings the
        // count up to the reported size.
        if (fileSizeDownloaded == fileSize) {
            getPreferences().edit().putBoolean(CONSTANTS.DOWNLOAD_MEDIA, true).apply();
        }

    }

    /**
     * Rebuilds group and channel rooms from the server, then hands over to startLoading. It first
     * empties the provider tables, syncs the server clock, and fetches the groups for the stored
     * phone number. Network or parse failures leave isData false and lead to startLoading(true),
     * while code 1 with a data.returnValue list leads to the room loop and startLoading(false).
     */
    private void getRoomDetailsFromApi() {
        JSONArray jArray;
        JSONObject obj = null;
        String resource = "";
        boolean isData = false;
        // Must run before any insert in this method or in startLoading, because it deletes every
        // row from those same tables.
        clearDb();
        try {
            // Syncs with the server clock so that getRealTimeStampIfChange below can supply the
            // room timestamps. A failure is printed and the restore goes on.
            ServerDateManager.getInstance(getContext()).syncTimeWithServer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            WebServices webServices = WebServicesFactory.createService(WebServices.class);
            // Synchronous request on the worker thread, keyed by the phone number stored under
            // Constants.phonenumber.
            Response<ResponseBody> response = webServices.getGroups(getString(Constants.phonenumber)).execute();
            if (response.isSuccessful() && response.body() != null) {
                String responseData = response.body().string();
                obj = new JSONObject(responseData);
                // Any code other than 1 leaves isData false and resource empty, which ends in
                // startLoading(true).
                if (obj.getInt("code") == 1) {
                    if (obj.getJSONObject("data") != null) {
                        // The array is turned back into text here and parsed again below.
                        resource = obj.getJSONObject("data").getJSONArray("returnValue").toString();
                        isData = true;
                    } else {
                        isData = false;
                        resource = "no_data";
                    }
                }
            } else {
                isData = false;
                resource = "no_data";

            }

        } catch (Exception e) {
            e.printStackTrace();
            isData = false;
            resource = "error";
        }

        // Both branches call startLoading, and its flag only ends up in a log line, so the backup
        // databases are copied whether or not the group list loaded.
        if (isData) {
            if (!TextUtils.isEmpty(resource) && !resource.equalsIgnoreCase("error") && !resource.equalsIgnoreCase("no_data")) {
                try {
                    NeeoLogger.LogError("BackUpActivity", "onPost");
                    jArray = new JSONArray(resource.toString());
                    // Each accepted room becomes one row in the room table plus one recent entry,
                    // processed in array order.
                    for (int i = 0; i < jArray.length(); i++) {

                        JSONObject room = jArray.getJSONObject(i);
                        // Rooms lacking any of these five keys are skipped. The other keys read
                        // below are still required: a missing one throws JSONException, and that
                        // stops the rest of the array.
                        if (!room.isNull("participants") && !room.isNull("admin") && !room.isNull("name") && !room.isNull("subject") && !room.isNull("creationDate")) {

                            JSONArray ArrayVal = room.getJSONArray("participants");
                            String feed = "";

                            for (int j = 0; j < ArrayVal.length(); j++) {
                                feed = feed + ArrayVal.getString(j) + "@chat.messenger.example,";
                            }

                            // The admin id with the chat domain is stored as room_admin and,
                            // unless creatorId overrides it, as room_creator as well.
                            String groupCreator = room.getString("admin") + "@chat.messenger.example";
                            String groupAdmin = room.getString("admin");
                            String groupName = room.getString("name");
                            // Room address made of the group name plus the conference domain. It
                            // is the key for both the room row and the recent entry.
                            String room_name = groupName + "@conference.messenger.chatservice.example";
                            String groupSub = room.getString("subject");
                            String date = room.getString("creationDate");
                            String channelName = room.getString("channelName");
                            boolean is_public = room.getBoolean("is_public");
                            int is_channel = room.getInt("is_channel");
                            boolean isAllow = room.getBoolean("isAllow");
                            // isAllow true maps to 1 and false to 0; the value only reaches the
                            // channel recents update.
                            int channel_messages = 0;
                            if (isAllow) {
                                channel_messages = 1;
                            }

                            //date conversion from milli to date
                            SimpleDateFormat defaultSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault());
                            // creationDate must be epoch milliseconds as text. Long.parseLong
                            // throws NumberFormatException otherwise, which the JSONException
                            // catch below does not handle, so it leaves this method and
                            // downloadWebApi posts an error.
                            long timestampLong = Long.parseLong(date);
                            Calendar rightNow = Calendar.getInstance();
                            rightNow.setTimeInMillis(timestampLong);
                            //format calendarDate into a string with defaultSDF
                            String formatedDate = defaultSDF.format(rightNow.getTime());

                            SimpleDateFormat sdf;

                            // The display pattern follows the device's 12 or 24 hour setting; the
                            // 24 hour pattern leaves a trailing space in its output.
                            if (DateFormat.is24HourFormat(getContext())) {

                                sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm ", Locale.getDefault());
                            } else {

                                sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.getDefault());
                            }
                            // The default-pattern string is parsed back to a Date and reformatted
                            // with the display pattern. If parsing fails, the default-pattern
                            // string is stored unchanged.
                            if (!TextUtils.isEmpty(formatedDate)) {
                                try {
                                    formatedDate = formatedDate.trim();
                                    Date tempDate = defaultSDF.parse(formatedDate);
                                    formatedDate = sdf.format(tempDate);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else
                                formatedDate = "Not Available";

                            feed = feed + groupCreator + ",";
                            String createdBy = groupCreator;
                            // When creatorId is present and non-empty, it is stored raw as
                            // room_creator, without a domain.
                            if (!room.isNull("creatorId") && !TextUtils.isEmpty(room.getString("creatorId"))) {
                                createdBy = room.getString("creatorId");
                            }
                            // One server-adjusted timestamp serves as the text last-message time,
                            // the millisecond last-message time and the recent entry's timestamp.
                            long currentTimeMillis = ServerDateManager.getInstance(getContext()).getRealTimeStampIfChange();
                            Date currentTime = new Date(currentTimeMillis);
                            SimpleDateFormat default_datetime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
                            String finalDate = default_datetime.format(currentTime);

                            // Channel rooms get a member type from two tests: whether the stored
                            // phone number equals the admin, ignoring case, and whether is_public
                            // is set. The result is public owner, private owner, public subscriber
                            // or private subscriber; rooms with is_channel of 0 or less keep their
                            // value.
                            if (is_channel > 0) {
                                if (phoneNumber().equalsIgnoreCase(groupAdmin)) {
                                    if (is_public) {
                                        is_channel = ChannelMemberType.PUBLIC_OWNER.getValue();
                                    } else {
                                        is_channel = ChannelMemberType.PRIVATE_OWNER.getValue();
                                    }
                                } else {
                                    if (is_public) {
                                        is_channel = ChannelMemberType.PUBLIC_SUBSCRIBER.getValue();
                                    } else {
                                        is_channel = ChannelMemberType.PRIVATE_SUBSCRIBER.getValue();
                                    }
                                }
                            }
                            NeeoLogger.LogDebug("ADMIN", "Failed !");
                            // Room row for the room provider; the icon link "0" and joined value
                            // "_joined" are the same for every restored room.
                            ContentValues cValues = new ContentValues();
                            cValues.put("room_jid", room_name);
                            cValues.put("room_title", groupSub);
                            cValues.put("room_creator", createdBy);
                            cValues.put("room_admin", groupCreator);
                            cValues.put("room_participants", feed);
                            cValues.put("room_icon_link", "0");
                            cValues.put("room_joined", "_joined");
                            cValues.put("room_date", formatedDate);
                            cValues.put("room_last_msg_time", finalDate);
                            cValues.put("room_last_msg_time_milli", currentTimeMillis);

                            // Colour data is added only when the helper returns something other
                            // than null or the text "empty".
                            String getColor = NeeoUtils.attachColorsToGroup(room_name, feed, (Application) getContext().getApplicationContext());
                            if (getColor != null && !getColor.equalsIgnoreCase("empty")) {
                                cValues.put("participants_colors", getColor);
                            }
                            if (is_channel > 0) {
                                // A channel link is stored only for channels, and only when the
                                // name is not the text "empty".
                                if (channelName != null && !channelName.equalsIgnoreCase("empty")) {
                                    cValues.put("channel_link", channelName);
                                }
                            }
                            getContext().getContentResolver().insert(NeeoContactsProvider.ROOM_CONTENT_URI, cValues);
                            NeeoLogger.LogDebug("ADMIN", "Inserted.");
                            // Channel rooms go through SettingUpRepository with their member type
                            // and message flag, while plain groups use the local helper below.
                            // Both pass an empty last message, pid "0" and the same timestamp.
                            if (is_channel > 0) {
                                SettingUpRepository.updateChatMessageInChannelRecentDB(getContext(), groupCreator, groupSub, 1, room_name, "", currentTimeMillis, "0", is_channel, channel_messages);
                            } else {
                                updateChatMessageInRecentDB(groupCreator, groupSub, 1, room_name, "", currentTimeMillis, "0");
                            }

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            startLoading(false);
        } else {
            startLoading(true);
        }

    }

    /**
     * Updates the recent row whose rcontact_jid matches contactJid, and inserts one if none
     * matched. For a new row the display name comes from the contacts table. Failing that, it is
     * room_title when both room_admin and room_title are non-empty, or else "+" followed by the
     * part of the jid before "@".
     */
    private void updateChatMessageInRecentDB(String room_admin, String room_title, int isGroupChat, String contactJid,
                                             String contactMessage, long last_message_timestamp, String last_pid) {
        if (isGroupChat == 1)
            NeeoLogger.LogDebug("RecentsTimeEntery", "UPDATING :" + last_message_timestamp);
        ContentValues cValues = new ContentValues();
        cValues.put("rlast_message", contactMessage);
        cValues.put("rmessage_timestamp", last_message_timestamp);
        cValues.put("rlast_pid", last_pid);
        cValues.put("rgroup_chat", "" + isGroupChat);
        cValues.put("rroom_admin", room_admin);
        cValues.put("rroom_title", room_title);
        String where = "rcontact_jid = ?";
        String[] selectionArgs = new String[]{contactJid};
        // Returns the number of rows changed. clearDb emptied this table, so for a room seen for
        // the first time in this restore the count is 0 and the insert branch runs.
        int cRows = getContext().getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, cValues, where, selectionArgs);

        if (cRows == 0) {
            //GET CONTACT NAME AND STATUS
            String nameFromContactList = "";
            int statusFromContactList = 0;
            String[] mProjection =
                    {
                            "contact_name",
                            "contact_jid",
                            "contact_status"

                    };
            String mSelection = "contact_jid = ?";
            String[] mArgs = new String[]{contactJid};
            Cursor contact_cursor = getContext().getContentResolver()
                    .query(NeeoContactsProvider.CONTENT_URI, mProjection, mSelection, mArgs, null);
            // Only the first matching contact is read; by the projection order above, column 0 is
            // contact_name and column 2 is contact_status.
            if (contact_cursor != null && contact_cursor.getCount() > 0) {
                contact_cursor.moveToFirst();
                nameFromContactList = contact_cursor.getString(0);
                statusFromContactList = contact_cursor.getInt(2);

            } else {
                // getRoomDetailsFromApi always passes a non-empty admin, so a room with a
                // non-empty title is named by that title here.
                if (room_admin != null && !TextUtils.isEmpty(room_admin) && !TextUtils.isEmpty(room_title)) {
                    nameFromContactList = room_title;
                    statusFromContactList = 0;
                } else {
                    String userJID = contactJid;
                    String[] userJIDArray = userJID.split("@");
                    nameFromContactList = "+" + userJIDArray[0];
                    statusFromContactList = 0;
                }
            }
            if (contact_cursor != null) {
                contact_cursor.close();
            }
            ContentValues recentCV = new ContentValues();
            recentCV.put("rcontact_name", nameFromContactList);
            recentCV.put("rcontact_jid", contactJid);
            recentCV.put("rlast_message", contactMessage);
            recentCV.put("rlast_pid", last_pid);
            recentCV.put("rmessage_timestamp", last_message_timestamp);
            recentCV.put("rcontact_status", statusFromContactList);
            recentCV.put("rgroup_chat", "" + isGroupChat);
            recentCV.put("rroom_admin", room_admin);
            recentCV.put("rroom_title", room_title);
            getContext().getContentResolver().insert(NeeoContactsProvider.RECENT_CONTENT_URI, recentCV);
        }
    }


    /**
     * Copies the unpacked backup databases into the providers, then finishes the restore. The
     * three files are opened one after another: chats (messages, media info, delivery info), calls
     * (all calls, recent calls) and contacts (nearby recents, recents). Each table's rows are read
     * fully into a list and added with one bulkInsert. isFail is only logged; the final success or
     * error post and the staging cleanup happen here.
     */
    private void startLoading(boolean isFail) {
        setProgress(30);
        NeeoLogger.LogError(TAG, isFail + "....muc api value");

        // Success requires the unzip folder to exist with a non-zero length. Otherwise the staging
        // files are deleted and an error with an empty message is posted.
        if (backupUnzipFile.exists() && backupUnzipFile.length() > 0) {


            //restore the call, chat and contact dbs; optional columns depend on the db version

            String mNewDb = BackUpUtils.getExternalDbPath(rootBackUp, BackUpUtils.NCALLDB, getString(Constants.phonenumber));
            NeeoLogger.LogDebug(TAG, mNewDb + ",callDbPath");
            String dbPath = BackUpUtils.getExternalDbPath(rootBackUp, BackUpUtils.NCHATS, getString(Constants.phonenumber));
            String contactDbPath = BackUpUtils.getExternalDbPath(rootBackUp, BackUpUtils.NCONTACTS, getString(Constants.phonenumber));


            // for chats data
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath), null);
            if (dbPath != null && db != null) {
                Cursor cur = null;
                Cursor mediaCur = null;
                Cursor delCur = null;
                try {
                // BackUpUtils.SelectQuery supplies the select statement for each table name used
                // in this method.
                cur = db.rawQuery(BackUpUtils.SelectQuery("nchats"), null);
                if (cur != null && cur.getCount() > 0) {
                    if (cur.moveToFirst()) {
                        List<ContentValues> cVals = new ArrayList<ContentValues>();
                        do {
                            NeeoLogger.LogError(TAG, cur.getString(cur.getColumnIndex("message")) + "..message");
                            ContentValues cValues = new ContentValues();
                            int fromMe = cur.getInt(cur.getColumnIndex("from_me"));
                            String userJID = cur.getString(cur.getColumnIndex("jid"));
                            cValues.put("from_me", fromMe);
                            cValues.put("message", cur.getString(cur.getColumnIndex("message")));
                            cValues.put("tr_message", cur.getString(cur.getColumnIndex("tr_message")));
                            cValues.put("read", cur.getInt(cur.getColumnIndex("read")));
                            cValues.put("pid", cur.getString(cur.getColumnIndex("pid")));
                            cValues.put("langcode", cur.getString(cur.getColumnIndex("langcode")));
                            cValues.put("ori_trans", cur.getInt(cur.getColumnIndex("ori_trans")));
                            cValues.put("file_name", cur.getString(cur.getColumnIndex("file_name")));
                            cValues.put("file_size", cur.getString(cur.getColumnIndex("file_size")));
                            cValues.put("file_height", cur.getString(cur.getColumnIndex("file_height")));
                            cValues.put("file_width", cur.getString(cur.getColumnIndex("file_width")));
                            cValues.put("server_media_url", cur.getString(cur.getColumnIndex("server_media_url")));
                            cValues.put("local_media_url", cur.getString(cur.getColumnIndex("local_media_url")));
                            cValues.put("thumbnail", cur.getString(cur.getColumnIndex("thumbnail")));
                            cValues.put("msg_type", cur.getString(cur.getColumnIndex("msg_type")));
                            cValues.put("isfrom_me", cur.getString(cur.getColumnIndex("isfrom_me")));

                            String muc = "" + cur.getString(cur.getColumnIndex("group_chat"));
                            cValues.put("group_chat", muc);
                            // The stored jid is rewritten by NeeoUtils.getUpdateMessage using the
                            // group_chat text, while room_admin below goes through
                            // updateMessageDomain instead.
                            cValues.put("jid", NeeoUtils.getUpdateMessage(userJID, muc));

                            cValues.put("duration", cur.getString(cur.getColumnIndex("duration")));

                            cValues.put("room_admin", NeeoUtils.updateMessageDomain(cur.getString(cur.getColumnIndex("room_admin"))));

                            cValues.put("room_title", cur.getString(cur.getColumnIndex("room_title")));
                            NeeoLogger.LogError(TAG, cur.getString(cur.getColumnIndex("from_name")) + ".....fromName");
                            cValues.put("from_name", cur.getString(cur.getColumnIndex("from_name")));

                            cValues.put("reply_packet_id", cur.getString(cur.getColumnIndex("reply_packet_id")));
                            cValues.put("reply_packet_type", cur.getString(cur.getColumnIndex("reply_packet_type")));
                            cValues.put("reply_packet_body", cur.getString(cur.getColumnIndex("reply_packet_body")));
                            cValues.put("reply_packet_no", cur.getString(cur.getColumnIndex("reply_packet_no")));

                            cValues.put("is_nearby_me", cur.getInt(cur.getColumnIndex("is_nearby_me")));

                            cValues.put("date", cur.getString(cur.getColumnIndex("date")));


                            cValues.put("upload_progress", cur.getInt(cur.getColumnIndex("upload_progress")));

                            cValues.put("translation_state", cur.getInt(cur.getColumnIndex("translation_state")));
                            cValues.put("is_back_up", cur.getInt(cur.getColumnIndex("is_back_up")));
                            cValues.put("is_downloading", cur.getString(cur.getColumnIndex("is_downloading")));
                            cValues.put("duration", cur.getString(cur.getColumnIndex("duration")));
                            // Concatenating with "" turns a null column into the text "null",
                            // which is not "0", so a media message with no is_downloading value is
                            // treated as still downloading.
                            String mIs_downloading = "" + cur.getString(cur.getColumnIndex("is_downloading"));
                            String is_back = cur.getString(cur.getColumnIndex("is_back_up"));
                            // media that was still downloading is not marked as backed up
                            if (NeeoUtils.isMediaTypeMessage(cur.getString(cur.getColumnIndex("msg_type"))) && (!mIs_downloading.equals("0"))) {
                                cValues.put("is_back_up", "0");
                                NeeoLogger.LogError(TAG, cur.getString(cur.getColumnIndex("msg_type")));
                            }

                            // Each getVersion() check reads the backup file's user_version. A
                            // version 13 backup, for example, gets message_caption but neither
                            // view_count nor the three version 15 columns.
                            if (db.getVersion() >= 13)
                                cValues.put("message_caption", cur.getString(cur.getColumnIndex("message_caption")));

                            if (db.getVersion() >= 14)
                                cValues.put("view_count", cur.getString(cur.getColumnIndex("view_count")));

                            if (db.getVersion() >= 15) {
                                cValues.put("parent_packet_id", cur.getString(cur.getColumnIndex("parent_packet_id")));
                                cValues.put("is_discussion", cur.getString(cur.getColumnIndex("is_discussion")));
                                cValues.put("comment_count", cur.getString(cur.getColumnIndex("comment_count")));
                            }

                            NeeoLogger.LogError(TAG, cValues.get("message") + " loop");
                            cVals.add(cValues);
                            NeeoLogger.LogError(TAG, cur.getInt(cur.getColumnIndex("date")) + " list size");
                        } while (cur.moveToNext());

                        // All messages go in one bulkInsert after the loop, so every row of nchats
                        // is held in memory first.
                        if (cVals.size() > 0) {
                            ContentValues[] cts = cVals.toArray(new ContentValues[cVals.size()]);
                            if (cts != null && cts.length > 0) {
                                NeeoLogger.LogError(TAG, "Record count" + cts.length);
                                getContext().getContentResolver()
                                        .bulkInsert(NeeoChatProvider.CONTENT_URI, cts);
                                NeeoLogger.LogError(TAG, "Record added");
                            }
                        } else {
                            NeeoLogger.LogError(TAG, "else case");
                        }

                    }
                }

                if (cur != null && !cur.isClosed()) {
                    cur.close();
                }

                // Media info rows are copied only from version 14 on, and this progress step is
                // skipped for older backups.
                if (db.getVersion() >= 14) {
                    setProgress(35);
                    // from db version 14 on the media_info table can be restored
                    mediaCur = db.rawQuery(BackUpUtils.SelectQuery("media_info"), null);
                    if (mediaCur != null && mediaCur.getCount() != 0) {
                        if (mediaCur.moveToFirst()) {
                            List<ContentValues> cvList = new ArrayList<ContentValues>();
                            do {
                                ContentValues cValues = new ContentValues();

                                cValues.put("pid", mediaCur.getString(mediaCur.getColumnIndex("pid")));
                                cValues.put("parent_id", mediaCur.getString(mediaCur.getColumnIndex("parent_id")));
                                cValues.put("upload_state", mediaCur.getInt(mediaCur.getColumnIndex("upload_state")));
                                cValues.put("download_state", mediaCur.getInt(mediaCur.getColumnIndex("download_state")));
                                cValues.put("file_type", mediaCur.getInt(mediaCur.getColumnIndex("file_type")));
                                cValues.put("local_media_url", mediaCur.getString(mediaCur.getColumnIndex("local_media_url")));
                                cValues.put("server_media_url", mediaCur.getString(mediaCur.getColumnIndex("server_media_url")));
                                cValues.put("file_name", mediaCur.getString(mediaCur.getColumnIndex("file_name")));
                                cValues.put("file_size", mediaCur.getString(mediaCur.getColumnIndex("file_size")));
                                cValues.put("file_width", mediaCur.getString(mediaCur.getColumnIndex("file_width")));
                                cValues.put("file_height", mediaCur.getString(mediaCur.getColumnIndex("file_height")));
                                cValues.put("thumbnail", mediaCur.getString(mediaCur.getColumnIndex("thumbnail")));
                                cValues.put("video_thumbnail", mediaCur.getString(mediaCur.getColumnIndex("video_thumbnail")));
                                cValues.put("duration", mediaCur.getString(mediaCur.getColumnIndex("duration")));
                                cValues.put("msg_direction", mediaCur.getInt(mediaCur.getColumnIndex("msg_direction")));
                                // is_back_up is reset to 0 for every restored media info row,
                                // whatever the backup held.
                                cValues.put("is_back_up", 0);

                                cvList.add(cValues);

                            } while (mediaCur.moveToNext());

                            ContentValues[] mCts = cvList.toArray(new ContentValues[cvList.size()]);
                            if (mCts != null && mCts.length > 0) {
                                getContext().getContentResolver().bulkInsert(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, mCts);
                            }

                        }
                    }
                    if (mediaCur != null && !mediaCur.isClosed()) {
                        mediaCur.close();
                    }
                }

                //delivery info
                setProgress(40);
                // Delivery info is copied for every version, and its jids go through
                // updateMessageDomain like the message room_admin.
                delCur = db.rawQuery(BackUpUtils.SelectQuery("messagedeliveryinfo"), null);
                if (delCur != null && delCur.getCount() != 0) {
                    if (delCur.moveToFirst()) {
                        List<ContentValues> cvList = new ArrayList<ContentValues>();
                        do {
                            ContentValues cValues = new ContentValues();
                            String fromJID = delCur.getString(delCur.getColumnIndex("from_jid"));
                            NeeoLogger.LogError(TAG, fromJID + "....fromJid");
                            cValues.put("from_jid", NeeoUtils.updateMessageDomain(fromJID));
                            cValues.put("message_packet_id", delCur.getString(delCur.getColumnIndex("message_packet_id")));
                            cValues.put("is_group", delCur.getString(delCur.getColumnIndex("is_group")));
                            cValues.put("delivery_time", delCur.getInt(delCur.getColumnIndex("delivery_time")));
                            String groupJid = (delCur.getString(delCur.getColumnIndex("group_jid")));
                            NeeoLogger.LogError(TAG, groupJid + "....groupJid");
                            cValues.put("group_jid", NeeoUtils.updateMessageDomain(groupJid));
                            cValues.put("read_time", delCur.getInt(delCur.getColumnIndex("read_time")));

                            // Uses the same version 15 gate as parent_packet_id on messages.
                            if (db.getVersion() >= 15) {
                                cValues.put("parent_packet_id", delCur.getString(delCur.getColumnIndex("parent_packet_id")));
                            }

                            cvList.add(cValues);

                        } while (delCur.moveToNext());

                        ContentValues[] mCts = cvList.toArray(new ContentValues[cvList.size()]);
                        if (mCts != null && mCts.length > 0) {
                            getContext().getContentResolver().bulkInsert(NeeoChatProvider.CONTENT_URI_DELIVERY_INFO, mCts);
                        }

                    }
                }
                if (delCur != null && !delCur.isClosed()) {
                    delCur.close();
                }
                setProgress(50);
                } finally {
                    // Runs on success and on failure, so cursors and the file are closed even when
                    // a query or insert throws. On the normal path the explicit closes above have
                    // already done this.
                    if (cur != null && !cur.isClosed()) {
                        cur.close();
                    }
                    if (mediaCur != null && !mediaCur.isClosed()) {
                        mediaCur.close();
                    }
                    if (delCur != null && !delCur.isClosed()) {
                        delCur.close();
                    }
                    // Closing here means the check after this block usually finds the database
                    // already closed.
                    if (db.isOpen()) {
                        db.close();
                    }
                }
            }

            // Also covers the case where the block above was skipped.
            if (db != null && db.isOpen()) {
                db.close();
            }

            //RECENT CALL DB
            SQLiteDatabase callDB = SQLiteDatabase.openOrCreateDatabase(new File(mNewDb), null);
            Cursor cur = null;
            Cursor curRecent = null;
            try {
                if (mNewDb != null && callDB != null) {
                    // nallcalls rows go to the all-calls provider with six text columns copied
                    // unchanged.
                    cur = callDB.rawQuery(BackUpUtils.SelectQuery("nallcalls"), null);
                    if (cur != null && cur.getCount() > 0) {
                        if (cur.getCount() != 0) {
                            if (cur.moveToFirst()) {
                                List<ContentValues> cVals = new ArrayList<ContentValues>();
                                do {
                                    ContentValues cValues = new ContentValues();
                                    cValues.put("rcall_name", cur.getString(cur.getColumnIndex("rcall_name")));
                                    cValues.put("rcall_number", cur.getString(cur.getColumnIndex("rcall_number")));
                                    cValues.put("rcall_timestamp", cur.getString(cur.getColumnIndex("rcall_timestamp")));
                                    cValues.put("rcall_duration", cur.getString(cur.getColumnIndex("rcall_duration")));
                                    cValues.put("rcall_status", cur.getString(cur.getColumnIndex("rcall_status")));
                                    cValues.put("rcall_recents_id", cur.getString(cur.getColumnIndex("rcall_recents_id")));
                                    cVals.add(cValues);
                                } while (cur.moveToNext());

                                ContentValues[] cts = cVals.toArray(new ContentValues[cVals.size()]);
                                if (cts != null && cts.length > 0) {
                                    getContext().getContentResolver()
                                            .bulkInsert(NeeoCallProvider.ALL_CALLS_CONTENT_URI, cts);
                                }

                            }
                        }
                    }
                    if (cur != null && !cur.isClosed()) {
                        cur.close();
                    }

                    // Progress 60 and 70 are posted only when the call database opened.
                    setProgress(60);
                    curRecent = callDB.rawQuery(BackUpUtils.SelectQuery("nrecentscalls"), null);
                    if (curRecent != null && curRecent.getCount() > 0) {
                        if (curRecent.getCount() != 0) {
                            if (curRecent.moveToFirst()) {
                                List<ContentValues> cVals = new ArrayList<ContentValues>();
                                do {
                                    ContentValues cValues = new ContentValues();
                                    cValues.put("rcall_name", curRecent.getString(curRecent.getColumnIndex("rcall_name")));
                                    cValues.put("rcall_number", curRecent.getString(curRecent.getColumnIndex("rcall_number")));
                                    cValues.put("rcall_timestamp", curRecent.getString(curRecent.getColumnIndex("rcall_timestamp")));
                                    cValues.put("rcall_date", curRecent.getString(curRecent.getColumnIndex("rcall_date")));
                                    cValues.put("rcall_duration", curRecent.getString(curRecent.getColumnIndex("rcall_duration")));
                                    cValues.put("rcall_status", curRecent.getString(curRecent.getColumnIndex("rcall_status")));
                                    cValues.put("rcall_type", curRecent.getString(curRecent.getColumnIndex("rcall_type")));
                                    cValues.put("r_isgroupcall", curRecent.getString(curRecent.getColumnIndex("r_isgroupcall")));
                                    cValues.put("rcall_nearbyme", curRecent.getString(curRecent.getColumnIndex("rcall_nearbyme")));
                                    // Appending "" makes the count text, so a null column becomes
                                    // "null".
                                    cValues.put("rcall_status_count", curRecent.getString(curRecent.getColumnIndex("rcall_status_count")) + "");
                                    cVals.add(cValues);
                                } while (curRecent.moveToNext());

                                ContentValues[] cts = cVals.toArray(new ContentValues[cVals.size()]);
                                if (cts != null && cts.length > 0) {
                                    getContext().getContentResolver()
                                            .bulkInsert(NeeoCallProvider.RECENT_CALLS_CONTENT_URI, cts);
                                }

                            }
                        }
                    }
                    if (curRecent != null && !curRecent.isClosed()) {
                        curRecent.close();
                    }
                    setProgress(70);
                }

                // Normal-path close; the finally repeats the check so the file is also closed
                // after an exception.
                if (callDB != null && callDB.isOpen()) {
                    callDB.close();
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cur != null && !cur.isClosed()) {
                    cur.close();
                }
                if (curRecent != null && !curRecent.isClosed()) {
                    curRecent.close();
                }
                if (callDB != null && callDB.isOpen()) {
                    callDB.close();
                }
            }


            //NEARBY RECENTS
            SQLiteDatabase neerboDb = SQLiteDatabase.openOrCreateDatabase(new File(contactDbPath), null);
            NeeoLogger.LogError(TAG, neerboDb.getVersion() + "...version number");
            Cursor cursor = null;
            if (contactDbPath != null && neerboDb != null) {
                Cursor nearbyRecentCursor = neerboDb.rawQuery(BackUpUtils.SelectQuery("nearby_recents"), null);
                if (nearbyRecentCursor != null && nearbyRecentCursor.getCount() != 0) {
                    if (nearbyRecentCursor.moveToFirst()) {
                        List<ContentValues> cvList = new ArrayList<ContentValues>();
                        do {
                            ContentValues cValues = new ContentValues();
                            // A space is appended to every nearby contact name, so a null name
                            // becomes "null ".
                            cValues.put("rcontact_name", nearbyRecentCursor.getString(nearbyRecentCursor.getColumnIndex("rcontact_name")) + " ");
                            String nJid = nearbyRecentCursor.getString(nearbyRecentCursor.getColumnIndex("rcontact_jid"));
                            NeeoLogger.LogError(TAG, nJid + "....nearby_recent");
                            // Nearby jids go through updateMessageDomain, while recents below use
                            // getUpdateMessage with their group flag.
                            cValues.put("rcontact_jid", NeeoUtils.updateMessageDomain(nJid));
                            cValues.put("rlast_message", nearbyRecentCursor.getString(nearbyRecentCursor.getColumnIndex("rlast_message")));
                            cValues.put("rlast_pid", nearbyRecentCursor.getString(nearbyRecentCursor.getColumnIndex("rlast_pid")));
                            cValues.put("rmessage_timestamp", nearbyRecentCursor.getString(nearbyRecentCursor.getColumnIndex("rmessage_timestamp")));
                            cValues.put("rcontact_status", nearbyRecentCursor.getInt(nearbyRecentCursor.getColumnIndex("rcontact_status")));
                            cValues.put("rgroup_chat", "" + nearbyRecentCursor.getString(nearbyRecentCursor.getColumnIndex("rgroup_chat")));
                            cValues.put("rroom_admin", nearbyRecentCursor.getString(nearbyRecentCursor.getColumnIndex("rroom_admin")));
                            cValues.put("rroom_title", nearbyRecentCursor.getString(nearbyRecentCursor.getColumnIndex("rroom_title")));
                            // Version 8 and later files carry request and delete status; older
                            // files leave both out.
                            if (neerboDb.getVersion() >= 8) {
                                cValues.put("nearby_request_status", nearbyRecentCursor.getString(nearbyRecentCursor.getColumnIndex("nearby_request_status")));
                                cValues.put("rdelete_status", nearbyRecentCursor.getString(nearbyRecentCursor.getColumnIndex("rdelete_status")));
                            }
                            cvList.add(cValues);
                        } while (nearbyRecentCursor.moveToNext());

                        ContentValues[] cts = cvList.toArray(new ContentValues[cvList.size()]);
                        if (cts != null && cts.length > 0) {
                            getContext().getContentResolver()
                                    .bulkInsert(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, cts);
                        }

                    }
                }

                if (nearbyRecentCursor != null && !nearbyRecentCursor.isClosed()) {
                    nearbyRecentCursor.close();
                }

                //RECENT_CONTACT
                setProgress(80);
                // These recents are inserted without checking for rows that the room loop already
                // wrote for the same jid.
                cursor = neerboDb.rawQuery(BackUpUtils.SelectQuery("nrecents"), null);
                if (cursor != null && cursor.getCount() != 0) {
                    NeeoLogger.LogError(TAG, cursor.getCount() + "recent contact count");
                    if (cursor.moveToFirst()) {
                        List<ContentValues> cVals = new ArrayList<ContentValues>();
                        do {
                            String name = "";
                            ContentValues cValues = new ContentValues();
                            NeeoLogger.LogError(TAG, cursor.getString(cursor.getColumnIndex("rcontact_name")) + "....contactName");
                            // Concatenating with "" turns a missing name into the text "null".
                            name = "" + (cursor.getString(cursor.getColumnIndex("rcontact_name")));
                            cValues.put("rcontact_name", name);
                            String jid = cursor.getString(cursor.getColumnIndex("rcontact_jid"));
                            NeeoLogger.LogError(TAG, jid + ".......recent");
                            cValues.put("rlast_message", cursor.getString(cursor.getColumnIndex("rlast_message")));
                            cValues.put("rlast_pid", cursor.getString(cursor.getColumnIndex("rlast_pid")));
                            cValues.put("rmessage_timestamp", cursor.getString(cursor.getColumnIndex("rmessage_timestamp")));
                            cValues.put("rcontact_status", cursor.getInt(cursor.getColumnIndex("rcontact_status")));
                            String roomadmin;
                            String mRecent_group = cursor.getString(cursor.getColumnIndex("rgroup_chat"));
                            cValues.put("rcontact_jid", NeeoUtils.getUpdateMessage(jid, mRecent_group));
                            cValues.put("rgroup_chat", mRecent_group);

                            roomadmin = cursor.getString(cursor.getColumnIndex("rroom_admin"));
                            NeeoLogger.LogError(TAG, roomadmin + "......recent");
                            cValues.put("rroom_admin", NeeoUtils.updateMessageDomain(roomadmin));

                            cValues.put("rroom_title", cursor.getString(cursor.getColumnIndex("rroom_title")));
                            // Archive status is copied from version 10, channel type from 11 and
                            // discussion status from 13.
                            if (neerboDb.getVersion() >= 10) {
                                cValues.put("rarchive_status", cursor.getString(cursor.getColumnIndex("rarchive_status")));
                            }

                            if (neerboDb.getVersion() >= 11) {
                                cValues.put("is_channel", cursor.getString(cursor.getColumnIndex("is_channel")));
                            }

                            if (neerboDb.getVersion() >= 13) {
                                cValues.put("rchannel_discussion_status", cursor.getString(cursor.getColumnIndex("rchannel_discussion_status")));
                            }
                            cVals.add(cValues);
                        } while (cursor.moveToNext());

                        ContentValues[] cts = cVals.toArray(new ContentValues[cVals.size()]);
                        if (cts != null && cts.length > 0) {
                            getContext().getContentResolver()
                                    .bulkInsert(NeeoContactsProvider.RECENT_CONTENT_URI, cts);
                        }
                    }
                }
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            if (neerboDb.isOpen()) {
                neerboDb.close();
            }

            // Resets the stored tab index to 0 after a restore.
            getPreferences().edit().putInt("lasttabselected", 0).apply();
            // Staging files are removed before success is posted, so the zip and unpacked
            // databases do not remain after a completed restore.
            deleteFiles();
            setProgress(99);
            // Progress stops at 99; no value of 100 is posted.
            mBackUpRestored.postValue(Resource.success(true));
        } else {
            deleteFiles();
            mBackUpRestored.postValue(Resource.error("", null));
        }

    }

    /**
     * Removes the three staging paths under rootBackUp; paths that do not exist are left alone.
     */
    private void deleteFiles() {
        File folder = new File(rootBackUp + "/" + "neeoBackup");
        if (folder.exists()) {
            CommonUtils.deleteFileOrDir(folder);
        }
        File zipFile = new File(rootBackUp + "/" + "neeoBackup.zip");
        if (zipFile.exists()) {
            CommonUtils.deleteFileOrDir(zipFile);
        }
        File unzipFolder = new File(rootBackUp + "/" + "neeobackupfolder");
        if (unzipFolder.exists()) {
            CommonUtils.deleteFileOrDir(unzipFolder);
        }
    }

    /**
     * Uses postValue so it can be called from the worker thread.
     */
    private void setProgress(int progress) {
        mProgress.postValue(progress);

    }

    /**
     * Posts null so that an observer attaching later sees no result from an earlier restore.
     */
    public void clearRestoreState() {
        mBackUpRestored.postValue(null);
    }

    /**
     * Phone number stored under Constants.phonenumber, or an empty string if unset. It is compared
     * with each room admin to decide channel ownership.
     */
    String phoneNumber() {
        return preferences.getString(Constants.phonenumber, "");
    }
}
