package com.zenvinex.neeopost.utilities;

import com.zenvinex.neeopost.database.entities.NPPostWithMedia;

import java.util.Comparator;

/**
 * Orders posts by comparing their formatted creation dates with the arguments swapped, so the
 * natural order of those values is reversed.
 */
public class PostComparator implements Comparator<NPPostWithMedia> {
    // newest post first
    @Override
    public int compare(NPPostWithMedia post1, NPPostWithMedia post2) {
        return PostCreationDate.getformattedDatetime(post2.post.createdDate)
                .compareTo(PostCreationDate.getformattedDatetime(post1.post.createdDate));
    }
}
