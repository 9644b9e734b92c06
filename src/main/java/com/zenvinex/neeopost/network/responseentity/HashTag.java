/*
 * Holds one hashtag as attached to a post: its name, id, tag time, post id and username, all as
 * strings. Gson fills the fields by their @SerializedName keys. The Parcel constructor and
 * writeToParcel carry all five strings in one fixed order so a tag can move between Android
 * components. Identity rests on the name alone.
 */
package com.zenvinex.neeopost.network.responseentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class HashTag implements Parcelable {
    @SerializedName("hashTagName")
    private String hashTagName;

    /**
     * This public no-argument constructor lets callers build a tag and fill it through the
     * setters.
     */
    public HashTag() {
    }

    public void setHashTagName(String hashTagName) {
        this.hashTagName = hashTagName;
    }

    public String getHashTagName() {
        return hashTagName;
    }

    @SerializedName("hashTagId")
    private String hashTagId;

    public void setHashTagId(String hashTagId) {
        this.hashTagId = hashTagId;
    }

    public String getHashTagId() {
        return hashTagId;
    }

    @SerializedName("taggedOn")
    private String taggedOn;

    public void setTaggedOn(String taggedOn) {
        this.taggedOn = taggedOn;
    }

    public String getTaggedOn() {
        return taggedOn;
    }

    @SerializedName("postId")
    private String postId;

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostId() {
        return postId;
    }

    @SerializedName("username")
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        return
                "HashTag{" +
                        "hashTagName = '" + hashTagName + '\'' +
                        ",hashTagId = '" + hashTagId + '\'' +
                        ",taggedOn = '" + taggedOn + '\'' +
                        ",postId = '" + postId + '\'' +
                        ",username = '" + username + '\'' +
                        "}";
    }

    // Tags are equal when their names match
    @Override
    public boolean equals(Object o) {
        // Comparing runtime classes rejects null and any other type, subclasses included. Two tags
        // whose names are both null count as equal, because Objects.equals treats two nulls as
        // equal. Tags with the same name but different ids, posts or users are equal, so a HashSet
        // keeps only the first one added.
        if (o == null || getClass() != o.getClass()) return false;
        HashTag tag = (HashTag) o;
        return Objects.equals(hashTagName, tag.hashTagName);
    }

    @Override
    public int hashCode() {
        // Hashes only the name so it stays consistent with equals; if equals ever compares more
        // fields, they must be added here too.
        return Objects.hash(hashTagName);
    }

    /**
     * Reads the five strings in writeToParcel's order: name, id, tag time, post id, username.
     */
    protected HashTag(Parcel in) {
        hashTagName = in.readString();
        hashTagId = in.readString();
        taggedOn = in.readString();
        postId = in.readString();
        username = in.readString();
    }

    public static final Creator<HashTag> CREATOR = new Creator<HashTag>() {
        @Override
        public HashTag createFromParcel(Parcel in) {
            return new HashTag(in);
        }

        @Override
        public HashTag[] newArray(int size) {
            return new HashTag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(hashTagName);
        parcel.writeString(hashTagId);
        parcel.writeString(taggedOn);
        parcel.writeString(postId);
        parcel.writeString(username);
    }
}
