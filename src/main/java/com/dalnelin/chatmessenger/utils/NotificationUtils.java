/*
 * Registers Android notification channels, one per kind of notification the app posts, each
 * identified by one of the public id strings below. Every method does nothing below Android O,
 * where channels do not exist, and otherwise builds a channel with red lights, vibration off and
 * an importance level, then hands it to the NotificationManager. The chat channel differs from the
 * rest: its id is looked up in SharedPreferences, with the constant id serving as both key and
 * default, and deleteChatChannel resolves the id the same way so the two calls act on the same
 * channel. contactChannel also returns the id it registered.
 */
package com.dalnelin.chatmessenger.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;

public class NotificationUtils {
    /**
     * Channel ids. NOTIFICATION_CHANNEL_CHAT_ID is also the SharedPreferences key under which a
     * replacement chat channel id may be stored.
     */
    public static String NOTIFICATION_CHANNEL_CHAT_ID = "neeo_channel_id_01",NOTIFICATION_CHANNEL_CALL_ID = "neeo_channel_id_02",
            NOTIFICATION_CHANNEL_NEARBY_ID = "neeo_channel_id_03",NOTIFICATION_CHANNEL_CHAT_GROUP_ID = "neeo_channel_id_04";

    public static String NOTIFICATION_CHANNEL_WebRtc_CALL_ID = "neeo_channel_id_08";
    public static String NOTIFICATION_CHANNEL_GENERAL_ID = "neeo_channel_id_05";

    public static String NOTIFICATION_CHANNEL_MISSED_CALL_ID = "neeo_channel_id_06";
    public static String NOTIFICATION_CHANNEL_LIVE_LOCATION = "neeo_channel_id_09";
    public static String NOTIFICATION_CHANNEL_UPDATE_PROFILE = "neeo_channel_id_10";
    public static String NOTIFICATION_CHANNEL_CONTACT = "neeo_channel_id_11";



