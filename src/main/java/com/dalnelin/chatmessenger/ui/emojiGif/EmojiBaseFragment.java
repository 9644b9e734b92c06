/*
 * Holds the emoji click listener shared by subclasses; showItemVisibility does nothing unless it
 * is overridden.
 */
package com.dalnelin.chatmessenger.ui.emojiGif;

import androidx.fragment.app.Fragment;

public class EmojiBaseFragment extends Fragment {
    protected EmojiGifListener emojiGifListener;

    public void setCallbackListener(EmojiGifListener listener) {
        emojiGifListener = listener;
    }

    public void showItemVisibility(boolean visibility) {

    }
}
