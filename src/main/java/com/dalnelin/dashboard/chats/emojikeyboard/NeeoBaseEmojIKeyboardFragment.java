/*
 * An abstract base for keyboard pages that stores one EmojiGifListener. setListener returns this,
 * so the pager can create a page and wire its listener in one chained expression.
 */
package com.dalnelin.dashboard.chats.emojikeyboard;

import com.dalnelin.baseclasses.BaseFragment;
import com.dalnelin.chatmessenger.ui.emojiGif.EmojiGifListener;

public abstract class NeeoBaseEmojIKeyboardFragment extends BaseFragment {

    private EmojiGifListener listener;

    public NeeoBaseEmojIKeyboardFragment setListener(EmojiGifListener listener) {
        this.listener = listener;
        return this;
    }

    public EmojiGifListener getListener() {
        return listener;
    }
}
