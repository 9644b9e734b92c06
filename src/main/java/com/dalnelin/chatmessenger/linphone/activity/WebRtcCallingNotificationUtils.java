/*
 * Helpers for call notifications outside the foreground service. One creates a low-importance
 * calling channel; the other posts a missed-call notification that opens HomeActivity.
 */
package com.dalnelin.chatmessenger.linphone.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dalnelin.chatmessenger.ui.Constants;
import com.dalnelin.chatmessenger.ui.activities.HomeActivity;
import com.dalnelin.chatmessenger.utils.NotificationUtils;
import com.zenvinex.neeopost.R;

/**
 * The class that contains any necessary information
 * to generate push notifications
 */
public class WebRtcCallingNotificationUtils {

    /**
     * Id of the channel created by createGeneralChannel.
     */
    public static String NOTIFICATION_CHANNEL_CALLING = "8888";


    /**
     * Does nothing below API 26 or with a null manager. Low importance with vibration off keeps
     * this channel quiet.
     */
    public static void createGeneralChannel(NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_CALLING, "Audio Video Calling", NotificationManager.IMPORTANCE_LOW);

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.shouldShowLights();
            notificationChannel.enableVibration(false);

            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * badge is used as the small icon resource id, not as a count. callType must be non-null:
     * "audio" in any letter case selects the audio title, and any other value selects the video
     * title.
     */
    public static void generateNotification(Context context, String message, int badge, String callType) {
        long when = System.currentTimeMillis();
        NotificationManager notifManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Ensures the missed-call channel exists before a builder is created on its id.
        NotificationUtils.createMissedCallNotification(notifManager);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, NotificationUtils.NOTIFICATION_CHANNEL_MISSED_CALL_ID);
        int icon = badge;
        String missedCallTitle = "";
        if (callType.equalsIgnoreCase("audio")) {
            missedCallTitle = context.getString(R.string.txt_audio_missed_call);
        } else {
            missedCallTitle = context.getString(R.string.txt_video_missed_call);
        }

        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity forward and delivers the
        // intent to it instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, 0);
        mBuilder.setContentIntent(contentIntent)
                .setSmallIcon(icon).setWhen(when)
                .setContentTitle(missedCallTitle)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentText(message);


        mBuilder.setPriority(Notification.PRIORITY_HIGH);
        mBuilder.setCategory(NotificationCompat.CATEGORY_CALL);

        Notification notification = mBuilder.build();
        // FLAG_AUTO_CANCEL is set on the built notification so that a tap removes it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // The fixed id means a new missed call replaces the previous notification instead of
        // adding another.
        notifManager.notify(Constants.MISSED_CALL_NOTIFICATION_ID, notification);
    }


}
