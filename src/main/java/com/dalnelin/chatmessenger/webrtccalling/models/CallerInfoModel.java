/*
 * Mutable bean of three independent boolean flags describing a call, each with a getter and
 * setter; nothing validates or links them, and each starts false until set.
 */
package com.dalnelin.chatmessenger.webrtccalling.models;

public class CallerInfoModel {
    private boolean calltype;
    private boolean isFromPush;
    private boolean isFullScreen;

    public boolean isCalltype() {
        return calltype;
    }

    public void setCalltype(boolean calltype) {
        this.calltype = calltype;
    }

    public boolean isFromPush() {
        return isFromPush;
    }

    public void setFromPush(boolean fromPush) {
        isFromPush = fromPush;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }
}
