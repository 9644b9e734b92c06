/*
 * Holds one live stream's details and moves them between Android components as a Parcelable:
 * writeToParcel writes nine fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The two boolean flags are not written, so a copy
 * rebuilt from a parcel has both set to false.
 */
package com.dalnelin.videostreaming.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class which holds the details of a live stream.
 */
public class LiveStreamObject implements Parcelable {
    public int id;
    public String channel;
    public String username;
    public String subscriberToken;
    public String title;
    public int userCount;
    /**
     * Stays -1 until something sets it; a parcel round trip carries whatever value was written.
     */
    public int hostId = -1;
    public String coverUrl;
    public int followStatus;
    public boolean isStreamEnded;
    public boolean isKickedByHost;

    public LiveStreamObject() {
    }

    /**
     * The read order must match writeToParcel exactly: int id, four strings, userCount, hostId,
     * coverUrl, followStatus. A new field has to go at the same position in both methods, or every
     * later field is read from the wrong slot.
     */
    public LiveStreamObject(Parcel in) {
        id = in.readInt();
        channel = in.readString();
        username = in.readString();
        subscriberToken = in.readString();
        title = in.readString();
        userCount = in.readInt();
        hostId = in.readInt();
        coverUrl = in.readString();
        followStatus = in.readInt();
    }

    public static final Creator<LiveStreamObject> CREATOR = new Creator<LiveStreamObject>() {
        @Override
        public LiveStreamObject createFromParcel(Parcel in) {
            return new LiveStreamObject(in);
        }

        @Override
        public LiveStreamObject[] newArray(int size) {
            return new LiveStreamObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags are ignored; the output layout matches the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(channel);
        dest.writeString(username);
        dest.writeString(subscriberToken);
        dest.writeString(title);
        dest.writeInt(userCount);
        dest.writeInt(hostId);
        dest.writeString(coverUrl);
        dest.writeInt(followStatus);
    }

    @Override
    public String toString() {
        return "LiveStreamObject{" +
                "id=" + id +
                ", channel='" + channel + '\'' +
                ", username='" + username + '\'' +
                ", subscriberToken='" + subscriberToken + '\'' +
                ", title='" + title + '\'' +
                ", userCount=" + userCount +
                ", hostId=" + hostId +
                ", coverUrl='" + coverUrl + '\'' +
                '}';
    }
}
