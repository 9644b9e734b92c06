package com.zenvinex.neeopost.ui;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

/**
 * One row of a chat list: the other party (a contact or a group), the last message and how many
 * messages are unread. Filled from the recent chats cursor; list rows bind to it.
 */
public class RecentChat extends BaseObservable implements Comparable<RecentChat> {

    public int id;
    public String contactName;
    public String contactJid;
    public String lastMessage;
    public String lastMessagePacketId;
    public String messageTimeStamp;
    public int contactStatus;
    public int unReadCount;
    public String roomAdmin;
    public String roomTitle;
    public String msgContent;
    public int archivedState;
    public int isChannel;
    public boolean isMuc;
    public int isRoomLeft;
    public int chatRequestStatus;

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * 0 when every shown value of the row is the same, otherwise 1.
     */
    @Override
    public int compareTo(RecentChat other) {
        if (id == other.id && TextUtils.equals(contactName, other.contactName)
                && TextUtils.equals(contactJid, other.contactJid)
                && TextUtils.equals(lastMessage, other.lastMessage)
                && TextUtils.equals(messageTimeStamp, other.messageTimeStamp)
                && TextUtils.equals(msgContent, other.msgContent)
                && unReadCount == other.unReadCount && contactStatus == other.contactStatus
                && isRoomLeft == other.isRoomLeft && archivedState == other.archivedState
                && chatRequestStatus == other.chatRequestStatus) {
            return 0;
        }
        return 1;
    }
}
