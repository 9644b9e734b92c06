/*
 * Pairs a parsed post with a separate media list and turns the pair into an NPPostWithMedia. It
 * does this by copying the post's fields onto a new NPPost and attaching the same media list to
 * both the NPPost and the result.
 */
package com.zenvinex.neeopost.database.entities.selfPost;

import com.zenvinex.neeopost.database.entities.NPPost;
import com.zenvinex.neeopost.database.entities.NPPostMedia;
import com.zenvinex.neeopost.database.entities.NPPostWithMedia;

import java.util.List;

public class NPSelfPostWithMedia {

    public NPSelfPost post;

    /**
     * When post is null, the NPPost keeps its default values but still receives the media list.
     * isReport, isCommentAllow and post.media are never copied. A null argument throws
     * NullPointerException at the first field access.
     */
    public static NPPostWithMedia convertToNPPostWithMedia (NPSelfPostWithMedia selfPostWithMedia){
        NPPostWithMedia obj = new NPPostWithMedia();

        NPPost npPost = new NPPost();

        if (selfPostWithMedia.post != null) {
            npPost.setUsername(selfPostWithMedia.post.username);
            npPost.setName(selfPostWithMedia.post.name);
            npPost.setPostId(selfPostWithMedia.post.postId);
            npPost.setDescription(selfPostWithMedia.post.description);
            npPost.setLocation(selfPostWithMedia.post.location);
            npPost.setTotalLikeCounts(selfPostWithMedia.post.totalLikeCounts);
            npPost.setTotalCommentCounts(selfPostWithMedia.post.totalCommentCounts);
            npPost.setCreatedDate(selfPostWithMedia.post.createdDate);
            npPost.setLikedByUser(selfPostWithMedia.post.likedByUser);
            npPost.setAvatarUrl(selfPostWithMedia.post.AvatarUrl);
            npPost.setDescription(selfPostWithMedia.post.description);
        }

        // The wrapper's own media list is used here, not post.media, and it goes to both the
        // NPPost and obj.
        npPost.setMedia(selfPostWithMedia.media);
        obj.media = selfPostWithMedia.media;
        obj.post = npPost;

        return obj;
    }

    /**
     * The converter reads this list in place of post.media.
     */
    public List<NPPostMedia> media;
}
