/*
 * Orders posts newest first by parsing each createdDate as a millisecond UTC time; an unparseable
 * date counts as now and sorts first.
 */
package com.zenvinex.neeopost.utilities;

import com.zenvinex.neeopost.database.entities.NPPost;

import java.util.Comparator;

public class ServerPostComparator implements Comparator<NPPost> {
        @Override
        public int compare(NPPost post1, NPPost post2) {
            return PostCreationDate.getformattedDatetime(post2.createdDate).compareTo(PostCreationDate.getformattedDatetime(post1.createdDate));
        }
    }
