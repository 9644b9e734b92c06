package com.zenvinex.neeopost.ui.gift.model;

/**
 * A sticker someone gave on a post: the sender, the sticker and what it cost in diamonds.
 */
public class Gift {

    private String senderId;
    private String userFullName;
    private String userAvatarUrl;
    private String stickerUrl;
    private int stickerCost;

    public String getSenderId() {
        return senderId;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getStickerUrl() {
        return stickerUrl;
    }

    public int getStickerCost() {
        return stickerCost;
    }
}
