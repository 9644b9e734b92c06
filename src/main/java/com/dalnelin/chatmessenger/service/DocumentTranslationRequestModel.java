package com.dalnelin.chatmessenger.service;

/**
 * Body of the document translation call: the file on the server, the language to translate to
 * and the kind of file (1 a document, 2 any other accepted type).
 */
public class DocumentTranslationRequestModel {
    String serverUrl;
    String targetLan;
    int type;

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getTargetLan() {
        return targetLan;
    }

    public void setTargetLan(String targetLan) {
        this.targetLan = targetLan;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
