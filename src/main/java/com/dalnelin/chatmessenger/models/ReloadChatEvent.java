/*
 * Event carrying one jid, which is set only through the constructor and read through getJid.
 */
package com.dalnelin.chatmessenger.models;

public class ReloadChatEvent {

    String jid;

    public ReloadChatEvent(String jid){
        this.jid = jid;
    }

    public String getJid() {
        return jid;
    }
}
