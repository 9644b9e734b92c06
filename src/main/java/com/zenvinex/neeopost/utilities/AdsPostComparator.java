/*
 * Orders posts by the adId of their inner post, smallest first, so sorting with it puts lower ad
 * ids earlier. Two equal ids compare as zero.
 */
package com.zenvinex.neeopost.utilities;

import com.zenvinex.neeopost.database.entities.NPPostWithMedia;

import java.util.Comparator;

public class AdsPostComparator implements Comparator<NPPostWithMedia> {

    @Override
    public int compare(NPPostWithMedia post1, NPPostWithMedia post2) {
        if (post1.post.adId > post2.post.adId) {
            return 1;
        } else if (post1.post.adId == post2.post.adId) {
            return 0;
        } else {
            return -1;
        }
    }
}
