package com.dalnelin.chatmessenger.retrofitnetwork;

/**
 * The audio part of a speech recognition request: the recording, Base64 encoded.
 */
public class AudioReq {
    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
