/*
 * Describes one message signal for a jid. Four constructors set a growing prefix of jid,
 * isNearByMe, isPreHandle and messageType. Flags left unset are false and messageType is null.
 * parentPacketId starts as an empty string, and no constructor changes it.
 */
package com.zenvinex.neeopost.models;

public class NewMessageEvent {

    public String jid;
    public String parentPacketId = "";
    public boolean isNearByMe;
    public boolean isPreHandle;
    public String messageType;

    public NewMessageEvent(String jid) {
        this.jid = jid;
    }

    public NewMessageEvent(String jid, boolean isNearByMe) {
        this.jid = jid;
        this.isNearByMe = isNearByMe;
    }

    public NewMessageEvent(String jid, boolean isNearByMe, boolean isPreHandle) {
        this.jid = jid;
        this.isNearByMe = isNearByMe;
        this.isPreHandle = isPreHandle;
    }

    public NewMessageEvent(String jid, boolean isNearByMe, boolean isPreHandle, String messageType) {
        this.jid = jid;
        this.isNearByMe = isNearByMe;
        this.isPreHandle = isPreHandle;
        this.messageType = messageType;
    }
}
