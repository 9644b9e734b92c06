/*
 * Restores backed-up chat media as a foreground service. onCreate totals the expected size, shows
 * a progress notification and starts a worker thread. The worker reads every chat row at
 * is_back_up 0 and passes each one to downloadFileFromServer, which routes it by message type to
 * initDownload. initDownload fetches the file through Retrofit, saves it with downloadFile or
 * downloadFileAndroid11 and records the local path and a done state in NeeoChatProvider, or marks
 * the item 2 on failure. Progress is shared through the static currentDownloadedSize and the
 * string totalMediaSize. A connectivity receiver cancels the worker when offline and starts a new
 * one on reconnect.
 */
package com.dalnelin.BackUpOperations;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.dalnelin.BackUpOperations.EventsHandling.DownloadMediaEvent;
import com.dalnelin.BackUpOperations.EventsHandling.StopDownloadingMediaService;
import com.dalnelin.BackUpOperations.EventsHandling.WaitingForReconnectEvents;
import com.dalnelin.chatmessenger.datacontainers.NeeoChatProvider;
import com.dalnelin.chatmessenger.models.MediaData;
import com.dalnelin.chatmessenger.retrofitnetwork.Download;
import com.dalnelin.chatmessenger.retrofitnetwork.RetrofitInterface;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.DBUtils;
import com.dalnelin.chatmessenger.utils.FileUploadUtil;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.NetworkUtil;
import com.dalnelin.chatmessenger.utils.NotificationUtils;
import com.dalnelin.dashboard.NeeoDashboardActivity;
import com.zenvinex.neeopost.NeeoStorageUtils;
import com.zenvinex.neeopost.R;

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

