/*
 * Room entity holding a post description's original and translated text with status and display
 * values.
 */
package com.zenvinex.neeopost.database.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Deleting the parent NPPost cascades to its translations, and postId is indexed for that lookup.
 */
@Entity(foreignKeys = {@ForeignKey(entity = NPPost.class,
        parentColumns = "postId",
        childColumns = "postId", onDelete = ForeignKey.CASCADE)}, indices = {@Index(value = "postId")})
public class PostTranslation {
    @PrimaryKey
    @NonNull
    public long descriptionId;
    public long postId;
    public String orgDescription;
    public String translatedDescription;
    public int translationStatus;
    public int displayType;
}
