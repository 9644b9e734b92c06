/*
 * Downloads the media attached to chat messages for an IntentService: it scans chat rows whose
 * is_downloading is '0', keeps those whose type NeeoAppSetting allows, and fetches each one's
 * server media with Retrofit into device storage. Single messages go straight through
 * initDownload, while multi-media parents are expanded into child rows of the media-info table
 * that are downloaded one by one; the parent is marked 1 once every child reaches download_state
 * 1. The static fields currentId, fileDownloadCall, isMultiMediaFile and fileDownloadPercentage
 * describe the transfer in flight, so the static cancelCurrentDownloadRequest can cancel it and
 * write 112. Progress is posted through EventBus at most about once per second, and the storage
 * route depends on the API level.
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
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.datacontainers.NeeoContactsProvider;
import com.dalnelin.chatmessenger.models.MediaData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.retrofitnetwork.Download;
import com.dalnelin.chatmessenger.retrofitnetwork.RetrofitInterface;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.FileUploadUtil;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSetting;
import com.zenvinex.neeopost.NeeoStorageUtils;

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
import retrofit2.Retrofit;

public class FileDownloadService extends IntentService {

    public static final String TAG = "FileDownloadService";

    /**
     * Id of the row most recently handed to initDownload, assigned just before the network call
     * runs; cancelCurrentDownloadRequest compares against it to decide whether the live call is
     * the one to cancel.
     */
    public static String currentId = null;
    /**
     * Created in onCreate and then changed in place by setProgress and
     * cancelCurrentDownloadRequest, so anyone holding this static reference sees the latest row id
     * and percentage without a new event being posted.
     */
    public static ProgressUpdateEvent fileDownloadPercentage;
    /**
     * The Retrofit call currently executing; initDownload replaces it for the retry attempt, so a
     * cancel always reaches whichever attempt is live.
     */
    public static Call<ResponseBody> fileDownloadCall = null;

    /**
     * Set per message in downloadFileFromServer; it chooses which table failure statuses go to
     * (media-info versus chat), which ProgressUpdateEvent constructor is used, and must match the
     * flag passed to cancelCurrentDownloadRequest for the live call to be cancelled.
     */
    public static boolean isMultiMediaFile = false;

    public FileDownloadService() {
        super(FileDownloadService.class.getName());
        // With redelivery on, an intent whose onHandleIntent was cut short by the process being
        // killed is delivered again, so the scan of pending rows restarts.
        setIntentRedelivery(true);
    }

    /**
     * The name argument is ignored; both constructors register the worker under the class name.
     */
    public FileDownloadService(String name) {
        super(FileDownloadService.class.getName());
        setIntentRedelivery(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts at progress 0 with event type 2, the same type the per-chunk progress posts use.
        fileDownloadPercentage = new ProgressUpdateEvent("", 0, "", 2);
        fileDownloadPercentage.eventType = 2;
        fileDownloadPercentage.progress = 0;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Delegating to IntentService queues the intent for the single worker thread, so downloads
        // run one after another, never in parallel.
        return super.onStartCommand(intent, flags, startId);
    }

    static boolean shouldCancel = false;

    /**
     * Runs on the IntentService worker thread, so the synchronous Retrofit execute calls below are
     * allowed here.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        // Without storage permission nothing can be written, so every pending row in both tables
        // is moved from 0 to 100 instead of staying queued.
        if (!NeeoUtils.isStoragePermissionAllowed(FileDownloadService.this)) {
            updateStatusToFailed();
            return;
        }

        NeeoLogger.LogError(TAG, "starting downloading services...");

        try {

            List<String> downloadIdlist = new ArrayList<>();

            // Only rows still at is_downloading '0' are candidates; rows already marked 1, 100,
            // 110 or 112 are left alone.
            Cursor cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, "is_downloading='0'", null, null);

            while (cursor.moveToNext()) {

                String is_down = cursor.getString(cursor.getColumnIndex("is_downloading"));
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                String url = cursor.getString(cursor.getColumnIndex("server_media_url"));

                String msgType = cursor.getString(cursor.getColumnIndex("msg_type"));

                // Rows whose type the auto-download setting rejects are not collected and keep
                // their 0, so a later run of the service sees them again.
                if (NeeoAppSetting.downloadMedia(FileDownloadService.this, msgType)) {
                    downloadIdlist.add(id + "");
                }

                NeeoLogger.LogError(TAG, "" + id + "," + is_down + ",\n" + url);
            }

            // Ids are gathered and the cursor closed before any download starts; each download
            // re-reads its row, so a status changed by a cancel in the meantime is honoured.
            cursor.close();

            for (String id : downloadIdlist) {
                downloadFileFromServer(id);
            }

            NeeoLogger.LogError(TAG, "starting downloading services...size" + downloadIdlist.size());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Bulk-marks everything still pending as 100: media-info children with download_state 0 and
     * chat rows with is_downloading 0.
     */
    public void updateStatusToFailed() {

        try {

            ContentValues contentValues = new ContentValues();
            contentValues.put("download_state", 100 + "");
            getContentResolver().update(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, contentValues, "download_state = ?", new String[]{"0"});

            ContentValues contentValues1 = new ContentValues();
            contentValues1.put("is_downloading", 100 + "");
            getContentResolver().update(NeeoChatProvider.CONTENT_URI, contentValues1, "is_downloading = ?", new String[]{"0"});
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Re-reads the chat row by _id and routes it to the single-file, multi-media or skip path; any
     * exception ends with the row marked 100.
     */
    private void downloadFileFromServer(String id) {

        try {

            String selection = "_id ='" + id + "'";
            Cursor cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, selection, null, null);

            String is_down = null;
            String neeoServerMediaUrl = null;
            String jid = "";
            String neeoGroup = "";
            String fileName = "";
            String fileSize = "";
            String parentId = "";

            // Defaults to "1" when the row is missing; is_down then stays null, so unless "1"
            // counts as multi-media the row falls to the final else and is marked 100.
            String msgType = "1";

            if (cursor != null && cursor.moveToFirst()) {

                is_down = cursor.getString(cursor.getColumnIndex("is_downloading"));
                neeoServerMediaUrl = cursor.getString(cursor.getColumnIndex("server_media_url"));
                jid = cursor.getString(cursor.getColumnIndex("jid"));
                neeoGroup = cursor.getString(cursor.getColumnIndex("group_chat"));

                msgType = cursor.getString(cursor.getColumnIndex("msg_type"));
                fileSize = cursor.getString(cursor.getColumnIndex("file_size"));
                // The pid column is later passed to initDownload as packetId, which is the key
                // downloadingFinished and the recent-chat update use.
                parentId = cursor.getString(cursor.getColumnIndex("pid"));
                fileName = cursor.getString(cursor.getColumnIndex("file_name"));
                NeeoLogger.LogError(TAG, fileName + "");
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            if (neeoGroup == null || neeoGroup.length() < 1) {

                neeoGroup = 0 + "";
            }

            // The single-file path needs the row still at 0, a non-empty URL and a type that is
            // not multi-media; e.g. type "20", state "0" and a URL go to the video branch, where a
            // disabled video setting marks the row 100 instead. A type matching none of the lists
            // below writes no status, so its row keeps 0.
            if (is_down != null && is_down.equalsIgnoreCase("0") && neeoServerMediaUrl != null && neeoServerMediaUrl.length() > 0 && !NeeoUtils.isMultiMediaMessage(msgType)) { //it must be 0

                /*Reset progress*/
                setProgress("", 0);

                // Cleared so failures and progress events for this message use the chat table and
                // the single-row event form.
                isMultiMediaFile = false;

                if ((msgType.equals("2") || msgType.equals("10"))) {

                    if (NeeoUtils.shouldDownloadImage(FileDownloadService.this)) {
                        downloadImageMessage(neeoServerMediaUrl, id, jid, neeoGroup, msgType, fileSize, fileName, parentId);
                    } else {
                        updateDownloadStatusInDb(id, 100 + "");
                    }

                } else if (msgType.equals("20") || msgType.equals("23")) {

                    if (NeeoUtils.shouldDownloadVideo(FileDownloadService.this)) {
                        downloadVideoMessage(neeoServerMediaUrl, id, jid, neeoGroup, msgType, fileSize, fileName, parentId);
                    } else {
                        updateDownloadStatusInDb(id, 100 + "");
                    }

                } else if (msgType.equals("18") || msgType.equals("21") || msgType.equals("19") || msgType.equals("22")) {

                    if (NeeoUtils.shouldDownloadAudio(FileDownloadService.this)) {
                        downloadAudioMessage(neeoServerMediaUrl, id, jid, neeoGroup, msgType, fileSize, fileName, parentId);

                        if (msgType.equals("19") || msgType.equals("22")) {
                            // Types 19 and 22 start AudioTranslationService after initDownload
                            // returns, whether or not the download succeeded.
                            startTranslationService();
                        }

                    } else {
                        updateDownloadStatusInDb(id, 100 + "");
                    }

                } else if (msgType.equals("100") || msgType.equals("101") || msgType.equals("102") || msgType.equals("103") || msgType.equals("104") || msgType.equals("105") || msgType.equals("106") || msgType.equals("107")) {

                    // Document types are not gated by a per-type setting; they always download.
                    downloadDocMessage(neeoServerMediaUrl, id, jid, neeoGroup, msgType, fileSize, fileName, parentId);

                    // The translation service is started only for types
                    // NeeoUtils.isAttachmentFileMessage accepts, after the download attempt
                    // returns.
                    if (NeeoUtils.isAttachmentFileMessage(msgType)) {
                        startDocumentTranslationService();
                    }
                }

            } else if (NeeoUtils.isMultiMediaMessage(msgType)) {//multi media files

                setProgress("", 0);

                isMultiMediaFile = true;

                // Only children still at download_state 0 are fetched, in ascending _id order.
                List<MediaData> mediaDataList = getMediaList(Integer.parseInt(id));

                if (mediaDataList.size() > 0) {

                    for (MediaData mediaData : mediaDataList) {

                        //Check download is canceled or not.
                        if (!isMultiMediaDownloadCanceled(mediaData.id + "")) {
                            setProgress("", 0);
                            downloadMultiMedia(mediaData, msgType);
                        }

                    }

                    // The parent completes only when every child, not just the pending ones, is at
                    // 1; e.g. three children with two at 1 and one at 100 give 2 versus 3, so the
                    // parent is left unchanged.
                    List<MediaData> allMediadataList = getAllMediaList(Integer.parseInt(id));

                    if (allMediadataList.size() > 0) {

                        int downloadedCount = getDownloadCount(Integer.parseInt(id));

                        if (downloadedCount == allMediadataList.size()) {

                            updateDownloadStatusInDb(id, 1 + "");
                            // The recent-chat preview takes the local path of the child with the
                            // highest _id, since the list is sorted ascending.
                            MediaData mediaData = allMediadataList.get(allMediadataList.size() - 1);
                            updateContentPathInRecent(this, mediaData.localMediaPath, mediaData.packetId);
                            NeeoLogger.LogError("FileDownloadService", "parent download completed...");

                        }
                    }

                }

            } else {
                updateDownloadStatusInDb(id, 100 + "");
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The row is marked 100 on any failure here, including a NumberFormatException from
            // parseInt on a non-numeric id.
            updateDownloadStatusInDb(id, 100 + "");
        }
    }

    /**
     * Reports true only when the media-info row's download_state reads 112, the value
     * cancelCurrentDownloadRequest writes; a missing row or a query error gives false, so the
     * child is downloaded.
     */
    private boolean isMultiMediaDownloadCanceled(String id) {

        try {

            String selection = "_id ='" + id + "'";
            Cursor cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, selection, null, null);

            String neeoDownloadState = null;

            if (cursor != null && cursor.moveToFirst()) {
                neeoDownloadState = cursor.getInt(cursor.getColumnIndex("download_state")) + "";
                cursor.close();
            }

            if (neeoDownloadState != null && neeoDownloadState.equalsIgnoreCase("112")) {
                return true;
            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        return false;

    }


    /**
     * Children of a parent that are still waiting, i.e. download_state 0, ordered by _id.
     */
    public List<MediaData> getMediaList(int id) {

        List<MediaData> mediaDataList = new ArrayList<>();

        try (Cursor cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, "parent_id=? AND download_state=?", new String[]{id + "", "0"}, "_id  ASC")) {

            while (cursor.moveToNext()) {
                try {

                    // A row that MediaData cannot be built from is logged and skipped, so the list
                    // can be shorter than the row count.
                    MediaData mediaData = new MediaData(cursor);

                    mediaDataList.add(mediaData);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return mediaDataList;
    }

    /**
     * Counts children already at download_state 1; returns 0 when none match or the query fails.
     */
    private int getDownloadCount(int id) {

        int cnt = 0;

        Cursor cursor = null;

        try {

            cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, "parent_id=? AND download_state=?", new String[]{id + "", "1"}, null);

            if (cursor != null && cursor.getCount() > 0) {
                cnt = cursor.getCount();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {

            if (cursor != null) {
                cursor.close();
            }
        }

        return cnt;
    }

    /**
     * All children of a parent regardless of state, used as the total that the downloaded count
     * must equal.
     */
    public List<MediaData> getAllMediaList(int id) {

        List<MediaData> mediaDataList = new ArrayList<>();

        try (Cursor cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, "parent_id=?", new String[]{id + ""}, "_id  ASC")) {

            while (cursor.moveToNext()) {
                try {

                    MediaData mediaData = new MediaData(cursor);

                    mediaDataList.add(mediaData);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return mediaDataList;
    }

    private void startTranslationService() {

        Intent intent = new Intent(FileDownloadService.this, AudioTranslationService.class);
        startService(intent);

    }

    /**
     * Marks the child 110 and posts a type-3 event keyed by the parent before the transfer, then a
     * type-3 event with row id "0" and progress 0 once initDownload returns.
     */
    private void downloadMultiMedia(MediaData mediaData, String msgType) {

        updateMultiMediaDownloadStatusInDb(FileDownloadService.this, mediaData.id + "", "110");
        EventBus.getDefault().post(new ProgressUpdateEvent(mediaData.parentId + "", 0, msgType, 3));

        // The child's own _id is the id, so failure and completion statuses land on that
        // media-info row, and its packetId and fileType steer naming and thumbnails.
        initDownload(mediaData.serverUrl, mediaData.fileSize, mediaData.id + "", msgType, mediaData.filename, mediaData.packetId, mediaData.parentId + "", mediaData.fileType);

        EventBus.getDefault().post(new ProgressUpdateEvent("0", 0, msgType, 3));

    }

    private void downloadImageMessage(String neeoServerMediaUrl, String id, String jid, String neeoGroup, String msgType, String fileSize, String fileName, String parentId) { //image  retroft

        // Marks the row 110 before the transfer; initDownload may overwrite it with 100 on failure
        // or 1 on completion.
        updatePercentageInDb(id, "110");

        NeeoLogger.LogError(TAG, fileName + "..fileName");

        // For single messages the pid column goes in as packetId and the row _id as parentId, and
        // fileType -1 leaves the multi-media file-type checks unmatched.
        boolean flag = initDownload(neeoServerMediaUrl, fileSize, id, msgType, fileName, parentId, id, -1);

        if (!flag) {
            NeeoLogger.LogError(TAG, " download error" + neeoServerMediaUrl + " : " + neeoServerMediaUrl);
        }
    }

    /**
     * Runs the transfer synchronously and returns true only when a body was fully written;
     * failures that are not cancellations mark the row 100, and URLs containing "npuserdata-prod"
     * get one retry.
     */
    private boolean initDownload(String downloadUrl, String fileSize, String id, String msgType, String fileName, String packetId, String parentId, int fileType) {

        boolean flag = false;

        Log.e(TAG, "init download ");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://download.learn2crack.com/")
                .build();

        NeeoLogger.LogError(TAG, fileName + "...filname");
        NeeoLogger.LogError(TAG, "url:" + downloadUrl);

        RetrofitInterface retrofitInterface = retrofit.create(RetrofitInterface.class);

        // A value without "http" is taken as a stored path and turned into a full URL by
        // FileUploadUtil.getFilePath.
        if (!downloadUrl.contains("http")) {

            downloadUrl = FileUploadUtil.getFilePath(FileDownloadService.this, downloadUrl);
            NeeoLogger.LogError(TAG, downloadUrl);
        }

        fileDownloadCall = retrofitInterface.downloadFile(downloadUrl);

        try {

            // Set before execute so a cancel arriving during the transfer can match this id.
            FileDownloadService.currentId = id;

            // API level 29 (Q) and above write through the NeeoStorageUtils targets; older levels
            // write directly under external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                flag = downloadFileAndroid11(fileDownloadCall.execute().body(), fileSize, id, msgType, fileName, packetId, parentId, fileType);
            } else {
                flag = downloadFile(fileDownloadCall.execute().body(), fileSize, id, msgType, fileName, packetId, parentId, fileType);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            NeeoLogger.LogError(TAG, "" + ex.getLocalizedMessage());

            // A cancelled call keeps the 112 that cancelCurrentDownloadRequest wrote instead of
            // being overwritten with 100.
            if (!fileDownloadCall.isCanceled()) {

                if (isMultiMediaFile) {
                    updateMultiMediaDownloadStatusInDb(this, id, "100");
                } else {
                    updateDownloadStatusInDb(id, 100 + "");
                }
            }
        } finally {

            // Failed downloads from this storage are retried once with the path built from the file name
            if (!flag && !fileDownloadCall.isCanceled() && downloadUrl.contains("npuserdata-prod")) {
                // Runs even if the first attempt already marked the row 100; the status is put
                // back to 110 before retrying.
                NeeoLogger.LogError(TAG, "redownloading.........");

                if (isMultiMediaFile) {
                    updateMultiMediaDownloadStatusInDb(this, id, "110");
                } else {
                    updatePercentageInDb(id, "110");
                }

                // The retry rebuilds the URL from the last name in the first URL and also uses
                // that name as the file name passed on.
                String name = FileUploadUtil.getFileNameFromUrl(downloadUrl);
                fileDownloadCall = retrofitInterface.downloadFile(FileUploadUtil.getFilePath(this, name));

                try {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        flag = downloadFileAndroid11(fileDownloadCall.execute().body(), fileSize, id, msgType, name, packetId, parentId, fileType);
                    } else {
                        flag = downloadFile(fileDownloadCall.execute().body(), fileSize, id, msgType, name, packetId, parentId, fileType);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();

                    // A failed retry is marked 100 unless it was cancelled; flag stays false
                    // either way.
                    if (!fileDownloadCall.isCanceled()) {

                        if (isMultiMediaFile) {
                            updateMultiMediaDownloadStatusInDb(this, id, "100");
                        } else {
                            updateDownloadStatusInDb(id, 100 + "");
                        }
                    }
                }
            }
        }

        return flag;
    }

    /**
     * Keeps only the last path segment after turning backslashes into slashes, e.g.
     * "docs\\a\\report.pdf" gives "report.pdf"; "." or ".." is rejected with IOException and null
     * is returned as null.
     */
    private static String getFileNameWithoutPath(String name) throws IOException {

        if (name == null) {
            return null;
        }

        String baseName = new File(name.replace('\\', '/')).getName();

        if (baseName.equals(".") || baseName.equals("..")) {
            throw new IOException("Invalid file name: " + name);
        }

        return baseName;
    }

    /**
     * Takes the text after the last dot only if that dot comes after the last slash or backslash,
     * e.g. "dir.x/movie.mp4" gives "mp4" while "dir.x/movie" gives "" (dot at 3, slash at 5).
     */
    private String getFileExtention(String name) {

        int dotPos = name.lastIndexOf('.');
        int slashPos = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String extension = dotPos > slashPos ? name.substring(dotPos + 1) : "";

        return extension;
    }

    /**
     * Streams the body in 4 KiB chunks into a NeeoStorageUtils target chosen by message type,
     * posting throttled progress, and returns true only after the whole stream is written and
     * completion bookkeeping has run.
     */
    private boolean downloadFileAndroid11(ResponseBody body, String fileSize, String id, String msgType, String fileName, String packetId, String parentId, int fileType) throws IOException {

        int count;

        byte data[] = new byte[1024 * 4];

        // contentLength can be -1 when the length is unknown; the progress formula below then
        // reports 0 throughout.
        long fileSize1 = body.contentLength();

        InputStream bis = new BufferedInputStream(body.byteStream(), 1024 * 8);

        Uri output = null;

        // Videos get a generated unique name that keeps the original extension, audio and
        // documents keep the sender's base name, and images are named from the current time in
        // milliseconds.
        if (NeeoUtils.isVideoMessage(msgType) || (NeeoUtils.isMultiMediaMessage(msgType) && fileType == 2)) {

            fileName = NeeoUtils.uniqueVideoNameGenerator(getFileExtention(fileName));
            output = NeeoStorageUtils.saveVideoFile(FileDownloadService.this, fileName);

        } else if (NeeoUtils.isAudioMessage(msgType)) {

            fileName = getFileNameWithoutPath(fileName);
            output = NeeoStorageUtils.saveAudioFile(FileDownloadService.this, fileName);

        } else if (NeeoUtils.isImageMessage(msgType) || (NeeoUtils.isMultiMediaMessage(msgType) && fileType == 1)) {

            fileName = NeeoUtils.uniqueImageNameGeneratorFromPacket(System.currentTimeMillis() + "");
            output = NeeoStorageUtils.saveImageFile(FileDownloadService.this, fileName);

        } else if (NeeoUtils.isAttachmentFileMessage(msgType)) {
            fileName = getFileNameWithoutPath(fileName);
            output = NeeoStorageUtils.saveDocument(FileDownloadService.this, fileName);

        }

        // The string form of the returned Uri is opened as a file path.
        OutputStream os = new FileOutputStream(output.toString());
        // The finally block closes the output, the input and the response body whether the loop
        // ends normally or throws.
        try {

        long total = 0;
        long startTime = System.currentTimeMillis();

        int timeCount = 1;

        while ((count = bis.read(data)) != -1) {
            total += count;

            // Sizes are in whole MiB; e.g. contentLength 5,242,880 with total 1,048,576 gives
            // totalFileSize 5, current 1 and progress 20. The product total * 100 is computed as a
            // long, so it does not overflow before the division.
            int totalFileSize = (int) (fileSize1 / (Math.pow(1024, 2)));
            double current = Math.round(total / (Math.pow(1024, 2)));
            int progress = fileSize1 > 0 ? (int) ((total * 100) / fileSize1) : 0;

            long currentTime = System.currentTimeMillis() - startTime;

            Download download = new Download();
            download.setTotalFileSize(totalFileSize);

            // Posts only after each further whole second; e.g. a chunk at 1.2 s posts and moves
            // the threshold to 2 s, so transfers under one second post no progress.
            if (currentTime > 1000 * timeCount) {
                download.setCurrentFileSize((int) current);
                download.setProgress(progress);

                timeCount++;

                setProgress(id, progress);

                // Multi-media children include the parent id so listeners can attribute child
                // progress to the parent message.
                if (isMultiMediaFile) {

                    EventBus.getDefault().post(new ProgressUpdateEvent(id, progress, msgType, 2, parentId));

                } else {
                    EventBus.getDefault().post(new ProgressUpdateEvent(id, progress, msgType, 2));

                }

            }
            os.write(data, 0, count);
        }

        // Completion work (thumbnails, local paths, status 1) runs once the read loop has hit end
        // of stream.
        onDownloadComplete11(packetId, output.toString(), msgType, fileName, fileType, id);
        os.flush();
        } finally {
            os.close();
            bis.close();
            body.close();
        }
        return true;
    }

    /**
     * Sets progress 98 under the packet id, saves a video thumbnail when relevant, stores the
     * local path in the chat or media-info table, asks the media scanner to index images, videos
     * and multi-media, and finally marks the row 1.
     */
    private void onDownloadComplete11(String packetId, String localPath, String msgType, String fileName, int fileType, String id) {

        Download download = new Download();
        download.setProgress(100);
        setProgress(packetId, 98);

        if (NeeoUtils.isVideoMessage(msgType) || (NeeoUtils.isMultiMediaMessage(msgType) && fileType == 2)) {

            if (NeeoUtils.isMultiMediaMessage(msgType)) {
                // Multi-media children are addressed by their media-info _id; single messages by
                // packet id in the chat table.
                NeeoUtils.saveMultiMediaVideoThumbnailAndroid11(this, NeeoChatProvider.CONTENT_URI_MEDIA_INFO, packetId, localPath, id);
            } else {
                NeeoUtils.saveVideoThumbnailAndroid11(this, NeeoChatProvider.CONTENT_URI, packetId, localPath);
            }
        }

        if (NeeoUtils.isImageMessage(msgType) || (NeeoUtils.isMultiMediaMessage(msgType) && fileType == 1)) {

            if (NeeoUtils.isMultiMediaMessage(msgType)) {

                NeeoUtils.updateMultiMediaLocalPathInDatabase(getApplicationContext(), NeeoChatProvider.CONTENT_URI_MEDIA_INFO, id, localPath, fileName);

            } else {
                NeeoUtils.updateLocalPathInDatabase(getApplicationContext(), NeeoChatProvider.CONTENT_URI, packetId, localPath, fileName);
            }

        } else if (NeeoUtils.isMultiMediaMessage(msgType)) {
            NeeoUtils.updateMultiMediaLocalPathInDatabase(getApplicationContext(), NeeoChatProvider.CONTENT_URI_MEDIA_INFO, id, localPath, fileName);
        } else {
            NeeoUtils.updateLocalPathInDatabase(getApplicationContext(), packetId, localPath);
        }

        if (NeeoUtils.isImageMessage(msgType) || NeeoUtils.isVideoMessage(msgType) || NeeoUtils.isMultiMediaMessage(msgType)) {

            NeeoLogger.LogError("Scan File", localPath + "");

            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + localPath)));

            if (!NeeoUtils.isMultiMediaMessage(msgType)) {//for single media
                // Multi-media children skip the recent-chat update; downloadFileFromServer does it
                // once for the parent after all children finish.
                updateContentPathInRecent(this, localPath, packetId);
            }

        }

        if (NeeoUtils.isMultiMediaMessage(msgType)) {
            downloadingFinishedMultiMedia(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, id, "1");
        } else {
            downloadingFinished(NeeoChatProvider.CONTENT_URI, packetId, 1 + "");
        }
    }

    /**
     * Legacy storage variant: writes under Neeo subfolders of external storage, and any type that
     * is not video, audio or image goes to the document folder.
     */
    private boolean downloadFile(ResponseBody body, String fileSize, String id, String msgType, String fileName, String packetId, String parentId, int fileType) throws IOException {

        int count;

        NeeoLogger.LogError(TAG, "fSize:" + fileSize + " id:" + id + " mtype:" + msgType + " fname:" + fileName + " pid" + packetId + " parentId" + parentId + " mtype" + fileType);

        // Keeps the first whitespace-separated token, e.g. "2.4 MB" becomes "2.4".
        fileSize = fileSize.split("\\s+")[0];

        byte data[] = new byte[1024 * 4];

        long fileSize1 = body.contentLength();

        InputStream bis = new BufferedInputStream(body.byteStream(), 1024 * 8);

        String folderName = "";

        File neeoFolder = Environment.getExternalStorageDirectory();

        if (NeeoUtils.isVideoMessage(msgType) || (NeeoUtils.isMultiMediaMessage(msgType) && fileType == 2)) {

            folderName = "Neeo/Neeo Video";
            fileName = NeeoUtils.uniqueVideoNameGenerator(getFileExtention(fileName));

        } else if (NeeoUtils.isAudioMessage(msgType)) {

            folderName = "Neeo/Neeo Audio";
            fileName = getFileNameWithoutPath(fileName);
        } else if (NeeoUtils.isImageMessage(msgType) || (NeeoUtils.isMultiMediaMessage(msgType) && fileType == 1)) {

            folderName = "Neeo/Neeo Images";
            fileName = NeeoUtils.uniqueImageNameGenerator();

            NeeoLogger.LogError(TAG, "filename:" + fileName);

        } else {
            folderName = "Neeo/Neeo Document";
            fileName = getFileNameWithoutPath(fileName);

        }

        File neeoSubFOlder = new File(neeoFolder, folderName);

        if (!neeoSubFOlder.exists()) {
            // Creates the whole folder chain on first use.
            neeoSubFOlder.mkdirs();
        }

        File outputFile = new File(neeoSubFOlder, fileName);
        String outPutFilePath = outputFile.getAbsolutePath();

        // A file with the same name is deleted first, so a repeated audio or document name
        // replaces the earlier download.
        if (outputFile.exists()) {
            outputFile.delete();
        }

        OutputStream os = new FileOutputStream(outputFile);
        try {

        long total = 0;
        long startTime = System.currentTimeMillis();

        int timeCount = 1;

        while ((count = bis.read(data)) != -1) {
            total += count;

            int totalFileSize = (int) (fileSize1 / (Math.pow(1024, 2)));
            double current = Math.round(total / (Math.pow(1024, 2)));
            int progress = fileSize1 > 0 ? (int) ((total * 100) / fileSize1) : 0;

            long currentTime = System.currentTimeMillis() - startTime;

            Download download = new Download();
            download.setTotalFileSize(totalFileSize);

            if (currentTime > 1000 * timeCount) {
                download.setCurrentFileSize((int) current);
                download.setProgress(progress);

                timeCount++;

                setProgress(id, progress);

                if (isMultiMediaFile) {

                    EventBus.getDefault().post(new ProgressUpdateEvent(id, progress, msgType, 2, parentId));

                } else {
                    EventBus.getDefault().post(new ProgressUpdateEvent(id, progress, msgType, 2));

                }

            }
            os.write(data, 0, count);
        }

        onDownloadComplete(packetId, outPutFilePath, msgType, fileName, fileType, id);
        os.flush();
        } finally {
            os.close();
            bis.close();
        }
        return true;
    }

    /**
     * Same completion steps as onDownloadComplete11, but using the thumbnail helpers that take a
     * direct file path.
     */
    private void onDownloadComplete(String packetId, String localPath, String msgType, String fileName, int fileType, String id) {

        Download download = new Download();
        download.setProgress(100);

        setProgress(packetId, 98);

        if (NeeoUtils.isVideoMessage(msgType) || (NeeoUtils.isMultiMediaMessage(msgType) && fileType == 2)) {

            if (NeeoUtils.isMultiMediaMessage(msgType)) {
                NeeoUtils.saveMultiMediaVideoThumbnail(this, NeeoChatProvider.CONTENT_URI_MEDIA_INFO, packetId, localPath, id);
            } else {
                NeeoUtils.saveVideoThumbnail(this, NeeoChatProvider.CONTENT_URI, packetId, localPath);
            }
        }

        if (NeeoUtils.isImageMessage(msgType) || (NeeoUtils.isMultiMediaMessage(msgType) && fileType == 1)) {

            if (NeeoUtils.isMultiMediaMessage(msgType)) {

                NeeoUtils.updateMultiMediaLocalPathInDatabase(getApplicationContext(), NeeoChatProvider.CONTENT_URI_MEDIA_INFO, id, localPath, fileName);

            } else {
                NeeoUtils.updateLocalPathInDatabase(getApplicationContext(), NeeoChatProvider.CONTENT_URI, packetId, localPath, fileName);
            }

        } else if (NeeoUtils.isMultiMediaMessage(msgType)) {
            NeeoUtils.updateMultiMediaLocalPathInDatabase(getApplicationContext(), NeeoChatProvider.CONTENT_URI_MEDIA_INFO, id, localPath, fileName);
        } else {
            NeeoUtils.updateLocalPathInDatabase(getApplicationContext(), packetId, localPath);
        }

        if (NeeoUtils.isImageMessage(msgType) || NeeoUtils.isVideoMessage(msgType) || NeeoUtils.isMultiMediaMessage(msgType)) {

            NeeoLogger.LogError("Scan File", localPath + "");

            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + localPath)));

            if (!NeeoUtils.isMultiMediaMessage(msgType)) {//for single media
                updateContentPathInRecent(this, localPath, packetId);
            }

        }

        if (NeeoUtils.isMultiMediaMessage(msgType)) {
            downloadingFinishedMultiMedia(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, id, "1");
        } else {
            downloadingFinished(NeeoChatProvider.CONTENT_URI, packetId, 1 + "");
        }
    }


    /**
     * Matches on pid with the value escaped as an SQL literal, so every chat row sharing that
     * packet id gets the new is_downloading value.
     */
    private void downloadingFinished(Uri url, String id, String isDownloaded) {

        ContentValues contentValues = new ContentValues();
        contentValues.put("is_downloading", isDownloaded);

        String selection = "pid=" + DatabaseUtils.sqlEscapeString(id);
        getApplicationContext().getContentResolver().update(url, contentValues, selection, null);
    }

    /**
     * Updates one media-info child by its _id.
     */
    private void downloadingFinishedMultiMedia(Uri uri, String mediaId, String isDownloaded) {

        ContentValues contentValues = new ContentValues();
        contentValues.put("download_state", isDownloaded);

        String selection = "_id=" + mediaId;
        getApplicationContext().getContentResolver().update(uri, contentValues, selection, null);

    }

    private void downloadVideoMessage(String neeoServerMediaUrl, String id, String jid, String neeoGroup, String msgType, String fileSize, String fileName, String parentId) { // video retrofit downloader

        // Writes is_downloading 110 the same way updatePercentageInDb does for the other types;
        // the two helpers are interchangeable.
        updateDownloadStatusInDb(id, 110 + "");
        boolean flag = initDownload(neeoServerMediaUrl, fileSize, id, msgType, fileName, parentId, id, -1);

        if (!flag) {
            NeeoLogger.LogError(TAG, neeoServerMediaUrl + " : " + neeoServerMediaUrl);
        }

    }

    private void downloadAudioMessage(String neeoServerMediaUrl, String id, String jid, String neeoGroup, String msgType, String fileSize, String fileName, String parentId) {

        updatePercentageInDb(id, 110 + "");
        boolean flag = initDownload(neeoServerMediaUrl, fileSize, id, msgType, fileName, parentId, id, -1);

        if (!flag) {
            NeeoLogger.LogError("upload error", neeoServerMediaUrl + " : " + neeoServerMediaUrl);
        }
    }

    private void downloadDocMessage(String neeoServerMediaUrl, String id, String jid, String neeoGroup, String msgType, String fileSize, String fileName, String parentId) {

        updatePercentageInDb(id, 110 + "");
        boolean flag = initDownload(neeoServerMediaUrl, fileSize, id, msgType, fileName, parentId, id, -1);

        if (!flag) {
            NeeoLogger.LogError("upload error", neeoServerMediaUrl + " : " + neeoServerMediaUrl);
        }

    }

    /**
     * Only mutates the shared static event; nothing is posted, so readers must poll
     * fileDownloadPercentage.
     */
    public static void setProgress(String id, int progress) {

        fileDownloadPercentage.rowId = id;
        fileDownloadPercentage.progress = progress;
        NeeoLogger.LogError(TAG, "Progress" + progress);
    }

    private void updateDownloadStatusInDb(String id, String isDownloaded) {

        String selection = "_id='" + id + "'";

        ContentValues contentValues = new ContentValues();
        contentValues.put("is_downloading", isDownloaded);
        getContentResolver().update(NeeoChatProvider.CONTENT_URI, contentValues, selection, null);

    }

    /**
     * Same column and selection as updateDownloadStatusInDb; the value passed is a status code
     * such as 110, not a percentage.
     */
    private void updatePercentageInDb(String id, String isDownloaded) {

        String selection = "_id='" + id + "'";

        ContentValues contentValues = new ContentValues();
        contentValues.put("is_downloading", isDownloaded);
        getContentResolver().update(NeeoChatProvider.CONTENT_URI, contentValues, selection, null);

    }

    /**
     * Static so cancelCurrentDownloadRequest can write media-info states without a service
     * instance.
     */
    public static void updateMultiMediaDownloadStatusInDb(Context context, String id, String isDownloaded) {

        String selection = "_id='" + id + "'";

        ContentValues contentValues = new ContentValues();
        contentValues.put("download_state", isDownloaded);
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, contentValues, selection, null);

    }

    /**
     * Points the last-message content of any recent entry, in both the recent and nearby-recent
     * tables, whose rlast_pid equals the packet id at the downloaded file.
     */
    public static void updateContentPathInRecent(Context context, String contentPath, String packetId) {

        String selection = "rlast_pid=" + DatabaseUtils.sqlEscapeString(String.valueOf(packetId));

        ContentValues contentValues = new ContentValues();
        contentValues.put("message_content", contentPath);

        context.getContentResolver().update(NeeoContactsProvider.RECENT_CONTENT_URI, contentValues, selection, null);
        context.getContentResolver().update(NeeoContactsProvider.NEARBY_RECENT_CONTENT_URI, contentValues, selection, null);

    }

    /**
     * Returns the stored phone number from the app preferences, or "" when there is no application
     * context or no value.
     */
    private String getPhoneNumber() {

        if (getApplicationContext() == null) {
            return "";
        }

        SharedPreferences preferences = getApplicationContext().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);

        return preferences.getString(Constants.phonenumber, "");

    }

    /**
     * Static counterpart of the instance method above, for callers outside the service such as
     * cancelCurrentDownloadRequest.
     */
    public static void updateDownloadStatusInDb(Context context, String id, String isDownloaded) {

        String selection = "_id='" + id + "'";

        ContentValues contentValues = new ContentValues();
        contentValues.put("is_downloading", isDownloaded);

        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, contentValues, selection, null);

    }

    /**
     * Synchronized on the class. The live call is cancelled only when the id and the multi-media
     * mode both match the transfer in flight; 112 is written in every case, so a queued item is
     * skipped too: children through isMultiMediaDownloadCanceled, single rows because
     * downloadFileFromServer requires state 0.
     */
    static public synchronized void cancelCurrentDownloadRequest(Context context, String id, boolean multiMedia) {

        if (currentId != null && currentId.equals(id) && isMultiMediaFile == multiMedia) {
            NeeoLogger.LogError(TAG, "Canceling current downloading" + id);

            try {
                if (fileDownloadCall != null) {
                    fileDownloadPercentage.progress = 0;
                    // Cancelling makes execute or the stream read throw inside initDownload, whose
                    // isCanceled checks then skip writing 100 and skip the retry.
                    fileDownloadCall.cancel();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        NeeoLogger.LogError(TAG, "Canceling current downloading....." + id);

        // The id is a media-info _id when multiMedia is true, else a chat _id.
        if (multiMedia) {
            updateMultiMediaDownloadStatusInDb(context, id, "112");
            EventBus.getDefault().post(new ProgressUpdateEvent("0", 0, "120", 3));
        } else {
            updateDownloadStatusInDb(context, id, "112");
        }

    }

    /**
     * Starts DocumenttranslationService after an attachment download attempt, with no extras on
     * the intent.
     */
    private void startDocumentTranslationService() {

        Intent intent = new Intent(FileDownloadService.this, DocumenttranslationService.class);
        startService(intent);

    }
}
