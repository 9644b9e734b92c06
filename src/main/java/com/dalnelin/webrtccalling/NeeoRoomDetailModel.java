/*
 * One group participant shown as a contact row. Its fixed NORMAL type puts it into the adapter's
 * contact row layout. It can be written through Java serialization.
 */
package com.dalnelin.webrtccalling;

import com.dalnelin.utils.NeeoTypeBasedModel;

import java.io.Serializable;

public class NeeoRoomDetailModel implements Serializable, NeeoTypeBasedModel<NeeoConferenceContactSelectAdapter.ViewType> {
    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    /**
     * The fields are package-private, and the adapter and view model read them directly as well as
     * through the accessors.
     */
    boolean isSelf = false;
    String participantName;
    String avatar;
    String number;
    /**
     * Flipped by the view model's itemSelected and read when the row's check icon is bound.
     */
    boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Every participant reports NORMAL, so it always takes the contact row layout and never the
     * header.
     */
    @Override
    public NeeoConferenceContactSelectAdapter.ViewType getType() {
        return NeeoConferenceContactSelectAdapter.ViewType.NORMAL;
    }
}
