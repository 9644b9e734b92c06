package com.dalnelin.chatmessenger.neeodocumenttranslation;

/**
 * A received document message queued for translation: its row id, message type and server url.
 */
public class DocumentTranslationModel {
    private int id;
    private String messageType;
    private String serverUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }
}
