/*
 * Junction row linking a post category to a post, where the key pair stores each link once.
 */
package com.zenvinex.neeopost.database.entities;

import androidx.room.Entity;

@Entity(primaryKeys = {"categoryId", "id"})
public class CategoryPostCrossRef {

    public long categoryId;
    public long id;
}
