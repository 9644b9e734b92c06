package com.dalnelin.dashboard.chats.emojikeyboard;

/**
 * enum class for type
 */
public enum Type {
    /**
     * Declaration order fixes the ordinals: EMOJI is 0, GIF is 1, STICKER is 2.
     */
    EMOJI,
    GIF,
    STICKER
}
