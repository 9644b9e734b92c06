/*
 * Request body with setters only; nothing in the class reads its fields back, so whatever
 * serializes it works from the field names and values alone. Any field left unset keeps the Java
 * default: 0 for numbers, false for the flag and null for references.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models.CreatePostModel;

import com.zenvinex.neeopost.network.responseentity.HashTag;

import java.util.List;

/**
 * Body of the create and update post calls.
 */
public class CreatePostModel {

    /**
     * Stays 0 unless setPostId is called.
     */
    private long postId;
    private String username;
    private String description;
    private String location;
    private double latitude;
    private double longitude;
    private String tags;
    private String hashTag;
    /**
     * Sent next to the plain-string hashTag; the two are set separately and nothing ties them
     * together.
     */
    private List<HashTag> hashTagXml;
    private int isAllowComment;
    private int isViewStatus;
    /**
     * The field is isDownload while its setter is setDownload; the name a serializer writes is the
     * field's name.
     */
    private boolean isDownload;
    /**
     * An array, unlike the lists in CreatePostMainModel, so callers have to convert their file
     * list before setting it.
     */
    private MediaXml[] mediaXml;

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setHashTag(String hashTag) {
        this.hashTag = hashTag;
    }

    public void setHashTagXml(List<HashTag> hashTagXml) {
        this.hashTagXml = hashTagXml;
    }

    public void setIsAllowComment(int isAllowComment) {
        this.isAllowComment = isAllowComment;
    }

    public void setIsViewStatus(int isViewStatus) {
        this.isViewStatus = isViewStatus;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public void setMediaXml(MediaXml[] mediaXml) {
        this.mediaXml = mediaXml;
    }
}