public class DownloadBackUpService extends Service {
    private static final String TAG = "DownloadBackUpService";
    NotificationManager mNotificationmanager;
    /**
     * Chooses which table the failure path in initDownload marks: true sends failures to the
     * media-info table, false to the chat table. downloadFileFromServer sets it for each row
     * before any download for that row starts.
     */
    public static boolean isMultiMediaFile = false;
    NotificationCompat.Builder mBuilder;
    /**
     * Shared by startForeground and every later notify call, so each progress update replaces the
     * one foreground notification instead of adding a new one.
     */
    private int notificationId = 11001;
    /**
     * Row id of the item initDownload is fetching, read by its failure path to mark that row. For
     * grouped media it is the media-info row id; otherwise it is the chat row id.
     */
    public String currentId;
    /**
     * Kept in a field so networkChangeReceiver can cancel the in-flight request from the main
     * thread; initDownload then checks isCanceled to tell a cancel apart from a real failure.
     */
    public Call<ResponseBody> fileDownloadCall;
    /**
     * Worker that runs the whole restore loop. networkChangeReceiver interrupts it on disconnect
     * and starts a replacement only when the current one is no longer alive.
     */
    Thread uploadThread;
    /**
     * Checked before each row; when true, the loop ends early and the service stops the same way
     * as after the last row.
     */
    boolean shouldStopService;
    /**
     * True from onCreate until the list is done, a non-interrupt failure occurs, or onDestroy
     * runs. The receiver uses it to decide whether a dead worker should be restarted and whether
     * to post the waiting notification.
     */
    public static boolean isDownloadingMedia = false;
    /**
     * Running sum of calculateSingleFilesize values for finished items, in the same unit as
     * totalMediaSize. It is reset only in onCreate, so it carries over when the receiver restarts
     * the worker.
     */
    public static int currentDownloadedSize = 0;
    /**
     * Expected total kept as a string. Every change parses it, rounds it, subtracts a skipped or
     * failed item's size and stores the result back as text, e.g. "2000" minus 300 becomes "1700".
     */
    public static String totalMediaSize;
    long totalSizeLong = 0L;
    /**
     * Scratch value holding the size of the item just handled, before it is added to progress or
     * taken out of the total.
     */
    int downloadedSize;
    /**
     * Does no work of its own and returns the base class's default restart mode. The restore
     * starts once in onCreate, so repeated start requests to a running instance do not start
     * another worker.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NeeoLogger.LogError("DownloadBackUpService","onstartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NeeoLogger.LogError("DownloadBackUpService","oncreate");
        // Set before the receiver is registered, so a connectivity broadcast arriving after
        // onCreate sees the restore as active.
        isDownloadingMedia = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // API 33 and later use the overload that takes an explicit export flag; older releases
        // only have the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkChangeReceiver, intentFilter,Context.RECEIVER_EXPORTED);
        }else {
            registerReceiver(networkChangeReceiver, intentFilter);
        }
        // Progress starts from zero for this service instance, and the event below gives listeners
        // the starting total before any file is fetched.
        currentDownloadedSize = 0;
        totalMediaSize = "" + NeeoUtils.calculateMediaSize(this);
        // The total is rounded for the event, so a total of 1500.6 would be posted as 1501.
        EventBus.getDefault().post(new DownloadMediaEvent(currentDownloadedSize, Math.round(Double.parseDouble(totalMediaSize))));
        mNotificationmanager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 26 and later, the general channel must exist before startForeGround builds a
        // notification on it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            final NotificationManager notificationManager = getSystemService(NotificationManager.class);
            NotificationUtils.createGeneralChannel(notificationManager);
        }
        // The notification is built before the worker starts because updateProgress and the
        // receiver reuse mBuilder, and they would fail on a null builder.
        startForeGround();
        downloadBackUp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag stops the receiver from restarting the worker; the receiver registered
        // in onCreate is removed right after.
        isDownloadingMedia = false;
        EventBus.getDefault().post(new StopDownloadingMediaService());
        unregisterReceiver(networkChangeReceiver);
        stopForeground(true);
    }


    /**
     * Builds the low-priority progress notification and promotes the service to the foreground.
     * mBuilder stays in a field so later updates only change the text and progress on it.
     */
    private void startForeGround() {
        Intent notificationIntent = new Intent(this, NeeoDashboardActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Tapping the notification opens the dashboard in a new, cleared task. A mutability flag
        // such as FLAG_IMMUTABLE is required for PendingIntents on API 31 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1111, notificationIntent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder = new NotificationCompat.Builder(this, NotificationUtils.NOTIFICATION_CHANNEL_GENERAL_ID);
        mBuilder.setSmallIcon(com.dalnelin.chatmessenger.ui.R.drawable.ic_app_notification);
        mBuilder.setContentTitle(getString(R.string.txt_downloading_media));
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setContentText(getString(R.string.txt_dowloading_progress));
        mBuilder.setColor(ContextCompat.getColor(this, com.dalnelin.customui.R.color.colorPrimary));
        mBuilder.setPriority(Notification.PRIORITY_LOW);
        // The bar is a 0 to 100 percentage that updateProgress and
        // updateProgressWithSingleFileSize fill in later.
        mBuilder.setProgress(100, 0, false);
        mBuilder.setAutoCancel(false);
        // Asks the system to show the foreground notification at once rather than deferring it.
        mBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        Notification notification = mBuilder.build();
        startForeground(notificationId, notification);
    }


    /**
     * Starts a new worker thread over a fresh query. Rows already marked 1 or 2 by an earlier run
     * are not fetched again, while a row that was cut off and is still 0 is retried.
     */
    private void downloadBackUp() {

        NeeoLogger.LogError(TAG, "downloadBackUp");

        uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The row list is read once per worker; rows added to the table later are
                    // picked up only if the receiver starts another worker.
                    List<String> filesList = downloadMediaFiles();
                    for (String id : filesList) {

                        if (shouldStopService) {
                            break;
                        }

                        // Thread.interrupted also clears the flag. It is checked between rows
                        // because an interrupt alone does not end a blocking socket read, which
                        // fileDownloadCall.cancel does.
                        if (Thread.interrupted()) {
                            throw new InterruptedException("Thread Intrupted");
                        }

                        downloadFileFromServer(id);
                    }
                    // Normal end: the active flag is cleared first so the receiver will not
                    // restart the worker, then the service leaves the foreground and stops, and
                    // listeners get StopDownloadingMediaService.
                    isDownloadingMedia = false;
                    stopForeground(true);
                    stopSelf();
                    EventBus.getDefault().post(new StopDownloadingMediaService());

                } catch (InterruptedException e) {
                    // An interrupt means the network dropped. The service is left running with
                    // isDownloadingMedia still true, so the receiver can start a new worker when a
                    // connection returns.
                    e.printStackTrace();

                } catch (Exception e) {
                    // Any other exception ends the restore for good, the same way as the normal
                    // end.
                    e.printStackTrace();
                    isDownloadingMedia = false;
                    stopForeground(true);
                    stopSelf();
                    EventBus.getDefault().post(new StopDownloadingMediaService());

                    return;
                }
            }
        });
        uploadThread.start();
    }


    /**
     * Collects the _id of every chat row whose is_back_up is '0', as strings, in provider order. A
     * failed query or read is logged and whatever was collected so far is returned, so an empty
     * list makes the worker finish at once.
     */
    private List<String> downloadMediaFiles() {
        List<String> filesList = new ArrayList<>();

        try {
            String selection = "is_back_up='0'";
            Cursor c = getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, selection, null, null);
            // A null cursor gives an empty list.
            while (c != null && c.moveToNext()) {
                int filePathIndex = c.getColumnIndex("_id");
                String id = c.getInt(filePathIndex) + "";
                filesList.add(id);
            }
            if (c != null) {
                c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filesList;
    }


    /**
     * Handles one chat row by id. It reads the row's columns, then marks an existing local copy as
     * done, skips the row, or routes it to a download helper by message type. Skipped and failed
     * rows are marked 2 and their size is taken out of totalMediaSize, so the percentage can still
     * reach 100.
     */
    private void downloadFileFromServer(String id) {

        final String PHOTO_MESSAGING_TYPE = "2";
        final String VIDEO_MESSAGING_TYPE = "10";
        final String AUDIO_MESSAGING_TYPE = "20";
        final String DOC_MESSAGING_TYPE = "23";
        final String CONTACT_MESSAGING_TYPE = "100";
        final String LOCATION_MESSAGING_TYPE = "101";
        final String POLL_MESSAGING_TYPE = "102";
        final String TIME_SHEET_MESSAGING_TYPE = "103";
        final String GROUP_DESIGNATION_DEPRTMENT_MESSAGING_TYPE = "104";
        final String SINGLE_CHAT_GROUP_MESSAGING_TYPE = "105";
        final String TIME_LOCATION_SHEET_MESSAGING_TYPE = "106";
        final String GIF_MESSAGING_TYPE = "107";

        try {
            String selection = "_id ='" + id + "'";
            // These defaults stay in place when no row matches. backupState then stays empty, the
            // row fails the '0' check below, and nothing is written.
            String jid = "";
            String groupChat = "0";
            String msgType = "1";
            String server_media_url = null;
            String file_size = "";
            String pid = "";
            String filename = "";
            String localMediaUrl = "";
            String backupState = "";

            Cursor cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int downloadingIndex = cursor.getColumnIndex("is_downloading");
                    int server_media_index = cursor.getColumnIndex("server_media_url");
                    int jid_index = cursor.getColumnIndex("jid");
                    int group_index = cursor.getColumnIndex("group_chat");
                    int messageTypeIndex = cursor.getColumnIndex("msg_type");
                    int parentIndex = cursor.getColumnIndex("file_size");
                    int pidIndex = cursor.getColumnIndex("pid");
                    int filenmIndex = cursor.getColumnIndex("file_name");
                    int localMediaUrlIndex = cursor.getColumnIndex("local_media_url");
                    int backupStateIndex = cursor.getColumnIndex("is_back_up");

                    // A null is_back_up, or a null msg_type on a row without a local copy, reaches
                    // an equals call that throws. The outer catch then marks the row as failed.
                    String downloadingState = cursor.getString(downloadingIndex);
                    server_media_url = cursor.getString(server_media_index);
                    jid = cursor.getString(jid_index);
                    groupChat = cursor.getString(group_index);
                    msgType = cursor.getString(messageTypeIndex);
                    file_size = cursor.getString(parentIndex);
                    pid = cursor.getString(pidIndex);
                    filename = cursor.getString(filenmIndex);
                    localMediaUrl = cursor.getString(localMediaUrlIndex);
                    backupState = cursor.getString(backupStateIndex);
                    NeeoLogger.LogError("File Name", "" + filename);
                }
            }

            NeeoLogger.LogDebug(TAG, "file path..." + server_media_url);

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            // An empty or missing group_chat falls back to "0".
            if (null == groupChat || groupChat.length() < 1) {
                groupChat = "0";
            }

            // A non-grouped row whose file is already on disk is not fetched again: every chat row
            // with its pid is marked done, and its size counts toward progress. Grouped rows skip
            // this shortcut and are checked child by child below.
            if (!TextUtils.isEmpty(localMediaUrl) && new File(localMediaUrl).exists() && !NeeoUtils.isMultiMediaMessage(msgType)) {
                downloadingFinished(pid, "1");
                downloadedSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, file_size));
                updateProgress(downloadedSize);
                NeeoLogger.LogError(TAG, localMediaUrl + " already exist");
                // Only images and videos are handed to the media scanner.
                if (NeeoUtils.isImageMessage(msgType) ||
                        NeeoUtils.isVideoMessage(msgType)) {
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.parse("file://" + localMediaUrl);
                    intent.setData(uri);
                    this.sendBroadcast(intent);
                }

            } else {
                // The worker's query selected rows at '0'. This re-check uses the value just read,
                // so a row changed after that query is left alone.
                if (backupState.equalsIgnoreCase("0")) {
                    isMultiMediaFile = false;
                    // Photo and video types are gated by NeeoUtils.shouldDownloadImage, while the
                    // audio and document types below are gated by shouldDownloadVideo.
                    if (msgType.equals(PHOTO_MESSAGING_TYPE) || msgType.equals(VIDEO_MESSAGING_TYPE)) {
                        boolean shouldDownloadImage = NeeoUtils.shouldDownloadImage(this);
                        if (shouldDownloadImage) {

                            downloadImageMessage(server_media_url, id, jid, groupChat, msgType, file_size, filename, pid);

                        } else {
                            // When a type is skipped, its size is taken out of the total, and the
                            // row is marked 2.
                            downloadedSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, file_size));
                            // Example: a total of "2000" and a 300 item leave "1700", so the same
                            // finished amount now shows a larger percentage.
                            totalMediaSize = "" + (Math.round(Double.parseDouble(totalMediaSize)) - downloadedSize);
                            // Adding zero only refreshes the notification and event with the
                            // reduced total.
                            updateProgress(0);
                            updateDownloadStatusInDb(id, "2");
                            deleteFile(msgType, filename);
                        }
                    } else if (msgType.equals(AUDIO_MESSAGING_TYPE) || msgType.equals(DOC_MESSAGING_TYPE)) {
                        boolean shouldDownloadVideo = NeeoUtils.shouldDownloadVideo(this);
                        if (shouldDownloadVideo) {
                            downloadVideoMessage(server_media_url, id, jid, groupChat, msgType, file_size, filename, pid);
                        } else {
                            // This skip branch changes the total without calling updateProgress,
                            // so the new total shows at the next progress update.
                            deleteFile(msgType, filename);
                            downloadedSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, file_size));
                            totalMediaSize = "" + (Math.round(Double.parseDouble(totalMediaSize)) - downloadedSize);
                            updateDownloadStatusInDb(id, "2");
                        }
                    } else if (msgType.equals(CONTACT_MESSAGING_TYPE) || msgType.equals(LOCATION_MESSAGING_TYPE)
                            || msgType.equals(POLL_MESSAGING_TYPE)
                            || msgType.equals(TIME_SHEET_MESSAGING_TYPE)
                            || msgType.equals(GROUP_DESIGNATION_DEPRTMENT_MESSAGING_TYPE)
                            || msgType.equals(SINGLE_CHAT_GROUP_MESSAGING_TYPE)
                            || msgType.equals(TIME_LOCATION_SHEET_MESSAGING_TYPE)
                            || msgType.equals(GIF_MESSAGING_TYPE)) {
                        // These non-file types all go through downloadDocMessage. Because the
                        // explicit type lists are tested first, a type in them never reaches the
                        // NeeoUtils audio or multimedia checks.
                        downloadDocMessage(server_media_url, id, jid, groupChat, msgType, file_size, filename, pid);
                    } else if (NeeoUtils.isAudioMessage(msgType)) {
                        NeeoLogger.LogError(TAG, "Audio Message");
                        downloadAudioMessage(server_media_url, id, jid, groupChat, msgType, file_size, filename, pid);
                    } else if (NeeoUtils.isMultiMediaMessage(msgType)) {
                        // Grouped media: failures in initDownload now go to the media-info table,
                        // and each child row is handled on its own.
                        isMultiMediaFile = true;
                        DBUtils.updateGroupedMediaParentId(this, pid, id);
                        // Only children still at is_back_up 0 are returned. An empty list leaves
                        // the parent row untouched at 0, so a later run reads it again.
                        List<MediaData> mediaList = getMediaList(pid);
                        if (mediaList.size() > 0) {
                            for (MediaData mediaData : mediaList) {
                                // parentId is set in memory to this chat row's id, and
                                // downloadMultiMedia passes it to initDownload.
                                mediaData.parentId = Integer.parseInt(id);
                                // A child already on disk is marked done in the media table and
                                // counted, without a download.
                                if (!TextUtils.isEmpty(mediaData.localMediaPath) && new File(mediaData.localMediaPath).exists()) {
                                    downloadingFinishedMultiMedia(mediaData.id + "");
                                    downloadedSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, mediaData.fileSize));
                                    updateProgress(downloadedSize);
                                } else {
                                    // Only a child whose loaded backupState is 0 is downloaded.
                                    if (mediaData.backupState == 0)
                                        downloadMultiMedia(mediaData, msgType);
                                }

                            }

                            // The parent counts as restored only when every child of the packet,
                            // not just those read above, is at 1. Example: 3 children with 2 at 1
                            // gives 2 != 3, so the parent is marked 2.
                            List<MediaData> allMediaList = getAllMediaList(pid);
                            int downloadCount = getDownloadCount(pid);
                            if (allMediaList.size() > 0 && downloadCount == allMediaList.size()) {
                                downloadingFinished(pid, "1");
                            } else {
                                updateDownloadStatusInDb(id, "2");
                            }
                        }
                    } else {
                        // Any other message type is not restored: its size leaves the total, the
                        // row is marked 2, and a file of that name is removed.
                        NeeoLogger.LogError("MULTI_MEDIA_RESTORE", "failed");

                        downloadedSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, file_size));
                        totalMediaSize = "" + (Math.round(Double.parseDouble(totalMediaSize)) - downloadedSize);
                        updateDownloadStatusInDb(id, "2");
                        deleteFile(msgType, filename);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            // Failure path: the row is read again only for its file_size, because the values read
            // in the try block are out of scope here.
            String selection = "_id ='" + id + "'";
            String file_size = "";

            Cursor cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI, null, selection, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int parentIndex = cursor.getColumnIndex("file_size");
                    file_size = cursor.getString(parentIndex);
                }
                cursor.close();
            }

            downloadedSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, file_size));
            // This branch truncates the parsed total instead of rounding it, so "1500.7" becomes
            // 1500 before the subtraction.
            totalMediaSize = "" + ((int) Float.parseFloat(totalMediaSize) - downloadedSize);
            // Marking the row 2 takes it out of every later worker's '0' query.
            updateDownloadStatusInDb(id, "2");
        }
    }

    /**
     * Returns this packet's media-info rows still at is_back_up 0, ordered by _id. A row that
     * MediaData cannot build from is logged and left out. A null cursor throws
     * NullPointerException on moveToNext, which ends in downloadFileFromServer's catch.
     */
    public List<MediaData> getMediaList(String pid) {
        List<MediaData> mediaDataList = new ArrayList<>();
        try (Cursor c = getContentResolver()
                .query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, "pid=? AND is_back_up=?",
                        new String[]{pid + "", "0"}, "_id  ASC")) {

            while (c.moveToNext()) {
                try {
                    MediaData mediaData = new MediaData(c);
                    mediaDataList.add(mediaData);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return mediaDataList;
    }

    /**
     * Same as getMediaList but without the backup filter, so its size is the packet's full child
     * count, used as the denominator in downloadFileFromServer.
     */
    public List<MediaData> getAllMediaList(String pid) {
        List<MediaData> mediaDataList = new ArrayList<>();
        try (Cursor c = getContentResolver()
                .query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, "pid=?",
                        new String[]{pid + ""}, "_id  ASC")) {
            while (c.moveToNext()) {
                try {
                    MediaData mediaData = new MediaData(c);
                    mediaDataList.add(mediaData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mediaDataList;
    }

    /**
     * Counts this packet's media-info rows at is_back_up 1. A null cursor, no rows or a query
     * failure all give 0, which keeps the parent from being marked done.
     */
    private int getDownloadCount(String pid) {
        int count = 0;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, null, "pid=? AND is_back_up=?",
                    new String[]{pid + "", "1"}, null);

            if (cursor != null && cursor.getCount() > 0) {
                count = cursor.getCount();

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Downloads one child file. dbIndex is the child's media-info id, so currentId and the
     * completion step target that row, and its size is added to progress only on success. A failed
     * child is marked 2 by initDownload and adds nothing.
     */
    private void downloadMultiMedia(MediaData mediaData, String msgType) {
        boolean isDownloadInitialized = initDownload(mediaData.serverUrl, mediaData.fileSize, "" + mediaData.id, msgType, mediaData.filename, mediaData.packetId, "" + mediaData.parentId, mediaData.fileType);
        if (isDownloadInitialized) {
            downloadedSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, mediaData.fileSize));
            updateProgress(downloadedSize);
        }
    }

    /**
     * Shared shape of the single-file helpers: the chat row id serves as both dbIndex and
     * chatTableId, fileType -1 keeps the grouped-media type checks from matching, and the item's
     * size joins progress only when initDownload succeeds.
     */
    private void downloadImageMessage(String server_media_url, String dbIndex, String jid, String groupChat, String msgType, String parentString, String file_name, String pid) {
        boolean isDownloadInitialized = initDownload(server_media_url, parentString, dbIndex, msgType, file_name, pid, dbIndex, -1);
        if (isDownloadInitialized) {
            downloadedSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, parentString));
            updateProgress(downloadedSize);
            NeeoLogger.LogError("response_progress_byte_cc", totalMediaSize + " : " + currentDownloadedSize + " : ");
        } else {
            NeeoLogger.LogError("download error", server_media_url + " : " + server_media_url);
        }
    }

    /**
     * Fetches one file synchronously on the worker thread and saves it through downloadFile, or
     * through downloadFileAndroid11 on API 29 and later. It returns true only when one of those
     * returned normally. A false result has already been recorded, unless the call was cancelled;
     * then the row keeps its state for the next worker.
     */
    private boolean initDownload(String server_media_url, String parentString, String dbIndex, String msgType, String file_name, String pid, String chatTableId, int fileType) {
        boolean isDownloadSuccess = false;
        Log.e("fileDownload>", "init download");
        String BASE_URL = "https://download.learn2crack.com/";
        // A new Retrofit client is built for every file.
        RetrofitInterface client = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .build()
                .create(RetrofitInterface.class);

        String absolutePath = server_media_url;
        // A server value without "http" is turned into a full path by FileUploadUtil.getFilePath.
        // This runs outside the try, so a null server_media_url throws out of initDownload, and
        // downloadFileFromServer's catch fails the chat row being handled.
        if (!server_media_url.contains("http")) {
            absolutePath = FileUploadUtil.getFilePath(this, server_media_url);
            NeeoLogger.LogError(TAG, absolutePath);
        }
        // Stored before execution so the receiver can cancel the call while it runs.
        fileDownloadCall = client.downloadFile(absolutePath);
        try {
            // Set before the request so the failure path below marks the right row even when the
            // exception comes from execute.
            currentId = dbIndex;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // execute() blocks this thread. An unsuccessful HTTP response has a null body, so
                // the save method throws on it and the failure path runs.
                isDownloadSuccess = downloadFileAndroid11(fileDownloadCall.execute().body(), parentString, dbIndex, msgType, file_name, pid, chatTableId, fileType);
            } else {
                isDownloadSuccess = downloadFile(fileDownloadCall.execute().body(), parentString, dbIndex, msgType, file_name, pid, chatTableId, fileType);
            }


        } catch (Exception e) {
            e.printStackTrace();
            NeeoLogger.LogError("Download cancel exception", e.getLocalizedMessage() + "");
        } finally {
            // on failure, retry once with the file name taken from the url, otherwise mark the item as failed
            if (!isDownloadSuccess) {
                // Only paths containing npuserdata-prod get one retry, with the path rebuilt from
                // the file name in the URL. A cancelled call never retries or marks anything,
                // which leaves the row for the next worker.
                if (absolutePath.contains("npuserdata-prod") && !fileDownloadCall.isCanceled()) {
                    NeeoLogger.LogError(TAG, "redownloading.........");
                    file_name = FileUploadUtil.getFileNameFromUrl(absolutePath);
                    fileDownloadCall = client.downloadFile(FileUploadUtil.getFilePath(this, file_name));
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            isDownloadSuccess = downloadFileAndroid11(fileDownloadCall.execute().body(), parentString, dbIndex, msgType, file_name, pid, chatTableId, fileType);
                        } else {
                            isDownloadSuccess = downloadFile(fileDownloadCall.execute().body(), parentString, dbIndex, msgType, file_name, pid, chatTableId, fileType);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // A retry that fails without a cancel removes the partial file, takes its
                        // size out of the total, and marks the item 2 in the table that
                        // isMultiMediaFile selects. A retry that returns normally sets the result
                        // to true.
                        if (!fileDownloadCall.isCanceled()) {
                            deleteFile(msgType, file_name);
                            downloadedSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, parentString));
                            totalMediaSize = "" + (Math.round(Double.parseDouble(totalMediaSize)) - downloadedSize);
                            if (isMultiMediaFile) {
                                updateDownloadStatusInMediaDb(currentId, "2");
                            } else {
                                updateDownloadStatusInDb(currentId, "2");
                            }
                        }
                    }
                } else if (!fileDownloadCall.isCanceled()) {
                    // Without a retry, a non-cancelled failure only adjusts the total and marks
                    // the item 2; no file is deleted here.
                    downloadedSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, parentString));
                    totalMediaSize = "" + (Math.round(Double.parseDouble(totalMediaSize)) - downloadedSize);
                    if (isMultiMediaFile) {
                        updateDownloadStatusInMediaDb(currentId, "2");
                    } else {
                        updateDownloadStatusInDb(currentId, "2");
                    }
                }
            }
        }
        return isDownloadSuccess;
    }

    /**
     * Removes a file of the given name from the Neeo folder chosen by message type under external
     * storage, defaulting to the document folder. Every exception, including a name rejected by
     * resolveFileInFolder, is swallowed, and then nothing is deleted.
     */
    private void deleteFile(String msgType, String filename) {
        try {
            File path = Environment.getExternalStorageDirectory();
            String neeoDocDir = "Neeo/Neeo Document";
            if (NeeoUtils.isVideoMessage(msgType)) {
                neeoDocDir = "Neeo/Neeo Video";
            } else if (NeeoUtils.isAudioMessage(msgType)) {
                neeoDocDir = "Neeo/Neeo Audio";
            } else if (NeeoUtils.isImageMessage(msgType)) {
                neeoDocDir = "Neeo/Neeo Images";
            }

            File sdCard = new File(path, neeoDocDir);
            File file = resolveFileInFolder(sdCard, filename);
            if (file.exists()) {
                file.delete();
            }

        } catch (Exception e) {

        }
    }

    /**
     * Builds folder/name and refuses any name whose canonical path leaves the folder. Example:
     * "../x.jpg" resolves to the folder's parent, fails the prefix check and throws IOException,
     * while "a.jpg" passes.
     */
    private static File resolveFileInFolder(File folder, String name) throws IOException {
        File file = new File(folder, name);
        String folderPath = folder.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The separator is appended so that a sibling folder sharing the prefix, such as "Neeo
        // Images2" next to "Neeo Images", is rejected too.
        if (!filePath.startsWith(folderPath + File.separator)) {
            throw new IOException("File name points outside of " + folderPath);
        }
        return file;
    }

    /**
     * Pre-API-29 saver: streams the body in 4096-byte reads into a file under the external storage
     * Neeo folder for its type, updates progress about once a second, then runs
     * onDownloadComplete. It returns true whenever it finishes without throwing; callers treat any
     * exception as a failure.
     */
    private boolean downloadFile(ResponseBody body, String parentString, String dbIndex, String msgType, String file_name, String pid, String chatTableId, int fileType) throws IOException {
        int count;
        // downloadSize, curr and mediaSize are snapshots taken at the start of this file. Progress
        // during the file is computed from them and does not change currentDownloadedSize.
        int downloadSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, parentString));
        int curr = currentDownloadedSize;
        float mediaSize = Math.round(Double.parseDouble(totalMediaSize));
        NeeoLogger.LogError("response_progress_byte", totalMediaSize + " : " + currentDownloadedSize + " : " + downloadSize);
        String singleFilesize = parentString.split("\\s+")[0];
        byte[] data = new byte[4096];
        long fileSize = body.contentLength();
        InputStream bis = new BufferedInputStream(body.byteStream(), 8192);

        File path = Environment.getExternalStorageDirectory();
        String neeoDocDir = "Neeo/Neeo Document";
        // && binds tighter than ||, so this reads isVideo || (isMultiMedia && fileType == 2). For
        // grouped media, fileType 2 picks the video folder and 1 picks the image folder, while
        // non-grouped calls pass -1.
        if (NeeoUtils.isVideoMessage(msgType) || NeeoUtils.isMultiMediaMessage(msgType) && fileType == 2) {
            neeoDocDir = "Neeo/Neeo Video";
        } else if (NeeoUtils.isAudioMessage(msgType)) {
            neeoDocDir = "Neeo/Neeo Audio";
        } else if (NeeoUtils.isImageMessage(msgType) || NeeoUtils.isMultiMediaMessage(msgType) && fileType == 1) {
            neeoDocDir = "Neeo/Neeo Images";
        }

        File sdCard = new File(path, neeoDocDir);
        // mkdirs creates the nested Neeo folders on first use.
        if (!sdCard.exists()) {
            sdCard.mkdirs();
        }

        // A file name that would leave the folder throws here, before anything is written.
        File file = resolveFileInFolder(sdCard, file_name);
        File folderToScan = file.getAbsoluteFile();
        // Any existing file of that name is removed so the new download replaces it.
        if (file.exists()) {
            file.delete();
        }
        OutputStream output = new FileOutputStream(file);
        try {
        long startTime = System.currentTimeMillis();
        int timeCount = 1;
        long total = 0;

        while ((count = bis.read(data)) != -1) {

            total += count;
            // publishing the progress....
            int progress_temp = (int) (fileSize / Math.pow(1024, 2));
            double current = Math.round(total / (Math.pow(1024, 2)));
            int progress = (int) ((total * 100) / fileSize);

            long currentTime = System.currentTimeMillis() - startTime;
            Download download = new Download();
            download.setTotalFileSize(progress_temp);

            // Throttles mid-file updates: one fires when the elapsed time passes the next
            // whole-second mark. timeCount moves by one per update, so after a single slow read
            // ending at 3.5 s, reads at 3.6 s and 3.7 s also fire until the count catches up.
            if (currentTime > 1000 * timeCount) {
                // Updates stop once the bytes read pass this item's recorded size, so a file
                // larger than its record cannot push the bar past its share. The comparison treats
                // that size and byte counts as one unit.
                if (total <= downloadSize) {
                    updateProgressWithSingleFileSize(mediaSize, curr, total);
                }
                timeCount++;
            }
            output.write(data, 0, count);
        }
        NeeoLogger.LogError("response_progress_byte_c", totalMediaSize + " : " + currentDownloadedSize + " : " + downloadSize);

        // Completion runs inside the try, so the database and scanner updates happen only after
        // the whole body has been read.
        onDownloadComplete(pid, folderToScan.getAbsolutePath(), msgType, fileType, dbIndex, file_name);

        output.flush();
        } finally {
            output.close();
            bis.close();
        }

        return true;
    }

    /**
     * API 29+ saver with the same reading and progress logic as downloadFile. The target comes
     * from NeeoStorageUtils by type, and it ends with onDownloadCompleteAndroid11.
     */
    private boolean downloadFileAndroid11(ResponseBody body, String parentString, String dbIndex, String msgType, String file_name, String pid, String chatTableId, int fileType) throws IOException {
        int count;
        int downloadSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, parentString));
        int curr = currentDownloadedSize;
        float mediaSize = Math.round(Double.parseDouble(totalMediaSize));
        NeeoLogger.LogError("response_progress_byte", totalMediaSize + " : " + currentDownloadedSize + " : " + downloadSize);
        String singleFilesize = parentString.split("\\s+")[0];
        byte[] data = new byte[4096];
        long fileSize = body.contentLength();
        InputStream bis = new BufferedInputStream(body.byteStream(), 8192);
        Uri uri = null;

        // Attachment files get a target only in this saver. If no type matches, uri stays null and
        // uri.toString() below throws, which initDownload handles as a failure.
        if (NeeoUtils.isVideoMessage(msgType) || NeeoUtils.isMultiMediaMessage(msgType) && fileType == 2) {
            uri = NeeoStorageUtils.saveVideoFile(DownloadBackUpService.this, file_name);
        } else if (NeeoUtils.isAudioMessage(msgType)) {
            uri = NeeoStorageUtils.saveAudioFile(DownloadBackUpService.this, file_name);
        } else if (NeeoUtils.isImageMessage(msgType) || NeeoUtils.isMultiMediaMessage(msgType) && fileType == 1) {
            uri = NeeoStorageUtils.saveImageFile(DownloadBackUpService.this, file_name);
        } else if (NeeoUtils.isAttachmentFileMessage(msgType)) {
            uri = NeeoStorageUtils.saveDocument(DownloadBackUpService.this, file_name);
        }

        // FileOutputStream opens the uri's string form as a file-system path.
        OutputStream output = new FileOutputStream(uri.toString());
        try {
        long startTime = System.currentTimeMillis();
        int timeCount = 1;
        long total = 0;

        while ((count = bis.read(data)) != -1) {

            total += count;
            // publishing the progress....
            int progress_temp = (int) (fileSize / Math.pow(1024, 2));
            double current = Math.round(total / (Math.pow(1024, 2)));
            int progress = (int) ((total * 100) / fileSize);

            long currentTime = System.currentTimeMillis() - startTime;
            Download download = new Download();
            download.setTotalFileSize(progress_temp);

            if (currentTime > 1000 * timeCount) {
                if (total <= downloadSize) {
                    updateProgressWithSingleFileSize(mediaSize, curr, total);
                }
                timeCount++;
            }
            output.write(data, 0, count);
        }
        NeeoLogger.LogError("response_progress_byte_c", totalMediaSize + " : " + currentDownloadedSize + " : " + downloadSize);

        // The same string is stored as the local path and sent to the scanner.
        onDownloadCompleteAndroid11(pid, uri.toString(), msgType, fileType, dbIndex, file_name);

        output.flush();
        } finally {
            output.close();
            bis.close();
        }

        return true;
    }


    /**
     * Finishes one saved file. Its first argument is the packet id (the caller's pid), and
     * chatTableId is the caller's dbIndex, which is the media-info id for grouped media. It saves
     * a video thumbnail for videos, stores the local path and scans images, videos and grouped
     * media. It then marks the child media row done for grouped media, or every chat row with the
     * packet id otherwise.
     */
    private void onDownloadCompleteAndroid11(String dbIndex, String path, String msgType, int s, String chatTableId, String fileName) {

        Download download = new Download();
        download.setProgress(100);

        // s is the file type passed down from initDownload; for grouped media, 2 selects the video
        // thumbnail path.
        if (NeeoUtils.isVideoMessage(msgType) || NeeoUtils.isMultiMediaMessage(msgType) && s == 2) {
            if (NeeoUtils.isMultiMediaMessage(msgType)) {
                NeeoUtils.saveMultiMediaVideoThumbnailAndroid11(DownloadBackUpService.this, NeeoChatProvider.CONTENT_URI_MEDIA_INFO, dbIndex, path, chatTableId);
            } else {
                NeeoUtils.saveVideoThumbnailAndroid11(DownloadBackUpService.this, NeeoChatProvider.CONTENT_URI, dbIndex, path);
            }

        }

        if (NeeoUtils.isMultiMediaMessage(msgType)) {
            NeeoUtils.updateMultiMediaLocalPathInDatabase(getApplicationContext(), NeeoChatProvider.CONTENT_URI_MEDIA_INFO, chatTableId, path, fileName);
        } else {
            NeeoUtils.updateLocalPathInDatabase(getApplicationContext(), dbIndex, path);
        }

        if (NeeoUtils.isImageMessage(msgType) ||
                NeeoUtils.isVideoMessage(msgType) || NeeoUtils.isMultiMediaMessage(msgType)) {
            NeeoLogger.LogError("Scan File", "" + path);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.parse("file://" + path);
            intent.setData(uri);
            this.sendBroadcast(intent);
        }
        if (NeeoUtils.isMultiMediaMessage(msgType)) {
            downloadingFinishedMultiMedia(chatTableId);
        } else {
            downloadingFinished(dbIndex, "1");
        }
    }

    /**
     * Same steps as onDownloadCompleteAndroid11, used by the pre-API-29 saver; it calls the same
     * Android11-named thumbnail helpers.
     */
    private void onDownloadComplete(String dbIndex, String path, String msgType, int s, String chatTableId, String fileName) {

        Download download = new Download();
        download.setProgress(100);

        if (NeeoUtils.isVideoMessage(msgType) || NeeoUtils.isMultiMediaMessage(msgType) && s == 2) {
            if (NeeoUtils.isMultiMediaMessage(msgType)) {
                NeeoUtils.saveMultiMediaVideoThumbnailAndroid11(DownloadBackUpService.this, NeeoChatProvider.CONTENT_URI_MEDIA_INFO, dbIndex, path, chatTableId);
            } else {
                NeeoUtils.saveVideoThumbnailAndroid11(DownloadBackUpService.this, NeeoChatProvider.CONTENT_URI, dbIndex, path);
            }

        }

        if (NeeoUtils.isMultiMediaMessage(msgType)) {
            NeeoUtils.updateMultiMediaLocalPathInDatabase(getApplicationContext(), NeeoChatProvider.CONTENT_URI_MEDIA_INFO, chatTableId, path, fileName);
        } else {
            NeeoUtils.updateLocalPathInDatabase(getApplicationContext(), dbIndex, path);
        }

        if (NeeoUtils.isImageMessage(msgType) ||
                NeeoUtils.isVideoMessage(msgType) || NeeoUtils.isMultiMediaMessage(msgType)) {
            NeeoLogger.LogError("Scan File", "" + path);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.parse("file://" + path);
            intent.setData(uri);
            this.sendBroadcast(intent);
        }
        if (NeeoUtils.isMultiMediaMessage(msgType)) {
            downloadingFinishedMultiMedia(chatTableId);
        } else {
            downloadingFinished(dbIndex, "1");
        }
    }


    /**
     * Marks every chat row with this packet id as restored by setting is_back_up and
     * is_downloading to "1".
     */
    private void downloadingFinished(String pid, String i) {

        ContentValues updateValues = new ContentValues();
        updateValues.put("is_back_up", "1");
        updateValues.put("is_downloading", "1");
        // sqlEscapeString wraps the packet id in single quotes and doubles any quote inside it.
        String MY_SELECTION = "pid" + '=' + DatabaseUtils.sqlEscapeString(pid);
        getApplicationContext().getContentResolver().update(NeeoChatProvider.CONTENT_URI, updateValues,
                MY_SELECTION, null);
    }

    /**
     * Marks one media-info row restored, matched on the _id passed as chatTableId;
     * getDownloadCount then counts that row toward finishing the parent.
     */
    private void downloadingFinishedMultiMedia(String chatTableId) {

        ContentValues updateValues = new ContentValues();
        updateValues.put("is_back_up", 1);
        updateValues.put("download_state", "1");
        String MY_SELECTION = "_id" + '=' + chatTableId;
        getApplicationContext().getContentResolver().update(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, updateValues,
                MY_SELECTION, null);
    }

    /**
     * Audio and document rows come here. On failure this helper also removes a file of that name
     * from the type's folder.
     */
    private void downloadVideoMessage(String server_media_url, String dbIndex, String jid, String groupChat, String msgType, String parentString, String file_name, String pid) {
        boolean isDownloadInitialized = initDownload(server_media_url, parentString, dbIndex, msgType, file_name, pid, dbIndex, -1);
        if (isDownloadInitialized) {
            downloadedSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, parentString));
            updateProgress(downloadedSize);
            NeeoLogger.LogError("response_progress_byte_cc", totalMediaSize + " : " + currentDownloadedSize + " : ");
        } else {
            deleteFile(msgType, file_name);
            NeeoLogger.LogError("upload error", server_media_url + " : " + server_media_url);
        }
    }

    /**
     * Used for message types that NeeoUtils.isAudioMessage accepts but that are not in the
     * explicit lists. Success adds the size to progress; failure only logs, since initDownload has
     * already recorded it.
     */
    private void downloadAudioMessage(String server_media_url, String dbIndex, String jid, String groupChat, String msgType, String parentString, String file_name, String pid) {
        boolean isDownloadInitialized = initDownload(server_media_url, parentString, dbIndex, msgType, file_name, pid, dbIndex, -1);
        if (isDownloadInitialized) {
            downloadedSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, parentString));
            updateProgress(downloadedSize);
        } else {
            NeeoLogger.LogError("upload error", server_media_url + " : " + server_media_url);
        }
    }

    /**
     * Used for the contact, location, poll, sheet, group and GIF types.
     */
    private void downloadDocMessage(String server_media_url, String dbIndex, String jid, String groupChat, String msgType, String parentString, String file_name, String pid) {

        boolean isDownloadInitialized = initDownload(server_media_url, parentString, dbIndex, msgType, file_name, pid, dbIndex, -1);
        if (isDownloadInitialized) {
            downloadedSize = (int) Math.round(NeeoUtils.calculateSingleFilesize(this, parentString));
            updateProgress(downloadedSize);
        } else {
            NeeoLogger.LogError("upload error", server_media_url + " : " + server_media_url);
        }
    }


    /**
     * Sets is_back_up to the given state (2 in every call in this class) and is_downloading to 112
     * on one chat row by _id. A state other than 0 keeps the row out of later workers' queries.
     */
    private void updateDownloadStatusInDb(String id, String i) {
        String MY_SELECTION = "_id" + '=' + '\'' + id + '\'';
        ContentValues updateValues = new ContentValues();
        updateValues.put("is_back_up", i);
        updateValues.put("is_downloading", "112");
        getContentResolver().update(NeeoChatProvider.CONTENT_URI, updateValues,
                MY_SELECTION, null);
    }

    /**
     * Media-info counterpart of the method above, writing download_state instead of
     * is_downloading. A child marked 2 is no longer returned by getMediaList.
     */
    private void updateDownloadStatusInMediaDb(String id, String i) {
        String MY_SELECTION = "_id" + '=' + '\'' + id + '\'';
        ContentValues updateValues = new ContentValues();
        updateValues.put("is_back_up", i);
        updateValues.put("download_state", "112");
        getContentResolver().update(NeeoChatProvider.CONTENT_URI_MEDIA_INFO, updateValues,
                MY_SELECTION, null);
    }

    /**
     * Returns the saved phone number from the app's private preferences, or "" when there is no
     * application context or no stored value.
     */
    private String getPhoneNumber() {

        Context appContext = getApplicationContext();
        if (null == appContext) {
            return "";
        }
        return appContext.getSharedPreferences(
                Constants.prefs_name, 0).getString(
                Constants.phonenumber, "");
    }

    /**
     * Static variant for callers outside the service: marks the chat row restored (is_back_up "1")
     * and writes the given is_downloading status.
     */
    public static void updateDownloadStatusInDb(Context context, String id, String status) {
        String MY_SELECTION = "_id" + '=' + '\'' + id + '\'';
        ContentValues updateValues = new ContentValues();
        updateValues.put("is_downloading", status);
        updateValues.put("is_back_up", "1");
        context.getContentResolver().update(NeeoChatProvider.CONTENT_URI, updateValues,
                MY_SELECTION, null);
    }

    /**
     * Adds a finished item's size to the running total and pushes the new percentage. Example:
     * currentDownloadedSize 400, singleFile 100 and total "2000" give 500 and 25%, so the bar
     * shows 25.
     */
    private void updateProgress(int singleFile) {

        int progress = singleFile + currentDownloadedSize;
        currentDownloadedSize = progress;

        float mediaSize = (float) Double.parseDouble(totalMediaSize);
        float value = progress;
        // A total of 0 gives an infinite or NaN percentage, which the int cast below turns into
        // Integer.MAX_VALUE or 0.
        double percentage = value / mediaSize * 100.0F;

        NeeoLogger.LogError("response_progress", totalMediaSize + " total size");
        NeeoLogger.LogError("response_progress", percentage + ",," + progress);

        mBuilder.setProgress(100, (int) percentage, false);
        mNotificationmanager.notify(notificationId, mBuilder.build());

        // The event carries the absolute sum and the rounded total, so listeners can compute their
        // own ratio.
        EventBus.getDefault().post(new DownloadMediaEvent(progress, Math.round(Double.parseDouble(totalMediaSize))));
        // The return value of NeeoUtils.stopDownloadingMediaService is logged as the remaining
        // item count.
        NeeoLogger.LogError("DownloadBackUpService", NeeoUtils.stopDownloadingMediaService(this) + " remaining items");
    }

    /**
     * Mid-file progress: adds the bytes read so far to the snapshot taken when the file began and
     * posts the result, without changing currentDownloadedSize. Example: current 400, singleFile
     * 50 and totalMedia 2000 give 450 and 22.5%, shown as 22.
     */
    private void updateProgressWithSingleFileSize(float totalMedia, int current, long singleFile) {
        float progress = current + singleFile;

        float mediaSize = totalMedia;
        float value = progress;

        double percentage = value / mediaSize * 100.0F;

        NeeoLogger.LogError("response_progress_byte", totalMedia + " total size");
        NeeoLogger.LogError("response_progress_byte", percentage + ",," + current);

        mBuilder.setProgress(100, (int) percentage, false);
        mNotificationmanager.notify(notificationId, mBuilder.build());

        EventBus.getDefault().post(new DownloadMediaEvent(progress, totalMedia));
    }


    /**
     * Runs on the main thread for each connectivity change while registered. With Wi-Fi or mobile
     * data, it restarts a dead worker if the restore is still active. Otherwise it stops the
     * current download and shows an indeterminate waiting bar.
     */
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int status = NetworkUtil.getConnectivityStatus(context);
            if (status == NetworkUtil.TYPE_WIFI || status == NetworkUtil.TYPE_MOBILE) {
                // A live worker is left alone, so repeated connect broadcasts do not start a
                // second loop. A worker that ended normally or by failure has cleared
                // isDownloadingMedia and is not restarted.
                if (uploadThread != null && !uploadThread.isAlive() && isDownloadingMedia) {
                    NeeoLogger.LogError(TAG, "WIFI_CONNECTED");
                    mBuilder.setContentText(getString(R.string.txt_download_media));
                    float mediaSize = (float) Double.parseDouble(totalMediaSize);
                    float value = currentDownloadedSize;
                    float percentage = value / mediaSize * 100.0F;
                    // Listeners are told the wait is over before the new worker starts.
                    EventBus.getDefault().post(new WaitingForReconnectEvents(true));
                    mBuilder.setProgress(100, (int) percentage, false);
                    mNotificationmanager.notify(notificationId, mBuilder.build());
                    downloadBackUp();
                }

            } else {
                NeeoLogger.LogError(TAG, "WIFI_DISCONNECTED");
                // Interrupt and cancel work together: cancel makes the blocked request fail at
                // once, initDownload sees isCanceled and records nothing, and the interrupt flag
                // ends the loop at the next row check.
                if (uploadThread != null && uploadThread.isAlive()) {
                    uploadThread.interrupt();
                    if (fileDownloadCall != null) {
                        fileDownloadCall.cancel();
                    }
                }
                mBuilder.setContentText(getString(R.string.txt_waiting_for_netowrk));
                EventBus.getDefault().post(new WaitingForReconnectEvents(false));
                float mediaSize = (float) Double.parseDouble(totalMediaSize);
                float value = currentDownloadedSize;
                float percentage = value / mediaSize * 100.0F;
                // The bar is indeterminate while offline; the reconnect branch sets it back to a
                // determinate percentage.
                mBuilder.setProgress(100, (int) percentage, true);
                // After the restore has ended, the waiting text is still set on the builder, but
                // no notification is posted.
                if (isDownloadingMedia) {
                    mNotificationmanager.notify(notificationId, mBuilder.build());
                }
            }
        }
    };

}
