package com.dalnelin.chatmessenger.contactsyncmanager;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped model for one contact entry in sync data. Each SerializedName annotation binds a
 * field to its JSON key, so a Java field can be renamed freely, but editing an annotation changes
 * which key is read and written. All three values are kept as plain strings.
 */
public class ContactSyncModelArray {

    /**
     * The subscription flag is stored as a String and is not parsed into a boolean here.
     */
    @SerializedName("IsAlreadySubscribed")
    String isAlreadySubscribe;

    @SerializedName("contactPhoneNumber")
    String contactNumber;

    @SerializedName("avatarTimeStamp")
    String avatarTimeStamp;

    public String getIsAlreadySubscribe() {
        return isAlreadySubscribe;
    }

    public void setIsAlreadySubscribe(String isAlreadySubscribe) {
        this.isAlreadySubscribe = isAlreadySubscribe;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getAvatarTimeStamp() {
        return avatarTimeStamp;
    }

    public void setAvatarTimeStamp(String avatarTimeStamp) {
        this.avatarTimeStamp = avatarTimeStamp;
    }
}
