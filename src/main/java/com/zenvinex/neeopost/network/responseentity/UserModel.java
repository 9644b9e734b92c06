/*
 * Holds a user's profile as the social service returns it. Gson fills the fields from their keys,
 * whose capitals (AvatarUrl, NumberOfPosts) must match the server exactly. Data binding reads the
 * profile through the Bindable getters. Only the date of birth, the followings count and the
 * follow state have setters, and these call notifyPropertyChanged, so only those three redraw
 * bound views when changed in place. Any other value shows new content only when the whole object
 * is bound again.
 */
package com.zenvinex.neeopost.network.responseentity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.zenvinex.neeopost.BR;

import java.io.Serializable;

/**
 * A user's public profile as the social service sends it: names, pictures, counters and the
 * viewer's follow state. Screens bind to it, and it travels between screens as a Serializable.
 */
public class UserModel extends BaseObservable implements Serializable {

    @SerializedName("username")
    private String username;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("AvatarUrl")
    private String avatarUrl;

    @SerializedName("resizeAvatarUrl")
    private String resizeAvatarUrl;

    @SerializedName("coverPhotoURL")
    private String coverPhotoURL;

    @SerializedName("gender")
    private String gender;

    @SerializedName("dob")
    private String dob;

    @SerializedName("email")
    private String email;

    @SerializedName("country")
    private String country;

    @SerializedName("city")
    private String city;

    @SerializedName("NumberOfPosts")
    private int numberOfPosts;

    @SerializedName("NumberOfFollowers")
    private int numberOfFollowers;

    @SerializedName("NumberOfFollowings")
    private int numberOfFollowings;

    /**
     * Plain int from the server; setFollowStatus is the way to change it so that views bound to it
     * update at once.
     */
    @SerializedName("followStatus")
    private int followStatus;

    @SerializedName("isPrivate")
    private boolean isPrivate;

    @SerializedName("nearByChat")
    private boolean nearByChat;

    @Bindable
    public String getUsername() {
        return username;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getDescription() {
        return description;
    }

    @Bindable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Bindable
    public String getResizeAvatarUrl() {
        return resizeAvatarUrl;
    }

    @Bindable
    public String getCoverPhotoURL() {
        return coverPhotoURL;
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    @Bindable
    public String getDob() {
        return dob;
    }

    /**
     * Notifies BR.dob, so any view bound to getDob redraws with the new value.
     */
    public void setDob(String dob) {
        this.dob = dob;
        notifyPropertyChanged(BR.dob);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    @Bindable
    public String getCountry() {
        return country;
    }

    @Bindable
    public String getCity() {
        return city;
    }

    @Bindable
    public int getNumberOfPosts() {
        return numberOfPosts;
    }

    @Bindable
    public int getNumberOfFollowers() {
        return numberOfFollowers;
    }

    @Bindable
    public int getNumberOfFollowings() {
        return numberOfFollowings;
    }

    /**
     * Notifies BR.numberOfFollowings. numberOfFollowers and numberOfPosts have no setter here, so
     * bound views only see new counts when a new object is bound.
     */
    public void setNumberOfFollowings(int numberOfFollowings) {
        this.numberOfFollowings = numberOfFollowings;
        notifyPropertyChanged(BR.numberOfFollowings);
    }

    @Bindable
    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
        notifyPropertyChanged(BR.followStatus);
    }

    @Bindable
    public boolean isIsPrivate() {
        return isPrivate;
    }

    @Bindable
    public boolean isNearByChat() {
        return nearByChat;
    }
}
