/*
 * Holds a profile page's data: counts of posts, followings and followers, a numeric follow status
 * with its display text, a privacy flag and the list of posts with their media. It is a plain
 * holder with one getter and one setter per field and no other logic. The posts list is declared
 * at the bottom but is an ordinary field like the rest.
 */
package com.zenvinex.neeopost.network.responseentity;

import com.zenvinex.neeopost.database.entities.NPPostWithMedia;

import java.util.List;

public class NPSelfPostResponse {
    private long numberOfPosts;
    private long numberOfFollowings;
    private long numberOfFollowers;
    private long followStatus;
     private String followStatusText;
    private boolean isPrivate;

    public long getNumberOfPosts() {
        return numberOfPosts;
    }

    public void setNumberOfPosts(long numberOfPosts) {
        this.numberOfPosts = numberOfPosts;
    }

    public long getNumberOfFollowings() {
        return numberOfFollowings;
    }

    public void setNumberOfFollowings(long numberOfFollowings) {
        this.numberOfFollowings = numberOfFollowings;
    }

    public long getNumberOfFollowers() {
        return numberOfFollowers;
    }

    public void setNumberOfFollowers(long numberOfFollowers) {
        this.numberOfFollowers = numberOfFollowers;
    }

    public long getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(long followStatus) {
        this.followStatus = followStatus;
    }

    public String getFollowStatusText() {
        return followStatusText;
    }

    public void setFollowStatusText(String followStatusText) {
        this.followStatusText = followStatusText;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    /**
     * This setter writes the isPrivate field and is named setPrivate to pair with the isPrivate()
     * getter.
     */
    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    /**
     * Returns the held list itself rather than a copy, so changes made through the result also
     * change this object.
     */
    public List<NPPostWithMedia> getPosts() {
        return posts;
    }

    public void setPosts(List<NPPostWithMedia> posts) {
        this.posts = posts;
    }

    private List<NPPostWithMedia> posts;
}
