/*
 * Room entity for a post category keyed by categoryId.
 */
package com.zenvinex.neeopost.database.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class PostCategory {

    @PrimaryKey
    public long categoryId;
    public String categoryName;
}
