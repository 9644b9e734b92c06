/*
 * Room result that loads a PostCategory together with its posts and their media.
 */
package com.zenvinex.neeopost.database.entities;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import java.util.List;

public class CategoryWithPosts {

    @Embedded
    public PostCategory postCategory;

    /**
     * Category categoryId is matched to the junction categoryId, and the junction id is matched to
     * NPPost postId. Each post comes back as NPPostWithMedia.
     */
    @Relation(
            entity = NPPost.class,
            parentColumn = "categoryId",
            entityColumn = "postId",
            associateBy = @Junction(value = CategoryPostCrossRef.class, entityColumn = "id")
    )
    public List<NPPostWithMedia> posts;
}
