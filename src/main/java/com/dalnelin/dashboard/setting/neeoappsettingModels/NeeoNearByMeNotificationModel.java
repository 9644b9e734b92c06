/*
 * Holds three switches for nearby notifications: chat messages, audio calls and video calls.
 */
package com.dalnelin.dashboard.setting.neeoappsettingModels;

public class NeeoNearByMeNotificationModel {

    public boolean nearbymechatMessage;
    public boolean nearByMeAudioCall;
    public boolean nearByMeVideoCall;

    /**
     * Every flag must be given, because the class has no no-argument constructor.
     */
    public NeeoNearByMeNotificationModel(boolean nearbymechatMessage, boolean nearByMeAudioCall, boolean nearByMeVideoCall) {
        this.nearbymechatMessage = nearbymechatMessage;
        this.nearByMeAudioCall = nearByMeAudioCall;
        this.nearByMeVideoCall = nearByMeVideoCall;
    }
}
