package com.dalnelin.chatmessenger.ui.chatBoard;

/**
 * What the delete dialog offers for the selected messages: status 1 when they can also be deleted
 * for everyone (all sent by me and delivered), status 2 when they can only be deleted here, and
 * how many are selected.
 */
public class NeeoDeleteMessageModel {

    int status;
    int messageCount;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }
}
