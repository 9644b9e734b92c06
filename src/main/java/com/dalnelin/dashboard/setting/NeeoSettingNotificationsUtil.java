/*
 * Creates the notification channels for incoming calls, direct messages and group messages on
 * Android O (API 26) and later; on older versions each method does nothing. Each method reads the
 * channel id, importance, vibration flag and ringtone from its model argument. It then turns on
 * red lights, applies a fixed vibration pattern only when vibration is on, and registers the
 * channel with the system NotificationManager.
 */
package com.dalnelin.dashboard.setting;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoDirectMessageNotifcationModel;

public class NeeoSettingNotificationsUtil {

    /**
     * The methods below take their channel ids from their model arguments, not from these strings.
     */
    public static String DIRECT_MESSAGE = "neeo_direct_message_channel";
    public static String DIRECT_MESSAGE_GROUP_CHANNEL = "neeo_direct_message_group_channel";
    public static String INCOMING_CALL = "neeo_incoming_call_channel";

    /**
     * Takes the NeeoAppSettingModel from the neeoappsettingModels package, not the one in this
     * package, and reads its incomingCallNotificationModel.
     */
    public static void createIncomingCallChannel(Context context, com.dalnelin.dashboard.setting.neeoappsettingModels.NeeoAppSettingModel neeoAppSettingModel) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Ringtone usage makes the channel sound play as a ringtone rather than as a regular
            // notification sound.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build();


            // Create a channel.
            NotificationChannel callInviteChannel = new NotificationChannel(neeoAppSettingModel.incomingCallNotificationModel.notificationchannelid,
                    "Neeo Incoming Call", neeoAppSettingModel.incomingCallNotificationModel.channelImportance);

            callInviteChannel.enableLights(true);
            callInviteChannel.setLightColor(Color.RED);
            callInviteChannel.shouldShowLights();
            callInviteChannel.enableVibration(neeoAppSettingModel.incomingCallNotificationModel.vibrate);
            callInviteChannel.setSound(Uri.parse(neeoAppSettingModel.incomingCallNotificationModel.ringtone), audioAttributes);
            // Vibration pattern in milliseconds: wait 100, vibrate 200, pause 300, vibrate 400.
            long[] pattern = {100, 200, 300, 400};
            if (neeoAppSettingModel.incomingCallNotificationModel.vibrate) {
                callInviteChannel.setVibrationPattern(pattern);
            }

            // Once a channel with this id exists, the system keeps its sound, vibration and
            // lights. Calling again mainly updates the name and can only lower the importance, so
            // changed settings need a new channel id.
            mNotificationManager.createNotificationChannel(callInviteChannel);
        }
    }

    /**
     * Same steps as the call channel, but with normal notification audio usage and the model's
     * notificationChannelId.
     */
    public static void createDirectMessageChannel(Context context, NeeoDirectMessageNotifcationModel neeoDirectMessageNotifcationModel) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();


            // Create a channel.
            NotificationChannel callInviteChannel = new NotificationChannel(neeoDirectMessageNotifcationModel.notificationChannelId,
                    "Neeo Messages", neeoDirectMessageNotifcationModel.importance);

            callInviteChannel.enableLights(true);
            callInviteChannel.setLightColor(Color.RED);
            callInviteChannel.shouldShowLights();
            callInviteChannel.enableVibration(neeoDirectMessageNotifcationModel.vibrate);
            if (neeoDirectMessageNotifcationModel.vibrate) {
                long[] pattern = {100, 200, 300, 400};
                callInviteChannel.setVibrationPattern(pattern);
            }

            callInviteChannel.setSound(Uri.parse(neeoDirectMessageNotifcationModel.ringtone), audioAttributes);


            mNotificationManager.createNotificationChannel(callInviteChannel);
        }
    }

    /**
     * Differs from createDirectMessageChannel only in its channel name and in using
     * groupChannelId; it shares the model's importance, vibration flag and ringtone.
     */
    public static void createDirectMessageGroupChannel(Context context, NeeoDirectMessageNotifcationModel neeoDirectMessageNotifcationModel) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();


            // Create a channel.
            NotificationChannel callInviteChannel = new NotificationChannel(neeoDirectMessageNotifcationModel.groupChannelId,
                    "Neeo Group Message Channel", neeoDirectMessageNotifcationModel.importance);

            callInviteChannel.enableLights(true);
            callInviteChannel.setLightColor(Color.RED);
            callInviteChannel.shouldShowLights();
            callInviteChannel.enableVibration(neeoDirectMessageNotifcationModel.vibrate);
            if (neeoDirectMessageNotifcationModel.vibrate) {
                long[] pattern = {100, 200, 300, 400};
                callInviteChannel.setVibrationPattern(pattern);
            }

            callInviteChannel.setSound(Uri.parse(neeoDirectMessageNotifcationModel.ringtone), audioAttributes);


            // The same rule applies here: an existing group channel keeps the sound and vibration
            // it was first created with.
            mNotificationManager.createNotificationChannel(callInviteChannel);
        }
    }

}
