/*
 * Mutable holder with one getter and one setter per field and no other logic. Nothing here checks
 * or copies values, so lists go in and out by reference, and a caller that edits a returned list
 * changes the model.
 */
package com.zenvinex.neeopost.ui.createPost.photosFromGallery.Models;

import com.zenvinex.neeopost.models.NeeoSocialMediaFile;
import com.zenvinex.neeopost.network.responseentity.HashTag;
import com.zenvinex.neeopost.ui.createPost.photosFromGallery.LocalMediaFile;

import java.util.List;

/**
 * A post as the user composed it, handed to the upload service as JSON: the text, tags, place,
 * who may see and comment on it, and its files with their upload state. returnBackList keeps the
 * picked media so a failed post can be opened again.
 */
public class CreatePostMainModel {

    private String username;
    private String description;
    private String location;
    /**
     * Latitude and longitude default to 0.0 when never set, which is also a real coordinate, so
     * these two fields alone cannot show that no place was chosen.
     */
    private double latitude;
    private double longitude;
    /**
     * tags and hashTag are plain strings while hashTagXml holds HashTag objects; nothing in this
     * class keeps them in agreement.
     */
    private String tags;
    private String hashTag;
    private List<HashTag> hashTagXml;
    /**
     * An int, unlike allowDownload, which is a boolean; the values it takes come from whoever sets
     * it.
     */
    private int isAllowComment;
    private int isViewStatus;
    /**
     * Called allowDownload here but isDownload in CreatePostModel (set there with setDownload), so
     * code copying one model into the other has to map this field by hand.
     */
    private boolean allowDownload;
    /**
     * Each entry holds one file's local path, media type and, once uploaded, its server name and
     * address; nothing here keeps this list the same length or order as the two media lists below.
     */
    private List<UploadingFileModels> uploadingFileModels;
    private List<NeeoSocialMediaFile> neeoSocialMediaFiles;
    /**
     * Uses LocalMediaFile, the same type the camera and gallery pages send to the description
     * screen, so that list can be set here as it is.
     */
    private List<LocalMediaFile> returnBackList;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getHashTag() {
        return hashTag;
    }

    public void setHashTag(String hashTag) {
        this.hashTag = hashTag;
    }

    public List<HashTag> getHashTagXml() {
        return hashTagXml;
    }

    public void setHashTagXml(List<HashTag> hashTagXml) {
        this.hashTagXml = hashTagXml;
    }

    public int getIsAllowComment() {
        return isAllowComment;
    }

    public void setIsAllowComment(int isAllowComment) {
        this.isAllowComment = isAllowComment;
    }

    /**
     * 0 public, 1 friends only, 2 private.
     */
    public int getIsViewStatus() {
        return isViewStatus;
    }

    /**
     * Takes any int; there is no range check against the values documented on the getter.
     */
    public void setIsViewStatus(int isViewStatus) {
        this.isViewStatus = isViewStatus;
    }

    public boolean isAllowDownload() {
        return allowDownload;
    }

    public void setAllowDownload(boolean allowDownload) {
        this.allowDownload = allowDownload;
    }

    public List<UploadingFileModels> getUploadingFileModels() {
        return uploadingFileModels;
    }

    public void setUploadingFileModels(List<UploadingFileModels> uploadingFileModels) {
        this.uploadingFileModels = uploadingFileModels;
    }

    public List<NeeoSocialMediaFile> getNeeoSocialMediaFiles() {
        return neeoSocialMediaFiles;
    }

    public void setNeeoSocialMediaFiles(List<NeeoSocialMediaFile> neeoSocialMediaFiles) {
        this.neeoSocialMediaFiles = neeoSocialMediaFiles;
    }

    public List<LocalMediaFile> getReturnBackList() {
        return returnBackList;
    }

    public void setReturnBackList(List<LocalMediaFile> returnBackList) {
        this.returnBackList = returnBackList;
    }
}
