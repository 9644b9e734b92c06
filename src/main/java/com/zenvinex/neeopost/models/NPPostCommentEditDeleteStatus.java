package com.zenvinex.neeopost.models;

/**
 * The server's answer to an edit or delete of a comment.
 */
public class NPPostCommentEditDeleteStatus {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
