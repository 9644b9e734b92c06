/*
 * Asks the call notification service to show its running call timer.
 */
package com.dalnelin.chatmessenger.linphone.activity;

public class WebRtcShowTimerEvent {
    public boolean showTimer = false;

    public WebRtcShowTimerEvent(boolean showTimer) {
        this.showTimer = showTimer;
    }
}
