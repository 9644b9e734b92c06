/*
 * Holds one switch for each kind of social notification: likes, comments, follows and follow
 * requests.
 */
package com.dalnelin.dashboard.setting.neeoappsettingModels;

public class NeeoSocialNotificationSetting {

    public boolean postLike;
    public boolean commentLike;
    public boolean postComment;
    public boolean newFollow;
    public boolean followRequest;
    public boolean followRequestAccpeted;

    /**
     * All six flags are required, so a new kind of social notification means adding a parameter
     * here and updating every caller.
     */
    public NeeoSocialNotificationSetting(boolean postLike, boolean commentLike, boolean postComment, boolean newFollow, boolean followRequest, boolean followRequestAccpeted) {
        this.postLike = postLike;
        this.commentLike = commentLike;
        this.postComment = postComment;
        this.newFollow = newFollow;
        this.followRequest = followRequest;
        this.followRequestAccpeted = followRequestAccpeted;

    }
}
