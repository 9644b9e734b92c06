/*
 * Event holding either a register flag or a packet id; each constructor sets one field and leaves
 * the other at its default.
 */
package com.dalnelin.chatmessenger.livelocationsharing;

public class NeeoLiveLocationEvent {

    public boolean register;
    public String packetId;

    public NeeoLiveLocationEvent(boolean register) {
        this.register = register;
    }

    public NeeoLiveLocationEvent(String packetId) {
        this.packetId = packetId;
    }
}
