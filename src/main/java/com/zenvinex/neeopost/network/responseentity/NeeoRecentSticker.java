/*
 * Room table of stickers the user has sent, one row each, holding the sticker's media id, its pack
 * id and the send time, so the recent stickers tab can list them.
 */
package com.zenvinex.neeopost.network.responseentity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A sticker the user sent, with when it was last sent, for the recent stickers tab.
 */
@Entity
public class NeeoRecentSticker {

    /**
     * Room assigns the id on insert when it is 0, so new rows need no id set.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String categoryId;

    private long timeStamp;

    private String emojiMediaId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getEmojiMediaId() {
        return emojiMediaId;
    }

    public void setEmojiMediaId(String emojiMediaId) {
        this.emojiMediaId = emojiMediaId;
    }
}
