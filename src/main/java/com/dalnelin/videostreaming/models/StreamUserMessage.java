/*
 * One message line shown in a stream: a MessageType together with the sender's name, the text and
 * a tag. toString prints all four for logging.
 */
package com.dalnelin.videostreaming.models;

/**
 * Model class which is used for storing a message shown in the stream.
 */
public class StreamUserMessage {
    public MessageType messageType;
    public String username;
    public String message;
    public String tag;

    /**
     * Leaves every field null, for callers that fill the public fields one by one.
     */
    public StreamUserMessage() {
    }

    public StreamUserMessage(MessageType messageType, String username, String message, String tag) {
        this.messageType = messageType;
        this.username = username;
        this.message = message;
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "StreamUserMessage{" +
                "messageType=" + messageType +
                ", username='" + username + '\'' +
                ", message='" + message + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
