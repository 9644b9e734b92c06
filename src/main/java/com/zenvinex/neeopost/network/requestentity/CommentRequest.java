package com.zenvinex.neeopost.network.requestentity;

/**
 * Body of the calls that post a comment or a reply. A reply also names the comment it answers
 * in commentId.
 */
public class CommentRequest {
    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    long postId;
    String createdBy;
    String content;
    long commentId;
}
