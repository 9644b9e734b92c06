/*
 * Holds the notification settings for direct messages, together with the Android channel they are
 * posted on.
 */
package com.dalnelin.dashboard.setting.neeoappsettingModels;

import android.app.NotificationManager;

import com.dalnelin.dashboard.setting.NeeoSettingNotificationsUtil;

public class NeeoDirectMessageNotifcationModel {

    public boolean isMute;
    public boolean vibrate;
    public String ringtonTile;
    /**
     * Default sound as an android.resource URI that names a raw resource.
     */
    public String ringtone = "android.resource://com.dalnelin.chatmessenger.ui/raw/chat_message_received_chatboard";
    public boolean messageTone;
    public boolean flashLight;

    /**
     * The channel id, group channel id and high importance are taken from shared constants rather
     * than from constructor arguments.
     */
    public String notificationChannelId = NeeoSettingNotificationsUtil.DIRECT_MESSAGE;
    public int importance = NotificationManager.IMPORTANCE_HIGH;
    public String groupChannelId = NeeoSettingNotificationsUtil.DIRECT_MESSAGE_GROUP_CHANNEL;

    /**
     * Sets only mute, vibrate and title; messageTone and flashLight stay false until set.
     */
    public NeeoDirectMessageNotifcationModel(boolean isMute, boolean vibrate, String ringtonTile) {
        this.isMute = isMute;
        this.vibrate = vibrate;
        this.ringtonTile = ringtonTile;
    }
}
