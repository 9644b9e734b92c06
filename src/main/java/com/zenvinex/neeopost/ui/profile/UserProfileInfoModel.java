package com.zenvinex.neeopost.ui.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Header of a profile: its counters, whether the account is private and how the viewer follows
 * it (followStatus).
 */
public class UserProfileInfoModel {

    @SerializedName(value = "NumberOfPosts", alternate = {"noOfPost"})
    private long noOfPost;

    @SerializedName(value = "NumberOfFollowers", alternate = {"numberOfFollowers"})
    private long numberOfFollowers;

    @SerializedName(value = "NumberOfFollowings", alternate = {"numberOfFollowing"})
    private long numberOfFollowing;

    @SerializedName("isPrivate")
    private boolean isPrivate;

    @SerializedName("followStatus")
    private int followStatus;

    public long getNoOfPost() {
        return noOfPost;
    }

    public long getNumberOfFollowers() {
        return numberOfFollowers;
    }

    public long getNumberOfFollowing() {
        return numberOfFollowing;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public int getFollowStatus() {
        return followStatus;
    }
}
