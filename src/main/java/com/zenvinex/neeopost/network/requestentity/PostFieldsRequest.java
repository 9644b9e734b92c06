/*
 * Request body identifying a post, a liking user and a comment; unset long ids stay 0 and likedBy
 * stays null.
 */
package com.zenvinex.neeopost.network.requestentity;

public class PostFieldsRequest {
    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setLikedBy(String likedBy) {
        this.likedBy = likedBy;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    long postId;
    String likedBy;
    long commentId;
}
