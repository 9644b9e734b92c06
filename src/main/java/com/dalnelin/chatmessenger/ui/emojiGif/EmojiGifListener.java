/*
 * Receives emoji and GIF picks; hide and onRemoveStickerCategory do nothing unless they are
 * overridden.
 */
package com.dalnelin.chatmessenger.ui.emojiGif;

public interface EmojiGifListener {
    void onEmojiGifClick(String emojiUrl, String emojiCharUnicode, int type);

    default void hide(){

    }

    default void onRemoveStickerCategory(String category) {

    }
}
