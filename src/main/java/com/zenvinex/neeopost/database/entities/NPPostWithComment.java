/*
 * Room result pairing a post with its comments.
 */
package com.zenvinex.neeopost.database.entities;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class NPPostWithComment {
    @Embedded
    public NPPost post;
    /**
     * Loads every NPComment whose postId equals this post's postId.
     */
    @Relation(
            parentColumn = "postId",
            entityColumn = "postId"
    )
    public List<NPComment> commentList;

}