    /**
     * Creates the chat channel with a caller-supplied sound. Creating a channel again under an
     * existing id does not change its sound, so a new sound only applies once a different id is
     * stored under the preference key; the old channel can be removed with deleteChatChannel,
     * which resolves the id the same way. A null uri gives a silent channel.
     */
    public static void createChatChannel(NotificationManager notificationManager, Uri uri, SharedPreferences preferencesManager) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = preferencesManager.getString(
                    NOTIFICATION_CHANNEL_CHAT_ID, NOTIFICATION_CHANNEL_CHAT_ID);
            // USAGE_NOTIFICATION makes the system treat the sound as a notification, following the
            // notification volume.
            AudioAttributes audioAttributes = new AudioAttributes.Builder().
                    setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            // IMPORTANCE_HIGH lets posts on this channel make sound and appear as heads-up alerts.
            NotificationChannel messageChannel = new NotificationChannel(channelId,
                    "Chat Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            messageChannel.enableLights(true);
            messageChannel.setLightColor(Color.RED);
            messageChannel.shouldShowLights();
            messageChannel.enableVibration(false);
            messageChannel.setSound(uri, audioAttributes);
            notificationManager.createNotificationChannel(messageChannel);
        }
    }


    /**
     * Same settings as the chat channel but under the fixed group id rather than a stored one, so
     * only the first creation of this channel sets its sound.
     */
    public static void createChatGroupChannel(NotificationManager notificationManager, Uri uri, SharedPreferences preferencesManager) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder().
                    setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            NotificationChannel messageChannel = new NotificationChannel(NOTIFICATION_CHANNEL_CHAT_GROUP_ID,
                    "Chat Group Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            messageChannel.enableLights(true);
            messageChannel.setLightColor(Color.RED);
            messageChannel.shouldShowLights();
            messageChannel.enableVibration(false);
            messageChannel.setSound(uri, audioAttributes);
            notificationManager.createNotificationChannel(messageChannel);
        }
    }


    /**
     * Low importance: posts on this channel make no sound and show no heads-up alert, and no sound
     * is set here.
     */
    public static void createCallChannel(NotificationManager notificationManager) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel messageChannel = new NotificationChannel(NOTIFICATION_CHANNEL_CALL_ID,
                    "Call Notification",
                    NotificationManager.IMPORTANCE_LOW);
            messageChannel.enableLights(true);
            messageChannel.setLightColor(Color.RED);
            messageChannel.shouldShowLights();
            messageChannel.enableVibration(false);
            notificationManager.createNotificationChannel(messageChannel);
        }
    }


    /**
     * High importance with the platform default sound, since setSound is not called.
     */
    public static void createNearbyChannel(NotificationManager notificationManager) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel messageChannel = new NotificationChannel(NOTIFICATION_CHANNEL_NEARBY_ID,
                    "Nearby Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            messageChannel.enableLights(true);
            messageChannel.setLightColor(Color.RED);
            messageChannel.shouldShowLights();
            messageChannel.enableVibration(false);
            notificationManager.createNotificationChannel(messageChannel);
        }
    }


    /**
     * Deletes whichever chat channel id is currently stored, falling back to the constant id; any
     * exception from the preferences read or the deletion is printed and swallowed so the caller
     * carries on.
     */
    public static void deleteChatChannel(NotificationManager notificationManager, SharedPreferences preferencesManager) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try{
            String channelId = preferencesManager.getString(NOTIFICATION_CHANNEL_CHAT_ID, NOTIFICATION_CHANNEL_CHAT_ID);
            notificationManager.deleteNotificationChannel(channelId);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The only method here that checks the manager for null; with a null manager it returns
     * without creating anything.
     */
    public static void createGeneralChannel(NotificationManager notificationManager) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if(notificationManager!=null) {
                NotificationChannel messageChannel = new NotificationChannel(NOTIFICATION_CHANNEL_GENERAL_ID,
                        "General Notification",
                        NotificationManager.IMPORTANCE_LOW);
                messageChannel.enableLights(true);
                messageChannel.setLightColor(Color.RED);
                messageChannel.shouldShowLights();
                messageChannel.enableVibration(false);
                notificationManager.createNotificationChannel(messageChannel);
            }
        }
    }


    /**
     * High importance so calls surface prominently, while setSound(null, null) makes the channel
     * itself silent.
     */
    public static void createWebRtcCallNotification(NotificationManager notificationManager) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel messageChannel = new NotificationChannel(NOTIFICATION_CHANNEL_WebRtc_CALL_ID,
                    "Neeo Calling Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            messageChannel.enableLights(true);
            messageChannel.setLightColor(Color.RED);
            messageChannel.shouldShowLights();
            messageChannel.enableVibration(false);
            messageChannel.setSound(null, null);
            notificationManager.createNotificationChannel(messageChannel);
        }
    }

    /**
     * Shares its user-visible name with the WebRTC call channel but has its own id, and unlike
     * that channel keeps the default notification sound.
     */
    public static void createMissedCallNotification(NotificationManager notificationManager) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel messageChannel = new NotificationChannel(NOTIFICATION_CHANNEL_MISSED_CALL_ID,
                    "Neeo Calling Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            messageChannel.enableLights(true);
            messageChannel.setLightColor(Color.RED);
            messageChannel.shouldShowLights();
            messageChannel.enableVibration(false);
            notificationManager.createNotificationChannel(messageChannel);
        }
    }

    /**
     * Default importance with the sound removed, so posts appear in the shade without sounding.
     */
    public static void liveLocation(NotificationManager notificationManager) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel messageChannel = new NotificationChannel(NOTIFICATION_CHANNEL_LIVE_LOCATION,
                    "Neeo Live Location Notification",
                    NotificationManager.IMPORTANCE_DEFAULT);
            messageChannel.enableLights(true);
            messageChannel.setLightColor(Color.RED);
            messageChannel.shouldShowLights();
            messageChannel.enableVibration(false);
            messageChannel.setSound(null, null);
            notificationManager.createNotificationChannel(messageChannel);
        }
    }


    /**
     * Takes a Context instead of a manager and fetches NotificationManager itself; the class-based
     * getSystemService is available on every version that passes the O check.
     */
    public static void updateProfileChannel(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel messageChannel = new NotificationChannel(NOTIFICATION_CHANNEL_UPDATE_PROFILE,
                    "Neeo Profile Update",
                    NotificationManager.IMPORTANCE_DEFAULT);
            messageChannel.enableLights(true);
            messageChannel.setLightColor(Color.RED);
            messageChannel.shouldShowLights();
            messageChannel.enableVibration(false);
            messageChannel.setSound(null, null);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(messageChannel);
        }
    }

    /**
     * Creates the contacts channel and returns its id for building notifications on it; below O
     * nothing is created and an empty string comes back.
     */
    public static String contactChannel(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel messageChannel = new NotificationChannel(NOTIFICATION_CHANNEL_CONTACT,
                    "Neeo Contacts",
                    NotificationManager.IMPORTANCE_DEFAULT);
            messageChannel.enableLights(true);
            messageChannel.setLightColor(Color.RED);
            messageChannel.shouldShowLights();
            messageChannel.enableVibration(false);
            messageChannel.setSound(null, null);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(messageChannel);
            return NotificationUtils.NOTIFICATION_CHANNEL_CONTACT;
        }else{
            return "";
        }
    }
}
