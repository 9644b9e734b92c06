/*
 * Event object carrying one integer state, set at construction and readable directly.
 */
package com.dalnelin.chatmessenger.models;

public class MediaStateEvent {

    public int state = 0;

    public MediaStateEvent(int stateChange) {
        this.state = stateChange;
    }
}
