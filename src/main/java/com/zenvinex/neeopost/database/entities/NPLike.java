/*
 * Room entity for one like on a post or comment, also read from JSON by Gson.
 */
package com.zenvinex.neeopost.database.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class NPLike {

    @PrimaryKey
    @NonNull
    public long id;
    public long commentlikeId;
    public long postlikeId;
    public long postId;
    public String likedOn;
    public String likedBy;
    public String name;
    public long commentId;
    public int likeType;
    public boolean isFriend;
    @Ignore
    public boolean isLike;

    public int followStatus;
    public String followStatusText;

    /**
     * Gson fills this from the JSON key avatarUrl.
     */
    @SerializedName("avatarUrl")
    public String AvatarUrl;

    /**
     * Both the column default and a new object start at -1.
     */
    @ColumnInfo(defaultValue = "-1")
    public int syncStatus =-1;
}
