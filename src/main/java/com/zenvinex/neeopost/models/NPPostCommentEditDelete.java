package com.zenvinex.neeopost.models;

/**
 * Body of the edit and delete comment calls: who asks, the comment, and for a reply its replyId
 * (0 for a comment). content carries the new text of an edit.
 */
public class NPPostCommentEditDelete {

    public NPPostCommentEditDelete(String username, long commentId, long replyId) {
        this.username = username;
        this.commentId = commentId;
        this.replyId = replyId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    String username;
    long commentId;
    long replyId;
    String content;
}
