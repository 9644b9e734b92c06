/*
 * Downloads pending media attachments of chat messages to external storage and records their
 * progress in NeeoChatProvider. onHandleIntent collects the ids of rows whose is_downloading is
 * '0'. downloadFileFromServer then re-reads each row and picks a download path by msg_type. From
 * there, initDownload and downloadFile stream the body into a folder under external storage,
 * posting progress on EventBus and into the static fileDownloadPercentage. The is_downloading
 * column tracks each row: 110 while downloading, 1 once complete, 100 when skipped or failed, and
 * 112 after cancelCurrentDownloadRequest. That method can run on other threads and shares the
 * static fileDownloadCall and currentId with initDownload under the class lock.
 */
package com.dalnelin.chatmessenger.service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.retrofitnetwork.Download;
import com.dalnelin.chatmessenger.retrofitnetwork.RetrofitInterface;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BackUpFileDownloadService extends IntentService {

    static boolean shouldCancel = false;


    /**
     * With redelivery on, an interrupted run is restarted with the same intent. Rows still at '0'
     * are then picked up again by the query.
     */
    public BackUpFileDownloadService() {
        super(BackUpFileDownloadService.class.getName());
        setIntentRedelivery(true);
    }

    public BackUpFileDownloadService(String name) {
        super(BackUpFileDownloadService.class.getName());
        setIntentRedelivery(true);
    }


    /**
     * A single progress event shared across the process. It is reset in onCreate and overwritten
     * by setProgress on every progress step.
     */
    public static ProgressUpdateEvent fileDownloadPercentage;


    @Override
    public void onCreate() {
        super.onCreate();
        // Each service creation starts the shared event at progress 0 with event type 2, the same
        // type used for the EventBus progress posts.
        fileDownloadPercentage = new ProgressUpdateEvent("", 0, "", 2);
        fileDownloadPercentage.eventType = 2;
        fileDownloadPercentage.progress = 0;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Delegates to IntentService, which queues the intent for the worker thread. Because
        // redelivery is on, it returns START_REDELIVER_INTENT.
        return super.onStartCommand(intent, flags, startId);

    }


    @Override
    protected void onHandleIntent(Intent intent) {


        try {
            List<String> idsPath = new ArrayList<>();

            // Lists every row that is still waiting for download. Only the ids are kept, and each
            // row is re-read before it is processed.
            Cursor cur = getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, "is_downloading='0'", null, null);

            while (cur.moveToNext()) {

                String is_downloading = cur.getString(cur.getColumnIndex("is_downloading"));
                int logMessageRowId = cur.getInt(cur.getColumnIndex("_id"));
                // get the server media url
                String filePath = cur.getString(cur.getColumnIndex("server_media_url"));

                idsPath.add(logMessageRowId + "");

                NeeoLogger.LogError("File to be downloaded", logMessageRowId + "," + is_downloading + ",\n" + filePath);

            }

            // The cursor is closed before any download starts, so it is not held open during long
            // transfers.
            cur.close();


            for (String rowId : idsPath) {
                downloadFileFromServer(rowId);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void downloadFileFromServer(String rowId) {

        try {
            String is_downloading;
            String url, receipent, grpUser, mSize, uuid, filename;
            // The row is re-queried by _id because its state may have changed since the listing
            // query, for example after a cancel that wrote 112.
            String selection = "_id ='" + rowId + "'";
            String messageType = "1";
            Cursor cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, selection, null, null);

            // All fields start as null. If the row is gone, is_downloading stays null and the row
            // falls through to the 100 branch.
            is_downloading = url = grpUser = receipent = mSize = uuid = filename = null;
            if (cursor != null && cursor.moveToFirst()) {
                //get the row information from this cursor
                is_downloading = cursor.getString(cursor.getColumnIndex("is_downloading"));
                url = cursor.getString(cursor.getColumnIndex("server_media_url"));
                receipent = cursor.getString(cursor.getColumnIndex("jid"));
                grpUser = cursor.getString(cursor.getColumnIndex("group_chat"));
                messageType = cursor.getString(cursor.getColumnIndex("msg_type"));
                mSize = cursor.getString(cursor.getColumnIndex("file_size"));
                uuid = cursor.getString(cursor.getColumnIndex("pid"));
                filename = cursor.getString(cursor.getColumnIndex("file_name"));
                NeeoLogger.LogError("File Name", filename + "");
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            // Rows without a group_chat value are treated as "0".
            if (grpUser == null || grpUser.length() < 1) grpUser = "0";

            // check if the FILE is_downloading flag is 0 or not
            if (is_downloading != null && is_downloading.equalsIgnoreCase("0") && url != null && url.length() > 0) {
                // Clears the shared progress before a new transfer begins.
                setProgress("", 0);
                // on download start
                if (messageType.equals("2") || messageType.equals("10")) {
                    // When the user setting disallows automatic image download, the row is marked
                    // 100 instead of being fetched. The same applies to video below.
                    if (NeeoUtils.shouldDownloadImage(this))
                        downloadImageMessage(url, rowId, receipent, grpUser, messageType, mSize, filename, uuid);
                    else updateDownloadStatusInDb(rowId, "100");
                } else if (messageType.equals("20") || messageType.equals("23")) {
                    // download video message
                    if (NeeoUtils.shouldDownloadVideo(this))
                        downloadVideoMessage(url, rowId, receipent, grpUser, messageType, mSize, filename, uuid);
                    else updateDownloadStatusInDb(rowId, "100");
                } else if (messageType.equals("100") || messageType.equals("101") || messageType.equals("102") || messageType.equals("103") || messageType.equals("104") || messageType.equals("105") || messageType.equals("106") || messageType.equals("107")) {
                    downloadDocMessage(url, rowId, receipent, grpUser, messageType, mSize, filename, uuid);
                } else if (NeeoUtils.isAudioMessage(messageType)) {
                    downloadAudioMessage(url, rowId, receipent, grpUser, messageType, mSize, filename, uuid);
                } else {
                    updateDownloadStatusInDb(rowId, "100");
                }
            } else {
                updateDownloadStatusInDb(rowId, "100");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while routing, such as a null msg_type, marks the row 100 so it is not
            // listed again.
            updateDownloadStatusInDb(rowId, "100");
        }
    }

    /**
     * Starts the audio translation service.
     */
    private void startTranslationService() {
        Intent intent = new Intent(this, AudioTranslationService.class);
        startService(intent);
    }

    /**
     * The row's file_name arrives in the uuid parameter and its pid in origin. downloadFile names
     * the output after the first, and onDownloadComplete finds the row by the second.
     */
    private void downloadImageMessage(String url, String rowId, String receipent, String grpUser, String messageType, String mSize, String uuid, String origin) {

        // Moves the row out of state '0' to 110 before the transfer, so a later listing query does
        // not pick it up again.
        updatePercentageInDb(rowId, "110");

        if (!initDownload(url, mSize, rowId, messageType, uuid, origin)) {
            NeeoLogger.LogError("download error", url + " : " + url);
        }
    }

    // The download call object
    public static Call<ResponseBody> fileDownloadCall = null;

    /**
     * The _id of the row whose transfer fileDownloadCall is running. cancelCurrentDownloadRequest
     * compares against it.
     */
    public static String currentId;


    private boolean initDownload(String urlstring, String mSize, String rowId, String messageType, String uuid, String origin) {

        Log.e("fileDownload>", "init download");
        // Retrofit requires a base URL to build. The actual request comes from
        // service.downloadFile(urlstring).
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://download.learn2crack.com/").build();

        RetrofitInterface service = retrofit.create(RetrofitInterface.class);

        // Holds the same class lock as the static synchronized cancel method, so a cancel always
        // sees a call and row id that belong together.
        synchronized (BackUpFileDownloadService.class) {
            fileDownloadCall = service.downloadFile(urlstring);
            currentId = rowId;
        }

        boolean isSuccess;

        try {

            // A cancel makes execute or the later stream reads throw. That lands in the catch
            // below.
            Response<ResponseBody> response = fileDownloadCall.execute();
            isSuccess = downloadFile(response.body(), mSize, rowId, messageType, uuid, origin);
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
            NeeoLogger.LogError("Download cancel exception", e.getLocalizedMessage() + "");

            // After a cancel the row keeps the 112 that cancelCurrentDownloadRequest writes. Only
            // other failures mark it 100.
            if (!fileDownloadCall.isCanceled())
                updateDownloadStatusInDb(rowId, "100");
        }

        return isSuccess;
    }


    private boolean downloadFile(ResponseBody body, String serverfilesize, String rowId, String messageType, String uuid, String origin) throws IOException {

        /**
         * size expected format is 5.4 MB
         */

        String size = serverfilesize.split("\\s+")[0];

        int count;
        // Reads in 4 KB chunks through an 8 KB buffered stream.
        byte data[] = new byte[1024 * 4];
        // contentLength is -1 when the server sends no length. Progress then stays at 0.
        long fileSize = body.contentLength();
        InputStream bis = new BufferedInputStream(body.byteStream(), 1024 * 8);

        File outputFile;

        String generatedUUID = uuid;


        String path = "Neeo/Neeo Document";


        File file = Environment.getExternalStorageDirectory();

        // Picks the folder under external storage by message kind. Anything that is not video,
        // audio or image goes to Neeo Document.
        if (NeeoUtils.isVideoMessage(messageType)) {

            path = "Neeo/Neeo Video";

        } else if (NeeoUtils.isAudioMessage(messageType)) {

            path = "Neeo/Neeo Audio";

        } else if (NeeoUtils.isImageMessage(messageType)) {

            path = "Neeo/Neeo Images";

        } else {

            path = "Neeo/Neeo Document";

        }

        File directory = new File(file, path);

        if (!directory.exists()) {
            directory.mkdirs();
        }


        String filename = generatedUUID;

        // Images get a name generated from the current time rather than the name passed in.
        if (NeeoUtils.isImageMessage(messageType)) {
            long dateSeed = System.currentTimeMillis();
            filename = NeeoUtils.uniqueImageNameGeneratorFromPacket(dateSeed + "");
        }

        // Output stream
        outputFile = new File(directory, filename);

        String localPath = outputFile.getAbsolutePath();

        // Any earlier file with the same name is removed, so the download starts from an empty
        // file.
        if (outputFile.exists()) {
            outputFile.delete();
        }


        OutputStream output = new FileOutputStream(outputFile);
        try {

        long total = 0;

        long startTime = System.currentTimeMillis();

        int timeCount = 1;

        while ((count = bis.read(data)) != -1) {

            total += count;
            // publishing the progress....

            int totalSize = (int) (fileSize / (Math.pow(1024, 2)));
            // For example, a 5,242,880-byte file with 2,621,440 bytes read gives totalSize 5,
            // currentSize 3 (2.5 rounded) and progress 50.
            double currentSize = Math.round((total / (Math.pow(1024, 2))));
            int progress = fileSize < 0 ? 0 : (int) ((total * 100) / fileSize);

            long currentTime = System.currentTimeMillis() - startTime;

            Download download = new Download();
            download.setTotalFileSize(totalSize);

            // publish the progress at most once per second
            if (currentTime > 1000 * timeCount) {

                download.setCurrentFileSize((int) currentSize);
                download.setProgress(progress);
                timeCount++;

                setProgress(rowId, progress);

                EventBus.getDefault().post(new ProgressUpdateEvent(rowId, progress, messageType, 2));
            }

            // writing data to file
            output.write(data, 0, count);
        }
        // Completion handling (thumbnail, path update, media scan and the flag set to '1') is
        // keyed by origin, which holds the row's pid.
        onDownloadComplete(origin, localPath, messageType);

        // flushing output
        output.flush();
        } finally {
            // closing streams
            output.close();
            // All three streams are closed in finally, so a cancel or read error during the loop
            // still releases them.
            bis.close();
            body.close();
        }

        return true;
    }

    private void onDownloadComplete(String filename, String path, String messageType) {

        Download download = new Download();
        download.setProgress(100);
        // Sets the shared progress to 98 under the pid before the final database updates. Because
        // the EventBus progress posts and the shared event are separate, nothing is posted on
        // EventBus at this point.
        setProgress(filename, 98);

        if (messageType.equals("20") || messageType.equals("23")) {
            // Video thumbnails are only saved for message types 20 and 23.
            NeeoUtils.saveVideoThumbnail(this, filename, path);
        }

        NeeoUtils.updateLocalPathInDatabase(getApplicationContext(), filename, path);


        if (NeeoUtils.isImageMessage(messageType) || NeeoUtils.isVideoMessage(messageType)) {   // scan image or video to media storage. so that gallery can look into it
            NeeoLogger.LogError("Scan File", path + "");
            Intent scanImageIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path));
            sendBroadcast(scanImageIntent);
        }

        // A flag of '1' marks the download complete. That is also the is_downloading value
        // AudioTranslationService looks for.
        downloadingFinished(filename, "1");

    }

    // sets the download flag of the message with the given pid in database
    private void downloadingFinished(String id, String flag) {
        ContentValues values = new ContentValues();
        values.put("is_downloading", flag);
        // The pid is escaped with sqlEscapeString, so a value containing quotes still forms a
        // valid selection.
        String selection = "pid=" + DatabaseUtils.sqlEscapeString(id);
        getApplicationContext().getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, selection, null);
    }


    private void downloadVideoMessage(String url, String rowId, String receipent, String grpUser, String messageType, String mSize, String uuid, String origin) {

        // Marks the row 110 before the transfer, like the other download paths.
        updateDownloadStatusInDb(rowId, "110");
        if (!initDownload(url, mSize, rowId, messageType, uuid, origin)) {
            NeeoLogger.LogError("upload error", url + " : " + url);
        }
    }

    private void downloadAudioMessage(String url, String rowId, String receipent, String grpUser, String messageType, String mSize, String uuid, String origin) {

        updatePercentageInDb(rowId, "110");
        if (!initDownload(url, mSize, rowId, messageType, uuid, origin)) {
            NeeoLogger.LogError("upload error", url + " : " + url);
        }

    }

    private void downloadDocMessage(String url, String rowId, String receipent, String grpUser, String messageType, String mSize, String uuid, String origin) {

        updatePercentageInDb(rowId, "110");

        if (!initDownload(url, mSize, rowId, messageType, uuid, origin)) {
            NeeoLogger.LogError("upload error", url + " : " + url);
        }
    }




    /**
     * Static so code outside the service can update the shared progress. It requires onCreate to
     * have created fileDownloadPercentage first.
     */
    public static void setProgress(String rowId, int progress) {

        fileDownloadPercentage.rowId = rowId;
        fileDownloadPercentage.progress = progress;

        NeeoLogger.LogError("Download", "Progress" + progress);

    }

    private void updateDownloadStatusInDb(String rowid, String status) {
        String selection = "_id='" + rowid + "'";
        ContentValues values = new ContentValues();
        values.put("is_downloading", status);
        getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, selection, null);
    }

    private void updatePercentageInDb(String rowid, String status) {
        String selection = "_id='" + rowid + "'";
        ContentValues values = new ContentValues();
        values.put("is_downloading", status);
        getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, selection, null);
    }


    private String getPhoneNumber() {

        // Returns an empty string when there is no application context or no saved number.
        if (getApplicationContext() == null) return "";

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);

        return sharedPreferences.getString(Constants.phonenumber, "");
    }

    /**
     * The static variant for callers without a service instance. It also sets is_back_up to 1
     * alongside the download state.
     */
    public static void updateDownloadStatusInDb(Context context, String rowid, String status) {
        String selection = "_id='" + rowid + "'";
        ContentValues values = new ContentValues();
        values.put("is_downloading", status);
        values.put("is_back_up", "1");
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, values, selection, null);
    }


    /**
     * Cancels the running call only when requestId matches currentId. The row is marked 112 in
     * either case.
     */
    public static synchronized void cancelCurrentDownloadRequest(Context context, String requestId) {

        if (null != currentId && currentId.equals(requestId)) {

            NeeoLogger.LogError("Current Request " + requestId, "Canceling current uploading");

            try {
                // Cancel the current running download
                if (fileDownloadCall != null)
                    fileDownloadCall.cancel();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        NeeoLogger.LogError("Current Request " + requestId, "Canceling current uploading.....");

        // Writing 112 moves the row out of state '0', so the listing query no longer selects it.
        updateDownloadStatusInDb(context, requestId, "112");
    }

}
