package com.dalnelin.chatmessenger.contactsyncmanager;

import java.util.List;

/**
 * Body of the contact sync call: the user's own number and the device contacts to look up.
 */
public class ContactSyncModel {

    String userId;
    List<ContactSyncModelArray> contactList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<ContactSyncModelArray> getContactList() {
        return contactList;
    }

    public void setContactList(List<ContactSyncModelArray> contactList) {
        this.contactList = contactList;
    }
}
