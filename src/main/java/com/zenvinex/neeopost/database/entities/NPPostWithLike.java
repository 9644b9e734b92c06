/*
 * Room result pairing a post with all NPLike rows sharing its postId.
 */
package com.zenvinex.neeopost.database.entities;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class NPPostWithLike {

    @Embedded
    public NPPost post;
    @Relation(
            parentColumn = "postId",
            entityColumn = "postId"
    )
    public List<NPLike> likeList;
}
