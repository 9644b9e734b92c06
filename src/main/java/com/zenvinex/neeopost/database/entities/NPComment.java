package com.zenvinex.neeopost.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A comment on a post, or a reply to one. A reply carries the comment it answers in
 * parentCommentId and its own id in replyId. id is the local row id; syncStatus tells whether a
 * comment written offline still has to be sent.
 */
@Entity
public class NPComment implements Serializable {

    @PrimaryKey(autoGenerate = true)
    public long id;

    public long commentId;

    public String createdBy;

    public String updatedOn;

    public long postId;

    public int type;

    public String createdOn;

    public String content;

    @SerializedName(value = "avatarUrl", alternate = {"AvatarUrl"})
    public String AvatarUrl;

    public String name;

    public long replyId;

    public long parentCommentId;

    public int syncStatus;

    public void setContent(String content) {
        this.content = content;
    }
}
