/*
 * Holds the notification settings for incoming calls and the Android channel they use.
 */
package com.dalnelin.dashboard.setting.neeoappsettingModels;

import android.app.NotificationManager;

import com.dalnelin.dashboard.setting.NeeoSettingNotificationsUtil;

public class NeeoIncomingCallNotificationModel {


    public boolean isMute;
    public boolean vibrate;
    public String ringtoneTitle;
    /**
     * Default ring sound as an android.resource URI to a raw resource.
     */
    public String ringtone = "android.resource://com.dalnelin.chatmessenger.ui/raw/call_ringing_gently";
    public boolean incomingCallTone;
    public boolean flashLight;

    /**
     * The channel id and high importance are fixed defaults, not constructor arguments.
     */
    public String notificationchannelid = NeeoSettingNotificationsUtil.INCOMING_CALL;
    public int channelImportance = NotificationManager.IMPORTANCE_HIGH;

    /**
     * Leaves incomingCallTone and flashLight false until callers set them.
     */
    public NeeoIncomingCallNotificationModel(boolean isMute, boolean vibrate, String ringtoneTitle) {
        this.isMute = isMute;
        this.vibrate = vibrate;
        this.ringtoneTitle = ringtoneTitle;
    }
}
