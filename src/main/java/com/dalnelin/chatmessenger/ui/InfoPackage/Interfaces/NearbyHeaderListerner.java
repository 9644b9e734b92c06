/*
 * Callbacks to message, voice call or video call a nearby user.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.Interfaces;

public interface NearbyHeaderListerner {
    void  MessageNearByUser();
     void CallNearByUser();
     void VideoCallNearByUser();
}
