/*
 * Uploads pending chat media from the local content provider to S3 through presigned PUT URLs,
 * then hands each finished upload to SmackImplementaion for sending and starts XMPPService to
 * sync. Each intent triggers a scan of chat rows whose isfrom_me status is 0 or 2. Each row is
 * routed by msg_type to an image, video, audio or document uploader. For a multimedia message,
 * each child item in the media-info table is uploaded in turn, and the parent is sent only once
 * every child reaches state 1. Every uploader goes through startRetrofitUpload, which checks for
 * cancellation, runs a blocking Retrofit call and reports progress on EventBus. Status 2 is
 * written while uploading, 100 on failure and 4 on cancel; static fields hold the call in flight
 * and its row id so cancelCurrentUploadRequest can stop it from outside the worker thread.
 */
package com.dalnelin.chatmessenger.service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import com.amazonaws.AmazonClientException;
import com.amazonaws.HttpMethod;
import com.amazonaws.SDKGlobalConfiguration;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.MediaData;
import com.dalnelin.chatmessenger.models.ProgressUpdateEvent;
import com.dalnelin.chatmessenger.retrofitnetwork.ProgressRequestBody;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.ImageLoadingUtils;
import com.dalnelin.chatmessenger.utils.FileUploadUtil;
import com.dalnelin.chatmessenger.utils.GraphicsUtil;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.zenvinex.neeopost.NeeoPostUtils;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.network.NPWebService;
import com.zenvinex.neeopost.utilities.AmazonServiceUtils;
import com.zenvinex.neeopost.utilities.ServerDateManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.ResponseBody;

import org.cmc.music.metadata.MusicMetadata;
import org.cmc.music.metadata.MusicMetadataSet;
import org.cmc.music.myid3.MyID3;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * IntentService handles intents one at a time on a single worker thread, so uploads here run one
 * after another and blocking network calls are allowed inside onHandleIntent.
 */
public class FileUploadService extends IntentService {

    public static String TAG = FileUploadService.class.getSimpleName();
    /**
     * Built in onCreate from AmazonServiceUtils. In this class it is only used to sign upload
     * URLs; the file bytes themselves travel through Retrofit.
     */
    AmazonS3Client amazonS3Client;
    AmazonServiceUtils amazonServiceUtils;
    /**
     * Static so that cancelCurrentUploadRequest, which runs without a service instance, can reach
     * it. It is replaced on every upload and still holds the last call after that upload finishes.
     */
    public static Call<ResponseBody> fileUploadCall;
    /**
     * Shared progress record. setProgress and resetProgress change it in place rather than
     * replacing it, so anyone holding the reference sees the latest rowId and percentage.
     */
    public static ProgressUpdateEvent fileUploadPercentage;
    static boolean shouldCancel;
    /**
     * The id given to the latest startRetrofitUpload that passed its cancel check. It is a chat
     * _id or a media item _id depending on isMultiMediaFile, and it is not cleared when the upload
     * ends.
     */
    public static String currentId;
    /**
     * Starts false and is reassigned by uploadFileToServer before either the single-file or the
     * multimedia branch runs.
     */
    public static boolean isMultiMediaFile = false;


    /**
     * setIntentRedelivery(true) makes onStartCommand return START_REDELIVER_INTENT. If the process
     * dies before onHandleIntent returns, the intent is delivered again and the whole scan
     * repeats.
     */
    public FileUploadService() {
        super(FileUploadService.class.getName());
        setIntentRedelivery(true);

    }

