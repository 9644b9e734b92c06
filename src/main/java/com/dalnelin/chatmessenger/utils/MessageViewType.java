/*
 * Lists the kinds of chat rows a message list can show, each with a fixed integer id. Outgoing
 * variants of text, location, image, video, file, audio and emoji/GIF messages have their own ids.
 */
package com.dalnelin.chatmessenger.utils;

public enum MessageViewType {
    TEXT_MESSAGE(0), LOCATION_MESSAGE(1),
    IMAGE_MESSAGE(2), VIDEO_MESSAGE(3),FILE_MESSAGE(4),
    AUDIO_MESSAGE(5),MUC_INFO(6), EMOJI_GIF_MESSAGE(7),LOADER(8),
    DELETE_MESSAGE_OUTGOING(9), DELETE_MESSAGE_INCOMING(10),CONTACT_MESSAGE(11),
    MULTI_MEDIA_MESSAGE(12), TEXT_MESSAGE_OUTGOING(13), LOCATION_MESSAGE_OUTGOING(14),
    IMAGE_MESSAGE_OUTGOING(15), VIDEO_MESSAGE_OUTGOING(16), FILE_MESSAGE_OUTGOING(17),
    AUDIO_MESSAGE_OUTGOING(18), EMOJI_GIF_MESSAGE_OUTGOING(19);
    /**
     * Ids run 0 to 19 in declaration order, so each currently equals ordinal(); keep them unique
     * if entries are added or reordered.
     */
    private final int id;

    MessageViewType(int id) {
        this.id = id;
    }

    /**
     * Gives the stored id, which stays the same when entries are reordered, unlike ordinal().
     */
    public int getValue() { return id; }
}
