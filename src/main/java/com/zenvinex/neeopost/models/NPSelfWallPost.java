/*
 * Public fields for one wall page: profile header text, follow status, follower, following and
 * post counts, paging values and a list of self posts. Unset fields default to 0, false or null.
 */
package com.zenvinex.neeopost.models;

import com.zenvinex.neeopost.database.entities.selfPost.NPSelfPost;

import java.util.List;

public class NPSelfWallPost {

    public String AvatarUrl;
    public int followStatus;
    public String username;
    public String followStatusText;
    public String name;
    public int totalCountPost;
    public int totalSkipPost;
    public int PageSize;
    public long NumberOfFollowers;
    public long NumberOfFollowings;
    public long NumberOfPosts;
    public boolean isPrivate;
    public List<NPSelfPost> posts;

}
