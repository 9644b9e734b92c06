/*
 * Holds a post id, a like flag and the author and content fields for a like or comment.
 */
package com.zenvinex.neeopost.database.entities;

public class NPSyncLikeComment {

    public long postId;

    public boolean isLike;

    public String likedBy;

    public String content;

    public String createdBy;
}
