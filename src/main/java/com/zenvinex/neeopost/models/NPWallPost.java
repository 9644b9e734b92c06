/*
 * Public fields for one wall page of NPPost items: profile header, follow status and counts,
 * paging values, a private flag and a showAdd flag. Unset fields default to 0, false or null.
 */
package com.zenvinex.neeopost.models;

import com.zenvinex.neeopost.database.entities.NPPost;

import java.util.List;

public class NPWallPost {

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
    public List<NPPost> posts;
    public boolean showAdd;

}
