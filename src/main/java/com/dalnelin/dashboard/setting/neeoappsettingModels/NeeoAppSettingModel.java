/*
 * Gathers the app's settings into one object whose sections are separate model classes:
 * notification pause, incoming call, direct message, nearby, mute list, social and call
 * connectivity. Every field is public and set directly by callers, with no constructor, so an
 * unset section stays null.
 */
package com.dalnelin.dashboard.setting.neeoappsettingModels;

import java.util.List;

public class NeeoAppSettingModel {

    public NeeoNotificationSubModel pauseAllNotification;
    public NeeoIncomingCallNotificationModel incomingCallNotificationModel;
    public NeeoDirectMessageNotifcationModel directMessageNotifcationModel;
    public NeeoNearByMeNotificationModel nearByMeNotificationModel;
    public NeeoNearByMeAppSetting nearByMeMainSetting;
    /**
     * Holds one entry per muted conversation, each with an id and an end time.
     */
    public List<NeeoMuteNotificationModel> muteNotificationModels;
    public NeeoSocialNotificationSetting neeoSocialNotificationSetting;
    public NeeoCallConnectivityModel connectivityModel;

    @Override
    public String toString() {
        // Built by string concatenation, so each section prints through its own toString and a
        // null section prints as "null".
        return "NeeoAppSettingModel{" +
                "pauseAllNotification=" + pauseAllNotification +
                ", incomingCallNotificationModel=" + incomingCallNotificationModel +
                ", directMessageNotifcationModel=" + directMessageNotifcationModel +
                ", nearByMeNotificationModel=" + nearByMeNotificationModel +
                ", nearByMeMainSetting=" + nearByMeMainSetting +
                ", neeoSocialNotificationSetting=" + neeoSocialNotificationSetting +
                ", connectivityModel=" + connectivityModel +
                '}';
    }
}
