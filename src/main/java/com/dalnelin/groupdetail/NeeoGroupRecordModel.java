package com.dalnelin.groupdetail;

/**
 * A group's member list and admin as stored in the rooms table: participants is the
 * comma-separated list of member JIDs.
 */
public class NeeoGroupRecordModel {
    String participants;
    String groupAdmin;

    public String getParticipants() {
        return participants;
    }

    public void setParticipants(String participants) {
        this.participants = participants;
    }

    public String getGroupAdmin() {
        return groupAdmin;
    }

    public void setGroupAdmin(String groupAdmin) {
        this.groupAdmin = groupAdmin;
    }
}
