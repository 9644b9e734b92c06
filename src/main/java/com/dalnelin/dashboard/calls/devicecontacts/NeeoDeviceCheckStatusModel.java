/*
 * Plain holder that pairs a blocked state, stored as an int, with a flag marking whether the call
 * is a video call.
 */
package com.dalnelin.dashboard.calls.devicecontacts;

public class NeeoDeviceCheckStatusModel {
    int isblocked;
    boolean isVideoCall;

    public int getIsblocked() {
        return isblocked;
    }

    public void setIsblocked(int isblocked) {
        this.isblocked = isblocked;
    }

    public boolean isVideoCall() {
        return isVideoCall;
    }

    public void setVideoCall(boolean videoCall) {
        isVideoCall = videoCall;
    }
}
