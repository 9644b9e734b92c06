/*
 * Wraps one call-time string in an event object.
 */
package com.dalnelin.webrtccalling;

public class WebRtcCallTimeEvent {
    public WebRtcCallTimeEvent(String time) {
        this.time = time;
    }

    public String time;
}
