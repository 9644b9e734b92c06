/*
 * Runs a foreground service that copies three local databases into a folder, zips it, uploads the
 * zip to a file in the Google Drive app-data folder and then reports the backup to the app's own
 * server. onCreate checks permissions, takes Wi-Fi and wake locks and registers a connectivity
 * receiver; that receiver starts uploadBackUp on Wi-Fi and interrupts it on any other connectivity
 * state. On the worker thread the steps chain into each other: requestToken, createLocalFile,
 * createFileOnDriveApi, updateBackupZipFile, callUploadBackupRecordToServerApi, and the last four
 * check for interruption on entry. State shared between runs lives in SharedPreferences (access
 * token, Drive file id, whether the zip content has been uploaded), and outcomes reach the UI as
 * EventBus events and notifications.
 */
package com.dalnelin.BackUpOperations;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.dalnelin.BackUpOperations.BackUpModels.CreateFileOnDriveResponseModel;
import com.dalnelin.BackUpOperations.BackUpModels.CreateFileRawForm;
import com.dalnelin.BackUpOperations.BackUpModels.UploadBackupDetailToServer;
import com.dalnelin.BackUpOperations.EventsHandling.GoogleDrivePermissions;
import com.dalnelin.BackUpOperations.EventsHandling.UploadBackLastApiHitEvent;
import com.dalnelin.BackUpOperations.EventsHandling.UploadingBackUpOnComplete;
import com.dalnelin.BackUpOperations.EventsHandling.UploadingBackupFailed;
import com.dalnelin.BackUpOperations.EventsHandling.UploadingProgressEvent;
import com.dalnelin.BackUpOperations.EventsHandling.WaitingForReconnectEvents;
import com.dalnelin.chatmessenger.retrofitnetwork.ProgressRequestBody;
import com.dalnelin.chatmessenger.retrofitnetwork.WebResponse;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServices;
import com.dalnelin.chatmessenger.retrofitnetwork.WebServicesFactory;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.R;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;
import com.dalnelin.chatmessenger.utils.NeeoUtils;
import com.dalnelin.chatmessenger.utils.NetworkUtil;
import com.dalnelin.chatmessenger.utils.NotificationUtils;
import com.zenvinex.neeopost.NeeoStorageUtils;

import ir.mahdi.mzip.zip.ZipArchive;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements UploadCallbacks so the ProgressRequestBody built in updateBackupZipFile can report
 * upload progress back through onProgressUpdate.
 */
public class UploadBackUpService extends Service implements ProgressRequestBody.UploadCallbacks {


    String TAG = "UploadBackupService";
    /**
     * Notification id shared by the foreground notification and every progress or waiting update,
     * so each update replaces it in place; failure notifications use id 1200 instead, so
     * stopForeground(true) does not remove them.
     */
    private int mId = 11001;

    String driveBackUpEmail = "";
    /**
     * OAuth scope passed to getAuthToken in requestToken, where it is prefixed with "oauth2:" to
     * form the token type.
     */
    private final String SCOPE = "https://www.googleapis.com/auth/drive.file";
    /**
     * Assigned only when an account matching the saved Drive email is found and never cleared, so
     * once found it stays set for later retries in the same service instance.
     */
    Account userAccount = null;
    String accessToken;
    /**
     * Single editor shared by every step; each write is followed by commit(), which writes
     * synchronously, so the next step reads the new value.
     */
    SharedPreferences.Editor editor;
    /**
     * Built in onCreate from the stored phone number and used to name both the staging folder and
     * the zip; for phone "123" these are "NEEO_123_BACKUP" and "NEEO_123_BACKUP.zip" under
     * rootBackUp.
     */
    public static String backUpBase;

    SharedPreferences mSharedPrefs;
    private AccountManager accountManager;

    /**
     * Directory that holds the staging folder and the zip; every path in the backup chain is built
     * from it.
     */
    private File rootBackUp;

    String selfPhoneNumer;
    /**
     * Size in bytes of the zip, set by createLocalFile; it stays 0 until then and is sent with
     * progress events and added to the reported total size.
     */
    long fileSize;


    PowerManager powerManager;
    WifiManager.WifiLock wifiLock;
    /**
     * Both locks are acquired in onCreate without a timeout and released only in onDestroy, so
     * they span the whole service lifetime.
     */
    PowerManager.WakeLock wakeLock;

    /**
     * Created on the main thread in onCreate; the worker posts stopService and the delayed failure
     * handling through it.
     */
    Handler handler;
    /**
     * Bound to the worker thread's Looper and handed to getAuthToken in requestToken.
     */
    Handler forWorkerThread;

    NotificationCompat.Builder mBuilder;
    NotificationManager mNotificationmanager;

