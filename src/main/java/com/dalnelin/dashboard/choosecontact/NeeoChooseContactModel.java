/*
 * Holds one contact row's data, filled by the repository from a content provider cursor or from
 * synced server contacts and read by the list adapter. Besides the contact details it carries
 * three flags: isSelected, changed through isSelected(boolean); isAlreadySelected, set to 1 for
 * contacts already in a group; and isSelfNumber, set when the number matches the user's own.
 * Equality and hashing look only at contactJid.
 */
package com.dalnelin.dashboard.choosecontact;

import java.io.Serializable;
import java.util.Objects;

public class NeeoChooseContactModel implements Serializable {
    String contactNumber;
    String contactName;
    String contactJid;
    String avatarTime;
    String contactStatus;
    String isNeeo;
    boolean isSelected=false;
    /**
     * An int flag rather than a boolean: 0 means not yet a member, and 1 means already in the
     * group or the user itself.
     */
    int isAlreadySelected=0;
    boolean isSelfNumber=false;

    public boolean isSelfNumber() {
        return isSelfNumber;
    }

    public String getContactJid() {
        return contactJid;
    }

    public void setContactJid(String contactJid) {
        this.contactJid = contactJid;
    }

    public String getIsNeeo() {
        return isNeeo;
    }

    public void setIsNeeo(String isNeeo) {
        this.isNeeo = isNeeo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getContactStatus() {
        return contactStatus;
    }

    public void setContactStatus(String contactStatus) {
        this.contactStatus = contactStatus;
    }

    public String getAvatarTime() {
        return avatarTime;
    }

    public void setAvatarTime(String avatarTime) {
        this.avatarTime = avatarTime;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void isSelected(boolean selected) {
        isSelected = selected;
    }

    public void setIsAlreadySelected(int isAlreadySelected) {
        this.isAlreadySelected = isAlreadySelected;
    }

    public int getIsAlreadySelected() {
        return isAlreadySelected;
    }
    /**
     * Two models with the same contactJid are equal even if their names or flags differ, so list
     * lookups and hash sets treat them as one contact; hashCode uses the same field to keep that
     * contract.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        NeeoChooseContactModel that = (NeeoChooseContactModel) o;
        return Objects.equals( contactJid, that.contactJid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(contactJid);
    }
}
