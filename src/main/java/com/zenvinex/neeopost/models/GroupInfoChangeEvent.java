/*
 * Holds an int type and a roomJid. The one-argument constructor leaves roomJid null until the
 * two-argument constructor or setRoomJid supplies it.
 */
package com.zenvinex.neeopost.models;

public class GroupInfoChangeEvent {
    public int type;
    public String roomJid;

    public GroupInfoChangeEvent(int type) {
        this.type = type;
    }

    public GroupInfoChangeEvent(int type, String roomJid) {
        this.type = type;
        this.roomJid = roomJid;
    }

    public void setRoomJid(String roomJid) {
        this.roomJid = roomJid;
    }
}
