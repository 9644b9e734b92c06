/*
 * Holds post, following and follower counts, a follow status with its text, a private flag and a
 * list of posts. None of the fields carry serialized names, so under Gson's default naming the
 * JSON keys must match the field names exactly as written.
 */
package com.zenvinex.neeopost.network.responseentity;

import com.zenvinex.neeopost.database.entities.NPPost;

import java.util.List;

public class NeeoTagsResponseModel {

    private long numberOfPosts ;
    private long numberOfFollowings ;
    private long numberOfFollowers ;
    /**
     * A long with a separate text field beside it; nothing here keeps the two consistent.
     */
    private long followStatus ;
    private String followStatusText ;
    /**
     * Under default naming the JSON key is "isPrivate", while the accessors are named isPrivate
     * and setPrivate.
     */
    private boolean isPrivate ;
    /**
     * Stays null, not an empty list, when the reply has no posts key.
     */
    private List<NPPost> posts ;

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

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public List<NPPost> getPosts() {
        return posts;
    }

    public void setPosts(List<NPPost> posts) {
        this.posts = posts;
    }


}
