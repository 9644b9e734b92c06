/*
 * Public lists of comments and of replies, both null until assigned.
 */
package com.zenvinex.neeopost.models;

import com.zenvinex.neeopost.database.entities.NPComment;

import java.util.List;

public class NPPostComments {
    public List<NPComment> comment;
    public List<NPComment> reply;
}
