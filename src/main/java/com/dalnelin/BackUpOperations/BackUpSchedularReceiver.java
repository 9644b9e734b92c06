/*
 * Starts UploadBackUpService whenever a broadcast reaches this receiver, using a foreground start
 * on Android 8.0 and later. StartWorking turns the stored backup-frequency choice into a
 * wall-clock trigger time. It then arms an exact alarm whose PendingIntent targets this same
 * receiver, so each delivery can lead to the next run.
 */
package com.dalnelin.BackUpOperations;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.dalnelin.chatmessenger.utils.CONSTANTS;
import com.dalnelin.chatmessenger.utils.NeeoLogger;

import java.io.IOException;

public class BackUpSchedularReceiver extends BroadcastReceiver {
    /**
     * Used as the request code of the self-targeted PendingIntent. It is never assigned, so it
     * stays 0, and reusing one code with FLAG_UPDATE_CURRENT makes each new alarm replace the
     * previous one.
     */
    private static int NOTIFICATION_ID;
    private String TAG = "BackUpSchedularReceiver";
    AlarmManager alarmManager;
    PendingIntent notifyPendingIntent;
    private SharedPreferences sharedPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {

        NeeoLogger.LogError(TAG, " backup receiver");

        Intent startServiceIntent = new Intent(context, UploadBackUpService.class);
        // From Android 8.0, background apps may not call startService, and a service begun with
        // startForegroundService must call startForeground soon after.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(startServiceIntent);
        } else {
            context.startService(startServiceIntent);
        }
    }

    private void StartWorking(Context context) {

        long calTime = -1;

        int itemID = sharedPreferences.getInt(CONSTANTS.BACK_UP_FREQUENCY, -1);

        // Choice 1 returns without arming anything; for values outside 1–4, calTime stays -1.
        switch (itemID) {
            case 1:
                return;
            case 2:
                calTime = System.currentTimeMillis() + (AlarmManager.INTERVAL_DAY);
                break;
            case 3:
                calTime = System.currentTimeMillis() + (AlarmManager.INTERVAL_DAY * 7);
                break;
            case 4:
                calTime = StartGoogleDriveBackUpActivity.getDuration();
                break;
        }


        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent notifyIntent = new Intent(context, BackUpSchedularReceiver.class);
        notifyPendingIntent = PendingIntent.getBroadcast(context, NOTIFICATION_ID, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager != null) {
            // Type 0 is RTC_WAKEUP, so calTime is wall-clock milliseconds (for example now plus
            // 86,400,000 for choice 2) and delivery wakes the device even while idle.
            alarmManager.setExactAndAllowWhileIdle(0, calTime, notifyPendingIntent);
        }

    }


    private void writeToFile(String data, Context context) throws IOException {
    }
}
