/*
 * Holds a page of following users plus the profile's name, privacy flag and paging counters.
 */
package com.zenvinex.neeopost.ui.profile.FollowingDetails.FollowingModels;

import java.util.List;

public class FollowingDetailMainModel {
    public List<FollowingDetailObject> users;
    public String name;
    public String username;
    public boolean isPrivate;
    public int totalCount;
    public int pageSize;
    public int totalRemaining;
    public int totalSkip;

}
