/*
 * Builds a backup folder on external storage and zips it while a foreground notification is shown.
 * For each start, onStartCommand runs first: it reads the saved phone number, sets the static
 * backUpBase folder name and posts a notification with a progress bar. onHandleIntent then runs on
 * the service's worker thread. It copies the media folder and three databases into FILES and Db
 * subfolders and packs the whole backup folder into NeeoZip.zip. An I/O failure posts
 * UploadingBackupFailed on the EventBus.
 */
package com.dalnelin.BackUpOperations;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.dalnelin.BackUpOperations.EventsHandling.UploadingBackupFailed;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.NotificationUtils;
import com.dalnelin.customui.R;

import ir.mahdi.mzip.zip.ZipArchive;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class UploadBackUpIntentService extends IntentService {


    /**
     * Static and rebuilt on every start command from the saved phone number, and onHandleIntent
     * reads it to name the backup folder.
     */
    public static String backUpBase;
    SharedPreferences mSharedPrefs;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager nNotificationManager;
    String selfPhoneNumer;
    /**
     * One id is used by startForeground and by the later notify call, so the progress update
     * replaces the same notification.
     */
    int id = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        mSharedPrefs = getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        selfPhoneNumer = mSharedPrefs.getString(Constants.phonenumber, "");
        backUpBase = "NEEO " + selfPhoneNumer + " BACKUP";

        nNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
        notificationBuilder = new NotificationCompat.Builder(this, NotificationUtils.NOTIFICATION_CHANNEL_CALL_ID)
                .setContentTitle("Upload Backup")
                .setSmallIcon(com.dalnelin.chatmessenger.ui.R.drawable.ic_app_notification)
                .setProgress(100, 0, false)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setOngoing(true);

        Notification notification = notificationBuilder.build();

        startForeground(id, notification);



        // The super call queues the intent for onHandleIntent, and with redelivery enabled it
        // returns START_REDELIVER_INTENT.
        return super.onStartCommand(intent, flags, startId);
    }

    public UploadBackUpIntentService() {
        super(UploadBackUpIntentService.class.getName());
        // If the process is killed before onHandleIntent returns, the system restarts the service
        // with the same intent.
        setIntentRedelivery(true);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        File nFiles = new File(Environment.getExternalStorageDirectory(), backUpBase + "/" + "FILES");
        File nDbFiles = new File(Environment.getExternalStorageDirectory(), backUpBase + "/" + "Db");

        // mkdirs also creates the missing backUpBase parent folder.
        if (!nDbFiles.exists())
            nDbFiles.mkdirs();

        if (!nFiles.exists())
            nFiles.mkdirs();


        // Progress is set to 10 of 100 once the folders exist, and this method does not update it
        // again.
        notificationBuilder.setProgress(100, 10, false);
        nNotificationManager.notify(id, notificationBuilder.build());

        try {
            // Every copy and the zip share one try block, so a failure here skips the database
            // copies and the zip.
            org.apache.commons.io.FileUtils.copyDirectory(new File(Environment.getExternalStorageDirectory() + "/" + "Neeo").getAbsoluteFile(), nFiles.getAbsoluteFile());
            // The database files are read straight from the app's private databases directory, and
            // the path is built from the package name.
            File nDb = new File("/data/data/" + this.getPackageName() + "/databases/" + BackUpUtils.NCHATS);
            File mDb = new File(nDbFiles.getAbsoluteFile() + "/" + BackUpUtils.NCHATS);

            org.apache.commons.io.FileUtils.copyFile(nDb.getAbsoluteFile(), mDb);

            nDb = new File("/data/data/" + this.getPackageName() + "/databases/" + BackUpUtils.NCALLDB);
            mDb = new File(nDbFiles.getAbsoluteFile() + "/" + BackUpUtils.NCALLDB);

            org.apache.commons.io.FileUtils.copyFile(nDb.getAbsoluteFile(), mDb);

            nDb = new File("/data/data/" + this.getPackageName() + "/databases/" + BackUpUtils.NCONTACTS);
            mDb = new File(nDbFiles.getAbsoluteFile() + "/" + BackUpUtils.NCONTACTS);

            org.apache.commons.io.FileUtils.copyFile(nDb.getAbsoluteFile(), mDb);

            File neeoZip = new File(Environment.getExternalStorageDirectory() + "/" + "NeeoZip.zip");

            if (!neeoZip.exists())
                neeoZip.getParentFile().mkdirs();
            ZipArchive zipArchive = new ZipArchive();
            // Zips the whole backUpBase folder, with both its FILES and Db subfolders, into
            // NeeoZip.zip at the storage root.
            ZipArchive.zip(Environment.getExternalStorageDirectory()+"/"+backUpBase, Environment.getExternalStorageDirectory()+"/NeeoZip.zip","");

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Both catch blocks log the error and post the same failure event for subscribers.
            EventBus.getDefault().post(new UploadingBackupFailed());
        } catch (IOException e) {
            e.printStackTrace();
            EventBus.getDefault().post(new UploadingBackupFailed());
        }


        try {
            // The 10 second sleep keeps the service and its notification alive that much longer
            // before the service stops on an empty queue.
            Thread.sleep(10000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
