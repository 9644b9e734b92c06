/*
 * Data holder for an edited post, with public fields for its id, author name, avatar URL,
 * description and location. The media files sit in a private list reached only through accessors.
 * The avatar URL has a setter but no getter, so readers use the field directly.
 */
package com.zenvinex.neeopost.ui.createPost.UpdatePost;

import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.List;

/**
 * The post being edited, handed to UpdatePostActivity as JSON: its text, place, author and files.
 */
public class UpdatePostModel {

    public long postId;
    public String userName;
    public String avatarUrl;
    public String description;
    public String location;
    /**
     * Null until setLocalMediaFiles is called. The getter returns the stored list itself, so
     * changes made through it also change this model.
     */
    private List<LocalMediaFile> localMediaFiles;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public List<LocalMediaFile> getLocalMediaFiles() {
        return localMediaFiles;
    }

    public void setLocalMediaFiles(List<LocalMediaFile> localMediaFiles) {
        this.localMediaFiles = localMediaFiles;
    }
}
