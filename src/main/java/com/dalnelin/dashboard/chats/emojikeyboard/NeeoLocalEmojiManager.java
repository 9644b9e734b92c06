/*
 * Builds the fixed list of drawable resource IDs for the local smiley emoji set; each call to
 * loadSmileyEmoji returns a new list of twenty IDs, emoji_1 through emoji_20, in that order.
 */
package com.dalnelin.dashboard.chats.emojikeyboard;

import com.zenvinex.neeopost.R;

import java.util.ArrayList;
import java.util.List;

public class NeeoLocalEmojiManager {
    public static List loadSmileyEmoji() {

        // The list is raw-typed and holds boxed Integer IDs; because it is a fresh ArrayList each
        // call, callers may change it without affecting later calls.
        List emoji = new ArrayList<>();

        emoji.add(R.drawable.emoji_1);
        emoji.add(R.drawable.emoji_2);
        emoji.add(R.drawable.emoji_3);
        emoji.add(R.drawable.emoji_4);
        emoji.add(R.drawable.emoji_5);
        emoji.add(R.drawable.emoji_6);
        emoji.add(R.drawable.emoji_7);
        emoji.add(R.drawable.emoji_8);
        emoji.add(R.drawable.emoji_9);
        emoji.add(R.drawable.emoji_10);
        emoji.add(R.drawable.emoji_11);
        emoji.add(R.drawable.emoji_12);
        emoji.add(R.drawable.emoji_13);
        emoji.add(R.drawable.emoji_14);
        emoji.add(R.drawable.emoji_15);
        emoji.add(R.drawable.emoji_16);
        emoji.add(R.drawable.emoji_17);
        emoji.add(R.drawable.emoji_18);
        emoji.add(R.drawable.emoji_19);
        emoji.add(R.drawable.emoji_20);

        return emoji;
    }


    /**
     * EmojiTypes declares a single constant, SMILEY.
     */
    public enum EmojiTypes {
        SMILEY
    }


}
