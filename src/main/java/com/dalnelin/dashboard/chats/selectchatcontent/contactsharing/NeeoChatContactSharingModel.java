package com.dalnelin.dashboard.chats.selectchatcontent.contactsharing;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dalnelin.chatmessenger.ui.BR;

/**
 * A contact shared in a chat: its name, phone number and chat JID. It travels as the JSON body of
 * a contact message; selected only marks the row picked in the sharing list and is not sent.
 */
public class NeeoChatContactSharingModel extends BaseObservable {

    private String contactName;
    private String contactNumber;
    private String contactJid;
    private transient boolean selected;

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

    public String getContactJid() {
        return contactJid;
    }

    public void setContactJid(String contactJid) {
        this.contactJid = contactJid;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
