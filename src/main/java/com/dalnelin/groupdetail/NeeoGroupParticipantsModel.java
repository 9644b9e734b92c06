package com.dalnelin.groupdetail;

import java.io.Serializable;

/**
 * A member of a group as shown in the group details: the user id (JID before "@"), display name,
 * profile picture timestamp and thumbnail URL. Status 1 marks the group admin.
 */
public class NeeoGroupParticipantsModel implements Serializable {
    String jid;
    String name;
    String timeStamp;
    String avatarUrl;
    int status;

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

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
