/*
 * Receives a new keyboard height and the screen orientation value.
 */
package com.dalnelin.chatmessenger.ui.emojiGif;

public interface KeyboardHeightObserver {
    public void onKeyboardHeightChanged(int keyBoardHeight, int orientation);
}