    /**
     * The name argument is ignored; the worker thread is named after the class, exactly as in the
     * no-argument constructor.
     */
    public FileUploadService(String name) {
        super(FileUploadService.class.getName());
        setIntentRedelivery(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each service creation replaces the static progress event with an empty row id and zero
        // progress, so setProgress works on a fresh object.
        fileUploadPercentage = new ProgressUpdateEvent("", 0, "", 1);
        amazonServiceUtils = new AmazonServiceUtils();
        // The client must exist before onHandleIntent runs, because startRetrofitUpload signs
        // every upload URL with it.
        amazonS3Client = amazonServiceUtils.getS3ClientForPrivateBucket(this);
    }

    /**
     * Passes through unchanged. IntentService queues the intent and later calls onHandleIntent on
     * its worker thread, so concurrent starts are serialised.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Without storage permission the local files cannot be read. The whole pass is skipped and
        // every row is left as it was for a later intent.
        if (!NeeoUtils.isStoragePermissionAllowed(this)) {
            return;
        }

        try {
            // Ids are kept as strings because every helper below builds its selection string from
            // them.
            List<String> messagesIds = new ArrayList<>();

            // The intent itself is ignored; every row at status 0 or 2 is collected. The ids are
            // gathered and the cursor is closed before uploading, so no cursor stays open during
            // long network calls while those rows are being updated.
            Cursor cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, "isfrom_me='" + 0 + "' OR isfrom_me='" + 2 + "'", null, null);

            // Adds one id per matching row. With no matching rows the list stays empty and the
            // pass uploads nothing.
            while (cursor.moveToNext()) {
                String isFromMe = cursor.getString(cursor.getColumnIndex("isfrom_me"));
                int messageId = cursor.getInt(cursor.getColumnIndex("_id"));
                String local_media_url = cursor.getString(cursor.getColumnIndex("local_media_url"));
                messagesIds.add("" + messageId);
                NeeoLogger.LogError(TAG, "File to be uploaded " + messageId + "," + isFromMe + ",\n" + local_media_url);

            }

            cursor.close();

            // Uploads run one after another on this thread. Each call re-reads its own row, so
            // status changes made since the scan, such as a cancel, are seen.
            for (String messageId : messagesIds) {
                uploadFileToServer(messageId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        NeeoLogger.LogError(TAG, "Called");
    }

    /// Upload File
    private void uploadFileToServer(String messageIdReceived) {

        // These defaults apply when the row is missing. isFromMe stays empty, so the single-file
        // branch below is skipped.
        String groupChat = "";
        String msgType = "1";
        String localMediaUrlPath = "";
        String packetId = "-1";
        String jid = "";
        boolean isNearByMe=false;
        String fromName="";
        String isFromMe ="";


        try {

            String where = "_id ='" + messageIdReceived + "'";

            Cursor cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, where, null, null);

            // If no row matches, every default above stays in place.
            if (cursor != null && cursor.moveToFirst()) {
                isFromMe = cursor.getString(cursor.getColumnIndex("isfrom_me"));
                packetId =cursor.getString(cursor.getColumnIndex("pid"));
                localMediaUrlPath = cursor.getString(cursor.getColumnIndex("local_media_url"));
                jid = cursor.getString(cursor.getColumnIndex("jid"));
                groupChat = cursor.getString(cursor.getColumnIndex("group_chat"));
                msgType = cursor.getString(cursor.getColumnIndex("msg_type"));
                int is_nearby_me = cursor.getInt(cursor.getColumnIndex("is_nearby_me"));
                // is_nearby_me is stored as an integer; any positive value counts as true, and
                // zero or negative as false.
                if (is_nearby_me>0)
                {
                    isNearByMe=true;
                }
                else
                {
                    isNearByMe=false;
                }
                fromName = cursor.getString(cursor.getColumnIndex("from_name"));
            }

            if(cursor!=null && !cursor.isClosed()){
                cursor.close();
            }

            // groupChat is later parsed with Integer.parseInt, which would throw on null or empty
            // text. Defaulting to "0" keeps that parse valid.
            if(groupChat==null || groupChat.length()<1){
                groupChat="0";
            }

            // The single-file path runs only when the row is still at status 0 or 2, has a local path
            // and is not a multimedia type. Re-reading the status here skips rows cancelled after
            // the scan.
            if (isFromMe != null && (isFromMe.equalsIgnoreCase("0") || isFromMe.equalsIgnoreCase("2")) && localMediaUrlPath != null && localMediaUrlPath.length() > 0 && !NeeoUtils.isMultiMediaMessage(msgType)) {

                if (localMediaUrlPath.contains("file:///")) {
                    localMediaUrlPath = localMediaUrlPath.replace("file:///", "/");
                }

                // Clears the shared progress before this row starts, so listeners do not see the
                // previous row's percentage.
                setProgress("", 0);
                // This static flag steers startRetrofitUpload and cancelCurrentUploadRequest: the
                // cancel check, the progress event shape, the table that receives failure status
                // and which kind of id the in-flight cancel matches. It must be set before each
                // upload starts.
                isMultiMediaFile = false;

                NeeoLogger.LogError(TAG,localMediaUrlPath+",,upload");
                // msg_type picks the uploader: 2 and 10 go to image, 20 and 23 to video, 18, 19,
                // 21 and 22 to audio, and 100 to 107 to document. Any other type in this branch
                // uploads nothing and leaves the status unchanged.
                if (msgType.equals("2") || msgType.equals("10")) { //Image Send File
                    uploadImageMessage(localMediaUrlPath,messageIdReceived, jid, groupChat, msgType,isNearByMe,fromName);
                } else if (msgType.equals("20") || msgType.equals("23")) { //Video Send
                    // The copy target depends on the OS version: the chat video directory from
                    // NeeoStorageUtils, or a path from NeeoUtils.uniqueVideoPathGenerator on older
                    // versions.
                    if (NeeoStorageUtils.isGreaterThanAndroid10()) {
                        uploadVideoMessageAndroid11(localMediaUrlPath, messageIdReceived, jid, groupChat, msgType,isNearByMe,fromName);
                    } else {
                        uploadVideoMessage(localMediaUrlPath, messageIdReceived, jid, groupChat, msgType,isNearByMe,fromName);
                    }
                } else if (msgType.equals("18") || msgType.equals("21") || msgType.equals("19") || msgType.equals("22")) { //Audio Send
                    uploadAudioMessage(localMediaUrlPath, messageIdReceived, jid, groupChat, msgType,isNearByMe,fromName);
                } else if (msgType.equals("100") || msgType.equals("101") || msgType.equals("102") || msgType.equals("103") || msgType.equals("104") || msgType.equals("105") || msgType.equals("106") || msgType.equals("107")) {
                    //Document Send Offline
                    NeeoLogger.LogError(TAG,"type: "+msgType);
                    uploadDocMessage(localMediaUrlPath, messageIdReceived, jid, groupChat, msgType,isNearByMe,fromName);
                }
            } else if (NeeoUtils.isMultiMediaMessage(msgType)) {

                setProgress("", 0);
                // Set before any item uploads, so startRetrofitUpload checks upload_state in the
                // media table and adds the parent id to its progress events.
                isMultiMediaFile = true;

                // A non-numeric id throws here and lands in the catch below, which marks the chat
                // row 100.
                List<MediaData> pendingUploadList = getMediaList(Integer.parseInt(messageIdReceived));
                // When no item is pending, the parent is neither uploaded nor sent in this pass.
                if (pendingUploadList.size() > 0) {
                    for (MediaData mediaData : pendingUploadList) {

                        // getMediaList only returned items at state 0 or 2. This check catches items
                        // cancelled after that list was read.
                        if (!isMultiMediaUploadCanceled("" + mediaData.id)) {
                            // Progress is cleared before and after each item, so every item starts
                            // from zero in the shared record.
                            setProgress("", 0);
                            uploadMultiMediaFile(mediaData, msgType);
                            setProgress("", 0);
                            // A state-3 event with row id "0" is posted after each item, whether
                            // its upload succeeded or not.
                            EventBus.getDefault().post(new ProgressUpdateEvent("0", 0, msgType, 3));
                        }
                    }

                    // Every item is re-read, not only the pending ones, because items uploaded in
                    // an earlier pass also count toward completion.
                    List<MediaData> mediaList = getAllMediaList(Integer.parseInt(messageIdReceived));
                    // One item at 4 or 100 holds back the whole message. For example, three items
                    // at states 1, 1 and 100 leave the parent unsent.
                    if (isAllSubMediaUploaded(mediaList)) {
                        // Sends using the packet id read from the chat row earlier, with "1" as
                        // the fifth argument.
                        SmackImplementaion.sendOfflineMultiMediaMessage(getContentResolver(), this, messageIdReceived, jid, "1",packetId);
                        syncMessage();
                    }
                }
            } else {
                // Text Message
                updateUploadStatusInDb(messageIdReceived, "100");
            }
        } catch (Exception e) {
            // Any exception for this row marks it 100. This includes a bad number parse or an
            // error thrown from an uploader. The next scan only collects 0 and 2, so the row is
            // not picked up again.
            e.printStackTrace();
            updateUploadStatusInDb(messageIdReceived, "100");
        }
    }

    /**
     * Returns the items of a parent still at upload_state 0 or 2, oldest _id first, so items upload in
     * insertion order. Rows whose MediaData constructor throws are skipped.
     */
    public List<MediaData> getMediaList(int parentId) {

        List<MediaData> mediaDataList = new ArrayList<>();
        // try-with-resources closes the cursor even if something outside the inner catch throws
        // while rows are read.
        try (Cursor cursor = this.getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO,
                null,
                "parent_id=? AND (upload_state=? OR upload_state=?)",
                new String[]{"" + parentId, "0", "2"},
                "_id  ASC")) {
            while (cursor.moveToNext()) {
                try {
                    MediaData mediaData = new MediaData(cursor);
                    mediaDataList.add(mediaData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        return mediaDataList;

    }

    /**
     * Returns every item of the parent in _id order, whatever its upload_state. It is used after
     * uploading to test whether the message is complete.
     */
    public List<MediaData> getAllMediaList(int parentId) {

        List<MediaData> mediaDataList = new ArrayList<>();
        try (Cursor cursor = this.getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO,
                null,
                "parent_id=?",
                new String[]{"" + parentId},
                "_id  ASC")) {
            while (cursor.moveToNext()) {
                try {
                    MediaData mediaData = new MediaData(cursor);
                    mediaDataList.add(mediaData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return mediaDataList;

    }

    /**
     * True only if every item has upload_state 1. An empty list also gives true, because the loop
     * never runs.
     */
    boolean isAllSubMediaUploaded(List<MediaData> mediaDataList) {

        for (MediaData mediaData : mediaDataList) {
            if (mediaData.uploadState != Integer.parseInt("1")) {
                return false;
            }
        }

        return true;
    }


    /**
     * mimeType carries the parent's msg_type and is only forwarded as the event type. The item is
     * marked 2 first and 1 only after its server data is stored. On failure it keeps 2, unless
     * startRetrofitUpload wrote 100 or a cancel wrote 4.
     */
    private void uploadMultiMediaFile(MediaData data, String mimeType) {

        updateMultiMediaUploadStatusInDb(this, data.id + "", "2");
        // Posted with the parent id, so listeners learn which message an item belongs to.
        EventBus.getDefault().post(new ProgressUpdateEvent(data.parentId + "", 0, mimeType, 3));

        // fileType 1 takes the image path; every other value is handled as video below.
        if (data.fileType == 1) {

            // The file returned by getScaledBitmap at 800 by 800 is uploaded and later stored as
            // the item's local path. The original file is not used.
            String scalledImage = ImageLoadingUtils.getScaledBitmap(this, 800, 800, data.localMediaPath);
            // The item id keys cancel checks and progress; the parent id is passed so that
            // multimedia progress events carry it.
            String serverMediaPath = startRetrofitUpload(scalledImage, data.id + "", "image/jpeg", mimeType, data.parentId + "");

            File file = new File(scalledImage);
            if (serverMediaPath != null && serverMediaPath.length() > 0) {

                // The preview is a copy sampled toward 200 by 200, blurred with radius 30 and
                // saved as JPEG quality 20, then Base64 and gzip encoded. The stored width and
                // height are those of this sampled bitmap, not of the scaled file.
                Bitmap bitmap = NeeoPostUtils.decodeSampledBitmapFromResource(scalledImage, 200, 200);
                ByteArrayOutputStream byteArrayOutputStream1 = new ByteArrayOutputStream();
                GraphicsUtil.fastblur(bitmap, 30).compress(Bitmap.CompressFormat.JPEG, 20, byteArrayOutputStream1);
                String previewStr = NeeoUtils.getGZIPString(Base64.encodeToString(byteArrayOutputStream1.toByteArray(), Base64.DEFAULT).getBytes());


                // The file name is the last segment of the server path; for example, a/b/c.jpg
                // gives c.jpg.
                String[] serverSplit = serverMediaPath.split("/");
                String fileName = serverSplit[serverSplit.length - 1];

                updateMediaInfo(data.id, serverMediaPath, fileName, NeeoUtils.readableFileSize(file.length()), bitmap.getWidth(), bitmap.getHeight(), previewStr, scalledImage);
                // Updates the in-memory object so it matches the row written next.
                data.uploadState = Integer.parseInt("1");
                updateMultiMediaUploadStatusInDb(this, data.id + "", "1");
            }
        } else {

            // Non-image items are copied into the chat video folder before upload unless the path
            // is already there. The item's local path is then switched to the copy.
            String path = data.localMediaPath;
            MusicMetadataSet src_set = null;


            if (NeeoStorageUtils.isGreaterThanAndroid10()) {
                if (!path.contains(NeeoStorageUtils.getVideoChatDirectory(this).getPath())) {
                    try {

                        File copyFrom = new File(path);
                        String fileExtention = getFileExtention(copyFrom.getName());
                        File copyTo = new File(NeeoStorageUtils.getChatVideoPath(this, fileExtention));

                        // copied tells a failed copy from a failed tag read. A copy error is
                        // rethrown to the outer catch, which leaves path at the original. A read
                        // error after the copy is only logged.
                        boolean copied = false;
                        try {
                            NeeoUtils.copyMediaFile(copyFrom, copyTo);
                            copied = true;
                            src_set = (new MyID3()).read(copyFrom);
                        } catch (IOException ioexception) {
                            ioexception.printStackTrace();
                            if (!copied) {
                                throw ioexception;
                            }
                        }

                        if (src_set == null) {
                            NeeoLogger.LogInfo("NULL", "NULL");
                        } else {
                            // When tags were read, MyID3 rewrites the copy from the source with
                            // the title set to the copy's file name. A write error is only logged
                            // and the plain copy remains.
                            MusicMetadata metadata = new MusicMetadata("name");
                            metadata.setSongTitle(copyTo.getName());
                            try {
                                (new MyID3()).write(copyFrom, copyTo, src_set, metadata);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The source is deleted only when it lies in the cache videos folder;
                        // files anywhere else are left in place.
                        String localMediaPath = copyFrom.getAbsolutePath();
                        if (localMediaPath != null && localMediaPath.contains("Neeo/Cache/Videos")) {
                            if (copyFrom.exists()) {
                                copyFrom.delete();
                                NeeoLogger.LogError(TAG, "Removing temp: " + localMediaPath);
                            }
                        }


                        // The media row now points at the copy, so later reads of this item use
                        // it.
                        path = copyTo.getAbsolutePath();
                        updateVideoPathInSubDb(data.id + "", path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {

                // On older versions the test is a fixed folder fragment in the path rather than
                // the directory from NeeoStorageUtils.
                if (!path.contains("Neeo/Neeo Video/")) {
                    try {

                        File copyFrom = new File(path);
                        String fileExtention = getFileExtention(copyFrom.getName());
                        File copyTo = new File(NeeoUtils.uniqueVideoPathGenerator(fileExtention));

                        boolean copied = false;
                        try {
                            NeeoUtils.copyMediaFile(copyFrom, copyTo);
                            copied = true;
                            src_set = (new MyID3()).read(copyFrom);

                        } catch (IOException ioexception) {
                            ioexception.printStackTrace();
                            if (!copied) {
                                throw ioexception;
                            }
                        }

                        if (src_set == null) {
                            NeeoLogger.LogInfo("NULL", "NULL");
                        } else {
                            MusicMetadata metadata = new MusicMetadata("name");
                            metadata.setSongTitle(copyTo.getName());
                            try {
                                (new MyID3()).write(copyFrom, copyTo, src_set, metadata);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        String localMediaPath = copyFrom.getAbsolutePath();
                        if (localMediaPath != null && localMediaPath.contains("Neeo/Cache/Videos")) {
                            if (copyFrom.exists()) {
                                copyFrom.delete();
                                NeeoLogger.LogError(TAG, "Removing temp: " + localMediaPath);
                            }
                        }


                        path = copyTo.getAbsolutePath();
                        updateVideoPathInSubDb(data.id + "", path);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            NeeoLogger.LogError(TAG, "Path: " + path);
            // Uploaded as video/mp4 whatever the extension. If copying failed, path is still the
            // original file.
            String serverMediaPath = startRetrofitUpload(path, data.id + "", "video/mp4", mimeType, data.parentId + "");
            NeeoLogger.LogError(TAG, serverMediaPath + ",Video");
            File file = new File(path);
            // Video items store only server url, local path and file name; no preview or size is
            // written for them here.
            if (serverMediaPath != null && serverMediaPath.length() > 0) {

                updateMediaInfoForVideo(data.id, serverMediaPath, file.getName(), path);

                data.uploadState = Integer.parseInt("1");
                updateMultiMediaUploadStatusInDb(this, data.id + "", "1");
            }
        }

    }

    /**
     * Uploads the scaled image and, on success, builds a blurred preview the same way media items
     * do. Everything is then handed to SmackImplementaion.sendOfflineImageMessage.
     */
    private void uploadImageMessage(String localMediaUrlPath, String messageIdReceived, String jid, String groupChat,String msgType,boolean isNearByMe,String fromName) {

        String scalledImage = ImageLoadingUtils.getScaledBitmap(this, 800, 800, localMediaUrlPath);
        // Status 2 marks the row as in progress before the network call; a cancel during the call
        // overwrites it with 4.
        updateUploadStatusInDb(messageIdReceived, "2");
        // The chat _id serves as both the upload key and the parent id.
        String serverMediaPath = startRetrofitUpload(scalledImage, messageIdReceived, "image/jpeg", msgType, messageIdReceived);
        NeeoLogger.LogDebug(TAG, serverMediaPath + "...serverUrl");
        File file = new File(scalledImage);
        if (serverMediaPath != null && serverMediaPath.length() > 0) {

            Bitmap bitmap = NeeoPostUtils.decodeSampledBitmapFromResource(scalledImage, 200, 200);
            ByteArrayOutputStream byteArrayOutputStream1 = new ByteArrayOutputStream();
            GraphicsUtil.fastblur(bitmap, 30).compress(Bitmap.CompressFormat.JPEG, 20, byteArrayOutputStream1);
            String previewStr = NeeoUtils.getGZIPString(Base64.encodeToString(byteArrayOutputStream1.toByteArray(), Base64.DEFAULT).getBytes());

            // The server file name is only logged here; the send call below uses the scaled local
            // file's name and size.
            String[] serverSplit = serverMediaPath.split("/");
            NeeoLogger.LogError(TAG, file.getName() + "....file name");
            String fileName = serverSplit[serverSplit.length - 1];
            NeeoLogger.LogError("fileNAme", file.getName());

            // The size is the scaled file's length in readable form. Width and height come from
            // the sampled preview bitmap.
            SmackImplementaion.sendOfflineImageMessage(getContentResolver(),this,messageIdReceived,jid,"~$%#35$92%^50~",NeeoUtils.readableFileSize(file.length()), "" + bitmap.getWidth(), "" + bitmap.getHeight(),
                    serverMediaPath, scalledImage, previewStr,"2" , "1", Integer.parseInt(groupChat),file.getName(),false,isNearByMe,fromName,"","");
            // XMPPService is started with action Sync after each successful send.
            syncMessage();
        } else {
            // The row keeps status 2 unless startRetrofitUpload wrote 100 or a cancel wrote 4, so
            // a later scan, which collects 2, tries it again.
            NeeoLogger.LogError(TAG, "upload error" + localMediaUrlPath + " : " + scalledImage);
        }
    }

    /**
     * Same flow as uploadVideoMessage, but the folder test uses
     * NeeoStorageUtils.getVideoChatDirectory and the copy path comes from getChatVideoPath.
     */
    private void uploadVideoMessageAndroid11(String localMediaUrlPath, String messageIdReceived, String jid, String groupChat,String msgType,boolean isNearByMe,String fromName) {

        String path = localMediaUrlPath;
        updateUploadStatusInDb(messageIdReceived, "2");


        // Files already in the chat video directory are uploaded as they are; any other file is
        // copied there first.
        if (!localMediaUrlPath.contains(NeeoStorageUtils.getVideoChatDirectory(this).getPath())) {
            try {

                File copyFrom = new File(localMediaUrlPath);
                String fileExtention = getFileExtention(copyFrom.getName());
                File copyTo = new File(NeeoStorageUtils.getChatVideoPath(this, fileExtention));

                MusicMetadataSet src_set = null;
                // A copy failure is rethrown and caught below, leaving path at the original. A
                // tag-read failure after the copy is only logged.
                boolean copied = false;
                try {
                    NeeoUtils.copyMediaFile(copyFrom, copyTo);
                    copied = true;
                    src_set = (new MyID3()).read(copyFrom);
                } catch (IOException ioexception) {
                    ioexception.printStackTrace();
                    if (!copied) {
                        throw ioexception;
                    }
                }

                if (src_set == null) {
                    NeeoLogger.LogInfo("NULL", "NULL");
                } else {
                    MusicMetadata metadata = new MusicMetadata("name");
                    metadata.setSongTitle(copyTo.getName());
                    try {
                        (new MyID3()).write(copyFrom, copyTo, src_set, metadata);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                String localMediaPath = copyFrom.getAbsolutePath();
                if (localMediaPath != null && localMediaPath.contains("Neeo/Cache/Videos")) {
                    if (copyFrom.exists()) {
                        copyFrom.delete();
                        NeeoLogger.LogError(TAG, "Removing temp: " + localMediaPath);
                    }
                }


                path = copyTo.getAbsolutePath();
                // The chat row now points at the copy, so the sent message and any later scan use
                // it.
                updateVideoPathInDb(messageIdReceived, path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        NeeoLogger.LogError(TAG, "Path: " + path);
        // The chat _id is both the upload key and the parent id.
        String serverMediaPath = startRetrofitUpload(path, messageIdReceived, "video/mp4", msgType, messageIdReceived);
        NeeoLogger.LogError(TAG, serverMediaPath + ",Video");
        File file = new File(path);
        if (serverMediaPath != null && serverMediaPath.length() > 0) {

            // Duration stays "0" if NeeoUtils.getDuration throws, so a duration failure never
            // blocks the send.
            String duration = "0";

            try {
                duration = NeeoUtils.getDuration(this, Uri.parse(file.getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The path, name, extension and length all come from the uploaded file, which is the
            // copy when copying succeeded.
            SmackImplementaion.sendOfflineFileMessage(getContentResolver(),this,messageIdReceived,jid,serverMediaPath,file.getPath(),"1", Integer.parseInt(groupChat),file.getName(),false,false,duration,getFileExtention(file.getName()),""+file.length(),true,"-1","",isNearByMe,fromName,"-1","-1","","");
            syncMessage();

        } else {
            NeeoLogger.LogError(TAG, "upload error" + path + " : " + path);
        }


    }

    /// Video upload for Android 10 and below
    private void uploadVideoMessage(String localMediaUrlPath, String messageIdReceived, String jid, String groupChat,String msgType,boolean isNearByMe,String fromName) {
        // Differs from uploadVideoMessageAndroid11 only in how a file is recognised as already
        // placed, a fixed folder fragment, and in the copy path from
        // NeeoUtils.uniqueVideoPathGenerator.
        String path = localMediaUrlPath;
        updateUploadStatusInDb(messageIdReceived, "2");


        if (!localMediaUrlPath.contains("Neeo/Neeo Video/")) {
            try {

                File copyFrom = new File(localMediaUrlPath);
                String fileExtention = getFileExtention(copyFrom.getName());
                File copyTo = new File(NeeoUtils.uniqueVideoPathGenerator(fileExtention));

                MusicMetadataSet src_set = null;
                boolean copied = false;
                try {
                    NeeoUtils.copyMediaFile(copyFrom, copyTo);
                    copied = true;
                    src_set = (new MyID3()).read(copyFrom);
                } catch (IOException ioexception) {
                    ioexception.printStackTrace();
                    if (!copied) {
                        throw ioexception;
                    }
                }

                if (src_set == null) {
                    NeeoLogger.LogInfo("NULL", "NULL");
                } else {
                    MusicMetadata metadata = new MusicMetadata("name");
                    metadata.setSongTitle(copyTo.getName());
                    try {
                        (new MyID3()).write(copyFrom, copyTo, src_set, metadata);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                String localMediaPath = copyFrom.getAbsolutePath();
                if (localMediaPath != null && localMediaPath.contains("Neeo/Cache/Videos")) {
                    if (copyFrom.exists()) {
                        copyFrom.delete();
                        NeeoLogger.LogError(TAG, "Removing temp: " + localMediaPath);
                    }
                }


                path = copyTo.getAbsolutePath();
                // Keeps the chat row pointing at the copied video.
                updateVideoPathInDb(messageIdReceived, path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        NeeoLogger.LogError(TAG, "Path: " + path);
        String serverMediaPath = startRetrofitUpload(path, messageIdReceived, "video/mp4", msgType, messageIdReceived);
        NeeoLogger.LogError(TAG, serverMediaPath + ",Video");
        File file = new File(path);
        if (serverMediaPath != null && serverMediaPath.length() > 0) {

            String duration = "0";

            try {
                duration = NeeoUtils.getDuration(this, Uri.parse(file.getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            SmackImplementaion.sendOfflineFileMessage(getContentResolver(),this,messageIdReceived,jid,serverMediaPath,file.getPath(),"1", Integer.parseInt(groupChat),file.getName(),false,false,duration,getFileExtention(file.getName()),""+file.length(),true,"-1","",isNearByMe,fromName,"-1","-1","","");
            syncMessage();

        } else {
            NeeoLogger.LogError(TAG, "upload error" + path + " : " + path);
        }


    }

    /**
     * Uploads an audio row. Files larger than 20 MB are marked 100 and never uploaded.
     */
    private void uploadAudioMessage(String localMediaUrlPath, String messageIdReceived, String jid, String groupChat,String msgType,boolean isNearByMe,String fromName) {
        updateUploadStatusInDb(messageIdReceived, "2");
        File file = new File(localMediaUrlPath);
        String serverMediaPath = "";

        // The limit is 1024 * 1024 * 20 = 20,971,520 bytes, and a file of exactly that size still
        // uploads. A missing file skips this check, and startRetrofitUpload then returns an empty
        // path.
        if(file.exists() && file.length()>(1024 * 1024 * 20)){
            updateUploadStatusInDb(messageIdReceived, "100");
            return;
        }

        // The MIME type follows the lower-cased extension. For example, clip.M4A and song.mp3 both
        // go as audio/mpeg; anything else goes as audio/wav.
        if (localMediaUrlPath.toLowerCase().endsWith(".mp3")){
            serverMediaPath = startRetrofitUpload(localMediaUrlPath, messageIdReceived, "audio/mpeg", msgType, messageIdReceived);
        } else if (localMediaUrlPath.toLowerCase().endsWith(".m4a")) {
            serverMediaPath = startRetrofitUpload(localMediaUrlPath, messageIdReceived, "audio/mpeg", msgType, messageIdReceived);
        }else {
            serverMediaPath = startRetrofitUpload(localMediaUrlPath, messageIdReceived, "audio/wav", msgType, messageIdReceived);
        }

        if (serverMediaPath != null && serverMediaPath.length() > 0) {

            String duration = "0";

            try {
                duration = NeeoUtils.getDuration(this, Uri.parse(file.getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
            }



            // Types 19 and 22 differ from 18 and 21 only by passing true as the tenth argument to
            // sendOfflineFileMessage.
            if (msgType.equals("19") || msgType.equals("22"))
                SmackImplementaion.sendOfflineFileMessage(getContentResolver(),this,messageIdReceived,jid,serverMediaPath,file.getPath(),"1", Integer.parseInt(groupChat),file.getName(),true,false,duration,getFileExtention(file.getName()),""+file.length(),false,"-1","",isNearByMe,fromName,"","","","");
            else
                SmackImplementaion.sendOfflineFileMessage(getContentResolver(),this,messageIdReceived,jid,serverMediaPath,file.getPath(),"1", Integer.parseInt(groupChat),file.getName(),false,false,duration,getFileExtention(file.getName()),""+file.length(),false,"-1","",isNearByMe,fromName,"","","","");


            syncMessage();

        } else {
            NeeoLogger.LogError("upload error", localMediaUrlPath + " : " + localMediaUrlPath);

        }

    }

    /**
     * Picks a MIME type from msg_type, uploads the file and, on success, writes status 1 before
     * sending. It is the only single-file uploader in this class that writes 1.
     */
    private void uploadDocMessage(String filePath, String messageIdReceived, String jid, String groupChat,String msgType,boolean isNearByMe,String fromName) {


        String serverMediaPath = "";
        String mimeType = "";


        updateUploadStatusInDb(messageIdReceived, "2");


        // 100 and 101 upload as application/pdf, and 102 and 103 as application/msword. 104 and
        // 105 share one pair of MIME types and 106 and 107 another; NeeoUtils.isDocX picks the
        // x-suffixed member of the pair.
        switch (msgType) {
            case "100":
                mimeType="application/pdf";
                serverMediaPath = startRetrofitUpload(filePath, messageIdReceived, mimeType, msgType, messageIdReceived);
                break;
            case "101":
                mimeType="application/pdf";
                serverMediaPath = startRetrofitUpload(filePath, messageIdReceived, mimeType, msgType, messageIdReceived);
                break;
            case "102":
                mimeType="application/msword";
                if(NeeoUtils.isDocX(filePath)) {
                    serverMediaPath = startRetrofitUpload(filePath, messageIdReceived, mimeType, msgType, messageIdReceived);
                } else {
                    serverMediaPath = startRetrofitUpload(filePath, messageIdReceived, mimeType, msgType, messageIdReceived);
                }
                break;
            case "103":
                mimeType="application/msword";
                serverMediaPath = startRetrofitUpload(filePath, messageIdReceived, mimeType, msgType, messageIdReceived);
                break;
            case "104":
                if (NeeoUtils.isDocX(filePath)) {
                    mimeType="application/vnd.ms-powerpointx";
                    serverMediaPath = startRetrofitUpload(filePath, messageIdReceived, mimeType, msgType, messageIdReceived);
                } else {
                    mimeType="application/vnd.ms-powerpoint";
                    serverMediaPath = startRetrofitUpload(filePath, messageIdReceived, mimeType, msgType, messageIdReceived);
                }
                break;
            case "105":
                if(NeeoUtils.isDocX(filePath)) {
                    mimeType="application/vnd.ms-powerpointx";
                    serverMediaPath = startRetrofitUpload(filePath, messageIdReceived, mimeType, msgType, messageIdReceived);
                } else {
                    mimeType="application/vnd.ms-powerpoint";
                    serverMediaPath = startRetrofitUpload(filePath, messageIdReceived, mimeType, msgType, messageIdReceived);
                }

                break;
            case "106":
                if(NeeoUtils.isDocX(filePath)) {
                    mimeType="application/vnd.ms-excelx";
                    serverMediaPath = startRetrofitUpload(filePath, messageIdReceived, mimeType, msgType, messageIdReceived);
                } else {
                    mimeType="application/vnd.ms-excel";
                    serverMediaPath = startRetrofitUpload(filePath, messageIdReceived, mimeType, msgType, messageIdReceived);
                }
                break;
            case "107":
                if(NeeoUtils.isDocX(filePath)) {
                    mimeType="application/vnd.ms-excelx";
                    serverMediaPath = startRetrofitUpload(filePath, messageIdReceived, mimeType, msgType, messageIdReceived);
                } else {
                    mimeType="application/vnd.ms-excel";
                    serverMediaPath = startRetrofitUpload(filePath, messageIdReceived, mimeType, msgType, messageIdReceived);
                }
                break;
        }

        File sendFile = new File(filePath);

        // On failure nothing more is written here. The row keeps 2 unless startRetrofitUpload
        // wrote 100 or a cancel wrote 4.
        if (serverMediaPath != null && serverMediaPath.length() > 0) {

            updateUploadStatusInDb(messageIdReceived, "1");
            SmackImplementaion.sendOfflineDocFileMessage(msgType, getContentResolver(),this,messageIdReceived,jid,serverMediaPath,sendFile.getPath(), "1", Integer.parseInt(groupChat),sendFile.getName(),false,false,getFileExtention(sendFile.getName()),""+sendFile.length(), isNearByMe, fromName);

            syncMessage();
        }
    }

    /**
     * Returns the text after the last dot, but only when that dot comes after the last slash or
     * backslash. clip.v2.mp4 gives mp4, and dir.x/file gives an empty string because the dot at 3
     * precedes the slash at 5. A name without any dot gives empty, since -1 is not greater than
     * -1.
     */
    private String getFileExtention(String path) {

        int extensionCharPosition = path.lastIndexOf('.');
        if (extensionCharPosition > Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'))) {
            return path.substring(extensionCharPosition + 1);
        }
        return "";
    }

    /**
     * Writes into the shared event in place, so it needs onCreate to have created that event
     * first.
     */
    public static void setProgress(String packetId, int percentage) {
        fileUploadPercentage.rowId = packetId;
        fileUploadPercentage.progress = percentage;
    }

    /**
     * Clears only the percentage; rowId keeps its last value.
     */
    public static void resetProgress() {
        fileUploadPercentage.progress = 0;
    }


    /**
     * Returns the server path, or an empty string when the file is missing, the row is cancelled,
     * the response is not a 200 success, or an IOException occurs. packetId keys the cancel check
     * and progress; main_package_id is added to events only for multimedia items.
     */
    private String startRetrofitUpload(String filePath, String packetId, String fileMimeType, String mainMessageType, String main_package_id) {
        NeeoLogger.LogDebug(TAG, "startRetrofitUpload");


        File file = new File(filePath);
        String path = "";
        if (file.exists()) {

            // The clock delta in milliseconds becomes whole seconds for the SDK's global offset,
            // so the signature uses server time. For example, a delta of 90,500 ms gives 90.
            int timeoffest = (int) ServerDateManager.getInstance(getApplicationContext()).getDeltaInMillis() / 1000;
            SDKGlobalConfiguration.setGlobalTimeOffset(timeoffest);
            // The URL expires six calendar days after the server-adjusted timestamp; noon on one
            // day gives noon six days later.
            long mill = ServerDateManager.getInstance(getApplicationContext()).getRealTimeStampIfChange();
            Calendar expiration = Calendar.getInstance();
            expiration.setTimeInMillis(mill);
            expiration.add(Calendar.DATE, 6);

            NeeoLogger.LogError(TAG, " : "+mill+" "+expiration.getTime()+" : "+expiration.getTimeInMillis()+" : timeoffset"+SDKGlobalConfiguration.getGlobalTimeOffset());


            // The object key is the local file's name without its folders.
            GeneratePresignedUrlRequest generatePresignedUrlRequest =new GeneratePresignedUrlRequest("npuserdata-prod",file.getName()).withMethod(HttpMethod.PUT).withExpiration(expiration.getTime());
            // The private canned ACL is added to the signed URL as a query parameter.
            generatePresignedUrlRequest.addRequestParameter("x-amz-acl", CannedAccessControlList.Private.toString());
            URL url = amazonS3Client.generatePresignedUrl(generatePresignedUrlRequest);

            ProgressRequestBody progressRequestBody = new ProgressRequestBody(file, fileMimeType, new ProgressRequestBody.UploadCallbacks() {
                @Override
                public void onProgressUpdate(int percentage) {
                    NeeoLogger.LogError(TAG, "progress upload" + percentage);

                    // At 100 or more the shared record stores 98 while the event carries the raw
                    // value. The shared record therefore never shows completion before the
                    // response is handled, and resetProgress then sets it to 0.
                    if (percentage >= 100) {
                        setProgress(packetId, 98);
                        // Multimedia events get main_package_id as an extra argument; single-file
                        // events use the four-argument form.
                        if (isMultiMediaFile) {
                            EventBus.getDefault().post(new ProgressUpdateEvent(packetId, percentage, mainMessageType, 1, main_package_id));
                        } else {
                            EventBus.getDefault().post(new ProgressUpdateEvent(packetId, percentage, mainMessageType, 1));
                        }
                    } else {
                        setProgress(packetId, percentage);
                        if (isMultiMediaFile) {
                            EventBus.getDefault().post(new ProgressUpdateEvent(packetId, percentage, mainMessageType, 1, main_package_id));
                        } else {
                            EventBus.getDefault().post(new ProgressUpdateEvent(packetId, percentage, mainMessageType, 1));
                        }
                    }
                }
            });

            try {

                NeeoLogger.LogError(TAG, "Setting value " + packetId);


                // The cancel check sits right before the call is built. A cancel that arrived
                // while the file was being scaled or copied stops the upload with no network
                // traffic.
                if (isMultiMediaFile) {
                    if (isMultiMediaUploadCanceled(packetId)) {
                        return "";
                    }
                } else {
                    if (isUploadCanceled(packetId)) {
                        return "";
                    }
                }

                fileUploadCall = WebServicesFactory.createService(NPWebService.class)
                        .uploadingObjects3(url.toString(), progressRequestBody);

                // currentId is set only after fileUploadCall is assigned, so a cancel matching
                // currentId refers to this call rather than the previous one.
                currentId = packetId;

                // Blocks the worker thread until the response arrives or the call is cancelled.
                Response response = fileUploadCall.execute();

                if (response != null) {
                    if (response.isSuccessful()) {
                        // Only a 200 inside a successful response yields a path. Other codes
                        // return the empty string and write no status.
                        if (response.code() == 200) {
                            try {
                                // If FileUploadUtil.getFilePath throws AmazonClientException, the
                                // bare file name is returned instead, so the caller still treats
                                // the upload as done.
                                path = FileUploadUtil.getFilePath(this, file.getName());
                                NeeoLogger.LogError(TAG, path);
                            } catch (AmazonClientException exception) {
                                path = file.getName();
                            }

                            NeeoLogger.LogError(TAG, "Uploaded success......");
                            resetProgress();
                        }
                    }
                }
                NeeoLogger.LogError(TAG, "Uploaded......");

            } catch (IOException e) {
                e.printStackTrace();

                // A cancelled call also ends in an IOException. The isCanceled test keeps the 4
                // written by cancelCurrentUploadRequest instead of overwriting it with 100.
                if (!fileUploadCall.isCanceled()) {
                    NeeoLogger.LogError(TAG, "failing...");

                    // The failure status goes to upload_state for media items and to isfrom_me for
                    // chat rows, both keyed by packetId.
                    if (isMultiMediaFile) {
                        updateMultiMediaUploadStatusInDb(this, packetId, "100");
                    } else {
                        updateUploadStatusInDb(packetId, "100");
                    }
                }
            }

        } else {
            // A missing file returns the empty string and writes no status.
            NeeoLogger.LogError(TAG, "File not found : " + filePath);
        }
        return path;
    }


    /**
     * Starts XMPPService with action Sync; it is called after each successful send.
     */
    private void syncMessage() {
        Intent intent = new Intent(this, XMPPService.class);
        intent.setAction("Sync");
        startService(intent);
    }


    /// Datbase Operations
    private void updateUploadStatusInDb(String packetId, String uploadStatus) {
        // Sets the chat row's isfrom_me status and resets upload_progress to 0. In this class it
        // writes 2, 100 and 1.
        String where = "_id='" + packetId + "'";
        ContentValues cv = new ContentValues();
        cv.put("isfrom_me", uploadStatus);
        cv.put("upload_progress", 0);
        getContentResolver().update(NeeoChatProvider.CONTENT_URI, cv, where, null);
    }

    /**
     * True only when the chat row's status is "4". A missing row or a query error gives false, so
     * the upload goes ahead.
     */
    private boolean isUploadCanceled(String packetId) {
        try {

            String where = "_id ='" + packetId + "'";
            Cursor cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, where, null, null);
            String isFromMe = null;
            if (cursor != null && cursor.moveToFirst()) {
                isFromMe = cursor.getString(cursor.getColumnIndex("isfrom_me"));
                cursor.close();
            } else if (cursor != null) {
                cursor.close();
            }

            if (isFromMe != null && isFromMe.equalsIgnoreCase("4")) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same test as isUploadCanceled, but it reads the media table's integer upload_state and turns
     * it into a string before comparing with "4".
     */
    private boolean isMultiMediaUploadCanceled(String packetId) {
        // for sub package
        try {

            String where = "_id ='" + packetId + "'";
            Cursor cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, where, null, null);
            String isFromMe = null;
            if (cursor != null && cursor.moveToFirst()) {
                isFromMe = cursor.getInt(cursor.getColumnIndex("upload_state")) + "";
                cursor.close();
            } else if (cursor != null) {
                cursor.close();
            }

            if (isFromMe != null && isFromMe.equalsIgnoreCase("4")) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Repoints the chat row at the copied video, keyed by the chat _id.
     */
    private void updateVideoPathInDb(String packetId, String localMediaPath) {
        String where = "_id='" + packetId + "'";
        ContentValues cv = new ContentValues();
        cv.put("local_media_url", localMediaPath);
        getContentResolver().update(NeeoChatProvider.CONTENT_URI, cv, where, null);
    }

    /**
     * Same update on the media table, keyed by the item _id.
     */
    private void updateVideoPathInSubDb(String packetId, String localMediaPath) {
        String where = "_id='" + packetId + "'";
        ContentValues cv = new ContentValues();
        cv.put("local_media_url", localMediaPath);
        getContentResolver().update(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, cv, where, null);
    }

    /**
     * Reads the stored phone number from the app preferences.
     */
    private String getPhoneNumber() {
        // Returns an empty string when there is no application context or no stored number.
        if (getApplicationContext() == null)
            return "";
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        return prefs.getString(Constants.phonenumber, "");
    }

    /**
     * Static twin of the instance method, for callers without a service instance such as
     * cancelCurrentUploadRequest.
     */
    public static void updateUploadStatusInDb(Context context, String packetId, String uploadStatus) {
        String where = "_id='" + packetId + "'";
        ContentValues cv = new ContentValues();
        cv.put("isfrom_me", uploadStatus);
        cv.put("upload_progress", 0);
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, cv, where, null);
    }

    /**
     * Synchronized on the class so two cancel requests do not interleave. rowId is a media item
     * _id when multiMedia is true, else a chat _id. The network call is cancelled only when rowId
     * is the upload in flight. Status 4 is written in every case, so a queued item is skipped when
     * its turn comes.
     */
    public static synchronized void cancelCurrentUploadRequest(Context context, String rowId, boolean multiMedia) {

        NeeoLogger.LogError(TAG, " current id" + rowId + " " + currentId);

        // Comparing isMultiMediaFile keeps the two tables' ids apart. Chat row 12 and media item
        // 12 share a number, but cancelling one does not stop the other's call.
        if (currentId != null && (currentId.equals(rowId)) && isMultiMediaFile == multiMedia) {

            NeeoLogger.LogError(TAG, "Canceling current uploading" + rowId);

            try {
                if (fileUploadCall != null) {
                    NeeoLogger.LogError(TAG, "Canceling current uploading..." + rowId);
                    // Cancelling makes the blocked execute in startRetrofitUpload throw an
                    // IOException. Since isCanceled is then true, no 100 is written over the 4 set
                    // below.
                    fileUploadCall.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (multiMedia) {
            updateMultiMediaUploadStatusInDb(context, rowId, "4");
            // Multimedia cancels post a state-3 event with row id "0" and type "120".
            EventBus.getDefault().post(new ProgressUpdateEvent("0", 0, "120", 3));
        } else {
            updateUploadStatusInDb(context, rowId, "4");
        }
        // Progress is cleared even when a different row was the one uploading.
        resetProgress();
    }

    /**
     * Writes upload_state on one media item and, unlike the chat update, does not touch
     * upload_progress.
     */
    public static void updateMultiMediaUploadStatusInDb(Context context, String packetId, String uploadStatus) {
        String where = "_id='" + packetId + "'";
        ContentValues cv = new ContentValues();
        cv.put("upload_state", uploadStatus);
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, cv, where, null);
    }

    /**
     * Stores the results of an image item upload. packetId is the item _id and preview is the
     * gzip-encoded thumbnail.
     */
    void updateMediaInfo(long packetId, String serverUrl, String fileName, String size, int width, int height, String preview, String localMediaPath) {
        String where = "_id='" + packetId + "'";
        ContentValues cv = new ContentValues();
        cv.put("server_media_url", serverUrl);
        cv.put("local_media_url", localMediaPath);
        cv.put("file_name", fileName);
        cv.put("file_size", size);
        cv.put("file_width", width);
        cv.put("file_height", height);
        cv.put("thumbnail", preview);
        getContentResolver().update(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, cv, where, null);
    }

    /**
     * Video counterpart of updateMediaInfo; it stores only the server url, local path and file
     * name.
     */
    void updateMediaInfoForVideo(long packetId, String serverUrl, String fileName, String localMediaPath) {
        String where = "_id='" + packetId + "'";
        ContentValues cv = new ContentValues();
        cv.put("server_media_url", serverUrl);
        cv.put("local_media_url", localMediaPath);
        cv.put("file_name", fileName);
        getContentResolver().update(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, cv, where, null);
    }

    /**
     * Sets pid on every media item of the parent rowId in one update.
     */
    void updatePacketId(long rowId, String packetId) {
        String where = "parent_id='" + rowId + "'";
        ContentValues cv = new ContentValues();
        cv.put("pid", packetId);
        getContentResolver().update(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, cv, where, null);
    }

}