    NotificationCompat.Builder mBuilderAuthicationError;
    NotificationManager mNotificationmanagerAuthenticationError;
    /**
     * True while the last broadcast reported Wi-Fi, false otherwise; read only by startForeGround
     * to set the notification's extra.
     */
    private boolean pendingIntentFlag = false;
    /**
     * Set true once permissions pass in onCreate and false in stopService and onDestroy; it
     * decides whether the offline branch re-posts the waiting notification.
     */
    boolean isBackupUploadingInProgress;
    /**
     * Kept so the connectivity receiver can test whether an upload is running and interrupt it.
     */
    Thread uploadThread;
    /**
     * Kept so the connectivity receiver can cancel an in-flight Drive upload when the network
     * changes.
     */
    Call<ResponseBody> uploadfilecall;
    /**
     * Static so other classes can read it: -1 when the service is not running, 1 while waiting off
     * Wi-Fi, 2 after a Wi-Fi broadcast.
     */
    public static int appState = -1;
    /**
     * Counts requestToken calls for this service instance; every Wi-Fi reconnect that restarts the
     * upload adds one.
     */
    public int attemp = 0;


    /**
     * Runs on the main thread; the upload itself is not started here but by the connectivity
     * receiver registered at the end.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        rootBackUp = NeeoStorageUtils.getBackUpDirectory(this);

        NeeoLogger.LogDebug("response_create", "on_create");
        Log.d("response_create","on_create_log");
        mNotificationmanager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationUtils.createGeneralChannel(getSystemService(NotificationManager.class));

        }

        // mBuilder is still null on this first call, so the service enters the foreground before
        // any early return; the permission-failure path therefore has a foreground notification
        // for stopService to remove.
        if (mBuilder == null) {
            startForeGround();
        }

        // On failure nothing below runs: no locks, no receiver, no prefs; onDestroy and the
        // failure path are written to cope with that.
        if (!NeeoUtils.uploadBackPermissionCheck(this)) {
            NeeoLogger.LogError(TAG,"permissions not granted");
            permissionFailedNotification();
            return;
        }

        // Marked in progress before the receiver exists, so the first Wi-Fi broadcast finds it
        // true.
        isBackupUploadingInProgress = true;
        mSharedPrefs = getSharedPreferences(
                Constants.prefs_name, 0);
        editor = mSharedPrefs.edit();
        accountManager = AccountManager.get(this);

        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // Full Wi-Fi mode keeps the radio active for the upload while the screen is off.
        wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "My_App");
        if (!wifiLock.isHeld()) {
            wifiLock.acquire();
        }

        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The wake lock is created once per instance; the null check keeps a second one from being
        // made.
        if (powerManager != null)
            if (wakeLock == null) {
                wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "NeeoApp:wakeLock");
                if (!wakeLock.isHeld())
                    wakeLock.acquire();
            }

        selfPhoneNumer = mSharedPrefs.getString(Constants.phonenumber, "");
        backUpBase = "NEEO_" + selfPhoneNumer + "_BACKUP";

        // Looper.myLooper() here is the main looper because onCreate runs on the main thread.
        handler = new Handler(Looper.myLooper());
        // No other code calls uploadBackUp, so nothing is uploaded until a connectivity broadcast
        // reporting Wi-Fi arrives.
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
      // From API 33 registerReceiver takes an export flag, so the flag overload is used there and
      // the older one below it.
      if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
          registerReceiver(networkChangeReceiver, iFilter, RECEIVER_EXPORTED);
      }else {
          registerReceiver(networkChangeReceiver, iFilter);
      }

    }

    // Starts the upload when Wi-Fi is available and pauses it when the connection is lost
    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only TYPE_WIFI starts the upload; any other status NetworkUtil returns, including
            // mobile data or no network, goes to the pause branch.
            int connectivity = NetworkUtil.getConnectivityStatus(context);
            NeeoLogger.LogError(TAG,"onReceive");
            if (connectivity == NetworkUtil.TYPE_WIFI) {

                // On Wi-Fi both branches restart the upload from the state kept in
                // SharedPreferences, unless an upload thread is still running.
                pendingIntentFlag = true;
                // appState 2 marks a Wi-Fi broadcast; the pause branch sets 1 and onDestroy resets
                // it to -1.
                appState = 2;
                // A thread that is still alive satisfies neither condition, so a repeated Wi-Fi
                // broadcast does not start a second upload.
                if (uploadThread != null && !uploadThread.isAlive() && isBackupUploadingInProgress) {
                    NeeoLogger.LogError(TAG,"onreceive if wifi");
                    mBuilder.setContentText(getString(R.string.txt_uploading_inprogress));
                    mBuilder.setProgress(100,0,false);
                    mNotificationmanager.notify(mId, mBuilder.build());
                    uploadBackUp();
                } else if (uploadThread == null || !uploadThread.isAlive()) {
                    NeeoLogger.LogError(TAG,"onreceive else wifi");
                    mBuilder.setContentText(getString(R.string.txt_uploading_inprogress));
                    mBuilder.setProgress(100,0,false);
                    mNotificationmanager.notify(mId, mBuilder.build());
                    uploadBackUp();
                }

            }else {
                // Pausing leaves the service running, so the next Wi-Fi broadcast can restart the
                // chain from the preferences.
                appState = 1;
                NeeoLogger.LogError(TAG,"onreceive else");
                pendingIntentFlag = false;
                // The interrupt sets the flag each step checks on entry; a step already blocked in
                // a network call is not reached by it, so the call is also cancelled.
                if (uploadThread != null && uploadThread.isAlive()) {
                    uploadThread.interrupt();
                }

                // A cancelled Retrofit call makes execute() fail with an IOException; because the
                // thread was interrupted just before, requestToken treats that failure as an
                // interruption rather than an authentication error.
                if (uploadfilecall != null && !uploadfilecall.isCanceled()) {
                    uploadfilecall.cancel();
                }

                EventBus.getDefault().post(new WaitingForReconnectEvents(false));
                mBuilder.setContentText(getString(com.zenvinex.neeopost.R.string.txt_waiting_for_network));
                mBuilder.setProgress(100,0,true);
                // After stopService has cleared the flag, a later disconnect does not bring back
                // the waiting notification.
                if (isBackupUploadingInProgress) {
                    mNotificationmanager.notify(mId, mBuilder.build());
                }
            }

        }
    };


    /**
     * Only delegates to Service; the work starts from the connectivity receiver registered in
     * onCreate, not from start commands.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Each call starts a fresh thread and overwrites uploadThread, so the receiver always tests
     * and interrupts the latest one.
     */
    private void uploadBackUp() {

        uploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new thread has no Looper, and new Handler() needs one to bind to, so one
                    // is prepared before forWorkerThread is built.
                    if (Looper.myLooper() == null) {
                        Looper.prepare();
                    }
                    forWorkerThread = new Handler();
                    requestToken();
                    // requestToken re-sets the interrupt flag before returning on interruption;
                    // Thread.interrupted() reads and clears it here, turning it into the
                    // InterruptedException handled below instead of stopping the service.
                    if (Thread.interrupted()) {
                        throw new InterruptedException("Thread Intrupted");
                    }
                    // Runs whenever requestToken returns without being interrupted, including when it ended
                    // on one of its own error notifications.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            stopService();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // On interruption the service keeps running and only the failure event is
                    // posted, so the receiver can restart the upload on the next Wi-Fi broadcast.
                    if (e instanceof InterruptedException) {
                        NeeoLogger.LogError(TAG, "service Interrupted");
                        EventBus.getDefault().post(new UploadingBackupFailed());
                    } else {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new UploadingBackupFailed());
                                mBuilderAuthicationError = new NotificationCompat.Builder(
                                        UploadBackUpService.this,NotificationUtils.NOTIFICATION_CHANNEL_GENERAL_ID);
                                mNotificationmanagerAuthenticationError =
                                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                                    NotificationUtils.createGeneralChannel(getSystemService(NotificationManager.class));

                                }
                                mBuilderAuthicationError.setSmallIcon(R.drawable.ic_app_notification);
                                mBuilderAuthicationError.setContentTitle(getString(com.zenvinex.neeopost.R.string.txt_upload_backup_failed));
                                mBuilderAuthicationError.setContentText(getString(R.string.txt_try_again));
                                Intent notifyIntent = new Intent(UploadBackUpService.this, UploadingBackUpActivtiy.class);
                                PendingIntent pendingIntent = PendingIntent.getActivity(UploadBackUpService.this, 2020,
                                        notifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                                mBuilderAuthicationError.setContentIntent(pendingIntent);
                                mNotificationmanagerAuthenticationError.notify(1200, mBuilderAuthicationError.build());

                                stopService();

                                EventBus.getDefault().post(new UploadingBackupFailed());
                            }
                        }, 1000);
                    }
                }
            }
        });

        uploadThread.start();
    }


    /**
     * Called from the main thread and, on the consent path in requestToken, from the worker;
     * stopSelf leads to onDestroy, which releases the locks and unregisters the receiver.
     */
    public void stopService() {
        isBackupUploadingInProgress = false;
        stopForeground(true);
        stopSelf();
    }

    /**
     * Called only from onCreate, where pendingIntentFlag is still false, so the extra is written
     * as true there; its key is the text of a string resource.
     */
    private void startForeGround() {
        Intent notificationIntent = new Intent(this, UploadingBackUpActivtiy.class);

        if (!pendingIntentFlag) {
            notificationIntent.putExtra(getString(com.zenvinex.neeopost.R.string.txt_reconnected), true);
        } else {
            notificationIntent.putExtra(getString(com.zenvinex.neeopost.R.string.txt_reconnected), false);
        }

        // Opens the activity as a new task with any existing task of it cleared.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 1111 differs from the 2020 used by the failure notifications, so these two
        // PendingIntents do not replace each other.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 1111, notificationIntent,  PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);


        mBuilder = new NotificationCompat.Builder(this,NotificationUtils.NOTIFICATION_CHANNEL_GENERAL_ID);
        mBuilder.setSmallIcon(R.drawable.ic_app_notification);
        mBuilder.setContentTitle(getString(com.zenvinex.neeopost.R.string.txt_uploading_backup));
        mBuilder.setContentText(getString(R.string.txt_uploading_inprogress));
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setColor(ContextCompat.getColor(this, com.dalnelin.customui.R.color.colorPrimary));
        mBuilder.setPriority(NotificationCompat.PRIORITY_LOW);
        mBuilder.setProgress(100,0,false);
        mBuilder.setAutoCancel(false);
        // Asks the system to show the foreground notification at once instead of after its usual
        // short delay.
        mBuilder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);

        Notification notification = mBuilder.build();

        // Uses mId, the same id the progress and waiting updates notify with, so they replace this
        // notification.
        startForeground(mId, notification);
    }


    /**
     * Used only from onCreate before locks or the receiver exist; it posts failure notification
     * 1200, stops the service and tells the UI through UploadingBackupFailed.
     */
    private void permissionFailedNotification() {
        mBuilderAuthicationError = new NotificationCompat.Builder(
                UploadBackUpService.this,NotificationUtils.NOTIFICATION_CHANNEL_GENERAL_ID);
        mNotificationmanagerAuthenticationError =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationUtils.createGeneralChannel(getSystemService(NotificationManager.class) );

        }

        mBuilderAuthicationError.setSmallIcon(R.drawable.ic_app_notification);
        mBuilderAuthicationError.setContentTitle(getString(com.zenvinex.neeopost.R.string.txt_upload_backup_failed));
        mBuilderAuthicationError.setContentText(getString(com.zenvinex.neeopost.R.string.txt_some_permissions));
        Intent notifyIntent = new Intent(UploadBackUpService.this, UploadingBackUpActivtiy.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(UploadBackUpService.this, 2020,
                notifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilderAuthicationError.setContentIntent(pendingIntent);
        mNotificationmanagerAuthenticationError.notify(1200, mBuilderAuthicationError.build());

        stopService();

        EventBus.getDefault().post(new UploadingBackupFailed());
    }

    /**
     * Picks the next step from whether the zip exists and two preferences. First backup: zip
     * present, no Drive file id, so a Drive file named after the zip is created in appDataFolder,
     * its id saved and the content uploaded. Later backups: id present and content flag false, so
     * the content is uploaded to the same id.
     */
    private void createFileOnDriveApi() throws Exception {
        if (Thread.interrupted()) {
            throw new InterruptedException("Thread Intrupted");
        }

        // Same path createLocalFile zips into, so the existence check sees the zip it just built.
        File file = new File(rootBackUp + "/" + backUpBase + ".zip");
        accessToken = mSharedPrefs.getString(CONSTANTS.ACCESS_TOKEN, "");
        NeeoLogger.LogError(TAG, file.exists() + "");

        // An empty stored Drive file id means no Drive file has been created yet for this
        // account's backups.
        if (file.exists() && mSharedPrefs.getString(CONSTANTS.DRIVE_FILE_KEY, "").equalsIgnoreCase("")) {
            CreateFileRawForm form = new CreateFileRawForm();
            form.setName(backUpBase + ".zip");
            form.setParent("appDataFolder");
            Response<CreateFileOnDriveResponseModel> response =
                    WebServicesFactory.createService(WebServices.class).createFileOnDrive("Bearer " +
                            accessToken, form).execute();


            // Only status 200 is accepted; any other status throws, which requestToken's catch
            // turns into the authentication-failed notification.
            if (response.code() == 200) {
                editor.putString(CONSTANTS.DRIVE_FILE_KEY, response.body().getId());
                editor.commit();
                updateBackupZipFile(file);
                NeeoLogger.LogError("response_key", response.body().getId());
            } else {
                throw new Exception("Stop Service");
            }
        } else if (file.exists() && mSharedPrefs.getString(CONSTANTS.DRIVE_FILE_KEY, "").length() > 0 && !mSharedPrefs.getBoolean(CONSTANTS.PATCH_FILE_UPLOADED, false)) {
            // A Drive file already exists, so its content is replaced under the same id instead of
            // creating another file.
            updateBackupZipFile(file);
        } else if (file.exists() && mSharedPrefs.getString(CONSTANTS.DRIVE_FILE_KEY, "").length() > 0 && mSharedPrefs.getBoolean(CONSTANTS.PATCH_FILE_UPLOADED, false)) {
            callUploadBackupRecordToServerApi();
        } else {
            // No zip on disk: createLocalFile builds one, resets the uploaded flag and calls back
            // into this method, which then takes one of the first two branches.
            createLocalFile();
        }

    }

    /**
     * Uploads the zip bytes to the existing Drive file id read from preferences, using the token
     * requestToken stored; progress arrives in onProgressUpdate.
     */
    private void updateBackupZipFile(File file) throws Exception {

        if (Thread.interrupted()) {
            throw new InterruptedException("Thread Intrupted");
        }

        // Wraps the file so bytes written to the request are reported as a percentage through this
        // service's callback.
        ProgressRequestBody part = new ProgressRequestBody(file, "application/zip", (ProgressRequestBody.UploadCallbacks) this);
        String createdToken = mSharedPrefs.getString(CONSTANTS.ACCESS_TOKEN, "");
        String fileId = mSharedPrefs.getString(CONSTANTS.DRIVE_FILE_KEY, "");
        NeeoLogger.LogDebug("response_key", fileId);
        // An empty token or file id throws at once instead of sending a request that cannot name
        // its target.
        if (createdToken.length() > 0 && fileId.length() > 0) {
            // Stored in the field before execute() so the connectivity receiver can cancel it
            // while it runs.
            uploadfilecall = WebServicesFactory.createService(WebServices.class).uploadZipFileToDrive("Bearer " +
                    createdToken, fileId, part);
            Response<ResponseBody> response =
                    uploadfilecall.execute();

            // Only status 200 counts as success; other 2xx codes also throw.
            if (response.isSuccessful() && response.code() == 200) {
                // Saved before the server report. A new zip built by createLocalFile resets it, so
                // the new zip is uploaded.
                editor.putBoolean(CONSTANTS.PATCH_FILE_UPLOADED, true);
                editor.commit();
                callUploadBackupRecordToServerApi();
            } else {
                throw new Exception("Stop Service");
            }
        } else {
            throw new Exception("Stop Service");
        }
    }

    /**
     * Mirrors upload progress in the foreground notification as a 0–100 bar and posts it with the
     * zip size for the UI.
     */
    @Override
    public void onProgressUpdate(int percentage) {

        NeeoLogger.LogError("response_percentage", "" + percentage);
        mBuilder.setProgress(100, percentage, false);
        mNotificationmanager.notify(mId, mBuilder.build());
        EventBus.getDefault().post(new UploadingProgressEvent(percentage, fileSize));


    }


    /**
     * Rebuilds the staging folder from scratch so the zip contains only fresh copies of the three
     * databases.
     */
    private void createLocalFile() throws Exception {

        if (Thread.interrupted()) {
            throw new InterruptedException("Thread Intrupted");
        }
        // The databases go into a Db subfolder of backUpBase, and the whole backUpBase folder is
        // zipped below.
        File folderLocal = new File(rootBackUp, backUpBase + "/Db");

        if (folderLocal.exists()) {

            FileUtils.forceDelete(folderLocal);
        }

        // If the folder is somehow still present after deletion, the backup is aborted instead of
        // mixing old and new copies.
        if (folderLocal.exists()) {
            throw new Exception("Stop Service");
        } else {
            folderLocal.mkdirs();
        }

        //Nchat InDb file
        File chatDbFromDataData = getDatabasePath(BackUpUtils.NCHATS);
        File backupDbToFile = new File(folderLocal.getAbsoluteFile() + "/" + BackUpUtils.NCHATS);
        // FileUtils.copyFile throws when the source is missing, which aborts the whole chain; the
        // existence check for the call database below only logs and does not prevent that.
        FileUtils.copyFile(chatDbFromDataData.getAbsoluteFile(), backupDbToFile);

        //Call DB File
        File callDbFromDataData = getDatabasePath(BackUpUtils.NCALLDB);
        if (callDbFromDataData.exists()) {
            NeeoLogger.LogError(TAG, "file exist");
        } else {
            NeeoLogger.LogError(TAG, "file not exist");
        }
        File callDbtODataBase = new File(folderLocal.getAbsoluteFile() + "/" + BackUpUtils.NCALLDB);
        FileUtils.copyFile(callDbFromDataData.getAbsoluteFile(), callDbtODataBase);

        //NeeoContact db File
        File contactsDbFromDataData = getDatabasePath(BackUpUtils.NCONTACTS);
        File backupDbToFile3 = new File(folderLocal.getAbsoluteFile() + "/" + BackUpUtils.NCONTACTS);
        FileUtils.copyFile(contactsDbFromDataData.getAbsoluteFile(), backupDbToFile3);


        File sourceLocation = new File(rootBackUp + "/" + backUpBase);
        ZipArchive zipArchive = new ZipArchive();
        // Zips the whole backUpBase folder, including Db, to backUpBase.zip beside it in
        // rootBackUp.
        zipArchive.zip(sourceLocation.getAbsolutePath(), rootBackUp + "/" + backUpBase + ".zip", "");
        File backUpZipFile = new File(rootBackUp + "/" + backUpBase + ".zip");
        // Measured after zipping so progress events and the server report carry the real zip size.
        fileSize = backUpZipFile.length();
        // Marks this new zip as not yet uploaded, so createFileOnDriveApi uploads it instead of
        // going straight to the server report.
        editor.putBoolean(CONSTANTS.PATCH_FILE_UPLOADED, false);
        editor.commit();
        createFileOnDriveApi();
    }

    /**
     * Start-only service: binding is not supported and returns no binder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs on every stop path; clearing the flag first keeps a late connectivity broadcast from
     * re-posting the waiting notification.
     */
    @Override
    public void onDestroy() {
        isBackupUploadingInProgress = false;
        stopForeground(true);
        super.onDestroy();
        // Reset so other classes reading appState see the service as not running.
        appState = -1;

        // unregisterReceiver throws when the receiver was never registered, as on the
        // permission-failure path; the catch then skips the lock releases, but that path never
        // created the locks.
        try {
            unregisterReceiver(networkChangeReceiver);
            if (wifiLock != null) {
                if (wifiLock.isHeld()) {
                    wifiLock.release();
                }
            }
            if (wakeLock != null) {
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Last step: tells the server about the Drive file, then records the backup locally and
     * deletes the staging folder and zip.
     */
    private void callUploadBackupRecordToServerApi() throws Exception {
        if (Thread.interrupted()) {
            throw new InterruptedException("Thread Intrupted");
        }
        // Posted before the request so the UI can show the final step while the call blocks.
        EventBus.getDefault().post(new UploadBackLastApiHitEvent());
        UploadBackupDetailToServer uploadBackupDetailToServer = new UploadBackupDetailToServer();
        uploadBackupDetailToServer.setUsername(selfPhoneNumer);
        uploadBackupDetailToServer.setAccountId(mSharedPrefs.getString(CONSTANTS.DRIVE_EMAIL, ""));
        uploadBackupDetailToServer.setDriveFileId(mSharedPrefs.getString(CONSTANTS.DRIVE_FILE_KEY, ""));
        uploadBackupDetailToServer.setPlatform("Android");
        // Total is media size plus zip size; for a media size string "2048.7" and fileSize 1000,
        // the float is truncated to 2048 and the total is 3048 bytes.
        long totalFileSize = 0;
        try {
            totalFileSize = (long) Float.parseFloat(NeeoUtils.calculateMediaSizeForUploading(this)) + fileSize;
        } catch (Exception e) {
            // media size unavailable, report zero
        }
        uploadBackupDetailToServer.setSize(NeeoUtils.readableFileSize(totalFileSize));
        uploadBackupDetailToServer.setTime(NeeoUtils.getDate(System.currentTimeMillis()));
        Response<WebResponse<Object>> uploadingDetailStaus =
                WebServicesFactory.createService(WebServices.class).uploadBackUpDetailToServer(uploadBackupDetailToServer).execute();
        // A null body, as on an HTTP error, or a code other than 1 is treated as failure and
        // throws.
        if (uploadingDetailStaus.body() != null && uploadingDetailStaus.body().getCode() == 1) {
            // Reset so the next backup, with a new zip, is uploaded instead of only being
            // reported.
            editor.putBoolean(CONSTANTS.PATCH_FILE_UPLOADED, false);
            editor.putString(CONSTANTS.UPLOAD_BACK_UP_SIZE, NeeoUtils.readableFileSize(totalFileSize));
            editor.putString(CONSTANTS.UPLOAD_BACK_UP_TIME, NeeoUtils.getDate(System.currentTimeMillis()));
            editor.commit();
            // A failure to delete the local files is only logged; the backup still counts as
            // complete and the completion event is posted.
            try {
                File folderToBeDeleted = new File(rootBackUp + "/" + backUpBase);
                if (folderToBeDeleted.exists()) {
                    FileUtils.deleteDirectory(new File(rootBackUp + "/" + backUpBase));
                }

                File zipFileToBedeleted = new File(rootBackUp + "/" + backUpBase + ".zip");

                if (zipFileToBedeleted.exists()) {
                    FileUtils.forceDelete(new File(rootBackUp + "/" + backUpBase + ".zip"));
                }


            } catch (IOException e) {
                e.printStackTrace();
            }
            EventBus.getDefault().post(new UploadingBackUpOnComplete(true));
        } else {
            // Drive already holds the content, but the uploaded flag stays true, so the
            // preferences record that only the report is missing.
            throw new Exception("Stop Service");
        }

    }

    private void testCase() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory() + "/teat");
        if (file.exists()) {
            NeeoLogger.LogDebug("response", "found file");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                ZipArchive zipArchive = new ZipArchive();
                try {
                    zipArchive.zip(file.getAbsolutePath(), Environment.getExternalStorageDirectory() + "/test.zip", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        updateBackupZipFile(new File(Environment.getExternalStorageDirectory() + "/test.zip"));
    }


    /**
     * Gets a fresh Drive token and, on success, runs the whole backup chain on the calling worker
     * thread.
     */
    private void requestToken() {

        // Allows three calls per service instance: attemp goes 0→1, 1→2, 2→3; the fourth call,
        // after three Wi-Fi restarts, finds 3 and shows the final authentication-failed
        // notification.
        if (attemp <= 2) {
            NeeoLogger.LogError(TAG,"uploading else");
            attemp++;
            // The Drive email is read again on each call, but userAccount keeps any account found
            // earlier.
            driveBackUpEmail = mSharedPrefs.getString(CONSTANTS.DRIVE_EMAIL, "");
            // Only Google-type accounts are searched; an email that matches none leaves
            // userAccount null.
            Account[] accounts = accountManager.getAccountsByType("com.google");
            for (Account account : accounts) {
                if (account.name.equals(driveBackUpEmail)) {
                    userAccount = account;
                    break;
                }
            }
            // With no matching account the failure notification and event are shown and the method
            // returns normally, so uploadBackUp then stops the service.
            if (userAccount != null) {
                NeeoLogger.LogError(TAG,"userAccount");
                try {
                    // The stored token is invalidated first so AccountManager issues a new one
                    // instead of returning a cached, possibly expired token.
                    accountManager.invalidateAuthToken("com.google", mSharedPrefs.getString(CONSTANTS.ACCESS_TOKEN, ""));
                    // notifyAuthFailure is true, so AccountManager can post its own notification
                    // when the user must re-authorise.
                    AccountManagerFuture<Bundle> callBack = accountManager.getAuthToken(
                            userAccount, "oauth2:" + SCOPE, null, true, null, forWorkerThread);
                    if (callBack != null) {
                        NeeoLogger.LogError(TAG,"callBack");
                        // getResult() blocks the worker until a result arrives and throws on
                        // cancellation, authenticator or I/O errors, which land in the catch
                        // below.
                        Bundle bnd = callBack.getResult();
                        Intent intent = (Intent) bnd.get(AccountManager.KEY_INTENT);
                        bnd.getString(AccountManager.KEY_ERROR_CODE);
                        // A KEY_INTENT in the result means the user must still grant access, so
                        // the UI is told through GoogleDrivePermissions(false) and the service
                        // stops without uploading.
                        if (intent != null) {
                            NeeoLogger.LogError(TAG,"launch if");
                            NeeoLogger.LogError(TAG,intent.getExtras().toString());
                            EventBus.getDefault().post(new GoogleDrivePermissions(false));
                            stopService();
                        } else {
                            NeeoLogger.LogError(TAG,"launch else");
                            String token = bnd.getString(AccountManager.KEY_AUTHTOKEN);

                            NeeoLogger.LogError(TAG, "..token");

                            // Stored before the chain starts because createFileOnDriveApi and
                            // updateBackupZipFile read the token from preferences, not from a
                            // field.
                            editor.putString(CONSTANTS.ACCESS_TOKEN, token);
                            editor.commit();

                            // The whole local backup and upload chain runs inside this try. Any
                            // other failure in it lands in the catch below and shows the
                            // authentication-failed notification; an interrupt goes back to the worker.
                            createLocalFile();
                        }
                    } else {
                        // A null future shows nothing; the method returns and uploadBackUp stops
                        // the service.
                        NeeoLogger.LogError(TAG,"call Back else");
                        NeeoLogger.LogError(TAG," call Back Null");

                    }
                } catch (Exception e) {
                    // The flag is re-set because uploadBackUp checks it after this method returns;
                    // that check turns the interruption into a pause instead of a stop.
                    if (e instanceof InterruptedException || Thread.currentThread().isInterrupted()) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    // Any other failure in token retrieval or in the upload chain ends here; the
                    // method returns normally, so uploadBackUp also stops the service.
                    NeeoUtils.log(TAG,e.getLocalizedMessage());
                    NeeoLogger.LogError(TAG,"callBack "+e.getLocalizedMessage());
                    mBuilderAuthicationError = new NotificationCompat.Builder(
                            UploadBackUpService.this,NotificationUtils.NOTIFICATION_CHANNEL_GENERAL_ID);
                    mNotificationmanagerAuthenticationError =
                            (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        NotificationUtils.createGeneralChannel(getSystemService(NotificationManager.class));

                    }

                    mBuilderAuthicationError.setSmallIcon(R.drawable.ic_app_notification);
                    mBuilderAuthicationError.setContentTitle(getString(com.zenvinex.neeopost.R.string.txt_authentication_failed));
                    mBuilderAuthicationError.setContentText(getString(com.zenvinex.neeopost.R.string.txt_request_again));
                    Intent notifyIntent = new Intent(UploadBackUpService.this, UploadingBackUpActivtiy.class);
                    PendingIntent pendingIntent = PendingIntent.getActivity(UploadBackUpService.this, 2020,
                            notifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilderAuthicationError.setContentIntent(pendingIntent);
                    mNotificationmanagerAuthenticationError.notify(1200, mBuilderAuthicationError.build());
                    EventBus.getDefault().post(new UploadingBackupFailed());
                    e.printStackTrace();

                    EventBus.getDefault().post(new UploadingBackupFailed());

                }
            } else {
                //error in getting account
                NeeoLogger.LogError(TAG,"userAccount else");
                NeeoUtils.log(TAG,"userAccount else");
                mBuilderAuthicationError = new NotificationCompat.Builder(
                        UploadBackUpService.this,NotificationUtils.NOTIFICATION_CHANNEL_GENERAL_ID);
                mNotificationmanagerAuthenticationError =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    NotificationUtils.createGeneralChannel(getSystemService(NotificationManager.class));

                }

                mBuilderAuthicationError.setSmallIcon(R.drawable.ic_app_notification);
                mBuilderAuthicationError.setContentTitle(getString(com.zenvinex.neeopost.R.string.txt_authentication_failed));
                mBuilderAuthicationError.setContentText(getString(com.zenvinex.neeopost.R.string.txt_request_again));
                Intent notifyIntent = new Intent(UploadBackUpService.this, UploadingBackUpActivtiy.class);
                PendingIntent pendingIntent = PendingIntent.getActivity(UploadBackUpService.this, 2020,
                        notifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilderAuthicationError.setContentIntent(pendingIntent);
                mNotificationmanagerAuthenticationError.notify(1200, mBuilderAuthicationError.build());
                EventBus.getDefault().post(new UploadingBackupFailed());
            }
        } else {
            // More than three calls in this service instance: the authentication-failed
            // notification asks the user to try again, and the caller then stops the service.
            NeeoUtils.log(TAG,"Second Attempt");
            mBuilderAuthicationError = new NotificationCompat.Builder(
                    UploadBackUpService.this,NotificationUtils.NOTIFICATION_CHANNEL_GENERAL_ID);
            mNotificationmanagerAuthenticationError =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationUtils.createGeneralChannel(getSystemService(NotificationManager.class));

            }

            mBuilderAuthicationError.setSmallIcon(R.drawable.ic_app_notification);
            mBuilderAuthicationError.setContentTitle(getString(com.zenvinex.neeopost.R.string.txt_authentication_failed));
            mBuilderAuthicationError.setContentText(getString(R.string.txt_try_again));
            Intent notifyIntent = new Intent(UploadBackUpService.this, UploadingBackUpActivtiy.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(UploadBackUpService.this, 2020,
                    notifyIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            mBuilderAuthicationError.setContentIntent(pendingIntent);
            mNotificationmanagerAuthenticationError.notify(1200, mBuilderAuthicationError.build());
            EventBus.getDefault().post(new UploadingBackupFailed());
            EventBus.getDefault().post(new UploadingBackupFailed());
        }

    }

    private void invalidateToken() {

        AccountManager accountManager1 = AccountManager.get(this);
        accountManager1.invalidateAuthToken("com.google", mSharedPrefs.getString(CONSTANTS.ACCESS_TOKEN, ""));
        editor.putString(CONSTANTS.ACCESS_TOKEN, "");
        editor.commit();
    }
}
