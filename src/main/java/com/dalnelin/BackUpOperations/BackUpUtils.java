/*
 * Builds backup database paths and SELECT queries over the listed table names, and schedules the
 * upload job from the stored frequency choice. setBackUpFrequency maps that choice to a day count
 * and hands it to setWorkerManagerInterval, which replaces all WorkManager work with one periodic
 * UploadBackUpManager request. After boot, setBackUpFrequencyAfterBoot arms an exact alarm for
 * UploadBackUpService instead, and oneTimeReBootAlarm queues a single delayed run of the worker.
 * Choice 1 cancels, 2 means one day, 3 means seven days and 4 means thirty days.
 */
package com.dalnelin.BackUpOperations;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.dalnelin.BackUpOperations.WorkerManager.UploadBackUpManager;
import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class BackUpUtils {
    public static String NCALLDB = "NCalls.db";
    public static String NCHATS = "NChats.db";
    public static String NCONTACTS = "NContacts.db";

    public static final String TABLE_CONTACTS = "ncontacts";
    public static final String TABLE_NEARBY_RECENTS = "nearby_recents";
    public static final String TABLE_CHATS = "nchats";
    public static final String TABLE_CHATS_MEDIA = "media_info";
    public static final String TABLE_ROOM_DETAILS = "room_details";
    public static final String TABLE_MESSAGE_DELIVEREY = "messagedeliveryinfo";
    public static final String TABLE_RECENTS_CONTACTS = "nrecents";
    public static final String RECENT_CALLS_TABLE = "nrecentscalls";
    public static final String ALL_CALLS_TABLE = "nallcalls";

    static String TAG = "BackUpUtils";

    /**
     * The File is turned into its path string by concatenation. For example, folder /storage/x,
     * file NChats.db and name 123 give /storage/x/neeobackupfolder/NEEO_123_BACKUP/Db/NChats.db.
     */
    public static String getExternalDbPath(File backupFolderPath, String fileName, String backupFolderName) {
        return backupFolderPath + "/neeobackupfolder/NEEO_" + backupFolderName + "_BACKUP/Db/" + fileName;
    }

    /**
     * Builds the same layout, rooted at the external storage directory instead of a given folder.
     */
    public static String getExternalDbPath(String fileName, String backupFolderName) {
        return Environment.getExternalStorageDirectory() + "/neeobackupfolder/NEEO_" + backupFolderName + "_BACKUP/Db/" + fileName;
    }

    /**
     * The table name is concatenated into the SQL unquoted, so it must be a plain identifier such
     * as the TABLE_ constants above.
     */
    public static String SelectQuery(String TableName) {
        return "SELECT * FROM " + TableName;
    }

    public static void setBackUpFrequency(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        int itemID = sharedPreferences.getInt(CONSTANTS.BACK_UP_FREQUENCY, -1);
        long interVal = -1L;

        if (itemID != -1) {
            switch (itemID) {
                // Choice 1, and any value outside 1–4, keeps interVal at -1, so
                // setWorkerManagerInterval cancels all work; choice 3, for example, gives a 7-day
                // period.
                case 1:
                    break;

                case 2:
                    interVal = 1;
                    break;

                case 3:
                    interVal = 7;
                    break;

                case 4:
                    interVal = 30;
                    break;
            }


            setWorkerManagerInterval(interVal, context);
        }
    }

    public static void setWorkerManagerInterval(long days, Context context) {
        if (days != -1) {

            // cancelAllWork removes every request of this app, including a pending one-time reboot
            // request, before the single periodic one is added. Repeated calls therefore leave one
            // periodic job rather than accumulating them.
            WorkManager.getInstance(context).cancelAllWork();

            Constraints constraints = new Constraints.Builder().build();

            NeeoLogger.LogError(TAG, "response" + days);
            // A failed run retries after 1 hour and then after growing delays under the
            // exponential policy. The empty Constraints let it run without network or charging
            // conditions.
            PeriodicWorkRequest uploadImage_PeriodicWorkRequest = new PeriodicWorkRequest.Builder(UploadBackUpManager.class, days, TimeUnit.DAYS)
                    .setBackoffCriteria(
                            BackoffPolicy.EXPONENTIAL,
                            1L,
                            TimeUnit.HOURS)
                    .setConstraints(constraints)
                    .build();
            WorkManager.getInstance(context).enqueue(uploadImage_PeriodicWorkRequest);
        } else {
            WorkManager.getInstance(context).cancelAllWork();
        }
    }

    public static void setBackUpFrequencyAfterBoot(Context context, long rebootTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(Constants.prefs_name, Context.MODE_PRIVATE);
        int itemID = sharedPreferences.getInt(CONSTANTS.BACK_UP_FREQUENCY, -1);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, UploadBackUpService.class);
        // FLAG_NO_CREATE only looks up an existing matching PendingIntent. This lookup must run
        // before the FLAG_CANCEL_CURRENT calls below, which cancel and recreate that intent and
        // would change what the lookup finds.
        boolean alarmUp = (PendingIntent.getService(context,
                121212,
                intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null);
        PendingIntent alarmIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            alarmIntent = PendingIntent.getForegroundService(context, 121212, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            alarmIntent = PendingIntent.getService(context, 121212, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        }
        // Clears the previous alarm, so the one armed below is the only one for request code
        // 121212.
        if (alarmUp && alarmManager != null) {

            alarmManager.cancel(alarmIntent);

        }

        if (itemID != -1) {
            long nextHeart = -1;
            switch (itemID) {
                case 1:
                    if (alarmUp) {

                        alarmManager.cancel(alarmIntent);
                    }
                    break;

                case 2:
                    // The next trigger counts from rebootTime: rebootTime 1,000,000 gives
                    // 87,400,000 ms; weekly adds 604,800,000 and monthly adds 2,592,000,000.
                    nextHeart = rebootTime + AlarmManager.INTERVAL_DAY;
                    break;

                case 3:
                    nextHeart = rebootTime + (AlarmManager.INTERVAL_DAY * 7);
                    break;

                case 4:
                    nextHeart = rebootTime + (AlarmManager.INTERVAL_DAY * 30);
                    break;
            }


            NeeoLogger.LogError(TAG, nextHeart + ",,,...daily");


            // nextHeart stays -1 for choice 1 and for unknown values, so no alarm is armed. Type 0
            // is RTC_WAKEUP, meaning a wall-clock time that wakes the device.
            if (nextHeart != -1 && alarmManager != null) {
                alarmManager.setExactAndAllowWhileIdle(0, nextHeart, alarmIntent);
            }
        }

    }

    public static void oneTimeReBootAlarm(Context context) {
        // Queues a single run of the upload worker one hour after enqueueing, independent of any
        // periodic request.
        OneTimeWorkRequest uploadImage_PeriodicWorkRequest =
                new OneTimeWorkRequest.Builder(UploadBackUpManager.class)
                        .setInitialDelay(1, TimeUnit.HOURS)
                        .build();
        WorkManager.getInstance(context).enqueue(uploadImage_PeriodicWorkRequest);
    }


}
