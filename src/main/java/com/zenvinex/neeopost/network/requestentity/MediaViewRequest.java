/*
 * Request body naming a post, a media item and a user; the package-private no-argument constructor
 * leaves all three null.
 */
package com.zenvinex.neeopost.network.requestentity;

public class MediaViewRequest {
    MediaViewRequest(){
    }
    public MediaViewRequest(Long postId, Long mediaId, String userName) {
        this.postId = postId;
        this.mediaId = mediaId;
        this.userName = userName;
    }

    Long postId, mediaId;
    String userName;
}
