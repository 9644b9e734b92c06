/*
 * Room result pairing a post with its media rows, plus a translation and a play flag. Two static
 * helpers build instances from either a loaded result or a bare NPPost.
 */
package com.zenvinex.neeopost.database.entities;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

public class NPPostWithMedia {

    @Embedded
    public NPPost post;
    /**
     * Collects every NPPostMedia whose postId equals the post's postId.
     */
    @Relation(
            parentColumn = "postId",
            entityColumn = "postId"
    )
    public List<NPPostMedia> media;

    public PostTranslation translation;

    /**
     * Builds a new NPPost from a subset of fields. hashTagList, isCommentAllow, followStatus, adId
     * and totalStickerCount stay at their defaults. The media list object is shared, not copied. A
     * null post yields an empty NPPost that still carries the media.
     */
    public static NPPostWithMedia convertToNPPostWithMedia(NPPostWithMedia npSelfPostWithMedia) {
        NPPostWithMedia mPostWithMedia = new NPPostWithMedia();
        NPPost npPost = new NPPost();
        if (npSelfPostWithMedia.post != null) {
            npPost.setUsername(npSelfPostWithMedia.post.username);
            npPost.setName(npSelfPostWithMedia.post.name);
            npPost.setPostId(npSelfPostWithMedia.post.postId);
            npPost.setDescription(npSelfPostWithMedia.post.description);
            npPost.setLocation(npSelfPostWithMedia.post.location);
            npPost.setTotalLikeCounts(npSelfPostWithMedia.post.totalLikeCounts);
            npPost.setTotalCommentCounts(npSelfPostWithMedia.post.totalCommentCounts);
            npPost.setCreatedDate(npSelfPostWithMedia.post.createdDate);
            npPost.setLikedByUser(npSelfPostWithMedia.post.likedByUser);
            npPost.setAvatarUrl(npSelfPostWithMedia.post.AvatarUrl);
        }
        npPost.setMedia(npSelfPostWithMedia.media);
        mPostWithMedia.media = npSelfPostWithMedia.media;
        mPostWithMedia.post = npPost;
        return mPostWithMedia;
    }

    public Boolean getPlay() {
        return isPlay;
    }

    public void setPlay(Boolean play) {
        isPlay = play;
    }

    /**
     * Starts as false for every instance.
     */
    private Boolean isPlay = false;

    /**
     * Wraps the given post itself without copying, taking media from the post's own list.
     */
    public static NPPostWithMedia convertToNPPostWithMedia(NPPost npPost) {
        NPPostWithMedia mPostWithMedia = new NPPostWithMedia();
        mPostWithMedia.media = npPost.getMedia();
        mPostWithMedia.post = npPost;
        return mPostWithMedia;
    }
}
