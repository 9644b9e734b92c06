package com.zenvinex.neeopost.database.entities;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A GIF the user sent, kept for the recent GIFs tab. An id of 0 lets the database give the row a
 * new id; lastUsedTimeStamp orders the tab.
 */
@Entity
public class NeeoGifModel {

    @PrimaryKey(autoGenerate = true)
    private long id;

    private String url;

    private long lastUsedTimeStamp;

    public NeeoGifModel() {
    }

    @Ignore
    public NeeoGifModel(long id, String url) {
        this.id = id;
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getLastUsedTimeStamp() {
        return lastUsedTimeStamp;
    }

    public void setLastUsedTimeStamp(long lastUsedTimeStamp) {
        this.lastUsedTimeStamp = lastUsedTimeStamp;
    }
}
