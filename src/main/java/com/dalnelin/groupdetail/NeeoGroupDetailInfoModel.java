/*
 * Holds one group's details as filled by NeeoGroupDetailRepository.getGroupGeneralInfo. These are
 * the room row's jid, admin, title, date and icon timestamp, plus the raw participants string and
 * the participant list parsed from it along with its count. It is only fields and accessors with
 * no validation, and each field stays null or zero until set.
 */
package com.dalnelin.groupdetail;

import java.util.List;

public class NeeoGroupDetailInfoModel {
    String groupJid;
    String groupAdmin;
    String groupTitle;
    /**
     * Raw comma-separated participant jids as stored in the room row, trimmed by the repository,
     * with a trailing separator that the repository drops before splitting.
     */
    String groupParticipants;
    String groupCreatedDate;
    String groupIconTimeStamp;
    /**
     * Number of entries split from groupParticipants. The repository sets it to zero when that
     * string is empty.
     */
    int participantsCount;

    public String getGroupIconTimeStamp() {
        return groupIconTimeStamp;
    }

    public void setGroupIconTimeStamp(String groupIconTimeStamp) {
        this.groupIconTimeStamp = groupIconTimeStamp;
    }

    public int getParticipantsCount() {
        return participantsCount;
    }

    public void setParticipantsCount(int participantsCount) {
        this.participantsCount = participantsCount;
    }

    public List<NeeoGroupParticipantsModel> getParticipantsModels() {
        return participantsModels;
    }

    public void setParticipantsModels(List<NeeoGroupParticipantsModel> participantsModels) {
        this.participantsModels = participantsModels;
    }


    /**
     * In lists built by the repository, the user's own entry comes first when present and the rest
     * follow in stored order. When there are no participants the list is empty rather than null.
     */
    List<NeeoGroupParticipantsModel> participantsModels;

    public String getGroupJid() {
        return groupJid;
    }

    public void setGroupJid(String groupJid) {
        this.groupJid = groupJid;
    }

    public String getGroupAdmin() {
        return groupAdmin;
    }

    public void setGroupAdmin(String groupAdmin) {
        this.groupAdmin = groupAdmin;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getGroupParticipants() {
        return groupParticipants;
    }

    public void setGroupParticipants(String groupParticipants) {
        this.groupParticipants = groupParticipants;
    }

    public String getGroupCreatedDate() {
        return groupCreatedDate;
    }

    public void setGroupCreatedDate(String groupCreatedDate) {
        this.groupCreatedDate = groupCreatedDate;
    }
}
