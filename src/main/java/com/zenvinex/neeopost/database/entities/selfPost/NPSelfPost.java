/*
 * Holds one post as Gson reads it from JSON: author names, text, location, date string, like and
 * comment totals, whether the viewer liked it, two int flags and a media list.
 */
package com.zenvinex.neeopost.database.entities.selfPost;

import com.google.gson.annotations.SerializedName;
import com.zenvinex.neeopost.database.entities.NPPostMedia;

import java.util.List;

public class NPSelfPost {
    public boolean likedByUser;
    public long totalLikeCounts;
    public long totalCommentCounts;
    public String username;
    public String name;
    public long postId;
    public String description;
    public String location;
    public String createdDate;

    /**
     * Gson fills this field from the JSON key resizeAvatarUrl, so the Java name can change without
     * changing what gets parsed.
     */
    @SerializedName("resizeAvatarUrl")
    public String AvatarUrl;

    /**
     * Gson fills this list from the JSON key mediaXml.
     */
    @SerializedName("mediaXml")
    public List<NPPostMedia> media;
    public int isReport;
    public int isCommentAllow;
}
