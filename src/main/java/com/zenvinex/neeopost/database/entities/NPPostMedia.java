/*
 * Room entity for one media item of a post, also Parcelable so it can travel inside an NPPost.
 * Each row points to its post through postId, and the parcel constructor and writeToParcel handle
 * the same fields in the same order.
 */
package com.zenvinex.neeopost.database.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Deleting an NPPost cascades to its media rows, and the postId index speeds up that lookup and
 * the relation queries.
 */
@Entity(foreignKeys = {@ForeignKey(entity = NPPost.class,
        parentColumns = "postId",
        childColumns = "postId",onDelete = ForeignKey.CASCADE)},indices = {@Index(value = "postId")})

public class NPPostMedia implements Parcelable {
    // A mediaId of 0 lets Room assign a new key on insert.
    @PrimaryKey(autoGenerate = true)
    public long mediaId;
    public long postId;
    public String mediaPath;
    public String mediaFileName;
    public String thumbnail;
    public int type;
    public String createdDate;
    public int height;
    public int width;
    public long size;

    public NPPostMedia() {
    }

    // The order must mirror writeToParcel, because Parcel reads values by position.
    protected NPPostMedia(Parcel in) {
        mediaId = in.readLong();
        postId = in.readLong();
        mediaPath = in.readString();
        mediaFileName = in.readString();
        thumbnail = in.readString();
        type = in.readInt();
        createdDate = in.readString();
        height = in.readInt();
        width = in.readInt();
        size = in.readLong();
    }

    // NPPost uses this creator to rebuild its media list from a parcel.
    public static final Creator<NPPostMedia> CREATOR = new Creator<NPPostMedia>() {
        @Override
        public NPPostMedia createFromParcel(Parcel in) {
            return new NPPostMedia(in);
        }

        @Override
        public NPPostMedia[] newArray(int size) {
            return new NPPostMedia[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mediaId);
        dest.writeLong(postId);
        dest.writeString(mediaPath);
        dest.writeString(mediaFileName);
        dest.writeString(thumbnail);
        dest.writeInt(type);
        dest.writeString(createdDate);
        dest.writeInt(height);
        dest.writeInt(width);
        dest.writeLong(size);
    }
}
