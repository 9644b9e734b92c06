/*
 * Wraps a single public list of likes, null until assigned.
 */
package com.zenvinex.neeopost.models;

import com.zenvinex.neeopost.database.entities.NPLike;

import java.util.List;

public class NPPostLikes {
    public List<NPLike> likes;
}
