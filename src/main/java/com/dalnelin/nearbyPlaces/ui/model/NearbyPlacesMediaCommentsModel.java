/*
 * Gson-mapped record for one comment on a media item, holding ids, author details, timestamps kept
 * as strings, content, a numeric type and an avatar URL. Replies nest as lists of this same type,
 * so one object can carry a whole reply tree, and each comment can also carry a list of
 * NearbyPlacesMediaLikesModel entries. Getters and setters read and write the fields directly with
 * no validation, and lists are shared by reference with whoever passed them in.
 */
package com.dalnelin.nearbyPlaces.ui.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NearbyPlacesMediaCommentsModel {

    @SerializedName("mediaId")
    private long nearbyPlaceMediaId;
    @SerializedName("mediaCommentId")
    private long nearbyPlaceMediaCommentId;
    /**
     * These are two link ids besides the comment's own id, one for a reply and one pointing at a
     * parent comment. Nothing here checks them against each other.
     */
    @SerializedName("mediaCommentReplyId")
    private long nearbyPlaceMediaCommentReplyId;
    @SerializedName("mediaParentCommentId")
    private long nearbyPlaceMediaParentCommentId;
    @SerializedName("mediaCommentCreatedBy")
    private String nearbyPlaceMediaCommentCreatedBy;
    @SerializedName("mediaCommentCreatedByName")
    private String nearbyPlaceMediaCommentCreatedByName;
    /**
     * Timestamps stay as raw strings; no parsing or format check happens in this class.
     */
    @SerializedName("mediaCommentCreatedOn")
    private String nearbyPlaceMediaCommentCreatedOn;
    @SerializedName("mediaCommentUpdatedOn")
    private String nearbyPlaceMediaCommentUpdatedOn;
    @SerializedName("mediaCommentContent")
    private String nearbyPlaceMediaCommentContent;
    /**
     * Kept as a bare int; this class defines no values for it.
     */
    @SerializedName("mediaCommentType")
    private int nearbyPlaceMediaCommentType;
    @SerializedName("mediaCommentAvatarUrl")
    private String nearbyPlaceMediaCommentAvatarUrl;
    /**
     * Its element type is the enclosing class, so replies can hold further replies to whatever
     * depth the JSON provides. It is null when the key is absent.
     */
    @SerializedName("mediaCommentReplies")
    private List<NearbyPlacesMediaCommentsModel> nearbyPlaceMediaCommentReplies;
    @SerializedName("mediaCommentReplyLikes")
    private List<NearbyPlacesMediaLikesModel> nearbyPlaceMediaCommentReplyLikes;

    /**
     * Lets Gson or callers create an empty instance and fill it later through the setters.
     */
    public NearbyPlacesMediaCommentsModel() {
    }

    /**
     * Takes every field in declaration order and stores both lists by reference, so later changes
     * to the caller's lists show through the getters. Several adjacent parameters share a type, so
     * a swapped argument still compiles.
     */
    public NearbyPlacesMediaCommentsModel(long nearbyPlaceMediaId, long nearbyPlaceMediaCommentId, long nearbyPlaceMediaCommentReplyId, long nearbyPlaceMediaParentCommentId, String nearbyPlaceMediaCommentCreatedBy, String nearbyPlaceMediaCommentCreatedByName, String nearbyPlaceMediaCommentCreatedOn, String nearbyPlaceMediaCommentUpdatedOn, String nearbyPlaceMediaCommentContent, int nearbyPlaceMediaCommentType, String nearbyPlaceMediaCommentAvatarUrl, List<NearbyPlacesMediaCommentsModel> nearbyPlaceMediaCommentReplies, List<NearbyPlacesMediaLikesModel> nearbyPlaceMediaCommentReplyLikes) {
        this.nearbyPlaceMediaId = nearbyPlaceMediaId;
        this.nearbyPlaceMediaCommentId = nearbyPlaceMediaCommentId;
        this.nearbyPlaceMediaCommentReplyId = nearbyPlaceMediaCommentReplyId;
        this.nearbyPlaceMediaParentCommentId = nearbyPlaceMediaParentCommentId;
        this.nearbyPlaceMediaCommentCreatedBy = nearbyPlaceMediaCommentCreatedBy;
        this.nearbyPlaceMediaCommentCreatedByName = nearbyPlaceMediaCommentCreatedByName;
        this.nearbyPlaceMediaCommentCreatedOn = nearbyPlaceMediaCommentCreatedOn;
        this.nearbyPlaceMediaCommentUpdatedOn = nearbyPlaceMediaCommentUpdatedOn;
        this.nearbyPlaceMediaCommentContent = nearbyPlaceMediaCommentContent;
        this.nearbyPlaceMediaCommentType = nearbyPlaceMediaCommentType;
        this.nearbyPlaceMediaCommentAvatarUrl = nearbyPlaceMediaCommentAvatarUrl;
        this.nearbyPlaceMediaCommentReplies = nearbyPlaceMediaCommentReplies;
        this.nearbyPlaceMediaCommentReplyLikes = nearbyPlaceMediaCommentReplyLikes;
    }

    public long getNearbyPlaceMediaId() {
        return nearbyPlaceMediaId;
    }

    public void setNearbyPlaceMediaId(long nearbyPlaceMediaId) {
        this.nearbyPlaceMediaId = nearbyPlaceMediaId;
    }

    public long getNearbyPlaceMediaCommentId() {
        return nearbyPlaceMediaCommentId;
    }

    public void setNearbyPlaceMediaCommentId(long nearbyPlaceMediaCommentId) {
        this.nearbyPlaceMediaCommentId = nearbyPlaceMediaCommentId;
    }

    public long getNearbyPlaceMediaCommentReplyId() {
        return nearbyPlaceMediaCommentReplyId;
    }

    public void setNearbyPlaceMediaCommentReplyId(long nearbyPlaceMediaCommentReplyId) {
        this.nearbyPlaceMediaCommentReplyId = nearbyPlaceMediaCommentReplyId;
    }

    public long getNearbyPlaceMediaParentCommentId() {
        return nearbyPlaceMediaParentCommentId;
    }

    public void setNearbyPlaceMediaParentCommentId(long nearbyPlaceMediaParentCommentId) {
        this.nearbyPlaceMediaParentCommentId = nearbyPlaceMediaParentCommentId;
    }

    public String getNearbyPlaceMediaCommentCreatedBy() {
        return nearbyPlaceMediaCommentCreatedBy;
    }

    public void setNearbyPlaceMediaCommentCreatedBy(String nearbyPlaceMediaCommentCreatedBy) {
        this.nearbyPlaceMediaCommentCreatedBy = nearbyPlaceMediaCommentCreatedBy;
    }

    public String getNearbyPlaceMediaCommentCreatedByName() {
        return nearbyPlaceMediaCommentCreatedByName;
    }

    public void setNearbyPlaceMediaCommentCreatedByName(String nearbyPlaceMediaCommentCreatedByName) {
        this.nearbyPlaceMediaCommentCreatedByName = nearbyPlaceMediaCommentCreatedByName;
    }

    public String getNearbyPlaceMediaCommentCreatedOn() {
        return nearbyPlaceMediaCommentCreatedOn;
    }

    public void setNearbyPlaceMediaCommentCreatedOn(String nearbyPlaceMediaCommentCreatedOn) {
        this.nearbyPlaceMediaCommentCreatedOn = nearbyPlaceMediaCommentCreatedOn;
    }

    public String getNearbyPlaceMediaCommentUpdatedOn() {
        return nearbyPlaceMediaCommentUpdatedOn;
    }

    public void setNearbyPlaceMediaCommentUpdatedOn(String nearbyPlaceMediaCommentUpdatedOn) {
        this.nearbyPlaceMediaCommentUpdatedOn = nearbyPlaceMediaCommentUpdatedOn;
    }

    public String getNearbyPlaceMediaCommentContent() {
        return nearbyPlaceMediaCommentContent;
    }

    public void setNearbyPlaceMediaCommentContent(String nearbyPlaceMediaCommentContent) {
        this.nearbyPlaceMediaCommentContent = nearbyPlaceMediaCommentContent;
    }

    public int getNearbyPlaceMediaCommentType() {
        return nearbyPlaceMediaCommentType;
    }

    public void setNearbyPlaceMediaCommentType(int nearbyPlaceMediaCommentType) {
        this.nearbyPlaceMediaCommentType = nearbyPlaceMediaCommentType;
    }

    public String getNearbyPlaceMediaCommentAvatarUrl() {
        return nearbyPlaceMediaCommentAvatarUrl;
    }

    public void setNearbyPlaceMediaCommentAvatarUrl(String nearbyPlaceMediaCommentAvatarUrl) {
        this.nearbyPlaceMediaCommentAvatarUrl = nearbyPlaceMediaCommentAvatarUrl;
    }

    /**
     * Returns the stored list itself, or null, so changes made through it alter this comment's
     * replies.
     */
    public List<NearbyPlacesMediaCommentsModel> getNearbyPlaceMediaCommentReplies() {
        return nearbyPlaceMediaCommentReplies;
    }

    public void setNearbyPlaceMediaCommentReplies(List<NearbyPlacesMediaCommentsModel> nearbyPlaceMediaCommentReplies) {
        this.nearbyPlaceMediaCommentReplies = nearbyPlaceMediaCommentReplies;
    }

    /**
     * Like the replies getter, this returns the stored list itself or null.
     */
    public List<NearbyPlacesMediaLikesModel> getNearbyPlaceMediaCommentReplyLikes() {
        return nearbyPlaceMediaCommentReplyLikes;
    }

    public void setNearbyPlaceMediaCommentReplyLikes(List<NearbyPlacesMediaLikesModel> nearbyPlaceMediaCommentReplyLikes) {
        this.nearbyPlaceMediaCommentReplyLikes = nearbyPlaceMediaCommentReplyLikes;
    }
}
