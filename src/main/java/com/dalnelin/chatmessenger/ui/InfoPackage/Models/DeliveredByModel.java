package com.dalnelin.chatmessenger.ui.InfoPackage.Models;

/**
 * One group member in a message's info screen: who (jid, display name) and when the message was
 * delivered to them and, for the read list, when they read it. Times are the stored strings.
 */
public class DeliveredByModel {

    private String jid;
    private String name;
    private String deliveredTime;
    private String readTime;

    public String getJid() {
        return jid;
    }

    public void setJid(String jid) {
        this.jid = jid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeliveredTime() {
        return deliveredTime;
    }

    public void setDeliveredTime(String deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }
}
