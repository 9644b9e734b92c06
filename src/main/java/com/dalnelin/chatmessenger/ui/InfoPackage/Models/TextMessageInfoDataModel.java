/*
 * Holds one text message's body, its timestamp string and an int status, each read and written
 * through plain getters and setters that do no checks and add no defaults beyond Java's null and
 * zero.
 */
package com.dalnelin.chatmessenger.ui.InfoPackage.Models;

public class TextMessageInfoDataModel {

    String textMessage;
    String messagetimeStamp;
    int messageStatus;


    public String getTextMessage() {
        return textMessage;
    }

    public void setTextMessage(String textMessage) {
        this.textMessage = textMessage;
    }

    public String getMessagetimeStamp() {
        return messagetimeStamp;
    }

    public void setMessagetimeStamp(String messagetimeStamp) {
        this.messagetimeStamp = messagetimeStamp;
    }


    public int getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }


}
