/*
 * Call screen states, each carrying a fixed int from 0 to 4 that getValue returns.
 */
package com.dalnelin.webrtccalling;

public enum CallCurrentState {
    OUTGOING(0),
    INCOMING(1),
    AUDIO_DETAILS(2),
    VIDEO_DETAILS(3),
    AUDIO_CONFERENCE(4);

    private int value;

    private CallCurrentState(int value)
    {
        this.value= value;
    }
    public int getValue() {
        return value;
    }

}
