package com.dalnelin.videostreaming.models;

/**
 * Enum which is used for providing the message type.
 */
public enum MessageType {
    /**
     * Stored in StreamUserMessage.messageType; toString yields the constant name.
     */
    SIMPLE,
    BROADCASTER_TEMPLATE,
    AUDIENCE_TEMPLATE,
    AUDIENCE,
    BROADCASTER
}
